/*
 * Shows the user's collected goods in a two-column staggered grid, loaded page by page from the
 * server. initView builds the adapter and the empty view, and initData loads the first page.
 * initListener wires item clicks, load-more and pull-to-refresh, and all three paths end in
 * requestCollectShips. The page field is shared between them: load-more raises it before the
 * request, refresh resets it to 1, and the failure callbacks lower it again. goods_list holds the
 * same rows as the adapter so that a click position can be mapped to a goods id.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.MyCollectShipsAdapter;
import com.zaltetra.beautyHomemhj.bean.MyCollectShipsBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCollectShipsFragment extends UIFragment {

    @BindView(R.id.recycle_collect_ships)
    RecyclerView recycleCollectShips;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyCollectShipsAdapter adapter;
    private View emptyview;

    /**
     * Next page to request. It is lowered only when it is above 1, so it never drops below 1.
     */
    private  int page=1;
    /**
     * Kept in the same order as the adapter's rows: it is cleared and refilled for page 1 and
     * appended to for later pages.
     */
    private List<MyCollectShipsBean.DataBean.GoodsListBean> goods_list;

    public static MyCollectShipsFragment newInstance() {
        Bundle args = new Bundle();

        MyCollectShipsFragment fragment = new MyCollectShipsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect_ships;
    }

    @Override
    protected void initView() {
        goods_list = new ArrayList<>();
        adapter = new MyCollectShipsAdapter(R.layout.item_collect_comme, new ArrayList<>());
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recycleCollectShips.setLayoutManager(manager);
        recycleCollectShips.setAdapter(adapter);
        // Inflated once here and attached only when the first page comes back with no goods.
        emptyview = LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_emptyview,null);
    }

    @Override
    protected void initData() {
        requestCollectShips(true);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes goods_list, which must stay aligned with the adapter rows for
                // the right goods id to be sent.
                int  goods_id=goods_list.get(i).getGoods_id();
                Bundle bundle= new Bundle();
                bundle.putInt("g_id",goods_id);
                ActivityUtils.startActivity(bundle,ShipDetailActivity.class);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so requestCollectShips sends the new page number; the
                // failure callbacks undo this.
                page++;
                requestCollectShips(false);
            }
        },recycleCollectShips);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With page 1, the response reports current_page 1, so the callback replaces the
                // rows instead of appending them.
                page=1;
                requestCollectShips(false);
            }
        });

    }

    /**
     * showLoading only decides whether the progress dialog shows at start. The page number comes
     * from the field.
     */
    private void requestCollectShips(boolean showLoading) {
        HttpParams params= new HttpParams();
        params.put("api_token", SPUtils.getInstance().getString(getString(R.string.Sp_api_token)));
        params.put("page",page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().collectGoods, params, new DialogCallback<MyCollectShipsBean>(getActivity(),
                MyCollectShipsBean.class) {
            @Override
            public void onStart(Request<MyCollectShipsBean, ? extends Request> request) {
                // The dialog is skipped on refresh and load-more, and also while the refresh
                // spinner is already running, so the two indicators do not overlap.
                if (showLoading){
                    if (!refreshLayout.isRefreshing()){
                        super.onStart(request);
                    }
                }
            }

            @Override
            public void onSuccess(Response<MyCollectShipsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    // The server's current_page decides the branch, not the page field: page 1
                    // replaces the rows and any other page appends.
                    if (response.body().getData().getPaginator().getCurrent_page()==1){
                        goods_list.clear();
                        if (response.body().getData().getGoods_list().size()>0){
                            adapter.setNewData(response.body().getData().getGoods_list());
                        }else {
                            // An empty first page still calls setNewData, so old rows are cleared
                            // before the empty view shows.
                            adapter.setNewData(response.body().getData().getGoods_list());
                            adapter.setEmptyView(emptyview);
                        }
                    }else {
                        // The page is added first; once the goods shown reach the paginator
                        // total, load-more ends.
                        adapter.addData(response.body().getData().getGoods_list());
                        // For example, with a total of 25 and 10 per page, page 2 leaves 20 rows
                        // and calls loadMoreComplete, while page 3 reaches 25 and calls
                        // loadMoreEnd.
                        if (adapter.getData().size()>=response.body().getData().getPaginator().getTotal()){
                            adapter.loadMoreEnd();
                        }else {
                            adapter.loadMoreComplete();
                        }
                    }
                    // Runs for both branches, after the clear on page 1, so goods_list ends up
                    // matching the adapter.
                    goods_list.addAll(response.body().getData().getGoods_list());
                }else if (page>1){
                    // Undoes the load-more increment, so the next attempt asks for the same page
                    // again; page 1 has no increment to undo.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<MyCollectShipsBean> response) {
                super.onError(response);
                if (page>1){
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The response can arrive after unbind has nulled the bound views. finishRefresh
                // runs whether the request succeeded or failed.
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
