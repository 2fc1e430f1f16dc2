/*
 * Lists a paged history of records from the transaction endpoint, with pull-to-refresh and
 * scroll-to-load-more both feeding the one request method getHappyData. Each successful response
 * stores the server's next page URL in next_page_url, and the load-more listener requests that URL
 * next; refresh always restarts from the first URL. A response whose current_page is 1 replaces
 * the list, later pages are appended, and reaching last_page stops further loading. initListener
 * uses the adapter, so initRecyclerView must already have run from initView.
 */
package com.zaltetra.beautyHomemhj.ui;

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
import com.zaltetra.beautyHomemhj.adapter.Haapy_Card_DetaillAdapter;
import com.zaltetra.beautyHomemhj.bean.Happy_CardDetailBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;

public class Happy_CardDetaillActivity extends UIActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initRecyclerView and used by every response handler and by initListener, so it
     * must be non-null before either runs.
     */
    private BaseQuickAdapter adapter;
    /**
     * Overwritten by every status-1 response, refreshes included, so load-more always asks for the
     * page after the last one received.
     */
    private String next_page_url;


    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new Haapy_Card_DetaillAdapter(R.layout.item_happycarddetaill, new ArrayList());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    private void initTopBar() {
        topbar.setTitle("铁豆明细");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Happy_CardDetaillActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load passes showLoading true. It is the only call that may show the dialog.
        getHappyData(true, CommTools.getUrlConstant().transaction);
    }

    /**
     * The url is a complete address, either the first-page endpoint or a server-supplied next
     * page, so params stays empty.
     */
    private void getHappyData(final boolean showLoading, String url) {
        HttpParams params = new HttpParams();

        OkGoUtils.getNoRequest(url, params, new DialogCallback<Happy_CardDetailBean>(this, Happy_CardDetailBean.class) {
            @Override
            public void onStart(Request<Happy_CardDetailBean, ? extends Request> request) {
                // The dialog starts only when both hold. A pull-to-refresh already shows its own
                // spinner. Skipping super.onStart leaves DialogCallback's start handling unrun for
                // load-more and refresh calls.
                if (showLoading) {
                    if (!refreshLayout.isRefreshing()) {
                        super.onStart(request);
                    }
                }
            }

            @Override
            public void onSuccess(Response<Happy_CardDetailBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {

                    next_page_url = response.body().getData().getNext_page_url();//下一页
                    // An empty page shows the empty view and returns before setNewData or addData.
                    // Rows already in the list stay, and load-more is ended.
                    if (response.body().getData().getData().size() == 0) {
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                        adapter.loadMoreEnd();
                        return;
                    }
                    // For example, a refresh returns current_page 1, so setNewData drops the old
                    // rows. If last_page is also 1, load-more is ended at once.
                    if (response.body().getData().getCurrent_page() == 1) {
                        adapter.setNewData(response.body().getData().getData());

                        if (response.body().getData().getCurrent_page() == response.body().getData().getLast_page()) {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        // For example, page 3 of 3 ends load-more, while page 2 of 3 marks it
                        // complete so the next scroll to the bottom fires another request. The new
                        // rows are appended after the state is set.
                        if (response.body().getData().getCurrent_page() == response.body().getData().getLast_page()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                        adapter.addData(response.body().getData().getData());
                    }
                } else {
                    // A status other than 1 marks the load-more as failed and leaves the rows
                    // already shown in place.
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // unbind sets refreshLayout to null, so a response arriving after the views are
                // released must not touch it. This runs after every request, so a refresh spinner
                // stops whatever the outcome.
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
            }
        });


    }


    @Override
    protected void initListener() {

        // Bound to list so scrolling near its end triggers the request. It fetches whatever
        // next_page_url the last response stored.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getHappyData(false, next_page_url);
            }

        }, list);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads from the first URL. The response then carries current_page 1, so
                // onSuccess replaces the rows instead of appending.
                getHappyData(false, CommTools.getUrlConstant().transaction);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_happy_carddetaill;
    }


}
