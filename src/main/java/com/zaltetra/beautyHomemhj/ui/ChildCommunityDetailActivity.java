/*
 * Shows the details of one activity sign-up. It reads an int `id` from the launch extras, requests
 * `activitymyActivityInfo` with it, and, when the response status is 1, fills the title, dates,
 * address, cover image, sign-up code and form list. The activity id from that response is kept so
 * that tapping `onclcik_datils` can open `CommunityDetailsActivity` with type 4. Without launch
 * extras, no request is made.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.RoundRLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.Child_CommChildAdapter;
import com.zaltetra.beautyHomemhj.bean.ChildCommunityDetailBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;

public class ChildCommunityDetailActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.tv_time222)
    TextView tv_time222;
    @BindView(R.id.round_img)
    QMUIRadiusImageView round_img;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.info_layout)
    RoundRLayout info_layout;
    @BindView(R.id.tv_baomingone)
    LinearLayout tv_baomingone;
    @BindView(R.id.tv_baomingtwo)
    LinearLayout tv_baomingtwo;
    @BindView(R.id.onclcik_datils)
    LinearLayout onclcik_datils;

    private BaseQuickAdapter adapter;
    /**
     * Sign-up id taken from the launch extras and sent as the request parameter.
     */
    private int id;
    /**
     * Set only by a successful response; until then it is null, and the details click passes that
     * null on.
     */
    private String activity_id;

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new Child_CommChildAdapter(R.layout.item_communitydetil, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    private void initTop() {
        topbar.setTitle("活动详情");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back,
                R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(ChildCommunityDetailActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is requested and the screen keeps its layout defaults.
        if (bundle != null) {
            // `Bundle.getInt` returns 0 when the key is absent.
            id = bundle.getInt("id");
            getDate();
        }
    }

    private void getDate() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitymyActivityInfo, params, new DialogCallback<ChildCommunityDetailBean>(this,
                ChildCommunityDetailBean.class) {
            @Override
            public void onSuccess(Response<ChildCommunityDetailBean> response) {
                super.onSuccess(response);
                // Any other status leaves every view unchanged.
                if (response.body().getStatus() == 1) {
                    // Type 2 hides both sign-up sections; any other type shows them.
                    if (response.body().getData().getActivity().getType() == 2) {
                        tv_baomingone.setVisibility(View.GONE);
                        tv_baomingtwo.setVisibility(View.GONE);
                    } else {
                        tv_baomingone.setVisibility(View.VISIBLE);
                        tv_baomingtwo.setVisibility(View.VISIBLE);
                    }
                    activity_id = response.body().getData().getActivity().getId();
                    tv_title.setText(response.body().getData().getActivity().getTitle());
                    // Keeps only the first ten characters of the start value (e.g. the
                    // `YYYY-MM-DD` part of `YYYY-MM-DD hh:mm`); a value shorter than ten
                    // characters throws `StringIndexOutOfBoundsException`.
                    tv_time.setText("活动时间：" + response.body().getData().getActivity().getActivity_start_at().substring(0, 10));
                    tv_time2.setText("活动截止：" + response.body().getData().getActivity().getActivity_end_at().substring(0, 10));
                    tv_address.setText("活动地址：" + response.body().getData().getActivity().getAddress());
                    CommTools.showImg(ChildCommunityDetailActivity.this, response.body().getData().getActivity().getCover().getUrl(),
                            round_img, 1);
                    tv_nums.setText("报名编号：" + response.body().getData().getCode());
                    tv_time222.setText("个人报名时间：" + response.body().getData().getCreated_at());
                    // The form section is hidden when the form list is empty, but the adapter
                    // still receives that empty list.
                    if (response.body().getData().getForm().size() == 0) {
                        info_layout.setVisibility(View.GONE);
                    } else {
                        info_layout.setVisibility(View.VISIBLE);
                    }
                    adapter.setNewData(response.body().getData().getForm());

                }
            }
        });
    }

    @Override
    protected void initListener() {
        onclcik_datils.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The activity id is passed as a string under "id", together with type 4.
                bundle.putString("id", activity_id);
                bundle.putInt("type", 4);
                ActivityUtils.startActivity(bundle, CommunityDetailsActivity.class);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_childcommuntydetail;
    }
}
