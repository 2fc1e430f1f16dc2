/*
 * Drives a community screen with a grid of hot topics, a paged list of posts, an unread-notice
 * badge and the user's avatar, all filled from network requests. initRecycle builds the adapters
 * that initListener and the request callbacks later use. initData registers for EventBus and
 * starts the first loads. Pull-to-refresh and load-more share the page counter and postList with
 * gettopiclist. A self-rescheduling Timer and Handler pair counts the seconds the screen stays
 * visible. LINLITIME events report that count and stop it.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ActivtiyGroupAdapter;
import com.zaltetra.beautyHomemhj.adapter.HotTopicAdapter;
import com.zaltetra.beautyHomemhj.adapter.IntestAdapter;
import com.zaltetra.beautyHomemhj.adapter.NewTopicAdapter;
import com.zaltetra.beautyHomemhj.adapter.RecycleViewHotTopicAdapter;
import com.zaltetra.beautyHomemhj.bean.CommunityBean;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Linli.HomeTopicBean;
import com.zaltetra.beautyHomemhj.bean.Linli.TopicListBean;
import com.zaltetra.beautyHomemhj.bean.ManageBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.UserInfoBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.CommentsDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.HotCommentsActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.ManageActivity;
import com.zaltetra.beautyHomemhj.ui.Post_MessageActivity;
import com.zaltetra.beautyHomemhj.ui.TopicActivity;
import com.zaltetra.beautyHomemhj.ui.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Edu_FragmentB extends UIFragment {
    @BindView(R.id.recycle_view_hot_topic)
    RecyclerView recycleViewHotTopic;
    @BindView(R.id.recycle_view_interest)
    RecyclerView recycleViewInterest;
    @BindView(R.id.recycle_view_topic_list)
    RecyclerView recycleViewTopicList;
    @BindView(R.id.tv_hot_posting)
    TextView tvHotPosting;
    @BindView(R.id.tv_my_new_posting)
    TextView tvMyNewPosting;
    @BindView(R.id.fab)
    ImageView fab;
    @BindView(R.id.iv_person_icon)
    ImageView ivPersonIcon;
    @BindView(R.id.num_red)
    TextView num_red;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.rl_hot_topic)
    RelativeLayout rlHotTopic;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_activity_group)
    RecyclerView recycle_activity_group;

    private HotTopicAdapter hotTopicListAdapter;
    private NewTopicAdapter newTopicAdapter;
    private RecycleViewHotTopicAdapter hotTopicAdapter;
    private IntestAdapter intestAdapter;
    private ActivtiyGroupAdapter activtiyGroupAdapter;
    /**
     * Next page for gettopiclist to request. onRefresh resets it to 1, load-more increments it
     * first, and a failed load-more decrements it again.
     */
    private int page = 1;


    /**
     * Started once in initanim and never stopped in this class.
     */
    private AnimationDrawable anim;
    private CommunityBean.DataBean bean;

    /**
     * Handles four views. The fab and the notice icon first post LINLITIME, so the visit time is
     * reported before leaving. The two posting tabs swap which adapter the post list shows.
     */
    @OnClick({R.id.fab, R.id.iv_notice, R.id.tv_my_new_posting, R.id.tv_hot_posting})
    public void onClick(View v) {

        // With no login, a short toast is shown and the login screen opens instead of the posting
        // screen.
        if (v == fab) {
            EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.LINLITIME));
            if (CommTools.getLoginStatus()) {
                ActivityUtils.startActivity(Post_MessageActivity.class);
            } else {
                ToastUtils.showShort("请先登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }
        }
        // Unlike the fab branch, no toast is shown here before opening the login screen.
        if (v == ivNotice) {
            EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.LINLITIME));
            if (CommTools.getLoginStatus()) {
                ActivityUtils.startActivity(ManageActivity.class);
            } else {
                ActivityUtils.startActivity(LoginActivity.class);
            }

        }
        // Hides the hot topic grid and points the post list at newTopicAdapter. Paging and refresh
        // callbacks elsewhere only touch hotTopicListAdapter.
        if (v == tvMyNewPosting) {
            tvMyNewPosting.setBackgroundResource(R.drawable.shape_white_bg_7dp);
            tvHotPosting.setBackground(null);
            recycleViewHotTopic.setVisibility(View.GONE);
            recycleViewTopicList.setAdapter(newTopicAdapter);
        }
        // Restores the grid and the hot list adapter. The post list's layout manager is kept,
        // since only the adapter changes.
        if (v == tvHotPosting) {
            tvHotPosting.setBackgroundResource(R.drawable.shape_white_bg_7dp);
            tvMyNewPosting.setBackground(null);
            recycleViewHotTopic.setVisibility(View.VISIBLE);
            recycleViewTopicList.setAdapter(hotTopicListAdapter);
        }
    }

    /**
     * Passes an empty arguments Bundle; nothing in this class reads arguments back.
     */
    public static Edu_FragmentB newInstance() {
        Bundle args = new Bundle();
        Edu_FragmentB fragment = new Edu_FragmentB();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept in the same order as hotTopicListAdapter's data so that click positions from that
     * adapter index it directly.
     */
    private List<TopicListBean.DataBeanX.DataBean> postList;
    /**
     * Full topic list from the last hot-topic response, with the "more topics" entry appended. The
     * grid click listener looks up topic ids in it by grid position.
     */
    private List<HomeTopicBean.DataBean.TopicBean> hotTopics;
    /**
     * Cells actually shown in the grid: up to three topics plus the "more topics" cell.
     */
    private List<HomeTopicBean.DataBean.TopicBean> hotTopicCells;

    /**
     * Creates the lists before initRecycle builds the adapters. initListener and the callbacks
     * dereference those adapters, so this setup has to have run first.
     */
    @Override
    protected void initView() {
        postList = new ArrayList<>();
        hotTopicCells = new ArrayList<>();
        QMUIStatusBarHelper.setStatusBarLightMode(getAttachActivity());
        initanim();
        initRecycle();

    }

    /**
     * Casts the notice icon's background, so the layout must give iv_notice an AnimationDrawable
     * background, or the cast throws ClassCastException.
     */
    private void initanim() {
        anim = (AnimationDrawable) ivNotice.getBackground();
        anim.start();
    }


    /**
     * Seconds counted since the fragment was created. Nothing here resets it, so time keeps adding
     * up across pause and resume cycles.
     */
    private int seconds;
    /**
     * Formatted as the count plus "s", e.g. "12s" after twelve ticks. It stays null until the
     * first tick.
     */
    private String visittime;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Runs on the thread that created the fragment. Each message stores the latest count and
     * chains the next one-shot tick while the timer still exists. stopTime nulls the timer, which
     * breaks the chain.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            visittime = msg.arg1 + "s";
            if (timer != null) {
                startTime();
            }
        }
    };

    /**
     * The topic list is vertical, and its first adapter is the hot list to match the default tab.
     * The hot topic grid uses two columns. The interest and activity-group lists go through
     * CommTools.InitRecyclerView with 2 as the argument.
     */
    private void initRecycle() {
        hotTopicListAdapter = new HotTopicAdapter(R.layout.item_hot_topic_list, new ArrayList<>());
        newTopicAdapter = new NewTopicAdapter(R.layout.item_hot_topic_list, new ArrayList<>());
        recycleViewTopicList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycleViewTopicList.setAdapter(hotTopicListAdapter);

        hotTopicAdapter = new RecycleViewHotTopicAdapter(R.layout.item_hot_topic, new ArrayList<>());
        CommTools.InitGridRecyclerView(getAttachActivity(), recycleViewHotTopic, 2, false);
        recycleViewHotTopic.setAdapter(hotTopicAdapter);

        CommTools.InitRecyclerView(getAttachActivity(), recycleViewInterest, 2);
        intestAdapter = new IntestAdapter(R.layout.item_interest, new ArrayList<>());
        recycleViewInterest.setAdapter(intestAdapter);
        CommTools.InitRecyclerView(getAttachActivity(), recycle_activity_group, 2);
        activtiyGroupAdapter = new ActivtiyGroupAdapter(R.layout.item_activity_group, new ArrayList<>());
        recycle_activity_group.setAdapter(activtiyGroupAdapter);
    }

    /**
     * Registers this fragment as a subscriber so Event receives MessageEventBus posts. The hot
     * topics and the first page of posts load regardless of login. The badge count and user info
     * load only when logged in.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        gethotlist();
        gettopiclist(true);
        if (CommTools.getLoginStatus()) {
            getData();
            requestUserInfo22();
        }
        // Reports a page_enter data point marking entry from the home page to the topic post page,
        // with an empty relate_id.
        DataPointBean bean = new DataPointBean();
        bean.enter_from = "HomePage";
        bean.enter_to = "TopicPostPage";
        bean.relate_id = "";
        CommModer.SellingPoints(getActivity(), "page_enter", "", bean);
    }

    /**
     * Restarts counting each time the fragment becomes visible. The seconds total continues from
     * where it stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        startTime();
    }

    /**
     * Cancelling here keeps the timer from counting while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopTime();
    }

    /**
     * Schedules a single tick one second out, not a repeating task. The handler calls this again
     * after each tick, which gives a one-second cadence. Example: three ticks make seconds 3 and
     * visittime "3s".
     */
    private void startTime() {
        if (timer == null) {
            timer = new Timer();
        }
        // A fresh TimerTask is needed on each call, because a TimerTask that has already been
        // scheduled cannot be scheduled again.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                seconds++;
                Message message = Message.obtain();
                message.arg1 = seconds;
                mHandler.sendMessage(message);
            }
        };
        timer.schedule(timerTask, 1000);
    }

    /**
     * Cancels the timer and drops any tick message still queued. Nulling the timer makes the
     * handler skip rescheduling, and the next startTime builds a new Timer.
     */
    private void stopTime() {
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        timer = null;
    }

    /**
     * @param isrersh true replaces the list with the first page, false appends the next page
     */
    private void gettopiclist(final boolean isrersh) {
        // topic_id 0 together with the current page number selects the posts to fetch.
        HttpParams params = new HttpParams();
        params.put("topic_id", 0);
        params.put("page", page);

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().topicpostList, params, new DialogCallback<TopicListBean>(getAttachActivity(), TopicListBean.class) {
            // Overridden with an empty body, so the base DialogCallback onStart is never called
            // for this request.
            @Override
            public void onStart(Request<TopicListBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<TopicListBean> response) {
                super.onSuccess(response);
                // A status other than 1 counts as failure. On refresh nothing changes on failure.
                // On load-more the page is rolled back and a retry offered.
                if (response.body().getStatus() == 1) {
                    if (isrersh == false) {
                        // The fetched page is dropped and loading ends once the adapter already
                        // holds getTotal() items. Otherwise the page is appended to both the
                        // adapter and postList, keeping them aligned.
                        if (hotTopicListAdapter.getData().size() >= response.body().getData().getTotal()) {
                            hotTopicListAdapter.loadMoreEnd();
                        } else {
                            hotTopicListAdapter.loadMoreComplete();
                            hotTopicListAdapter.addData(response.body().getData().getData());
                            // postList mirrors the adapter rows so that click positions can index
                            // it directly.
                            postList.addAll(response.body().getData().getData());
                        }
                    } else {
                        // On refresh, postList is rebuilt from the response so it lines up with
                        // the new adapter data from setNewData.
                        postList.clear();
                        if (response.body().getData().getData().size() == 0) {
                            hotTopicListAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) recycleViewTopicList.getParent());
                        }else {
                            for (TopicListBean.DataBeanX.DataBean bean : response.body().getData().getData()) {
                                postList.add(bean);
                            }
                        }
                        hotTopicListAdapter.setNewData(response.body().getData().getData());
                    }
                } else if (isrersh == false) {
                    page--;
                    hotTopicListAdapter.loadMoreFail();
                }
            }

            // Network or parse errors get the same rollback as a bad status, but only for
            // load-more requests.
            @Override
            public void onError(Response<TopicListBean> response) {
                super.onError(response);
                if (isrersh == false) {
                    page--;
                    hotTopicListAdapter.loadMoreFail();
                }
            }

            // Ends the pull-to-refresh animation whether the request succeeded or failed. The null
            // check covers a layout that is no longer bound.
            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

        });
    }

    /**
     * Requests the hot topic index with type 0. On success it fills the grid with its leading
     * cells and saves the full list in hotTopics for click lookups.
     */
    private void gethotlist() {
        HttpParams params = new HttpParams();
        params.put("type", 0);

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().topicindex, params, new DialogCallback<HomeTopicBean>(getAttachActivity(), HomeTopicBean.class) {
            // The base onStart runs only when no pull-to-refresh is in progress. A refresh already
            // shows its own indicator.
            @Override
            public void onStart(Request<HomeTopicBean, ? extends Request> request) {
                if (!refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<HomeTopicBean> response) {
                super.onSuccess(response);
                // An empty topic list hides the whole hot-topic section. A non-1 status shows the
                // server message as a toast and leaves the grid unchanged.
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getTopic().size() == 0) {
                        rlHotTopic.setVisibility(View.GONE);
                    } else {
                        rlHotTopic.setVisibility(View.VISIBLE);
                        // The synthetic cell has hot_recommend 0 and a title made from "#" plus
                        // the more-topics text. The click listener opens the full topic list when
                        // the last cell is tapped.
                        HomeTopicBean.DataBean.TopicBean topicBean = new HomeTopicBean.DataBean.TopicBean();
                        topicBean.setTitle("#" + "更多话题");
                        topicBean.setHot_recommend(0);
                        List<HomeTopicBean.DataBean.TopicBean> topic = response.body().getData().getTopic();
                        // The grid shows at most three topics followed by the synthetic "more
                        // topics" cell. For example, five topics become four cells.
                        // hotTopicCells is only appended to here, so it must be emptied or
                        // replaced before each reload, as onRefresh does.
                        if (topic.size() > 3) {
                            for (int i = 0; i < 3; i++) {
                                hotTopicCells.add(topic.get(i));
                            }
                        } else {
                            hotTopicCells.addAll(topic);
                        }
                        hotTopicCells.add(topicBean);
                        // The synthetic entry is also added to the full list kept in hotTopics,
                        // so both lists end with it.
                        response.body().getData().getTopic().add(topicBean);
                        // The response count goes to the adapter alongside the cells.
                        hotTopicAdapter.setCount(response.body().getData().getCount());
                        // This list already includes the synthetic entry appended just above, so
                        // its last index also maps to "more topics".
                        hotTopics = response.body().getData().getTopic();
                        hotTopicAdapter.setNewData(hotTopicCells);

                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


    /**
     * Runs on the main thread, so it can touch views directly. A single event can match only one
     * branch, since each compares against a different event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> integerMessageEventBus) {
        if (integerMessageEventBus.getEventType() == EventType.REFRESH_NOTIFIE) {
            if (CommTools.getLoginStatus()) {
                getData();
            }
        }
        // Sends the accumulated visit time as an all_page_last_time data point for TopicPostPage,
        // then stops the timer until the next onResume.
        if (integerMessageEventBus.getEventType() == EventType.LINLITIME) {
            DataPointBean dataPointBean = new DataPointBean();
            dataPointBean.page = "TopicPostPage";
            CommModer.SellingPoints(getActivity(), "all_page_last_time", visittime, dataPointBean);
            stopTime();
        }
        if (integerMessageEventBus.getEventType() == EventType.REFRESH_AVATAR) {
            requestUserInfo22();
        }
        if (integerMessageEventBus.getEventType() == EventType.REFRESH_HOMEA_B) {
            // autoRefresh starts the refresh animation, which triggers the onRefresh listener set
            // up in initListener.
            refreshLayout.autoRefresh();
        }
        if (integerMessageEventBus.getEventType() == EventType.REFRESH_TOPICLIST) {
            // autoRefresh is posted 150 ms later instead of being called right away.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            }, 150);

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.edu_fragmentb;
    }

    /**
     * Requests the current user's info. On success CommTools stores it, and any non-null avatar is
     * loaded into the person icon. A non-1 status shows the server message as a toast.
     */
    private void requestUserInfo22() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(getAttachActivity(), UserInfoBean.class) {
            @Override
            public void onStart(Request<UserInfoBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    CommTools.setUserMessage(response.body());
                    if (response.body().getData().getAvatar() != null) {
                        CommTools.showImg(getAttachActivity(), response.body().getData().getAvatar(), ivPersonIcon, 0);
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Loads message categories to drive the unread badge. Its onStart is empty, so the base
     * onStart is not called. A non-1 status leaves the badge as it was.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().message_index, params, new DialogCallback<ManageBean>(getAttachActivity(), ManageBean.class) {
            @Override
            public void onStart(Request<ManageBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<ManageBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {

                    List<ManageBean.DataBean> data = response.body().getData();
                    // Sums the per-category counts. Zero hides the badge; 100 or more shows "99+".
                    // Example: categories with 40 and 70 give 110 and show "99+", while 3 and 4
                    // show "7".
                    int count = 0;
                    for (int i = 0; i < data.size(); i++) {
                        count += data.get(i).getCount();
                    }
                    if (count == 0) {
                        num_red.setVisibility(View.GONE);
                    } else {
                        num_red.setVisibility(View.VISIBLE);
                        if (count >= 100) {
                            num_red.setText("99+");
                        } else {
                            num_red.setText(count + "");
                        }

                    }
                }
            }
        });
    }

    /**
     * Needs hotTopicListAdapter and hotTopicAdapter from initRecycle, as every listener here is
     * attached to them or to the refresh layout.
     */
    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The hot topic list is replaced first, because its response only appends to it.
                // The post list is cleared when its response arrives.
                hotTopicCells = new ArrayList<>();

                gethotlist();
                // Reset before the call because gettopiclist reads page when it builds its
                // parameters.
                page = 1;
                gettopiclist(true);


                if (CommTools.getLoginStatus()) {
                    getData();
                    requestUserInfo22();
                }
            }
        });


        // Uses BaseQuickAdapter's load-more support on recycleViewTopicList. gettopiclist(false)
        // ends each attempt with loadMoreComplete, loadMoreEnd or loadMoreFail.
        hotTopicListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // page is incremented before the request and is rolled back if the request
                // fails.
                page++;
                gettopiclist(false);

            }
        }, recycleViewTopicList);


        // Each tap first posts LINLITIME, so the visit time is reported before a new screen opens.
        hotTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.LINLITIME));
                // The last cell is the appended "more topics" entry. Other positions index
                // hotTopics, which shares its first three items, in order, with the displayed
                // hotTopicCells list.
                if (adapter.getData().size() - 1 == position) {
                    DataPointBean dataPointBean = new DataPointBean();
                    CommModer.SellingPoints(getActivity(), "topic_more", "", dataPointBean);
                    ActivityUtils.startActivity(HotCommentsActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", hotTopics.get(position).getId());
                    ActivityUtils.startActivity(bundle, TopicActivity.class);
                }
            }
        });
        // Only taps on the video image react. They open the video player with that post's video
        // URL and 0, 0 transition resources.
        hotTopicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.LINLITIME));
                if (view.getId() == R.id.video_img) {
                    Bundle bundle = new Bundle();
                    // position indexes postList, which is filled in the same order as the adapter
                    // data.
                    bundle.putString("url", postList.get(position).getVideo().getUrl());
                    ActivityUtils.startActivity(bundle, VideoPlayActivity.class, 0, 0);
                }
            }
        });
        // Opening a post needs a login. Otherwise a toast is shown and the login screen opens.
        hotTopicListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.LINLITIME));
                // Logs a post_info data point with the post id, then opens the comments detail
                // screen for the same id.
                if (CommTools.getLoginStatus()) {
                    DataPointBean dataPointBean = new DataPointBean();
                    // The same index rule applies: postList must stay in step with the
                    // hotTopicListAdapter rows.
                    dataPointBean.post_id = postList.get(position).getId();
                    CommModer.SellingPoints(getActivity(), "post_info", "", dataPointBean);

                    Bundle bundle = new Bundle();
                    bundle.putInt("id", postList.get(position).getId());
                    ActivityUtils.startActivity(bundle, CommentsDetailsActivity.class);
                } else {

                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }


            }
        });
    }
}
