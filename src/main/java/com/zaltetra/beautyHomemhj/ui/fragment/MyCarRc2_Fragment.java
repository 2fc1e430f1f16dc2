/*
 * Shows the user's cars in one list and the parking records of the selected car in a second, paged
 * list. getData fetches the car list, checks the first car, stores its number in carNo and calls
 * getMyCardRc to load page 1 of that car's records. Tapping a car resets page to 1 and loads that
 * car's records directly. A pull-to-refresh or a REFRESH_MYCARLIST event resets page to 1 and goes
 * back through getData. Reaching the end of the records list increments page and calls getMyCardRc
 * in append mode, which rolls page back on failure. The fragment stays registered on the default
 * EventBus from initData until onDestroyView.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.MyCarRc2Adapter;
import com.zaltetra.beautyHomemhj.adapter.MyCarRcAdapter;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.MyCarListBean;
import com.zaltetra.beautyHomemhj.bean.MyCarRcBean;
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

public class MyCarRc2_Fragment extends UIFragment {


    @BindView(R.id.car_numlist)
    RecyclerView carNumlist;
    @BindView(R.id.rc_list)
    RecyclerView rcList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Adapter of carNumlist, holding the cars; its item click chooses whose records are shown.
     */
    private BaseQuickAdapter adapter;
    /**
     * Adapter of rcList, holding the records of carNo; load-more is attached to it in
     * initListener.
     */
    private BaseQuickAdapter adapter2;
    /**
     * The same list given to the car adapter in getData, so a tapped position indexes the same car
     * here; it is only assigned by a successful car-list response.
     */
    private List<MyCarListBean.DataBeanX.DataBean> data;

    /**
     * Car number sent as car_no by every load-more request; set to the first car by getData and to
     * the tapped car by an item click.
     */
    private String carNo;

    /**
     * Creates the fragment with an empty argument Bundle; nothing is read back from it in this
     * class.
     */
    public static MyCarRc2_Fragment newInstance() {
        Bundle args = new Bundle();
        MyCarRc2_Fragment fragment = new MyCarRc2_Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycar_rc2;
    }





    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new MyCarRc2Adapter(R.layout.item_mycar_rc, new ArrayList<>());
        adapter2 = new MyCarRcAdapter(R.layout.item_card_record, new ArrayList<>());
        CommTools.InitRecyclerView(getActivity(), carNumlist, 2);
        CommTools.InitRecyclerView(getActivity(), rcList, 4);

        carNumlist.setAdapter(adapter);
        rcList.setAdapter(adapter2);
    }

    @Override
    protected void initData() {
        // Registration lasts until onDestroyView, so events reach this fragment only while its
        // views are bound.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }



    /**
     * 1-based records page, sent as the page query on the records URL; reset to 1 before every
     * fresh load and incremented before each load-more.
     */
    private int page=1;

    /**
     * Records received so far for the selected car; each handler that resets page to 1 also clears
     * it.
     */
    private List<MyCarRcBean.DataBeanX.DataBean> recordslist = new ArrayList<>();
    /**
     * Requests one page of records for carno. With isload false the response replaces the adapter
     * contents and may install the empty view. With isload true it is appended and sets the
     * load-more footer state.
     */
    private void getMyCardRc(boolean isload,String carno) {
        HttpParams params = new HttpParams();
        params.put("car_no", carno);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().carParkRecord+"?page="+page, params,
                new DialogCallback<MyCarRcBean>(getActivity(), MyCarRcBean.class) {
                    @Override
                    public void onStart(Request<MyCarRcBean, ? extends Request> request) {

                        // The base onStart runs only for a plain fresh load, not during load-more
                        // and not while the pull header is already refreshing.
                        if(!isload&&!refreshLayout.isRefreshing()){super.onStart(request);}
                    }

                    @Override
                    public void onSuccess(Response<MyCarRcBean> response) {
                        super.onSuccess(response);
                        if(response.body().getStatus()==1) {
                            if(isload){
                                // The page is appended first; once the adapter holds count records
                                // or more, load-more stops.
                                adapter2.addData(response.body().getData().getData());
                                recordslist.addAll(response.body().getData().getData());
                                // For example, with count 25 and pages of 10, the third page
                                // brings the adapter to 25, so loadMoreEnd is called instead of
                                // loadMoreComplete.
                                if(adapter2.getData().size()>=response.body().getData().getCount()){
                                    adapter2.loadMoreEnd();
                                }else {
                                    adapter2.loadMoreComplete();
                                }

                            }else {
                                // An empty first page installs the empty view; setNewData below
                                // still runs with that empty list.
                                if(response.body().getData().getData().size()>0){
                                    for (MyCarRcBean.DataBeanX.DataBean record : response.body().getData().getData()) {
                                        recordslist.add(record);
                                    }
                                }else {
                                    adapter2.setEmptyView(R.layout.layout_emptyview,(ViewGroup)rcList.getParent());
                                }
                                adapter2.setNewData(response.body().getData().getData());

                            }

                        }else if(isload){
                            // A non-1 status on load-more rolls page back, say from 3 to 2, so the
                            // next scroll asks for the same page again; a failed fresh load
                            // changes nothing.
                            page--;
                            adapter2.loadMoreFail();
                        }


                    }
                    @Override
                    public void onError(Response<MyCarRcBean> response) {
                        super.onError(response);
                        // Only load-more undoes its page increment; a failed fresh load keeps page
                        // at 1 and the records already shown.
                        if(isload){
                            page--;
                            adapter2.loadMoreFail();
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ends the pull header after success or failure; the null check covers a
                        // callback arriving after unbind has cleared the field.
                        if(refreshLayout!=null)refreshLayout.finishRefresh();
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<CommEventBusBean> messageEventBus) {
        // Clears the records and restarts at page 1, then reloads the car list, which selects the
        // first car again.
        if (messageEventBus.getEventType() == EventType.REFRESH_MYCARLIST) {
            recordslist.clear();
            page=1;
            getData();
        }
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every check flag and then sets the tapped one, so exactly one car is
                // marked; notifyDataSetChanged redraws all rows.
                for (MyCarListBean.DataBeanX.DataBean bean : data) {
                    bean.setCheck(false);
                }
                data.get(position).setCheck(true);
                adapter.notifyDataSetChanged();
                carNo=data.get(position).getCar_no();
                // The tapped car's records start again from page 1 as a fresh load that replaces
                // the adapter contents.
                recordslist.clear();
                page=1;
                getMyCardRc(false,data.get(position).getCar_no());
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads the cars rather than only the records, so the selection returns to the
                // first car.
                recordslist.clear();
                page=1;
                getData();
            }
        });


        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // page is raised before the request and lowered again by getMyCardRc if that
                // request fails.
                page++;
                getMyCardRc(true,carNo);

            }
        },rcList);
    }




    /**
     * Fetches the unpaged car list and replaces the car adapter's data. With no cars, it shows the
     * empty view on the records list and ends the refresh here. Otherwise the refresh is ended by
     * getMyCardRc's onFinish.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().carList, params,
                new DialogCallback<MyCarListBean>(getAttachActivity(), MyCarListBean.class) {
                    // Overridden without calling super, so the base start handling is skipped for
                    // the car-list request.
                    @Override
                    public void onStart(Request<MyCarListBean, ? extends Request> request) {
                    }

                    @Override
                    public void onSuccess(Response<MyCarListBean> response) {
                        super.onSuccess(response);
                        if(response.body().getStatus()==1) {
                            data = response.body().getData().getData();
                            adapter.setNewData(response.body().getData().getData());
                            if(data.size()==0){
                                adapter2.setEmptyView(R.layout.layout_emptyview,(ViewGroup)rcList.getParent());
                                refreshLayout.finishRefresh();
                            }else {

                                // The new list comes from the response, so after each successful
                                // load the first car is the checked one.
                                data.get(0).setCheck(true);
                                carNo=data.get(0).getCar_no();
                                getMyCardRc(false,carNo);
                            }


                        }else {
                            // A non-1 status shows the server message and ends the pull header
                            // here, because no records request follows.
                            ToastUtils.showShort(response.body().getMessage());
                            refreshLayout.finishRefresh();

                        }


                    }

                    @Override
                    public void onError(Response<MyCarListBean> response) {
                        super.onError(response);
                        // The null check covers an error delivered after unbind has cleared
                        // refreshLayout.
                        if(refreshLayout!=null)refreshLayout.finishRefresh();
                    }
                });
    }
}
