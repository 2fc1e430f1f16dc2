/*
 * Shows a paged list of the user's bookings, fetched from the `house_inspection` endpoint with
 * `is_staff` set to 0. The shared `page` field drives every request. The first load,
 * pull-to-refresh and a `REFRESH_CHEAER_HOME` EventBus message each set `page` to 1 and call
 * `requestOderRcord(false)`, which replaces the rows. Scrolling to the end raises `page` and calls
 * `requestOderRcord(true)`, which appends rows. `recordslist` mirrors the adapter rows so that a
 * tapped position can be mapped to its status, agent flag and id, which decide the detail screen
 * that opens.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.zaltetra.beautyHomemhj.adapter.Check_Home_recAdapter;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.YuYueListBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Check_Home_RecActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.record_list)
    RecyclerView listview;
    /**
     * Holds the rows on screen; it is created in `initRecyclerView`, which must run before
     * `initListener` and `requestOderRcord` use it.
     */
    private BaseQuickAdapter adapter;
    /**
     * One-based page number sent with each request: raised before a load-more, set back to 1 on
     * refresh, and lowered again when a load-more fails.
     */
    private int page = 1;
    /**
     * Copy of the adapter rows in the same order; the item click listener reads it by position, so
     * `onSuccess` changes it together with the adapter.
     */
    private List<YuYueListBean.DataBeanX.DataBean> recordslist = new ArrayList<>();

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initTop() {
        topbar.setTitle("预约验房");
        // The back button finishes this activity through `ActivityUtils`.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(Check_Home_RecActivity.class);
            }
        });
    }

    private void initRecyclerView() {
        // Starts empty; rows arrive only through `requestOderRcord`.
        adapter = new Check_Home_recAdapter(R.layout.item_check_record, new ArrayList<>());
        listview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Registers before the first request so that refresh messages reach `Event`.
        EventBus.getDefault().register(this);
        requestOderRcord(false);
    }

    /**
     * Runs on the main thread because it leads to adapter and view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<CommEventBusBean> comEventBusBeanMessageEventBus) {
        CommEventBusBean comEventBusBean = comEventBusBeanMessageEventBus.getT();
        // Any other event type is ignored.
        if (comEventBusBeanMessageEventBus.getEventType() == EventType.REFRESH_CHEAER_HOME) {
            // Reloading starts over from page 1, so the response replaces the rows and the
            // mirror list instead of appending to them.
            page = 1;
            requestOderRcord(false);
        }
    }

    /**
     * `isload` is true only for load-more; it decides whether the progress dialog shows and
     * whether rows are appended or replaced.
     */
    private void requestOderRcord(final boolean isload) {
        HttpParams params = new HttpParams();
        params.put("is_staff", 0);
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().house_inspection, params, new DialogCallback<YuYueListBean>(this, YuYueListBean.class) {
            @Override
            public void onStart(Request<YuYueListBean, ? extends Request> request) {

                // The dialog from the superclass appears only on a plain first load, because
                // load-more and pull-to-refresh already show their own indicators.
                if (!isload && !refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }

            }

            @Override
            public void onSuccess(Response<YuYueListBean> response) {
                super.onSuccess(response);
                if (isload) {
                    // Example: with 20 rows shown and a total of 20, loading ends and this
                    // response's rows are dropped; with 10 shown and a total of 25, the page's
                    // rows are appended to both lists.
                    if (adapter.getData().size() >= response.body().getData().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.addData(response.body().getData().getData());
                        recordslist.addAll(response.body().getData().getData());
                    }
                } else {
                    // An empty first page clears the rows and shows the empty layout.
                    if (response.body().getData().getData().size() > 0) {
                        // Replaces the rows and rebuilds `recordslist` from the same response, so
                        // positions in both match.
                        adapter.setNewData(response.body().getData().getData());
                        recordslist.clear();
                        for (YuYueListBean.DataBeanX.DataBean bean : response.body().getData().getData()) {
                            recordslist.add(bean);
                        }
                    } else {
                        adapter.setNewData(response.body().getData().getData());
                        recordslist.clear();
                        // The empty layout is attached under the list's parent view.
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) listview.getParent());
                    }
                }

            }

            @Override
            public void onError(Response<YuYueListBean> response) {
                super.onError(response);
                if (isload) {
                    // Undoes the increment from `onLoadMoreRequested`, so the next scroll asks for
                    // the same page again; e.g. page went from 2 to 3 and failed, so it goes back
                    // to 2 and the retry sends 3.
                    page--;
                    adapter.loadMoreFail();
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // The field is set to null when the bindings are cleared, so a late response must
                // not touch it.
                if (refreshLayout != null) {
                    // Stops the pull-to-refresh spinner whether the request succeeded or failed.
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
                // Status 1 opens `Home_check_detailsActivity`, status 0 opens nothing, and any
                // other status opens `Check_HomeResultActivity`. Both screens receive type 2 for
                // agent bookings, type 1 otherwise, and the row id.
                if (recordslist.get(i).getStatus() == 1) {
                    //跳转详情
                    Bundle bundle = new Bundle();
                    if (recordslist.get(i).getIs_agent() == 1) {
                        bundle.putInt("type", 2);
                    } else {
                        bundle.putInt("type", 1);
                    }
                    bundle.putInt("id", recordslist.get(i).getId());
                    ActivityUtils.startActivity(bundle, Home_check_detailsActivity.class);
                } else if (recordslist.get(i).getStatus() != 0) {
                    //跳转详情页面
                    Bundle bundle = new Bundle();
                    if (recordslist.get(i).getIs_agent() == 1) {
                        bundle.putInt("type", 2);
                    } else {
                        bundle.putInt("type", 1);
                    }
                    bundle.putInt("id", recordslist.get(i).getId());
                    ActivityUtils.startActivity(bundle, Check_HomeResultActivity.class);
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; `onError` lowers it again if the request
                // fails.
                page++;
                requestOderRcord(true);
            }
        }, listview);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same reset as the refresh event: back to page 1.
                page = 1;
                requestOderRcord(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_home_rec;
    }
}
