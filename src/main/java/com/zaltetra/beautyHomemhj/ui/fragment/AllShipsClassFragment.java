/*
 * Lists the stores of one category, passed in as a serialized Store_CategoryBean.DataBean, with
 * pull-to-refresh and load-more. Paging follows the first-page and next-page URLs from each
 * response rather than a page counter. getData sends the category id to the given URL, and
 * onSuccess replaces the list on page 1 or appends on later pages while setting the adapter's
 * load-more state. Tapping a store opens MyStoreDetailsActivity with its id.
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
import com.zaltetra.beautyHomemhj.adapter.NearByShips2Adapter;
import com.zaltetra.beautyHomemhj.bean.NearByShipsBean;
import com.zaltetra.beautyHomemhj.bean.Store_CategoryBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;

import java.util.ArrayList;

public class AllShipsClassFragment extends UIFragment {
    @BindView(R.id.list_ships)
    RecyclerView listShips;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private NearByShips2Adapter adapter;
    /**
     * URL of the next page from the last successful response; the load-more listener requests it
     * directly.
     */
    private String next_page_url;
    /**
     * URL of the first page from the last successful response, used by pull-to-refresh once any
     * response has arrived.
     */
    private String first_page_url;

    /**
     * 实例化对象
     *
     * @return
     */
    public static AllShipsClassFragment newInstance(Store_CategoryBean.DataBean category) {
        // The category is stored as a Serializable so getData can read it back from the arguments
        // on every request.
        Bundle args = new Bundle();
        AllShipsClassFragment fragment = new AllShipsClassFragment();
        args.putSerializable("data", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allshipsclass;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    /**
     * 初始化ReyclerView
     */
    private void initRecyclerView() {
        adapter = new NearByShips2Adapter(R.layout.item_nearby_ships2, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), listShips, 4);
        listShips.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The first request, and a refresh before any URL is known, use the base store URL. Later
        // pages follow the URLs the server returns.
        getData(true, CommTools.getUrlConstant().store);
    }

    private void getData(boolean isRefresh, String url) {
        // Re-read from the arguments on each call; assumes the fragment was built by newInstance.
        Store_CategoryBean.DataBean data = (Store_CategoryBean.DataBean) getArguments().getSerializable("data");
        HttpParams params = new HttpParams();
        params.put("keyword", "");
        params.put("category_id", data.getId());
        params.put("recommend", "");
        // Separates load-more from the other two callers: the initial load passes isRefresh true,
        // and pull-to-refresh runs while isRefreshing() is true, so only the load-more listener
        // yields true.
        final boolean isLoadMore = !isRefresh && !refreshLayout.isRefreshing();
        OkGoUtils.getNoRequest(url, params, new DialogCallback<NearByShipsBean>(getAttachActivity(), NearByShipsBean.class) {
            @Override
            public void onStart(Request<NearByShipsBean, ? extends Request> request) {
                // The base onStart runs only for the initial request and only when no pull refresh
                // is in progress; refresh and load-more calls pass false and skip it.
                if (isRefresh) {
                    if (!refreshLayout.isRefreshing()) {
                        super.onStart(request);
                    }
                }
            }

            @Override
            public void onSuccess(Response<NearByShipsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Both URLs are saved before the empty check so the next refresh or load-more
                    // uses the latest ones.
                    next_page_url = response.body().getData().getNext_page_url();
                    first_page_url = response.body().getData().getFirst_page_url();
                    // An empty first page clears the list; an empty later page ends load-more.
                    if (response.body().getData().getData().size() == 0) {
                        if (isLoadMore) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.setNewData(response.body().getData().getData());
                        }
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) listShips.getParent());
                        // Returning skips the page handling below, which would otherwise recompute
                        // load-more state for an empty page.
                        return;
                    }
                    // Page 1 replaces the list; any other page is appended after load-more is set,
                    // ending at the last page (page 4 of 4) and completing otherwise (page 2 of
                    // 4).
                    if (response.body().getData().getCurrent_page() == 1) {//刷新，直接列表填充

                        adapter.setNewData(response.body().getData().getData());
                        //解决刷新数据不足一页时，仍显示"正在加载"的问题，
                        // 不足一页！= 最后一页，进而设置加载结束
                        if (response.body().getData().getCurrent_page() == response.body().getData().getLast_page()) {
                            adapter.loadMoreEnd();
                        }
                    } else {//加载
                        if (response.body().getData().getCurrent_page() == response.body().getData().getLast_page()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                        adapter.addData(response.body().getData().getData());
                    }
                } else if (isLoadMore) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<NearByShipsBean> response) {
                super.onError(response);
                // next_page_url is unchanged on failure, so a retried load-more asks for the same
                // page.
                if (isLoadMore) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // refreshLayout is null after the binding is cleared, so a late response does not
                // touch it.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        //设置上拉加载监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the URL the last response named as next; isRefresh false with no active
                // refresh makes this call a load-more.
                getData(false, next_page_url);
            }
        }, listShips);
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Before any response first_page_url is null, so the base store URL is used.
                getData(false, first_page_url != null ? first_page_url : CommTools.getUrlConstant().store);
            }
        });
        //设置条目点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getAttachActivity(), MyStoreDetailsActivity.class);
                // The parameter named adapter shadows the field, so the outer instance is named to
                // read the store list; the id is passed as a string.
                intent.putExtra("store_id", "" + AllShipsClassFragment.this.adapter.getData().get(position).getId());
                ActivityUtils.startActivity(intent);
            }
        });

    }


}
