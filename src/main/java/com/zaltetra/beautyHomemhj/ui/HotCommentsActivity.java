/*
 * Shows a paged list of topics under a header view and measures how long the screen stays open.
 * initView builds the top bar and the list, and initData loads page 1 and starts the timer.
 * initListener wires item clicks, load-more and pull-to-refresh back into getData, which either
 * replaces the list (first page) or appends to it (load-more). recordslist holds the same items as
 * the adapter, so a click position can be turned into a topic id. A Timer thread and a main-thread
 * Handler pass one-second ticks back and forth to keep visittime current.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.zaltetra.beautyHomemhj.adapter.HotCommentsAdapter;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Linli.SeacherTopicBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HotCommentsActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list)
    RecyclerView listview;

    private BaseQuickAdapter adapter;
    private String url;

    /**
     * Page number sent with the next request. It is raised before each load-more, lowered again if
     * that load fails, and reset to 1 on refresh.
     */
    private int page = 1;
    /**
     * Kept in step with the adapter's data: cleared and refilled on a first-page load, and
     * extended on load-more.
     */
    private List<SeacherTopicBean.DataBeanX.DataBean> recordslist = new ArrayList();
    //计时
    private Timer timer;
    private TimerTask timerTask;
    private int visitSeconds;
    /**
     * The last handled tick, written as seconds with an "s" suffix, for example "12s". It stays
     * null until the first tick arrives.
     */
    private String visittime;

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new HotCommentsAdapter(R.layout.item_hotcomments, new ArrayList<>());
        CommTools.InitRecyclerView(this, listview, 4);
        listview.setAdapter(adapter);
        // The header is inflated without a parent and added as an adapter header, so it sits above
        // the rows but is not part of the adapter's data list.
        View view = getLayoutInflater().inflate(R.layout.head_hot_comments, null);
        adapter.addHeaderView(view);
    }

    private void initTop() {
        topbar.setBackgroundAlpha(0);
        topbar.addLeftImageButton(R.drawable.hot_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveTime();
                DataPointBean common = new DataPointBean();
                common.return_from = "TopicListPage";
                common.return_to = "TopicPostPage";
                common.relate_id = "";
                CommModer.SellingPoints(HotCommentsActivity.this, "page_return", "", common);
                ActivityUtils.finishActivity(HotCommentsActivity.class);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The system back press reports the same time and page_return event as the top-bar button,
        // after the default back handling has run.
        SaveTime();
        DataPointBean common = new DataPointBean();
        common.return_from = "TopicListPage";
        common.return_to = "TopicPostPage";
        common.relate_id = "";
        CommModer.SellingPoints(HotCommentsActivity.this, "page_return", "", common);
    }

    @Override
    protected void initData() {
        // The first request is sent with isload false, so it replaces any list content and may run
        // the base onStart.
        getData(false);
        startTime();
    }


    private void SaveTime() {
        DataPointBean common = new DataPointBean();
        common.page = "TopicListPage";
        // A visit shorter than one tick sends visittime as null, since no message has set it yet.
        CommModer.SellingPoints(getActivity(), "all_page_last_time", visittime, common);
        stopTime();
    }

    /**
     * Each call schedules one task to run once after 1 s. The handler calls this again after every
     * tick, which makes a chain of 1-second ticks. visitSeconds is increased on the Timer thread.
     */
    private void startTime() {
        if (timer == null) {
            timer = new Timer();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                visitSeconds++;
                Message message = Message.obtain();
                message.arg1 = visitSeconds;
                mHandler.sendMessage(message);
            }
        };
        timer.schedule(timerTask, 1000);
    }

    /**
     * Cancels pending ticks and nulls timer. A tick message that is already queued then finds
     * timer null in handleMessage and schedules nothing, so the chain ends.
     */
    private void stopTime() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            visittime = msg.arg1 + "s";
            // Rescheduling happens here rather than in the TimerTask, so the next second starts
            // only after this tick has been handled on the main thread.
            if (timer != null) {
                startTime();
            }
        }
    };

    private void getData(final boolean isload) {
        HttpParams params = new HttpParams();
        params.put("title", "", new boolean[0]);
        params.put("page", page, new boolean[0]);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().topiclist, params, new DialogCallback<SeacherTopicBean>(this, SeacherTopicBean.class) {
            @Override
            public void onStart(Request<SeacherTopicBean, ? extends Request> request) {
                // The base onStart runs only for a first load that is not a pull-to-refresh.
                // Load-more and refresh skip it.
                if (!isload && !refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<SeacherTopicBean> response) {
                super.onSuccess(response);
                // Status 1 marks success. Any other status on a first load or a refresh leaves the
                // list as it was.
                if (response.body().getStatus() == 1) {
                    if (isload) {
                        // This page's data is added first. Once the adapter holds at least total
                        // items, load-more is ended.
                        adapter.addData(response.body().getData().getData());
                        recordslist.addAll(response.body().getData().getData());
                        // For example, with a total of 25 and 10 items per page: pages 1 and 2
                        // give 20 items and loading continues, while page 3 brings the count to 25
                        // and ends it. The header is not counted.
                        if (adapter.getData().size() >= response.body().getData().getTotal()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }

                    } else {
                        // An empty first page shows the empty layout instead of list rows. The old
                        // ids are dropped only once the new first page has arrived.
                        recordslist.clear();
                        if (response.body().getData().getData().size() > 0) {
                            adapter.setNewData(response.body().getData().getData());
                            for (SeacherTopicBean.DataBeanX.DataBean bean : response.body().getData().getData()) {
                                recordslist.add(bean);
                            }
                        } else {
                            adapter.setNewData(new ArrayList<>());
                            adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) listview.getParent());
                        }
                    }
                } else if (isload) {
                    // Undoing the increment from onLoadMoreRequested makes the retry ask for the
                    // same page. A failed page 3 leaves page at 2, and the next load-more raises
                    // it back to 3.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<SeacherTopicBean> response) {
                super.onError(response);
                if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The binding's unbind nulls refreshLayout, so a response that arrives after that
                // skips finishing the refresh.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Requires the adapter created in initView, so initView must run before initListener.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SaveTime();
                Bundle extras = new Bundle();
                // The position indexes recordslist because it holds the same items, in the same
                // order, as the adapter's data.
                extras.putInt("id", recordslist.get(position).getId());
                ActivityUtils.startActivity(extras, TopicActivity.class);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData(true);
            }
        }, listview);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The first page's response replaces the old items, so they are not mixed with the
                // new ones.
                page = 1;
                getData(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_comments;
    }

    @Override
    protected void onDestroy() {
        stopTime();
        // Drops any tick still queued, so handleMessage does not run for a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
