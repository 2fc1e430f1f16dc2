/*
 * Shows a paged list of property listings fetched from the server, with pull-to-refresh, load-more
 * and tap-to-open. initView sets up the top bar and the RecyclerView adapter, initData requests
 * page 1, and initListener wires load-more, refresh and item clicks to the same getHomeList
 * request. The page counter and recordslist are shared between those listeners and the request
 * callbacks. initListener dereferences the adapter built in initRecyclerView, so initView has to
 * run before it.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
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
import com.zaltetra.beautyHomemhj.adapter.See_HomeAdapter;
import com.zaltetra.beautyHomemhj.bean.See_HomeListBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class See_HomeListActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.record_list)
    RecyclerView listview;

    /**
     * Holds the rows on screen; item clicks read listing ids from its data by position.
     */
    private See_HomeAdapter adapter;
    /**
     * 1-based page number sent as "page": load-more raises it before requesting, a failed
     * load-more lowers it again, and refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Collects every row received, in order, and is emptied on refresh.
     */
    private List<See_HomeListBean.DataBeanX.DataBean> recordslist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_homelist;
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }


    private void initTop() {
        topbar.setTitle("人气房源");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(See_HomeListActivity.class);
                    }
                });
    }

    private void initRecyclerView() {
        adapter = new See_HomeAdapter(R.layout.item_see_home, new ArrayList<>());
        // Shared list setup from CommTools, run before the adapter is attached.
        CommTools.InitRecyclerView(this, listview, 4);
        listview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The first load passes false, so the response replaces the adapter data instead of
        // appending to it.
        getHomeList(false);
    }

    /**
     * 获取房源
     */
    private void getHomeList(boolean isload) {
        // isload true appends the next page for load-more; false replaces the whole list for the
        // first load or a refresh.
        HttpParams params = new HttpParams();
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().real_estate_project, params, new DialogCallback<See_HomeListBean>(this, See_HomeListBean.class) {

            @Override
            public void onStart(Request<See_HomeListBean, ? extends Request> request) {
                // The base start handling is skipped for load-more and while the pull-to-refresh
                // spinner is already showing, so only a plain first load gets it.
                if (!isload) {
                    if (!refreshLayout.isRefreshing()) {
                        super.onStart(request);
                    }
                }
            }

            @Override
            public void onSuccess(Response<See_HomeListBean> response) {
                super.onSuccess(response);
                // Any status other than 1 leaves the list untouched; a load-more then fails and its
                // page number is taken back.
                if (response.body().getStatus() == 1) {
                    if (isload) {
                        // The count shown is compared before the new page is added: with a total
                        // of 25 and 10 rows per page, pages 2 and 3 are appended (20, then 25
                        // rows), and only the request for page 4 sees 25 >= 25 and ends loading,
                        // dropping that page's rows.
                        if (adapter.getData().size() >= response.body().getData().getTotal()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(response.body().getData().getData());
                            recordslist.addAll(response.body().getData().getData());
                        }
                    } else {
                        // An empty first page shows the empty view, and setNewData still runs with
                        // the empty list, clearing any rows left from before a refresh.
                        if (response.body().getData().getData().size() > 0) {
                            for (See_HomeListBean.DataBeanX.DataBean data : response.body().getData().getData()) {
                                recordslist.add(data);
                            }
                        } else
                            adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) listview.getParent());
                        adapter.setNewData(response.body().getData().getData());
                    }
                } else if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<See_HomeListBean> response) {
                super.onError(response);
                // On a request error, a load-more rolls the page back so the next attempt asks for
                // the same page, while a failed first load or refresh leaves the current rows in
                // place.
                if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success and error alike, so the refresh spinner always stops; the
                // null check covers the field being cleared when the views are unbound.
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
                // The page is advanced before the request, and the callbacks undo it if the
                // request fails.
                page++;
                getHomeList(true);
            }
        }, listview);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Only recordslist is cleared here; the adapter keeps its rows until a successful
                // response replaces them.
                recordslist.clear();
                page = 1;
                getHomeList(false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle  bundle= new Bundle();
                // The outer adapter is named through See_HomeListActivity.this because the
                // listener parameter has the same name; the tapped listing's id goes to the
                // project screen under the key "id".
                bundle.putInt("id",See_HomeListActivity.this.adapter.getData().get(i).getId());
                ActivityUtils.startActivity(bundle,See_HomeProjectActivity.class);
            }
        });
    }
}
