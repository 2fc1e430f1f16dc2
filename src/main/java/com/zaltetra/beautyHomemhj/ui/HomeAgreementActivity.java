/*
 * Shows a fee-scale HTML page in a WebView under a top bar. initData reads the "type" and
 * "house_id" extras and requests the inspection rule for that house and key. A response with
 * status 1 has its fee scale passed through CommTools.getContentUrl and loaded into the WebView as
 * HTML.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ReleInfoBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

public class HomeAgreementActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_content)
    WebView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        topbar.setTitle("收费标准");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(HomeAgreementActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, no request is made and the WebView stays empty. A bundle without
        // "house_id" gives 0 from getInt, and one without "type" gives null.
        if (null != bundle) {
            getRuleInFo(bundle.getString("type"), bundle.getInt("house_id"));
        }
    }

    private void getRuleInFo(String key, int house_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("house_id", house_id);
        httpParams.put("key", key);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().house_inspectionrule, httpParams, new DialogCallback<ReleInfoBean>(this, ReleInfoBean.class) {
            @Override
            public void onSuccess(Response<ReleInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Any other status leaves the WebView unchanged; the content is loaded as
                    // text/html in UTF-8.
                    tvContent.loadDataWithBaseURL(null, CommTools.getContentUrl(response.body().getData().getFee_scale()), "text/html", "UTF-8", null);
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
