/*
 * Shows a paged list of point records under a top bar, with pull-to-refresh and load-more,
 * following the card list screen's flow but without a banner, item taps or query parameters.
 * initView builds the adapter, and initData loads the first page from the pointrecords URL with a
 * loading dialog. initListener ties load-more to next_page_url and refresh to the pointrecords URL
 * again. Each response with status 1 updates next_page_url and then replaces the list, appends to
 * it or ends load-more.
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
import com.zaltetra.beautyHomemhj.adapter.JiFenAdapter;
import com.zaltetra.beautyHomemhj.bean.JiFenListBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;

public class Happy_JiFenActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Raw type holding a JiFenAdapter; created in initRecyclerView and used by initListener, so
     * initView has to run first.
     */
    private BaseQuickAdapter adapter;
    /**
     * Holds next_page_url from the latest successful response, and load-more requests that URL.
     */
    private String next_page_url;

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new JiFenAdapter(R.layout.item_happycarddetaill, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    private void initTopBar() {
        topbar.setTitle("积分明细");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Happy_JiFenActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_happy_carddetaill;
    }

    @Override
    protected void initData() {
        getHappyData(true, CommTools.getUrlConstant().pointrecords);

    }

    /**
     * showLoading only controls the loading dialog; the page fetched depends on url alone.
     */
    private void getHappyData(boolean showLoading, String url) {
        // The empty HttpParams adds no query parameters beyond what url itself carries.
        OkGoUtils.getNoRequest(url, new HttpParams(), new DialogCallback<JiFenListBean>(this, JiFenListBean.class) {
            @Override
            public void onStart(Request<JiFenListBean, ? extends Request> request) {
                // The loading dialog only shows when the pull-to-refresh indicator is not already visible
                if (showLoading && !refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<JiFenListBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    next_page_url = response.body().getData().getNext_page_url();
                    // An empty page 1 clears the list and shows the empty view; an empty later page
                    // ends load-more.
                    if (response.body().getData().getData().size() == 0) {
                        if (response.body().getData().getCurrent_page() == 1) {
                            adapter.setNewData(response.body().getData().getData());
                        } else {
                            adapter.loadMoreEnd();
                        }
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                        // Returning here keeps an empty page from reaching the page-number checks
                        // below.
                        return;
                    }
                    // Example with last_page 2: page 1 replaces the list and leaves load-more
                    // open, then page 2 calls loadMoreEnd and is appended. With last_page 1, page
                    // 1 replaces the list and ends load-more at once.
                    if (response.body().getData().getCurrent_page() == 1) {
                        adapter.setNewData(response.body().getData().getData());
                        if (response.body().getData().getCurrent_page() == response.body().getData().getLast_page()) {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        if (response.body().getData().getCurrent_page() == response.body().getData().getLast_page()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                        adapter.addData(response.body().getData().getData());
                    }
                } else {
                    // Any status other than 1 marks load-more failed and leaves the list and
                    // next_page_url as they were.
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<JiFenListBean> response) {
                super.onError(response);
                // loadMoreFail is called here without checking whether a load-more was pending, so
                // it also runs when the first load or a refresh fails.
                adapter.loadMoreFail();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Bound views are nulled on unbind, so a late response skips finishing the refresh
                // instead of dereferencing null; this runs after both success and error.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getHappyData(false, next_page_url);
            }
        }, list);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh fetches the pointrecords URL again; a response for page 1 replaces the
                // list and resets next_page_url.
                getHappyData(false, CommTools.getUrlConstant().pointrecords);
            }
        });
    }
}
