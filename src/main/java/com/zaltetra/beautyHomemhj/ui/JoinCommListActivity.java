/*
 * Shows a paged list of the users signed up to one activity, fetched from the server by the id in
 * the launching intent, with pull-to-refresh and load-more. Every fetch goes through getData,
 * which reads the shared page counter and an isload flag. False replaces the adapter's data for a
 * first load or a refresh, and true appends the next page. The load-more listener advances page
 * before calling getData, refresh resets it to 1, and a failed load-more rolls it back so the next
 * attempt requests the same page.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.zaltetra.beautyHomemhj.adapter.JoinCommListAdapter;
import com.zaltetra.beautyHomemhj.bean.JoinCommListBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class JoinCommListActivity extends UIActivity {

    /**
     * Activity id from the intent extras; it is sent with every page request and is null if the
     * extra is missing.
     */
    private String id;
    private com.chad.library.adapter.base.BaseQuickAdapter adapter;
    /**
     * One-based page number of the most recent request.
     */
    private int page = 1;
    /**
     * Mirrors the records put into the adapter; refresh clears it before page 1 is reloaded.
     */
    private List<JoinCommListBean.DataBeanX.DataBean> recordslist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_joinlist_us;
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listview)
    RecyclerView listview;

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new JoinCommListAdapter(R.layout.item_joincommlist,new ArrayList<>());
        CommTools.InitRecyclerView(this,listview,4);
        listview.setAdapter(adapter);
    }

    private void initTop() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.finishActivity(JoinCommListActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {

        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, so neither the title count nor the list gets filled.
        if (bundle != null){
            id = bundle.getString("id");
            // getInt yields 0 when the extra is absent, so the title then shows 0.
            int user_count = bundle.getInt("user_count");
            topbar.setTitle("报名（"+user_count+"）");
            getData(false);
        }
    }

    private void getData(boolean isload) {
        HttpParams params = new HttpParams();
        params.put("page",page);
        params.put("id",id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitysignUpUser, params, new DialogCallback<JoinCommListBean>(this, JoinCommListBean.class) {
            @Override
            public void onStart(Request<JoinCommListBean, ? extends Request> request) {
                // The parent callback's start handling is skipped for load-more and for
                // pull-to-refresh, which show their own progress in the list footer or the refresh
                // header.
                if (!isload && !refreshLayout.isRefreshing()){
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<JoinCommListBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1){
                    if (isload){
                        // Adds the page just fetched, then compares the records shown with the
                        // server's total. Once the total is reached, load-more is ended.
                        adapter.addData(response.body().getData().getData());
                        recordslist.addAll(response.body().getData().getData());
                        // Example: if pages 1 and 2 brought 20 records and the total is 25,
                        // loadMoreComplete keeps paging on; when page 3 brings the count to 25,
                        // loadMoreEnd stops further requests.
                        if (adapter.getData().size() >= response.body().getData().getTotal()){
                            adapter.loadMoreEnd();
                        }else {
                            adapter.loadMoreComplete();
                        }
                    }else {
                        // A non-empty first page replaces the adapter's data. An empty one
                        // clears it and installs the empty view into the list's parent instead.
                        if (response.body().getData().getData().size() > 0){
                            adapter.setNewData(response.body().getData().getData());
                            for (JoinCommListBean.DataBeanX.DataBean dataBean:response.body().getData().getData()){
                                recordslist.add(dataBean);
                            }
                        }else {
                            adapter.setNewData(response.body().getData().getData());
                            adapter.setEmptyView(R.layout.layout_emptyview,(ViewGroup) listview.getParent());
                        }
                    }

                }else if (isload){
                    // A non-1 status on load-more undoes the increment so a retry asks for the
                    // same page; a failed first load leaves the list as it was.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<JoinCommListBean> response) {
                super.onError(response);
                if (isload){
                    // Same rollback when the request itself fails.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The refresh header is stopped when each request finishes, load-more ones
                // included; the null check covers a view already cleared by unbinding.
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                }
            }
        });


    }

    @Override
    protected void initListener() {
        // Uses adapter, so initRecyclerView must have run before this; otherwise this line throws
        // a NullPointerException.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is advanced before the fetch, and getData's failure paths decrement it
                // again.
                page++;
                getData(true);
            }
        },listview);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, and getData(false) then replaces the adapter's
                // data rather than appending to it.
                page = 1;
                recordslist.clear();
                getData(false);
            }
        });
    }
}
