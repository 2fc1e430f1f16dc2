/*
 * Shows a paged list of card entries, fetched with account_type "appoint", under a top bar and a
 * text banner, with pull-to-refresh and load-more. initView builds the adapter. initData fills the
 * banner and loads the first page from the accounts URL with a loading dialog. initListener wires
 * load-more, item taps and refresh to the same fetch method. Each response with status 1 stores
 * next_page_url for the next load-more request and decides whether the list is replaced, appended
 * to or marked as ended, while item taps open store details for the tapped entry's store.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Intent;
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
import com.superluo.textbannerlibrary.TextBannerView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.Happy_Card_OcAdapter;
import com.zaltetra.beautyHomemhj.bean.Happy_Card_OrBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;

import java.util.ArrayList;

public class Happy_Card_OrActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initRecyclerView; initListener dereferences it, so initView has to have run
     * before initListener.
     */
    private Happy_Card_OcAdapter adapter;
    /**
     * URL of the next page as reported by the last response with status 1; load-more requests it
     * as given, so it changes only on a successful page.
     */
    private String next_page_url;

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new Happy_Card_OcAdapter(R.layout.item_happy_card_oc, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.happy_card_txt3));
        // Closes this screen through ActivityUtils, which finishes the open activity of this
        // class.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Happy_Card_OrActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_happy_card_or;
    }

    @Override
    protected void initData() {
        tvBanner.setDatas(CommTools.getModerData().GetFragmentCTextBannerData());
        getHappyData(true, CommTools.getUrlConstant().accounts);
    }

    /**
     * showLoading only decides whether the loading dialog appears; the page fetched depends on url
     * alone. Pull-to-refresh and load-more pass false, so only the first load shows the dialog.
     */
    private void getHappyData(boolean showLoading, String url) {
        HttpParams httpParams = new HttpParams();
        // Sent with every request, including load-more requests to next_page_url.
        httpParams.put("account_type", "appoint");
        OkGoUtils.getNoRequest(url, httpParams, new DialogCallback<Happy_Card_OrBean>(this, Happy_Card_OrBean.class) {
            @Override
            public void onStart(Request<Happy_Card_OrBean, ? extends Request> request) {
                // The loading dialog only shows when the pull-to-refresh indicator is not already visible
                if (showLoading && !refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }

            @Override
            public void onError(Response<Happy_Card_OrBean> response) {
                super.onError(response);
                // Only a load-more in progress is marked failed; an error on the first load or a
                // refresh leaves the list as it was.
                if (adapter.isLoading()) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<Happy_Card_OrBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    next_page_url = response.body().getData().getNext_page_url();
                    // An empty first page clears the list and shows the empty view; an empty later
                    // page ends load-more.
                    if (response.body().getData().getData().size() == 0) {
                        if (response.body().getData().getCurrent_page() == 1) {
                            adapter.setNewData(response.body().getData().getData());
                        } else {
                            adapter.loadMoreEnd();
                        }
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                    } else if (response.body().getData().getCurrent_page() == 1) {
                        adapter.setNewData(response.body().getData().getData());
                        if (response.body().getData().getCurrent_page() == response.body().getData().getLast_page()) {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        if (response.body().getData().getCurrent_page() == response.body().getData().getLast_page()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                        adapter.addData(response.body().getData().getData());
                    }
                } else if (adapter.isLoading()) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success and error alike. The view fields are set to null when the
                // binding is unbound, so a response arriving after that finds refreshLayout null
                // and skips finishing the refresh.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Load-more requests next_page_url without the loading dialog; list is the RecyclerView
        // the adapter is attached to.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getHappyData(false, next_page_url);
            }
        }, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(Happy_Card_OrActivity.this, MyStoreDetailsActivity.class);
                // The parameter named adapter shadows the field, so the field is reached through
                // Happy_Card_OrActivity.this; position indexes the adapter's current data, and the
                // store id is sent as the string extra "store_id".
                intent.putExtra("store_id", String.valueOf(Happy_Card_OrActivity.this.adapter.getData().get(position).getStore().getId()));
                ActivityUtils.startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh fetches the accounts URL again rather than next_page_url; a response
                // reporting page 1 replaces the list, dropping pages loaded earlier.
                getHappyData(false, CommTools.getUrlConstant().accounts);
            }
        });
    }
}
