/*
 * Shows a paged list of topic posts for one tab, sending a type of 1 for the tab at position 0 and
 * 2 for any other position, always to the topicmyPost url. Four callers load data through getData:
 * initData, the REFRESH_TOPICLIST event, pull-to-refresh and load-more. They share the page
 * counter and the url field. getData either replaces the rows for page 1 or appends a later page.
 * Each success keeps recordslist in step with the adapter rows, because the click handlers read
 * the clicked bean from recordslist by adapter position. initListener uses the adapter that
 * initView creates, so it must run after it.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.HotTopicAdapter;
import com.zaltetra.beautyHomemhj.bean.Linli.TopicListBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.CommentsDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//帖子列表数据
public class Child_Posts_Fragment extends UIFragment {

    /**
     * Filled from the fragment layout by the generated Child_Posts_Fragment_ViewBinding and set
     * back to null when it unbinds.
     */
    @BindView(R.id.record_list)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Draws the rows; created in initRecyclerView and needed by every listener set in
     * initListener.
     */
    private HotTopicAdapter hotTopicListAdapter;
    private String url;
    /**
     * The 1-based page number sent as "page". Load-more raises it before requesting and lowers it
     * again on failure. Refresh and the refresh event reset it to 1.
     */
    private int page = 1;
    /**
     * A copy of the rows the adapter shows, in the same order, so an adapter position indexes it
     * directly.
     */
    private List<TopicListBean.DataBeanX.DataBean> recordslist = new ArrayList<>();

    /**
     * Stores the tab position in the arguments. Every later branch calls
     * getArguments().getInt("position"), so the fragment must be created through this factory or
     * those calls have no Bundle to read.
     */
    public static Child_Posts_Fragment newInstance(int position) {
        Bundle args = new Bundle();
        Child_Posts_Fragment fragment = new Child_Posts_Fragment();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

        initRecyclerView();
    }

    private void initRecyclerView() {
        hotTopicListAdapter = new HotTopicAdapter(R.layout.item_hot_topic_list, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), listview, 4);
        listview.setAdapter(hotTopicListAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_record;
    }


    @Override
    protected void initData() {
        // Paired with the unregister in onDestroyView. EventBus rejects a second registration of
        // the same subscriber, so this must not run twice for one view.
        EventBus.getDefault().register(this);
        // Example: newInstance(0) requests type 1, and newInstance(3) requests type 2; both start
        // at page 1 in replace mode.
        if (getArguments().getInt("position")==0){

            url = CommTools.getUrlConstant().topicmyPost;
            getData(false,1);
        }else{

            url = CommTools.getUrlConstant().topicmyPost;
            getData(false,2);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so a later refresh event cannot call getData
        // against views that are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 切换刷新列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> event) {
        // Only REFRESH_TOPICLIST reloads. It is delivered on the main thread, so it can reset page
        // and touch the adapter directly.
        if (event.getEventType() == EventType.REFRESH_TOPICLIST) {
            page = 1;
            if (getArguments().getInt("position")==0){

                url = CommTools.getUrlConstant().topicmyPost;
                getData(false,1);
            }else{

                url = CommTools.getUrlConstant().topicmyPost;
                getData(false,2);
            }
        }
    }
    /**
     * isload true means append the current page (load-more); false means replace all rows (first
     * load, refresh or event). type is sent alongside page on the same request.
     */
    private void getData(boolean isload,int type) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("page", page);
        OkGoUtils.getNoRequest(url, params, new DialogCallback<TopicListBean>(getAttachActivity(),TopicListBean.class) {
            @Override
            public void onStart(Request<TopicListBean, ? extends Request> request) {
                // The base callback's start handling runs only for a plain first load. It is
                // skipped during load-more and while the pull-to-refresh header is already showing
                // progress.
                if (!isload && !refreshLayout.isRefreshing())
                    super.onStart(request);
            }

            @Override
            public void onSuccess(Response<TopicListBean> response) {
                super.onSuccess(response);
                // A status of 1 means success. Any other status changes nothing on a first load,
                // but rolls back the page on load-more.
                if (response.body().getStatus()==1) {
                    if (isload) {
                        // Compares the rows already shown with the server's total before adding
                        // anything. Example: 20 shown with a total of 20 ends load-more and drops
                        // the fetched rows; 10 shown with a total of 25 appends the new page to
                        // both lists.
                        if (hotTopicListAdapter.getData().size() >= response.body().getData().getTotal()) {
                            hotTopicListAdapter.loadMoreEnd();
                        } else {
                            hotTopicListAdapter.loadMoreComplete();
                            hotTopicListAdapter.addData(response.body().getData().getData());
                            recordslist.addAll(response.body().getData().getData());

                        }
                    } else {
                        // Empties the copy so it matches the replaced adapter rows that follow.
                        recordslist.clear();
                        // An empty first page clears the adapter data and shows the empty layout
                        // inside the list's parent.
                        if (response.body().getData().getData().size()>0){
                            hotTopicListAdapter.setNewData(response.body().getData().getData());
                            // Refills the copy in the same order as the adapter, so positions line
                            // up for the click listeners.
                            for (TopicListBean.DataBeanX.DataBean bean : response.body().getData().getData()) {
                                recordslist.add(bean);
                            }
                        }else{
                            hotTopicListAdapter.setNewData(new ArrayList<>());
                            hotTopicListAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) listview.getParent());

                        }

                    }
                } else if (isload) {
                    // Undoes the increment from onLoadMoreRequested so the next attempt asks for
                    // the same page. Example: a failed request for page 3 sets page back to 2, and
                    // the retry requests 3 again.
                    page -= 1;
                    hotTopicListAdapter.loadMoreFail();
                }

            }

            @Override
            public void onError(Response<TopicListBean> response) {
                super.onError(response);
                if (isload) {
                    // Same rollback when the request itself fails.
                    page -= 1;
                    hotTopicListAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The response can arrive after unbind has nulled refreshLayout. When it is
                // present, the refresh header is stopped whether the request succeeded or failed.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        hotTopicListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a logged-in user opens the post; anyone else sees a toast and is sent to
                // LoginActivity.
                if (CommTools.getLoginStatus()){
                    // Returns if the copy is still empty; otherwise the post id is taken from
                    // recordslist at the clicked position.
                    if (recordslist.size()==0)return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", recordslist.get(position).getId());
                    ActivityUtils.startActivity(bundle, CommentsDetailsActivity.class);

                }else{
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }

            }
        });
        hotTopicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Only the video_img child reacts, passing that row's video url from
                    // recordslist to VideoPlayActivity.
                    case R.id.video_img:
                        Bundle bundle = new Bundle();
                        bundle.putString("url",recordslist.get(position).getVideo().getUrl());
                        ActivityUtils.startActivity(bundle,VideoPlayActivity.class,0,0);
                        break;
                    default:
                        break;
                }
            }
        });
        hotTopicListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before requesting; getData moves it back if the request
                // or its status fails.
                page += 1;
                if (getArguments().getInt("position")==0){
                    url = CommTools.getUrlConstant().topicmyPost;
                    getData(true,1);
                }else{
                    url = CommTools.getUrlConstant().topicmyPost;
                    getData(true,2);
                }
            }
        }, listview);
        // Pull-to-refresh reloads page 1 in replace mode with the same type choice as initData.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging first, so the fresh first page replaces the
                // rows instead of appending to them.
                page = 1;
                if (getArguments().getInt("position")==0){

                    url = CommTools.getUrlConstant().topicmyPost;
                    getData(false,1);
                }else{
                    url = CommTools.getUrlConstant().topicmyPost;
                    getData(false,2);
                }
            }
        });
    }
}
