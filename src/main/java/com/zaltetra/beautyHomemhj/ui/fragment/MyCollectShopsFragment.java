/*
 * Lists the stores the user has collected, in a two-column staggered grid, reusing the
 * goods-collection layout. The first load, load-more and pull-to-refresh all call
 * requestCollectShops with the shared page field. Its callback replaces or appends adapter rows
 * depending on the page the server reports. storeListBeans mirrors those rows so that a tapped
 * position can be turned into a store_id for MyStoreDetailsActivity.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.zaltetra.beautyHomemhj.adapter.MyCollectShopsAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.CollectShopsBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCollectShopsFragment extends UIFragment {

    @BindView(R.id.recycle_collect_ships)
    RecyclerView recycleCollectShops;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyCollectShopsAdapter adapter;
    private View emptyview;
    /**
     * Shared paging cursor: load-more raises it, refresh sets it to 1, and a failure above page 1
     * lowers it back.
     */
    private  int page=1;


    /**
     * Holds the adapter's rows in the same order; the click handler reads store_id from it by
     * position.
     */
    private List<CollectShopsBean.DataBean.StoreListBean> storeListBeans;

    public static MyCollectShopsFragment newInstance() {
        Bundle args = new Bundle();

        MyCollectShopsFragment fragment = new MyCollectShopsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_my_collect_ships;
    }

    @Override
    protected void initView() {
        // initRecyle must run before initListener, which registers listeners on the adapter it
        // creates.
        initRecyle();
        storeListBeans= new ArrayList<>();
    }

    private void initRecyle() {
        adapter = new MyCollectShopsAdapter(R.layout.item_collect_comme,new ArrayList<>());
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recycleCollectShops.setLayoutManager(manager);
        recycleCollectShops.setAdapter(adapter);
        emptyview= LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_emptyview,null);
    }

    @Override
    protected void initData() {
      requestCollectShops(true);
    }

    /**
     * Only the page number is sent. isRefrsh only controls whether onStart may show the progress
     * dialog.
     */
    private void requestCollectShops(boolean isRefrsh) {
        HttpParams params = new HttpParams();
        params.put("page",page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().collectShops, params, new DialogCallback<CollectShopsBean>(getActivity(),
                CollectShopsBean.class) {
            @Override
            public void onStart(Request<CollectShopsBean, ? extends Request> request) {
                // Only the initial load passes true; even then the dialog is skipped while the
                // refresh header is spinning.
                if (isRefrsh&&!refreshLayout.isRefreshing()){
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<CollectShopsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    // A reply for page 1 replaces everything, so pull-to-refresh also drops stores
                    // loaded by earlier load-mores.
                    if (response.body().getData().getPaginator().getCurrent_page()==1){
                        storeListBeans.clear();
                        if (response.body().getData().getStore_list().size()>0){
                            adapter.setNewData(response.body().getData().getStore_list());
                        }else {
                            // setNewData runs even when the list is empty, so stale rows are
                            // removed before the empty view is attached.
                            adapter.setNewData(response.body().getData().getStore_list());
                            adapter.setEmptyView(emptyview);
                        }

                    }else {
                        // The page is appended first; once the adapter holds the paginator
                        // total, load-more ends.
                        adapter.addData(response.body().getData().getStore_list());
                        // For example, with a total of 12 and pages of 10, page 2 brings the rows
                        // to 12, which meets the total, so load-more ends.
                        if (adapter.getData().size()>=response.body().getData().getPaginator().getTotal()){
                            adapter.loadMoreEnd();
                        }else {
                            adapter.loadMoreComplete();
                        }
                    }
                    // Appended after the page-1 clear, so storeListBeans mirrors the adapter for
                    // both branches.
                    storeListBeans.addAll(response.body().getData().getStore_list());
                }else if (page>1){
                    // Steps back to the last page that loaded, so a later load-more requests the
                    // failed page again.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<CollectShopsBean> response) {
                super.onError(response);
                // Network or parse failure on a later page gets the same rollback and failed
                // footer as a bad status.
                if (page>1){
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The view may already be unbound when the callback finishes; finishRefresh stops
                // the spinner on every outcome.
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initListener() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(getAttachActivity(), MyStoreDetailsActivity.class);
                // The store_id extra is taken from storeListBeans at the same index the adapter
                // reports.
                intent.putExtra("store_id",storeListBeans.get(i).getStore_id());
                ActivityUtils.startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised first so the request reads the new value.
                page++;
                requestCollectShops(false);
            }
        },recycleCollectShops);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                requestCollectShops(false);
            }
        });
    }
}
