/*
 * Lists the user's community entries in a paged, pull-to-refresh RecyclerView, with one of two
 * endpoints picked by the "position" argument: 0 uses activitymyActivity and any other value uses
 * activitycollectList. initView creates the adapter and initData loads page 1. initListener
 * attaches item clicks, load-more and refresh to that same adapter, so initView must have run
 * first. Every request goes through getData, which shares the page counter, the url field and
 * recordslist with the listeners. recordslist mirrors the adapter's rows so that a click position
 * maps to the entry it opens.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.cameraadapter.MyActivtiyListAdapter;
import com.zaltetra.beautyHomemhj.bean.MyCommunityListBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.ChildCommunityDetailActivity;
import com.zaltetra.beautyHomemhj.ui.CommunityDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.ProductionActivity;

import java.util.ArrayList;
import java.util.List;

public class Child_Community_Fragment extends UIFragment {
    @BindView(R.id.record_list)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request. Load-more raises it before the request, a failed load-more lowers it
     * again, and refresh resets it to 1.
     */
    private int page = 1;
    private BaseQuickAdapter adapter;
    private List<MyCommunityListBean.DataBeanX.DataBean> recordslist = new ArrayList<>();
    /**
     * Endpoint for the next getData call, set again from the "position" argument before each call.
     */
    private String url;

    public static Child_Community_Fragment newInstance(int position) {
        Bundle bundle = new Bundle();
        Child_Community_Fragment fragment = new Child_Community_Fragment();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new MyActivtiyListAdapter(R.layout.item_mycommlist, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), listview, 4);
        listview.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        if (getArguments().getInt("position") == 0) {
            url = CommTools.getUrlConstant().activitymyActivity;
            getData(false);
        } else {
            url = CommTools.getUrlConstant().activitycollectList;
            getData(false);
        }
    }

    /**
     * isload is true only for load-more requests. It decides whether a page is appended or
     * replaces the list, and whether a failure rolls back the page counter.
     */
    private void getData(boolean isload) {
        HttpParams httpParams = new HttpParams();
        // The page number is appended to the URL as a query string, so httpParams stays empty.
        OkGoUtils.getNoRequest(url + "?page=" + page, httpParams, new DialogCallback<MyCommunityListBean>(getAttachActivity(), MyCommunityListBean.class) {
            @Override
            public void onStart(Request<MyCommunityListBean, ? extends Request> request) {
                // DialogCallback's start handling runs only for a first-page load made outside
                // pull-to-refresh; load-more and refresh requests skip it.
                if (!isload) {
                    if (!refreshLayout.isRefreshing()) {
                        super.onStart(request);
                    }
                }
            }

            @Override
            public void onSuccess(Response<MyCommunityListBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (isload) {
                        // The page is added first, then the data count (without footer rows) is
                        // compared with the total to decide whether paging ends.
                        adapter.addData(response.body().getData().getData());
                        recordslist.addAll(response.body().getData().getData());
                        // With a total of 25 and pages of 10, page 2 leaves 20 rows, so paging
                        // stays open. Page 3 brings the count to 25, and 25 >= 25 ends paging.
                        if (adapter.getData().size() >= response.body().getData().getTotal()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else {
                        // The first page replaces the old items and recordslist; an empty one
                        // also sets the empty view.
                        adapter.setNewData(response.body().getData().getData());
                        // keep the click list in step with the adapter's new first page
                        recordslist.clear();
                        for (MyCommunityListBean.DataBeanX.DataBean b : response.body().getData().getData()
                        ) {
                            recordslist.add(b);
                        }
                        if (response.body().getData().getData().size() == 0) {
                            adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) listview.getParent());
                        }
                    }
                } else if (isload) {
                    // A load-more answered with a status other than 1 counts as a failure.
                    // Lowering the counter makes the next load-more ask for the same page again:
                    // if page 3 fails, page drops back to 2 and the retry requests 3.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<MyCommunityListBean> response) {
                super.onError(response);
                if (isload) {
                    // Network or parse errors roll the page back the same way. A failed first-page
                    // load changes nothing here.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // refreshLayout is null once the binding's unbind has run, so a response arriving
                // after the view is gone skips this call. Otherwise finishRefresh runs after every
                // request, whether or not a refresh was in progress.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_record;
    }

    @Override
    protected void initListener() {
        // The clicked position indexes recordslist, which is why both branches of onSuccess keep
        // it matching the adapter's rows.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In the position-0 list, entries of type 2 open ProductionActivity with
                // activity_id as a String "id". All other types open ChildCommunityDetailActivity
                // with the entry's int id.
                if (getArguments().getInt("position") == 0) {
                    if (recordslist.get(position).getType() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", recordslist.get(position).getActivity_id());
                        ActivityUtils.startActivity(bundle, ProductionActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", recordslist.get(position).getId());
                        ActivityUtils.startActivity(bundle, ChildCommunityDetailActivity.class);

                    }
                } else {
                    // The other list always opens CommunityDetailsActivity with type 7 and the
                    // entry id converted to a String.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 7);
                    bundle.putString("id", String.valueOf(recordslist.get(position).getId()));
                    ActivityUtils.startActivity(bundle, CommunityDetailsActivity.class);
                }
            }

        });
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request, and getData lowers it again if that
                // page fails.
                page++;
                if (getArguments().getInt("position") == 0) {
                    url = CommTools.getUrlConstant().activitymyActivity;
                    getData(true);
                } else {
                    url = CommTools.getUrlConstant().activitycollectList;
                    getData(true);
                }
            }
        }, listview);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 on the non-load path, so the adapter rows and
                // recordslist are replaced rather than appended to.
                page = 1;
                if (getArguments().getInt("position") == 0) {
                    url = CommTools.getUrlConstant().activitymyActivity;
                    getData(false);
                } else {
                    url = CommTools.getUrlConstant().activitycollectList;
                    getData(false);
                }
            }
        });
    }
}
