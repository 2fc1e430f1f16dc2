/*
 * Shows a paged list of community bus orders in a RecyclerView with pull-to-refresh and load-more.
 * getHappyData fetches one page from a URL. Its callback either replaces the adapter's rows (page
 * 1) or appends them, and drives the load-more footer by comparing current_page with last_page.
 * The first request and every refresh use the fixed bus_order_list URL; each load-more request
 * uses the next_page_url saved from the previous response. initView must run before initListener,
 * because initListener uses the adapter that initRecyclerView creates.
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
import com.zaltetra.beautyHomemhj.adapter.Bus_History_DetaillAdapter;
import com.zaltetra.beautyHomemhj.bean.BusListBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区公交订单
 */

public class CommunityBusActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initRecyclerView and null until then.
     */
    private BaseQuickAdapter adapter;
    /**
     * Overwritten by each response whose status is 1, and read by the load-more listener.
     */
    private String next_page_url;//下一页url

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starts with an empty list; rows come only from getHappyData.
        adapter = new Bus_History_DetaillAdapter(R.layout.item_happycarddetaill, new ArrayList());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    private void initTopBar() {
        topbar.setTitle("社区公交订单");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(CommunityBusActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        getHappyData(true,CommTools.getUrlConstant().bus_order_list);
    }

    private void getHappyData(boolean showLoading, String url) {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(url, params, new DialogCallback<BusListBean>(this, BusListBean.class) {
            @Override
            public void onStart(Request<BusListBean, ? extends Request> request) {
                // The DialogCallback loading dialog is skipped for load-more and refresh calls
                // (showLoading false), and also when the refresh spinner is already running.
                if (showLoading) {
                    if (!refreshLayout.isRefreshing()) {
                        super.onStart(request);//自己会处理上拉和下拉loading
                    }
                }

            }

            @Override
            public void onSuccess(Response<BusListBean> response) {
                super.onSuccess(response);
                // A response with any other status leaves the rows and next_page_url unchanged;
                // onFinish still ends the refresh and marks a pending load-more as failed.
                if (response.body().getStatus() == 1) {

                    next_page_url = response.body().getData().getNext_page_url();

                    List listData = response.body().getData().getData();
                    // An empty first page clears the rows and shows the empty view; an empty later
                    // page closes load-more and keeps the existing rows.
                    if (listData.size() == 0) {
                        if (response.body().getData().getCurrent_page() == 1) {
                            adapter.setNewData(listData);
                        } else {
                            adapter.loadMoreEnd();
                        }
                        // Set in both empty branches. BaseQuickAdapter shows the empty view only
                        // while its data list is empty, so after an empty later page the existing
                        // rows stay visible.
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                    } else {
                        if (response.body().getData().getCurrent_page() == 1) {
                            adapter.setNewData(response.body().getData().getData());
                            // A single-page result (current_page 1, last_page 1) closes load-more
                            // right away, so no second request is made.
                            if (response.body().getData().getCurrent_page() == response.body().getData().getLast_page()) {
                                adapter.loadMoreEnd();//加载完数据

                            }
                        } else {
                            // Example with last_page 3: page 2 calls loadMoreComplete and appends,
                            // and page 3 calls loadMoreEnd and appends, so the footer stops after
                            // the last page.
                            if (response.body().getData().getCurrent_page() == response.body().getData().getLast_page()) {
                                adapter.loadMoreEnd();//加载完数据
                            } else {
                                adapter.loadMoreComplete();
                            }
                            adapter.addData(response.body().getData().getData());
                        }

                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The null check guards a callback that finishes after unbind has cleared
                // refreshLayout.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // isLoading is still true only if this was a load-more that onSuccess did not
                // resolve, such as a failed call or a non-1 status; loadMoreFail then shows the
                // failure footer instead of leaving it spinning.
                if (adapter.isLoading()) {
                    adapter.loadMoreFail();
                }
            }


        });
    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page whose URL the last successful response stored.
                getHappyData(false, next_page_url);
            }
        }, list);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads from the first URL with showLoading false, because the pull-to-refresh
                // spinner already shows progress. The page-1 result replaces the rows.
                getHappyData(false,CommTools.getUrlConstant().bus_order_list);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_happy_carddetaill;
    }
}
