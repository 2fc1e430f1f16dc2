/*
 * Shows a paged list for one tab: position 0 loads from the activitymyActivity url, and any other
 * position loads from activitycollectList. initData, pull-to-refresh and load-more all go through
 * getData, sharing the page counter and the url field. Item clicks read the bean straight from the
 * adapter and open ChildCommunityDetailActivity or CommunityDetailsActivity, again chosen by
 * position. initListener needs the adapter built in initView, so it must run after it.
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

import java.util.ArrayList;
import java.util.List;

//我的活动与收藏列表
public class Child_Topic_Fragment extends UIFragment {

    @BindView(R.id.record_list)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Declared as the raw BaseQuickAdapter type, so the click listener casts each item to
     * MyCommunityListBean.DataBeanX.DataBean.
     */
    private BaseQuickAdapter adapter;
    private String url;
    /**
     * 1-based page number; load-more raises it, pull-to-refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Collects every loaded row; it is emptied on pull-to-refresh and not read by the click
     * listener.
     */
    private List<MyCommunityListBean.DataBeanX.DataBean> recordslist = new ArrayList<>();

    /**
     * Stores the tab position in the arguments, and each later branch reads it back.
     */
    public static Child_Topic_Fragment newInstance(int position) {
        Bundle args = new Bundle();
        Child_Topic_Fragment fragment = new Child_Topic_Fragment();
        args.putInt("position", position);
        fragment.setArguments(args);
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
    protected int getLayoutId() {
        return R.layout.fragment_report_record;
    }


    @Override
    protected void initData() {
        // Example: newInstance(0) loads page 1 of activitymyActivity, and newInstance(1) loads
        // page 1 of activitycollectList.
        if (getArguments().getInt("position")==0){

            url = CommTools.getUrlConstant().activitymyActivity;
            getData(false);
        }else{
            url = CommTools.getUrlConstant().activitycollectList;
            getData(false);
        }
    }

    /**
     * Sends one request for the current page. When isload is true, rows are appended to the adapter
     * and the mirror list. When it is false, they replace both, or the empty view is shown.
     */
    private void getData(boolean isload) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        OkGoUtils.getNoRequest(url, params, new DialogCallback<MyCommunityListBean>(getAttachActivity(), MyCommunityListBean.class) {
            @Override
            public void onStart(Request<MyCommunityListBean, ? extends Request> request) {
                // Skips the base callback's start handling during load-more and while the refresh
                // header is already spinning.
                if (!isload && !refreshLayout.isRefreshing())
                    super.onStart(request);
            }

            @Override
            public void onSuccess(Response<MyCommunityListBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (isload) {
                        // Compares the adapter's item count with the server's total before adding.
                        // When the count already reaches the total, load-more ends and this page's
                        // rows are dropped; otherwise they are appended to both lists.
                        if (adapter.getItemCount() >= response.body().getData().getTotal()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(response.body().getData().getData());
                            recordslist.addAll(response.body().getData().getData());
                        }
                    } else {
                        // recordslist is appended to here rather than cleared. This relies on
                        // pull-to-refresh having emptied it first.
                        if (response.body().getData().getData().size() > 0) {
                            adapter.setNewData(response.body().getData().getData());
                            for (MyCommunityListBean.DataBeanX.DataBean bean : response.body().getData().getData()) {
                                recordslist.add(bean);
                            }
                        } else {
                            adapter.setNewData(new ArrayList<>());
                            adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) listview.getParent());
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // refreshLayout is null once the binding has been unbound, so the header is
                // stopped only while the view still exists.
                if (refreshLayout != null) {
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
                if (getArguments().getInt("position")==0){
                    Bundle bundle = new Bundle();
                    // The adapter position indexes the adapter's own rows.
                    bundle.putInt("id", ((MyCommunityListBean.DataBeanX.DataBean) adapter.getItem(position)).getId());
                    ActivityUtils.startActivity(bundle, ChildCommunityDetailActivity.class);
                }else{
                    Bundle bundle = new Bundle();
                    // The collection branch passes the id as a String and adds a fixed type of 8,
                    // while the other branch passes the id as an int.
                    bundle.putString("id", String.valueOf(((MyCommunityListBean.DataBeanX.DataBean) adapter.getItem(position)).getId()));
                    bundle.putInt("type",8);
                    ActivityUtils.startActivity(bundle, CommunityDetailsActivity.class);
                }

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances here, and getData never moves it back, whatever the response.
                page += 1;
                if (getArguments().getInt("position")==0){
                    url = CommTools.getUrlConstant().activitymyActivity;
                    getData(true);
                }else{
                    url = CommTools.getUrlConstant().activitycollectList;
                    getData(true);
                }

            }
        }, listview);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Cleared before the replace-mode request so the refill in getData starts from
                // empty.
                recordslist.clear();
                if (getArguments().getInt("position")==0){
                    url = CommTools.getUrlConstant().activitymyActivity;
                    getData(false);
                }else{
                    url = CommTools.getUrlConstant().activitycollectList;
                    getData(false);
                }
            }
        });
    }
}
