/*
 * Shows a paged list of evaluations for a community item identified by the "id" extra. The first
 * page loads when the screen opens, pull-to-refresh reloads page 1, and load-more raises `page`
 * before asking for the next page. The `page` counter, `recordslist` and the adapter are shared by
 * these paths. Tapping the comment image opens the comment screen when the user is logged in and
 * the login screen otherwise. A REFRESH_ACTIVITY_LIST event on the main thread starts a refresh.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.zaltetra.beautyHomemhj.bean.AllCommumityEvaluateAdapter;
import com.zaltetra.beautyHomemhj.bean.All_Community_CommBean;
import com.zaltetra.beautyHomemhj.bean.CommunityDetailsBean;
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

public class All_Community_CommActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.record_list)
    RecyclerView listview;
    @BindView(R.id.img_comm)
    ImageView img_comm;
    private BaseQuickAdapter adapter;
    /**
     * Page number sent to the server. It is raised before each load-more request and lowered again
     * if that request fails.
     */
    private int page = 1;
    /**
     * Collects the rows received from successful loads.
     */
    private List<All_Community_CommBean.DataBeanX.DataBean> recordslist = new ArrayList<>();
    private String id;
    /**
     * Passed unchanged to the comment screen with `id`.
     */
    private CommunityDetailsBean.DataBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_comm;
    }

    @OnClick(value = {R.id.img_comm})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_comm:
                // When the user is not logged in, the login screen opens and a toast asks the user
                // to log in.
                if (CommTools.getLoginStatus()) {
                    Bundle bundle = new Bundle();
                    // Forwards the same id and data that started this screen.
                    bundle.putString("id", id);
                    bundle.putSerializable("data", dataBean);
                    ActivityUtils.startActivity(bundle, Community_CommentActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginActivity.class);
                    ToastUtils.showShort("请先登录");
                }
                break;
        }
    }

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new AllCommumityEvaluateAdapter(R.layout.item_community_evaluate, new ArrayList<>());
        CommTools.InitRecyclerView(this, listview, 4);
        listview.setAdapter(adapter);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.login_txt24));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(All_Community_CommActivity.class));
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        Bundle args = getIntent().getExtras();
        // Without extras, `id` stays null and no request is made.
        if (args != null) {
            id = args.getString("id");
            dataBean = (CommunityDetailsBean.DataBean) args.getSerializable("data");
            requestData(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> event) {
        if (event.getEventType() == EventType.REFRESH_ACTIVITY_LIST) {
            // autoRefresh fires the refresh listener set in initListener, which resets `page` to 1
            // and reloads.
            refreshLayout.autoRefresh();
        }
    }

    //加载部分数据
    private void requestData(boolean isload) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activityevaluateList, params,
                new DialogCallback<All_Community_CommBean>(this, All_Community_CommBean.class) {
                    @Override
                    public void onStart(Request<All_Community_CommBean, ? extends Request> request) {
                        // DialogCallback's start handling runs only for a first load or refresh,
                        // and not while the pull-to-refresh header is already spinning.
                        if (!isload) {
                            if (!refreshLayout.isRefreshing()) {
                                super.onStart(request);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<All_Community_CommBean> response) {
                        super.onSuccess(response);
                        if (isload) {
                            // The new page is added first, then the rows held (without the
                            // load-more footer) are compared with total to decide whether load
                            // more ends.
                            adapter.addData(response.body().getData().getData());
                            recordslist.addAll(response.body().getData().getData());
                            // For example, with a total of 25 and pages of 10, the adapter holds
                            // 25 rows after page 3, so load-more ends.
                            if (adapter.getData().size() >= response.body().getData().getTotal()) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // A refresh replaces the rows shown. An empty first page shows the
                            // empty layout instead.
                            if (response.body().getData().getData().size() > 0) {
                                adapter.setNewData(response.body().getData().getData());
                                for (All_Community_CommBean.DataBeanX.DataBean recordsBean : response.body().getData().getData()) {
                                    recordslist.add(recordsBean);
                                }
                            } else {
                                // 空布局等待有新数据时显示
                                adapter.setEmptyView(R.layout.layout_evaluate_emptyview, (ViewGroup) listview.getParent());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<All_Community_CommBean> response) {
                        super.onError(response);
                        if (isload) {
                            // Rolls back the raised page so the next load-more asks for the same
                            // page again; a failed page 3 returns `page` to 2, and the next
                            // attempt raises it to 3.
                            page--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and error, so the refresh header stops
                        // in either case. The null check covers fields cleared by unbind.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        // Load-more is tied to the RecyclerView and fires when its end is reached.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                requestData(true);
            }
        }, listview);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from the first page.
                page = 1;
                requestData(false);
            }
        });
    }
}
