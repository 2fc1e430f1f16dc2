/*
 * Shows the prize winner list for one activity. initView sets up the title bar and a RecyclerView
 * with an empty adapter. initData reads an "id" extra from the launching intent and fetches the
 * activity's details. On a successful response with status 1, the adapter's data is replaced by
 * the prize user relation list. onSuccess writes to adapter1, so the adapter must exist before
 * that response arrives.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.PrizeUsersAdapter;
import com.zaltetra.beautyHomemhj.bean.CommunityDetailsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;

public class PrizeUsersActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private PrizeUsersAdapter adapter1;
    private String id;

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    @Override
    protected void initListener() {

    }

    private void initRecyclerView() {
        // Starts with an empty list so the screen shows no rows until the request succeeds.
        adapter1 = new PrizeUsersAdapter(R.layout.item_prizeusers, new ArrayList<>());
        list.setAdapter(adapter1);
    }

    private void initTop() {
        topbar.setTitle("获奖名单");
        // The back button closes this screen through ActivityUtils by class rather than by calling
        // finish on this instance.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(PrizeUsersActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle b = getIntent().getExtras();
        // Without extras no request is made and the list stays empty.
        if (b != null) {
            id = b.getString("id");
            getData(id);
        }
    }

    private void getData(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",id,new boolean[0]);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitydetail, httpParams, new DialogCallback<CommunityDetailsBean>(this, CommunityDetailsBean.class) {
            @Override
            public void onSuccess(Response<CommunityDetailsBean> response) {
                super.onSuccess(response);
                // Any status other than 1 leaves the current rows unchanged; the body is read
                // without a null check.
                if (response.body().getStatus() == 1) {
                    adapter1.setNewData(response.body().getData().getPrize_user_relation());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prizeuser;
    }


}
