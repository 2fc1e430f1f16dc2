/*
 * Shows one topic: a header with image, title and a blurred background from topic_info, and a
 * paged list of its posts from topicpostList in HotTopicAdapter. initData reads the topic id from
 * the "id" extra, registers for EventBus and starts both requests. The post callbacks keep
 * recordslist in step with the adapter rows, and item clicks read post ids from it.
 * Pull-to-refresh and a REFRESH_TOPICLIST event clear the list and reload page 1, while the
 * adapter's load-more listener fetches the next page. page is shared by all of these paths and
 * decides which page getData requests.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.zaltetra.beautyHomemhj.adapter.HotTopicAdapter;
import com.zaltetra.beautyHomemhj.bean.Linli.TopicListBean;
import com.zaltetra.beautyHomemhj.bean.Topic_infoBean;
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

public class TopicActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.record_list)
    RecyclerView listview;
    @BindView(R.id.img_post)
    ImageView img_post;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_shop)
    ImageView head_imageView;
    @BindView(R.id.bg_img)
    ImageView bg_img;
    @BindView(R.id.title)
    TextView tv_title;
    private HotTopicAdapter hotTopicListAdapter;
    /**
     * 1-based page number sent with each list request.
     */
    private int page = 1;
    /**
     * Defaults to 0 when the intent has no extras; initData then requests nothing, but a later
     * pull-to-refresh still sends 0.
     */
    private int topic_id;
    /**
     * Filled from topic_info and passed to Post_MessageActivity; it is null if the post button is
     * tapped before the details arrive.
     */
    private String title;
    private String url;
    private String imgurl;

    /**
     * Mirrors the adapter rows in the same order; the item click listener looks up post ids here
     * by position, so every path that changes the adapter data changes this list the same way.
     */
    private List<TopicListBean.DataBeanX.DataBean> recordslist = new ArrayList<>();

    @OnClick({R.id.img_post})
    public void OnClick(View view) {
        if (view.getId() == R.id.img_post) {
            // Users who are not logged in are sent to LoginActivity instead of the post editor.
            if (CommTools.getLoginStatus()) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", topic_id);
                bundle.putString("title", title);
                ActivityUtils.startActivity(bundle, Post_MessageActivity.class);
            } else {
                ToastUtils.showShort("请先登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic;
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {
        hotTopicListAdapter = new HotTopicAdapter(R.layout.item_hot_topic_list, new ArrayList<>());
        CommTools.InitRecyclerView(this, listview, 4);
        listview.setAdapter(hotTopicListAdapter);
    }

    private void initTop() {
        // Alpha 0 makes the top bar background transparent over the header.
        topbar.setBackgroundAlpha(0);
        topbar.addLeftImageButton(R.drawable.hot_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(TopicActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Registration is what lets Event receive REFRESH_TOPICLIST.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            topic_id = bundle.getInt("id");
            // Bundle.getInt returns 0 for a missing key, so a bundle without "id" requests topic
            // 0.
            getDetails(bundle.getInt("id"));
            getData(false);
        }
    }

    private void getDetails(int id) {

        HttpParams params = new HttpParams();
        params.put("topic_id", id, new boolean[0]);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().topic_info, params, new DialogCallback<Topic_infoBean>(this, Topic_infoBean.class) {
            @Override
            public void onSuccess(Response<Topic_infoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    CommTools.showImg(TopicActivity.this, response.body().getData().getPic().getUrl(), head_imageView, 2);
                    tv_title.setText(response.body().getData().getTitle());
                    title = response.body().getData().getTitle();

                    // The bitmap download runs on a new thread; the result goes to handler as what
                    // 0, so the blur and setImageBitmap happen on the thread that created handler.
                    new Thread(()->{
                        Bitmap bitMBitmap = CommTools.getBitMBitmap(response.body().getData().getPic().getUrl());
                        Message message = Message.obtain();
                        message.what = 0;
                        message.obj = bitMBitmap;
                        handler.sendMessage(message);
                    }).start();
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> event) {
        // Same reset as pull-to-refresh, but without reloading the details and with
        // DialogCallback's onStart running, since refreshLayout is not refreshing.
        if (event.getEventType() == EventType.REFRESH_TOPICLIST) {
            recordslist.clear();
            hotTopicListAdapter.setNewData(new ArrayList<>());
            page = 1;
            getData(false);
        }
    }

    private void getData(boolean misload) {
        HttpParams params = new HttpParams();
        params.put("topic_id", topic_id, new boolean[0]);
        params.put("page", page, new boolean[0]);

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().topicpostList, params, new DialogCallback<TopicListBean>(this, TopicListBean.class) {
            @Override
            public void onStart(Request<TopicListBean, ? extends Request> request) {
                // DialogCallback's onStart is skipped for load-more and for pull-to-refresh, so it
                // only runs for the first load and for event reloads.
                if (!misload && !refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<TopicListBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {

                    if (misload) {
                        // Adds the fetched page, then compares the number of loaded posts
                        // against the total to decide whether paging ends.
                        hotTopicListAdapter.addData(response.body().getData().getData());
                        recordslist.addAll(response.body().getData().getData());
                        // Example: with total 45, 40 rows already shown plus 5 added makes 45, so
                        // loadMoreEnd stops paging; 30 of 45 gives loadMoreComplete and allows
                        // another page.
                        if (hotTopicListAdapter.getData().size() >= response.body().getData().getTotal()) {
                            hotTopicListAdapter.loadMoreEnd();
                        } else {
                            hotTopicListAdapter.loadMoreComplete();
                        }
                    } else {
                        // This path appends to recordslist without clearing it; the refresh and
                        // event paths clear it first, and on the first load it starts empty.
                        if (response.body().getData().getData().size() > 0) {
                                hotTopicListAdapter.setNewData(response.body().getData().getData());
                            for (TopicListBean.DataBeanX.DataBean DataBean : response.body().getData().getData()) {
                                recordslist.add(DataBean);
                            }
                        } else {
                            // listview's parent is passed for inflating the empty layout when the
                            // page has no posts.
                            hotTopicListAdapter.setEmptyView(R.layout.layout_emptyview, ((ViewGroup) listview.getParent()));
                        }
                    }
                }
            }

            @Override
            public void onError(Response<TopicListBean> response) {
                super.onError(response);
                // Only a failed load-more undoes the page increment and shows the adapter's
                // failure state; other failures leave page and rows unchanged.
                if (misload) {
                    page--;
                    hotTopicListAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error; refreshLayout is null once the binding has been
                // cleared.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Created as a field, so it is bound to the looper of the thread that constructs the activity;
     * handleMessage only acts on what 0.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 0:
                    // bg_img is null after the binding is cleared, so a late download result is
                    // dropped.
                    if (bg_img == null) {
                        break;
                    }
                    Bitmap bitmap = CommTools.blurBitmap((Bitmap) message.obj, getActivity()); //模糊处理
                    bg_img.setImageBitmap(bitmap);//将模糊后的图片显示在imageView上
                    break;
            }
        }
    };

    @Override
    protected void initListener() {
        hotTopicListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CommTools.getLoginStatus()) {
                    Bundle bundle = new Bundle();
                    // Opens the post detail with the id from recordslist at the clicked position,
                    // and only when the user is logged in.
                    bundle.putInt("id", recordslist.get(position).getId());
                    ActivityUtils.startActivity(bundle, CommentsDetailsActivity.class);
                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        });
        hotTopicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.video_img) {
                    Bundle bundle = new Bundle();
                    // Reads the video url from the adapter's own data rather than from
                    // recordslist.
                    bundle.putString("url", hotTopicListAdapter.getData().get(position).getVideo().getUrl());
                    ActivityUtils.startActivity(bundle, VideoPlayActivity.class, 0, 0);
                }
            }
        });
        hotTopicListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page advances before the request, and a failed load-more rolls it back.
                page++;
                getData(true);
            }
        }, listview);

        // Also reloads the topic details; DialogCallback's onStart is skipped for the list request
        // because the layout is refreshing.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                recordslist.clear();
                hotTopicListAdapter.setNewData(new ArrayList<>());
                page = 1;
                getData(false);
                getDetails(topic_id);
            }
        });
    }

}
