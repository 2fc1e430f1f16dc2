/*
 * Shows a paged list of featured stores from the offlineStore endpoint, with pull-to-refresh and
 * scroll-to-load-more. initView builds the top bar and adapter, and initData requests the first
 * page. initListener wires item clicks, load-more and refresh, and the last two feed back into
 * getStoreList through the shared page counter. The adapter must exist before initListener runs,
 * so initView has to come first. recordslist is kept in the same order as the adapter's rows so
 * that a clicked position can be turned into a store id and class.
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
import com.zaltetra.beautyHomemhj.adapter.ChoicenessAdapter;
import com.zaltetra.beautyHomemhj.bean.ChoicenessStoreBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：精选商店
 */
public class ChoicenessStoreActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.record_list)
    RecyclerView listview;
    private BaseQuickAdapter adapter;
    /**
     * One-based page number sent with each request. Load-more raises it before its request and
     * lowers it again on failure, so the next scroll asks for the same page: if page 3 fails, page
     * returns to 2 and the retry requests 3.
     */
    private int page = 1;
    /**
     * Copy of the rows shown by the adapter, read by the item-click handler; every branch that
     * changes the adapter's data changes this list the same way.
     */
    private  List<ChoicenessStoreBean.DataBeanX.DataBean> recordslist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choiceness;
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initTop() {
        topbar.setTitle("精选店铺");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this screen through the activity utility, by class rather than through
                // this instance.
                ActivityUtils.finishActivity(ChoicenessStoreActivity.class);
            }
        });
    }

    private void initRecyclerView() {
        adapter = new ChoicenessAdapter(R.layout.item_choicstore,new ArrayList<>());
        CommTools.InitRecyclerView(ChoicenessStoreActivity.this, listview, 4);
        listview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getStoreList(false);
    }

    /**
     * isload is true for load-more and false for the first load and pull-to-refresh; it decides
     * whether rows are appended or replaced, and whether failures roll back page.
     */
    private void getStoreList(boolean isload) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().softtextofflineStore, params, new DialogCallback<ChoicenessStoreBean>(this, ChoicenessStoreBean.class) {
            @Override
            public void onStart(Request<ChoicenessStoreBean, ? extends Request> request) {
                // The base start handling is skipped for load-more and while the refresh layout is
                // already refreshing, since both show their own indicator; only the first load
                // goes through it.
                if (!isload && !refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<ChoicenessStoreBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (isload) {
                        // The count check runs before appending. With total 25 and 25 rows already
                        // shown, loading is ended and this page is dropped; with 20 shown, the
                        // page is appended to both the adapter and recordslist.
                        if (adapter.getData().size() >= response.body().getData().getTotal()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(response.body().getData().getData());
                            recordslist.addAll(response.body().getData().getData());

                        }
                    } else {
                        // The old rows are dropped only once the new first page has arrived.
                        recordslist.clear();
                        // An empty first page sets the empty view, but setNewData still runs with
                        // the empty list so any earlier rows disappear.
                        if (response.body().getData().getData().size() > 0) {
                            for(ChoicenessStoreBean.DataBeanX.DataBean data : response.body().getData().getData()){
                                recordslist.add(data);
                            }
                        }else {
                            adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) listview.getParent());
                        }
                        adapter.setNewData(response.body().getData().getData());
                    }
                } else if (isload) {
                    // A non-success status on load-more is treated like a network error; on a
                    // first load or refresh it leaves the current rows as they are.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<ChoicenessStoreBean> response) {
                super.onError(response);
                if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after every request, including the first load and load-more, so a
                // pull-to-refresh spinner always stops; the null check covers a view already
                // cleared by unbinding.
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
                Bundle bundle = new Bundle();
                // position indexes recordslist, which mirrors the adapter's data; the store id and
                // its class name are passed under these keys.
                bundle.putInt("adDetialId",recordslist.get(position).getId());
                bundle.putString("typename",recordslist.get(position).getClassX());
                ActivityUtils.startActivity(bundle, AdvertStoreActivity.class);

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; onError and a failed status undo this.
                page++;
                getStoreList(true);
            }
        }, listview);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied when the first page arrives so it is not added after stale
                // rows.
                page =1;
                getStoreList(false);
            }
        });
    }
}
