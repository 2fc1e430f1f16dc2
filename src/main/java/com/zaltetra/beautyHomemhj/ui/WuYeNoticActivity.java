/*
 * Lists paged notices in a RecyclerView. initData fetches page 1, pull-to-refresh resets to page 1
 * and fetches again, and the adapter's load-more hook advances the page and appends rows. All
 * three go through requestNotices, whose isload flag chooses between replacing and appending rows.
 * recordslist mirrors the adapter's rows so item clicks can read the bean at the clicked position.
 * The page counter is shared by every request.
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
import com.zaltetra.beautyHomemhj.adapter.ActivtiyWuYeNoticAdapter;
import com.zaltetra.beautyHomemhj.bean.WuYeNoticBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

//广播站
public class WuYeNoticActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.record_list)
    RecyclerView listview;
    private ActivtiyWuYeNoticAdapter adapter ;
    /**
     * Kept in step with the adapter's data. Positions in item clicks index into this list, so
     * every add or replace on the adapter is repeated here.
     */
    private List<WuYeNoticBean.DataBeanX.DataBean> recordslist = new ArrayList<>();

    /**
     * One-based page number sent with each request. Load-more raises it before the call, and a
     * failed load-more lowers it back.
     */
    private int page=1;
    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }
    private void initTop() {
        topbar.setTitle("广播站");

        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(WuYeNoticActivity.class);
            }
        });

    }
    private void initRecyclerView() {
        // The adapter starts empty; rows arrive in requestNotices.
        adapter = new ActivtiyWuYeNoticAdapter(R.layout.item_wuyenotic,new ArrayList<WuYeNoticBean.DataBeanX.DataBean>());
        CommTools.InitRecyclerView(this, listview, 4);
        listview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        requestNotices(false);
    }
    /**
     * isload is true only for load-more; refresh and the first load pass false.
     */
    private void requestNotices(final boolean isload){
        HttpParams params=new HttpParams();
        params.put("type",1);
        params.put("page",page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().article, params, new DialogCallback<WuYeNoticBean>(this,WuYeNoticBean.class) {
            @Override
            public void onStart(Request<WuYeNoticBean, ? extends Request> request) {
                // The superclass start handling runs only on the first load. It is skipped for
                // load-more and while the refresh layout is refreshing.
                if (!isload && !refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }
            @Override
            public void onSuccess(Response<WuYeNoticBean> response) {
                super.onSuccess(response);

                if (isload){
                    // Compares the rows already shown with the server's total before adding
                    // anything. With 20 shown and a total of 20, the list is marked ended and the
                    // fetched rows are not added. With 10 shown and a total of 20, the new rows
                    // are appended to both the adapter and recordslist.
                    if (adapter.getData().size() >= response.body().getData().getTotal()) {
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                        adapter.addData(response.body().getData().getData());
                        recordslist.addAll(response.body().getData().getData());
                    }
                }else {
                    // A non-empty first page replaces the adapter's rows and refills recordslist
                    // from the same list. An empty page only installs the empty-state view in the
                    // list's parent.
                    if (response.body().getData().getData().size() > 0) {
                        recordslist.clear();
                        adapter.setNewData(response.body().getData().getData());
                        for (WuYeNoticBean.DataBeanX.DataBean dataBean:response.body().getData().getData()){
                            recordslist.add(dataBean);
                        }
                    } else {
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) listview.getParent());
                    }
                }

            }
            @Override
            public void onError(Response<WuYeNoticBean> response) {
                super.onError(response);
                // Only a failed load-more rolls the page back, so the next load-more retries the
                // same page.
                if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                // The null check covers a response that arrives after the views have been unbound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuye_notic;
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A url_type of 1 opens the bean's url in WebActivity. Any other value opens the
                // notice detail screen by the bean's id.
                if (recordslist.get(position).getUrl_type()==1){
                    Bundle bundle = new Bundle();
                    bundle.putString("url", recordslist.get(position).getUrl());
                    ActivityUtils.startActivity(bundle, WebActivity.class);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", recordslist.get(position).getId());
                    ActivityUtils.startActivity(bundle, WuYe_NoficIntroduceActivity.class);
                }

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, so requestNotices reads the new value.
                page++;
                requestNotices(true);
            }
        }, listview);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page first makes the reload fetch the first page; the rows and the
                // mirror list are replaced together when it arrives.
                page = 1;
                requestNotices(false);
            }
        });
    }
}
