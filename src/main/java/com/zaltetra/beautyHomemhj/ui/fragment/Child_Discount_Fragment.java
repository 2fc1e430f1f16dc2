/*
 * Shows the user's coupons for one status in a paged, pull-to-refresh RecyclerView. The "position"
 * argument picks the status sent to the my_coupon endpoint. getData sends that status together
 * with the shared page counter, appending pages for load-more and replacing the list otherwise.
 * initListener attaches clicks, load-more and refresh to the adapter made in initView, so initView
 * must run first. Clicking a coupon opens the store details screen for that row's store.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.content.Intent;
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
import com.zaltetra.beautyHomemhj.adapter.Fragment_discount_childAdapter;
import com.zaltetra.beautyHomemhj.bean.MyDisconuntBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class Child_Discount_Fragment extends UIFragment {
    @BindView(R.id.record_list)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page to request next. Load-more raises it, a failed load-more lowers it again, and refresh
     * resets it to 1.
     */
    private int page = 1;
    private Fragment_discount_childAdapter adapter;
    /**
     * Status sent with every request. initData sets it once and nothing changes it afterwards.
     */
    private int status;
    private List<MyDisconuntBean.DataBeanX.DataBean> recordslist = new ArrayList<>();

    public static Child_Discount_Fragment newInstance(int position) {
        Bundle bundle = new Bundle();
        Child_Discount_Fragment fragment = new Child_Discount_Fragment();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new Fragment_discount_childAdapter(R.layout.item_my_discounts, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), listview, 4);
        listview.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // Positions 0, 1 and 2 map to status 1, 2 and 0. Any other position sends no request, so
        // the list stays empty and status keeps its default of 0.
        int position = getArguments().getInt("position");
        if (position == 0) {
            status = 1;
            getData(false);
        } else if (position == 1) {
            status = 2;
            getData(false);
        } else if (position == 2) {
            status = 0;
            getData(false);
        }
    }

    private void getData(boolean isload) {

        HttpParams httpParams = new HttpParams();
        // Both status and page go as request parameters, unlike the community list, which puts the
        // page in the URL.
        httpParams.put("status", status);
        httpParams.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_coupon, httpParams, new DialogCallback<MyDisconuntBean>(getAttachActivity(), MyDisconuntBean.class) {
            @Override
            public void onStart(Request<MyDisconuntBean, ? extends Request> request) {
                // DialogCallback's start handling runs only for a first-page load made outside
                // pull-to-refresh.
                if (!isload) {
                    if (!refreshLayout.isRefreshing()) {
                        super.onStart(request);
                    }
                }
            }

            @Override
            public void onSuccess(Response<MyDisconuntBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (isload) {
                        // The row count (without the load-more row) is checked before this page
                        // is added. With a total of 25 and pages of 10, the page arriving at 20
                        // rows is added and the next request ends paging.
                        if (adapter.getData().size() >= response.body().getData().getTotal()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(response.body().getData().getData());
                            recordslist.addAll(response.body().getData().getData());
                        }
                    } else {
                        // Both branches replace the adapter's rows; only an empty first page also
                        // sets the empty view.
                        if (response.body().getData().getData().size() > 0) {
                            adapter.setNewData(response.body().getData().getData());
                            for (MyDisconuntBean.DataBeanX.DataBean b : response.body().getData().getData()
                            ) {
                                recordslist.add(b);
                            }
                        } else {
                            adapter.setNewData(response.body().getData().getData());
                            adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) listview.getParent());
                        }
                    }
                } else if (isload) {
                    // A load-more answered with a status other than 1 counts as a failure. The
                    // page goes back so the next load-more requests the same page again.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<MyDisconuntBean> response) {
                super.onError(response);
                // Network or parse errors roll the page back the same way. A failed first-page
                // load only ends the refresh, in onFinish.
                if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The field is null once the binding has been unbound, so a response arriving late
                // skips finishRefresh.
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
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MyStoreDetailsActivity.class);
                // The store id is read from the adapter row at the clicked position, through its
                // model, and sent as a String extra named store_id.
                intent.putExtra("store_id", "" + Child_Discount_Fragment.this.adapter.getData().get(position).getModel().getId());
                ActivityUtils.startActivity(intent);

            }

        });
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request, and getData lowers it again if that
                // page fails.
                page++;
                getData(true);
            }
        }, listview);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh requests page 1 on the non-load path, which replaces the adapter's rows.
                page = 1;
                getData(false);
            }
        });
    }

}
