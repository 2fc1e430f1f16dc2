/*
 * Shows a paged list of group-buy goods from the server, with pull-to-refresh and load-more on
 * scroll. The shared page counter drives every request: initData loads page 1, a load-more request
 * increments it first, a refresh resets it to 1, and a failed load-more steps it back. The isload
 * flag tells the response handlers whether to append to the adapter or replace its data. Tapping
 * an item opens ShipDetailActivity with that item's goods id.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;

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
import com.zaltetra.beautyHomemhj.adapter.Group_ListAdapter;
import com.zaltetra.beautyHomemhj.bean.Group_ListBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;

import java.util.ArrayList;

public class Group_ListActivity extends UIActivity {

    /**
     * Created in initRecyclerView; initListener dereferences it, so the view setup must have run
     * before listeners are attached.
     */
    private Group_ListAdapter adapter;
    /**
     * One-based page number sent as a query parameter; it is shared and changed by load-more,
     * refresh and a failed load-more.
     */
    private int page = 1;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starts from an empty mutable list, so the later setNewData and addData calls have a list
        // to work on.
        adapter = new Group_ListAdapter(R.layout.item_grup_list, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    private void initTop() {
        topbar.setTitle("拼团商品列表");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(Group_ListActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        requestOderRcord(false);
    }

    /**
     * isload is true only for a load-more request; false means a first load or a refresh, whose
     * result replaces the whole list.
     */
    private void requestOderRcord(boolean isload) {
        HttpParams params = new HttpParams();
        // The page goes into the URL query string, so the HttpParams object stays empty.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().group_on + "?page=" + page, params, new DialogCallback<Group_ListBean>(Group_ListActivity.this, Group_ListBean.class) {
            @Override
            public void onStart(Request<Group_ListBean, ? extends Request> request) {
                // Show the loading dialog only for the first load, not for load-more or pull-to-refresh
                if (!isload && !refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<Group_ListBean> response) {
                super.onSuccess(response);
                // Load-more branch: e.g. with 10 items shown and a total of 25, the new page is
                // appended; with 20 shown and a total of 20, loadMoreEnd stops further requests
                // and the fetched page is not added.
                if (isload) {
                    if (adapter.getData().size() >= response.body().getData().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.addData(response.body().getData().getData());
                    }
                } else {
                    // Both branches replace the data with the returned list; an empty result also
                    // attaches the empty-state layout to the RecyclerView.
                    if (response.body().getData().getData().size() > 0) {
                        adapter.setNewData(response.body().getData().getData());
                    } else {
                        adapter.setNewData(response.body().getData().getData());
                        adapter.setEmptyView(R.layout.layout_emptyview, list);
                    }
                }
            }

            @Override
            public void onError(Response<Group_ListBean> response) {
                super.onError(response);
                if (isload) {
                    // Undoes the increment made in onLoadMoreRequested, so the next load-more asks
                    // for the same page again.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The binding's unbind sets this field to null, so a response that arrives after
                // that must not touch it.
                if (refreshLayout != null) {
                    // Runs on success and error alike, so the refresh indicator always stops.
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads from the activity's adapter field because the listener parameter of the
                // same name hides it; the goods id is passed under the key "g_id".
                bundle.putInt("g_id", Group_ListActivity.this.adapter.getData().get(position).getGoods().getId());
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; onError rolls it back if the request fails.
                page++;
                requestOderRcord(true);
            }
        }, list);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 with isload false, so the result replaces the list, and onStart
                // skips the dialog because the layout is refreshing.
                page = 1;
                requestOderRcord(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_list;
    }
}
