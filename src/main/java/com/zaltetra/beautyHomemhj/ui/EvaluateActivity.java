/*
 * Shows a paged list of reviews for a store or a goods item, chosen by the store_id and type
 * intent extras. initData loads page 1 with a loading dialog, and pull-to-refresh resets page to 1
 * and reloads without the dialog. The adapter's load-more callback advances page and appends the
 * results. All three go through getlistDiscuss, whose isload flag chooses between appending and
 * replacing. When a load-more fails, it rolls page back so the next attempt asks for the same
 * page.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.EvaluateAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.ShopDiscussBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.eva_list)
    RecyclerView evaList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter adapter;
    private String store_id;
    private String type;
    /**
     * Next page number to request; load-more raises it before the request and failures lower it
     * again, so 2 becomes 3 and returns to 2 when page 3 fails.
     */
    private int page = 1;
    private View emptyview;
    /**
     * Mirrors the items handed to the adapter and is cleared on refresh before the reload.
     */
    private List<ShopDiscussBean.DataBeanX.DataBean> discussList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView() {

        store_id = getIntent().getStringExtra("store_id");
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(store_id)) {
            store_id = "1";
        }
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new EvaluateAdapter(R.layout.item_storedetails_discuss, new ArrayList<>());
        evaList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        evaList.setAdapter(adapter);
        // Inflated without a parent and attached to the adapter only when a non-append load
        // returns no items.
        emptyview = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.fragmentc_name16));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(EvaluateActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {
        getlistDiscuss(false, true);
    }

    @Override
    protected void initListener() {

        adapter.setOnLoadMoreListener(() -> {
                    page++;
                    getlistDiscuss(true, false);
                }
                , evaList);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 and clears discussList so the reloaded page does
                // not follow stale entries.
                page = 1;
                discussList.clear();
                getlistDiscuss(false, false);
            }
        });
    }

    /**
     * With isload the reply is appended to the adapter; otherwise it replaces the adapter data.
     * showLoading lets the callback's start handling run.
     */
    public void getlistDiscuss(boolean isload, boolean showLoading) {
        HttpParams params = new HttpParams();
        params.put("page", page + "");
        params.put("type", type);
        // A type of "goods" sends the id as goods_id; any other value sends it as store_id.
        if (type.equals("goods")) {
            params.put("goods_id", store_id);
        } else {
            params.put("store_id", store_id);
        }

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().evaluateList, params, new DialogCallback<ShopDiscussBean>(getActivity(), ShopDiscussBean.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the pull-to-refresh animation after every request, success or error;
                // refreshLayout is null once the bindings are cleared.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Response<ShopDiscussBean> response) {
                super.onError(response);
                // Only a load-more undoes its page increment; initial and refresh loads keep page
                // at 1.
                if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onStart(Request<ShopDiscussBean, ? extends Request> request) {
                // The dialog start handling is skipped when the caller asked for no loading, or
                // when a pull refresh is already showing its own indicator.
                if (showLoading && !refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<ShopDiscussBean> response) {
                super.onSuccess(response);
                // Any exception while reading the reply, such as a total that is not a number, is
                // caught and ignored, leaving the list and page as they were.
                try {
                    if (response.body().getStatus() == 1) {
                        if (isload) {
                            // Compares the items already shown with the server total before
                            // adding: with total "25" and 25 shown, loading ends and this page is
                            // dropped, while with 20 shown it is added and another load is
                            // allowed.
                            if (adapter.getData().size() >= Integer.parseInt(response.body().getData().getMeta().getTotal())) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                                adapter.addData(response.body().getData().getData());
                                discussList.addAll(response.body().getData().getData());
                            }
                        } else {
                            // An empty page sets the empty view before setNewData replaces the
                            // list.
                            if (response.body().getData().getData().size() == 0) {
                                adapter.setEmptyView(emptyview);
                            }
                            adapter.setNewData(response.body().getData().getData());
                            discussList.addAll(response.body().getData().getData());
                        }
                    } else {
                        ToastUtils.showShort(response.body().getMessage());
                        if (isload) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                } catch (Exception exception) {
                }
            }
        });
    }

}
