/*
 * Shows a searchable list of topics and hands the one the user taps back to another screen through
 * EventBus. The base activity calls these hooks: initView sets up the top bar and an empty list,
 * initData loads the hot-topic list, and initListener wires the keyboard search, row taps and
 * load-more paging, all over the same adapter. The topic list mirrors the rows on screen, and page
 * tracks which search page was fetched last. A new search clears topic and resets page to 1,
 * load-more adds one to page, and a failed load-more takes it back.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.ClearEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ChooseTopicAdapter;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.Linli.HomeTopicBean;
import com.zaltetra.beautyHomemhj.bean.Linli.SeacherTopicBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择话题
 */

public class ChooseHuaTiActivity extends UIActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.edit_seachshop)
    ClearEditText edit_seachshop;
    @BindView(R.id.tv_seacher)
    TextView tv_seacher;


    /**
     * Row taps read their item from this adapter, so whatever it holds is what the user can pick.
     */
    private BaseQuickAdapter adapter;
    /**
     * Copy of the topics on screen; a fresh search clears it and rebuilds the adapter's rows from
     * it.
     */
    private List<HomeTopicBean.DataBean.TopicBean> topic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_huati;
    }

    @Override
    protected void initView() {
        // Must exist before initData's callback adds hot topics to it.
        topic = new ArrayList<>();

        initTop();
        initRecyclerView();
    }


    private void initRecyclerView() {
        // Starts with an empty list because the rows only arrive later, from the network
        // callbacks.
        adapter = new ChooseTopicAdapter(R.layout.item_choosetopic, new ArrayList());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }


    private void initTop() {
        topbar.setTitle("选择话题");

        //返回上一层
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes this screen without posting any topic, so nothing reaches
                        // subscribers.
                        ActivityUtils.finishActivity(ChooseHuaTiActivity.class);
                    }
                });

        // Alpha 0 hides the top bar's bottom divider line.
        topbar.setBottomDividerAlpha(0);
    }

    @Override
    protected void initData() {
        gethotlist();
    }

    /**
     * 获取热门话题
     */
    private void gethotlist() {
        HttpParams params = new HttpParams();
        params.put("type", 1);

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().topicindex,
                params,
                new DialogCallback<HomeTopicBean>(ChooseHuaTiActivity.this, HomeTopicBean.class) {
                    @Override
                    public void onSuccess(Response<HomeTopicBean> response) {
                        super.onSuccess(response);

                        // Only status 1 counts as success; any other status shows the server's
                        // message and leaves the list as it is.
                        if (response.body().getStatus() == 1) {

                            if (response.body().getData().getTopic().size() == 0) {
                                // The empty view is attached under the list's parent, so the empty
                                // state sits where the list is.
                                adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                            } else {
                                // Copies the hot topics into topic as well, so topic matches the
                                // rows shown.
                                for (HomeTopicBean.DataBean.TopicBean bean : response.body().getData().getTopic()) {
                                    topic.add(bean);
                                }
                                adapter.setNewData(response.body().getData().getTopic());
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                }
        );

    }

    @Override
    protected void initListener() {
        edit_seachshop.setOnEditorActionListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 取当前列表中显示的条目
                HomeTopicBean.DataBean.TopicBean item = (HomeTopicBean.DataBean.TopicBean) adapter.getItem(position);

                CommEventBusBean bean = new CommEventBusBean();
                bean.topic_id = item.getId();
                bean.topic_name = item.getTitle();
                // The subscriber gets the id and title tagged CHOOSETOPIC, and then the screen
                // closes.
                EventBus.getDefault().post(new MessageEventBus<CommEventBusBean>(EventType.CHOOSETOPIC, bean));
                finish();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is increased before the request; getSeacher(false) lowers it again if the
                // server reports failure.
                page++;
                getSeacher(false);
            }
        }, list);

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search; the method returns false in every
        // case, so the action is not marked as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            tv_seacher.setText("搜索结果");

            // Clearing topic and resetting page makes each search start over, so results from two
            // searches never mix.
            topic.clear();
            page = 1;
            getSeacher(true);

        }
        return false;
    }

    /**
     * 1-based number of the last search page requested.
     */
    private int page = 1;

    /**
     * 获取搜索结果
     */
    private void getSeacher(boolean isResh) {
        HttpParams params = new HttpParams();
        // The search text and page number go as query parameters.
        params.put("title", edit_seachshop.getText().toString());
        params.put("page", page);

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().topiclist,
                params,
                new DialogCallback<SeacherTopicBean>(ChooseHuaTiActivity.this, SeacherTopicBean.class) {

                    @Override
                    public void onStart(Request<SeacherTopicBean, ? extends Request> request) {
                        // Only a fresh search runs the base onStart; load-more requests skip it.
                        if (isResh) {
                            super.onStart(request);
                        }
                    }

                    @Override
                    public void onSuccess(Response<SeacherTopicBean> response) {
                        super.onSuccess(response);

                        if (response.body().getStatus() == 1) {

                            // Load-more path: an empty page calls loadMoreEnd so no further pages
                            // are requested; otherwise each result becomes a TopicBean with id,
                            // title and post count, added to both the adapter and topic. E.g. 10
                            // rows on page 2 are appended after page 1's rows.
                            if (!isResh) {
                                if (response.body().getData().getData().size() == 0) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();

                                    List<HomeTopicBean.DataBean.TopicBean> pageTopics = new ArrayList<>();
                                    for (SeacherTopicBean.DataBeanX.DataBean bean : response.body().getData().getData()) {
                                        HomeTopicBean.DataBean.TopicBean b = new HomeTopicBean.DataBean.TopicBean();
                                        b.setId(bean.getId());
                                        b.setTitle(bean.getTitle());
                                        b.setPost_count(bean.getPost_count());
                                        pageTopics.add(b);
                                    }


                                    adapter.addData(pageTopics);
                                    topic.addAll(pageTopics);
                                }

                            } else {
                                // Fresh-search path: an empty result only shows a toast, and the
                                // rows on screen stay unchanged.
                                if (response.body().getData().getData().size() == 0) {
                                    ToastUtils.showShort("暂未找到搜索结果");
                                } else {
                                    for (SeacherTopicBean.DataBeanX.DataBean bean : response.body().getData().getData()) {
                                        HomeTopicBean.DataBean.TopicBean b = new HomeTopicBean.DataBean.TopicBean();
                                        b.setId(bean.getId());
                                        b.setTitle(bean.getTitle());
                                        b.setPost_count(bean.getPost_count());
                                        topic.add(b);
                                    }

                                    // Passing a copy keeps the adapter's list and topic separate,
                                    // so a later addData plus topic.addAll adds each row once to
                                    // each list.
                                    adapter.setNewData(new ArrayList<>(topic));
                                }
                            }


                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                            // On a failed load-more, page is taken back so the retry asks for the
                            // same page, and loadMoreFail marks the footer as failed.
                            if (!isResh) {
                                page--;
                                adapter.loadMoreFail();
                            }
                        }

                    }
                }

        );
    }
}
