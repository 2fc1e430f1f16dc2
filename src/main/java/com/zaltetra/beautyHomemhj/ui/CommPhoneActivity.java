/*
 * Shows a list of common phone entries fetched from the server, with pull-to-refresh. initView
 * sets up the top bar and the list. initData runs the first fetch, and initListener makes each
 * pull run the same fetch again. The request callback skips its base start step during a pull and
 * ends the pull in onFinish, so the refresh indicator stops after each request completes.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.CommPhoenAdapter;
import com.zaltetra.beautyHomemhj.bean.CommPhoneBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;

/**
 * 类介绍:常用电话
 */

public class CommPhoneActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.num_list)
    RecyclerView num_list;
    /**
     * Declared with the raw BaseQuickAdapter type; it holds a CommPhoenAdapter built over
     * CommPhoneBean.DataBeanX items.
     */
    private BaseQuickAdapter adapter;

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new CommPhoenAdapter(R.layout.item_aboutphone, new ArrayList<CommPhoneBean.DataBeanX>());
        CommTools.InitRecyclerView(this, num_list, 4);
        num_list.setAdapter(adapter);
    }

    /**
     * 初始化标题
     */
    private void initTop() {
        topbar.setTitle("常用电话");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen.
                ActivityUtils.finishActivity(CommPhoneActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        getPhoneData();
    }

    private void getPhoneData() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().phoneList, params, new DialogCallback<CommPhoneBean>(this, CommPhoneBean.class) {
            @Override
            public void onStart(Request<CommPhoneBean, ? extends Request> request) {
                // During a pull the refresh layout already shows its own progress, so the base
                // start handling runs only for loads that are not pulls, such as the first one.
                if (!refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<CommPhoneBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // An empty reply installs the empty layout under the list's parent. setNewData
                    // still runs afterwards, so old entries are cleared. A status other than 1
                    // leaves the list as it was.
                    if (response.body().getData().size() == 0) {
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) num_list.getParent());
                    }
                    adapter.setNewData(response.body().getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // unbind sets refreshLayout to null, so this check avoids a crash when the request
                // finishes after the bindings have been cleared.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Each pull sends a new request; nothing here cancels one that is already running.
                getPhoneData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commphone;
    }
}
