/*
 * Shows collected articles in a staggered grid, wrapping each server record as a
 * MultipleItem_My_Collect_Words before it reaches the adapter. The first load, pull-to-refresh,
 * load-more and a REFRESH_COLLECT_LIST event all go through getCollectSoft. They share the page
 * field and the listData list. Callers that reload page 1 must clear listData first, because the
 * success callback only appends to it. The fragment registers with EventBus in initData and
 * unregisters in onDestroyView, so refresh events reach it only while its view exists.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.MultipleItem_My_Collect_Words;
import com.zaltetra.beautyHomemhj.adapter.MyCollectWordsAdapter;
import com.zaltetra.beautyHomemhj.bean.MyCollectWordsBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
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

/**
 * 文章收藏
 */
public class MyCollectWordsFragment extends UIFragment {

    @BindView(R.id.recycle_collect_ships)
    RecyclerView recycleCollectWords;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyCollectWordsAdapter adapter;
    private View emptyview;

    /**
     * The adapter's backing list after the first page: setNewData receives this list, and later
     * pages add to it and call notifyDataSetChanged.
     */
    List<MultipleItem_My_Collect_Words> listData;

    private int page=1;

    //临时变量
    List<MyCollectWordsBean.DataBeanX.DataBean> tempBean;

    //数据集合
    List<MyCollectWordsBean.DataBeanX.DataBean> wordsBeans;

    public static MyCollectWordsFragment newInstance() {
        Bundle args = new Bundle();
        MyCollectWordsFragment fragment = new MyCollectWordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect_ships;
    }

    @Override
    protected void initView() {

        initRecyle();
        listData= new ArrayList<>();
        tempBean= new ArrayList<>();
        wordsBeans= new ArrayList<>();
    }

    private void initRecyle() {
        // This adapter takes only a data list; the item layouts are not passed here.
        adapter = new MyCollectWordsAdapter(new ArrayList<>());
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recycleCollectWords.setLayoutManager(manager);
        recycleCollectWords.setAdapter(adapter);
        emptyview= LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_emptyview,null);
    }

    @Override
    protected void initData() {
        // Registered before the first request and paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        getCollectSoft(true);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }



    /**
     * ThreadMode.MAIN delivers the event on the main thread, as the adapter calls below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> bus) {
        if (bus.getEventType() == EventType.REFRESH_COLLECT_LIST) {
            // Same reset as pull-to-refresh, but with showLoading true so the progress dialog may
            // show.
            page = 1;
            listData.clear();
            // Clearing listData before notifying keeps the adapter from drawing stale rows while
            // page 1 reloads.
            adapter.notifyDataSetChanged();
            getCollectSoft(true);
        }
    }
    private void getCollectSoft(boolean showLoading) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Clears the previous batch; the success callback then swaps in the new response list.
        tempBean.clear();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().collectWords, params, new DialogCallback<MyCollectWordsBean>(getAttachActivity(), MyCollectWordsBean.class) {
            @Override
            public void onStart(Request<MyCollectWordsBean, ? extends Request> request) {
                if (showLoading && !refreshLayout.isRefreshing() ) {
                    super.onStart(request);
                }
            }
            @Override
            public void onSuccess(Response<MyCollectWordsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    tempBean=response.body().getData().getData();
                    // This endpoint reports current_page directly on the data object, not through
                    // a paginator.
                    if (response.body().getData().getCurrent_page() == 1) {

                        // No clear happens here. A page-1 reply extends listData, so it relies on
                        // refresh or the event having emptied it beforehand.
                        for (int i = 0; i <tempBean.size() ; i++) {
                            if (tempBean.get(i).getType()==1){
                                listData.add(new MultipleItem_My_Collect_Words(2,tempBean.get(i)));
                            }
                            if (tempBean.get(i).getType()==2){
                                listData.add(new MultipleItem_My_Collect_Words(2,tempBean.get(i)));

                            }
                        }

                        // An empty first page attaches the empty view, and setNewData still runs
                        // with the empty listData.
                        if (response.body().getData().getData().size() == 0){
                            adapter.setEmptyView(emptyview);
                        }else {

                            wordsBeans.addAll(tempBean);

                        }
                        // Hands listData itself to the adapter, which is why later pages can add
                        // to it directly.
                        adapter.setNewData(listData);
                    } else {
                        // Paging here ends when a page returns no records, not by comparing
                        // against a total. So the last non-empty page triggers one more request,
                        // which returns empty and ends load-more.
                        if (tempBean.size() == 0) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                            for (int i = 0; i <tempBean.size() ; i++) {
                                // As on the first page, server types 1 and 2 are both wrapped
                                // as item type 2.
                                if (tempBean.get(i).getType()==1){
                                    listData.add(new MultipleItem_My_Collect_Words(2,tempBean.get(i)));
                                }
                                if (tempBean.get(i).getType()==2){
                                    listData.add(new MultipleItem_My_Collect_Words(2,tempBean.get(i)));
                                }
                            }

                            wordsBeans.addAll(tempBean);
                            // The rows were added to listData rather than through addData, so a
                            // full notify is needed to show them.
                            adapter.notifyDataSetChanged();

                        }
                    }
                } else if (page > 1) {
                    // Reverts the increment made by load-more so the failed page is retried on the
                    // next attempt.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<MyCollectWordsBean> response) {
                super.onError(response);
                // A transport failure on a later page rolls back the same way; a failed page 1
                // leaves page at 1.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Null once the view is unbound; finishRefresh stops the header after every
                // outcome.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

            }
        });
    }


    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the call so getCollectSoft sends the next page.
                page++;
                getCollectSoft(false);
            }
        }, recycleCollectWords);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Emptied here because the page-1 success path only appends to listData.
                listData.clear();
                adapter.notifyDataSetChanged();
                getCollectSoft(false);
            }
        });
    }
}
