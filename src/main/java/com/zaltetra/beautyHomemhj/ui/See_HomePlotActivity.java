/*
 * Shows the summary of one property project. initData reads the project id from the intent extras
 * and requests its details, and the success callback writes the response fields into the text
 * views. When no extras are present, no request is made and the views keep their layout contents.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.See_HomeProjectBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

public class See_HomePlotActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_conent1)
    TextView tvConent1;
    @BindView(R.id.tv_conent2)
    TextView tvConent2;
    @BindView(R.id.tv_conent3)
    TextView tvConent3;
    @BindView(R.id.tv_conent4)
    TextView tvConent4;
    @BindView(R.id.tv_conent5)
    TextView tvConent5;
    @BindView(R.id.tv_conent6)
    TextView tvConent6;
    @BindView(R.id.tv_conent7)
    TextView tvConent7;
    @BindView(R.id.tv_conent8)
    TextView tvConent8;
    @BindView(R.id.tv_conent9)
    TextView tvConent9;
    @BindView(R.id.tv_conent10)
    TextView tvConent10;
    @BindView(R.id.tv_conent11)
    TextView tvConent11;
    @BindView(R.id.tv_conent12)
    TextView tvConent12;
    @BindView(R.id.tv_conent13)
    TextView tvConent13;
    @BindView(R.id.tv_conent14)
    TextView tvConent14;
    @BindView(R.id.tv_conent15)
    TextView tvConent15;
    @BindView(R.id.tv_conent16)
    TextView tvConent16;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_homeplot;
    }

    @Override
    protected void initView() {
        initTop();
    }


    private void initTop() {
        topbar.setTitle("小区概况");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(See_HomePlotActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {

        // Extras are null when the activity is started without a bundle.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the "id" key is absent, so a bundle without it still
            // sends a request with id 0.
            getDetails(bundle.getInt("id"));
        }
    }

    /**
     * 查看详情
     */
    private void getDetails(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().real_estate_project_show, params, new DialogCallback<See_HomeProjectBean>(this, See_HomeProjectBean.class) {
            @Override
            public void onSuccess(Response<See_HomeProjectBean> response) {
                super.onSuccess(response);
                // Any status other than 1 leaves every view unchanged.
                if (response.body().getStatus() == 1) {
                    // Sale status 1 shows "待售" (pending sale), 2 shows "在售" (on sale), and any
                    // other value, including 0, falls through to "售罄" (sold out).
                    if (response.body().getData().getSale_status() == 1) {
                        tvConent1.setText("待售");
                    } else if (response.body().getData().getSale_status() == 2) {
                        tvConent1.setText("在售");
                    } else tvConent1.setText("售罄");
                    tvConent2.setText(response.body().getData().getOpen_time());
                    tvConent3.setText(response.body().getData().getHand_over_time());
                    tvConent4.setText(response.body().getData().getAddress());
                    tvConent5.setText(response.body().getData().getBuild_type());
                    // A unit is appended to the raw value, so 70 displays as "70年".
                    tvConent6.setText(response.body().getData().getProper_right() + "年");
                    tvConent7.setText(response.body().getData().getDecoration());
                    tvConent8.setText(response.body().getData().getDeveloper_company());
                    tvConent10.setText(response.body().getData().getCubage_rate());
                    tvConent11.setText(response.body().getData().getVirescence_rate());
                    // Both areas get a square-metre suffix, so 1200 becomes "1200m²".
                    tvConent14.setText(response.body().getData().getSite_area() + "m²");
                    tvConent15.setText(response.body().getData().getBuild_area() + "m²");
                    tvConent16.setText(response.body().getData().getProgress());
                }
            }


        });
    }

    /**
     * No listeners are needed here; the back button is wired in initTop.
     */
    @Override
    protected void initListener() {

    }
}
