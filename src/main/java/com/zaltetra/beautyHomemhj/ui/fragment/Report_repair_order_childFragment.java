/*
 * Lists repair orders, requested with is_staff set to 1 and filtered by the "typeid" argument,
 * with pull-to-refresh, paged load-more and tap-to-detail. It also reloads page 1 when an EventBus
 * REFRESH_INGDATA event arrives. Each result goes into both the adapter and recordslist, and the
 * item click reads the order id from recordslist, so replacing loads clear and refill it while
 * load-more appends to it. The page counter is shared by refresh, load-more and the event handler.
 * EventBus registration happens in initData and is undone in onDestroyView.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.Order_ChildAdapter;
import com.zaltetra.beautyHomemhj.bean.OrderRecordBeanMy;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.Order_DetilaActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Report_repair_order_childFragment  extends UIFragment {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This field is declared as the raw BaseQuickAdapter type but holds an Order_ChildAdapter.
     */
    private BaseQuickAdapter adapter;
    private View emptyview;
    private int page=1;
    private int pagenumber=10;
    /**
     * This list mirrors the adapter's data, and item clicks read order ids from it by position.
     */
    private List<OrderRecordBeanMy.DataBeanX.DataBean>  recordslist=new ArrayList<>();

    public static Report_repair_order_childFragment newInstance(int typeId) {
        Bundle args = new Bundle();
        args.putInt("typeid",typeId);
        Report_repair_order_childFragment fragment = new Report_repair_order_childFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.order_childfragment;
    }

    @Override
    protected void initView() {
        adapter=new Order_ChildAdapter( R.layout.item_report_orderchild,new ArrayList<>());
        listview.setLayoutManager(new LinearLayoutManager(getAttachActivity(), RecyclerView.VERTICAL,false));
        listview.setAdapter(adapter);
        emptyview= LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_emptyview,null);


    }

    @Override
    protected void initData() {
        requestOderRcord(false,true);
        // This is paired with the unregister in onDestroyView, because EventBus throws if the same
        // subscriber registers twice without unregistering.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    /**
     * Runs on the main thread. On REFRESH_INGDATA it first posts REFRESH_REDIMGDOTNUM with the
     * value 1, then reloads page 1 with the dialog allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  Event(MessageEventBus<Integer> messageEventBus){
        if(messageEventBus.getEventType()==EventType.REFRESH_INGDATA){
            EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDIMGDOTNUM,Integer.valueOf(1)));
            page=1;
            requestOderRcord(false,true);
        }
    }

    /**
     * isLoad appends the next page; showLoading allows the loading dialog, which pull-to-refresh
     * turns off because its own spinner is showing.
     */
    private void  requestOderRcord(boolean isLoad,boolean showLoading){

        HttpParams httpParams=new HttpParams();
        // typeid 1 sends an empty status and typeid 2 sends "7". Any other typeid sends no status
        // parameter.
        if(getArguments().getInt("typeid")==1){
            httpParams.put("status","");
        }else if(getArguments().getInt("typeid")==2){
            httpParams.put("status","7");
        }
        httpParams.put("is_staff",1);
        httpParams.put("page",page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().repair, httpParams, new DialogCallback<OrderRecordBeanMy>(getAttachActivity(), OrderRecordBeanMy.class) {
            @Override
            public void onStart(Request<OrderRecordBeanMy, ? extends Request> request) {
                 // The dialog appears only when showLoading is set and the refresh spinner is not
                 // already showing.
                 if(showLoading){
                     if(!refreshLayout.isRefreshing()){
                         super.onStart(request);
                     }
                 }
            }

            @Override
            public void onSuccess(Response<OrderRecordBeanMy> response) {
                super.onSuccess(response);
                // A status other than 1 is handled like an error. On load-more, page is rolled
                // back and the load is marked as failed; on a replacing load, the list is left
                // unchanged.
                if(response.body().getStatus()==1){
                    if(isLoad){
                        // The page is appended first; once the list holds the total, load-more
                        // ends.
                        adapter.addData( response.body().getData().getData());
                        recordslist.addAll(response.body().getData().getData());
                        if(adapter.getData().size()>= response.body().getData().getTotal()){
                            adapter.loadMoreEnd();
                        }else {
                            adapter.loadMoreComplete();
                        }
                    }else {
                        // The empty view is set before setNewData, so an empty first page shows it
                        // once the data is cleared.
                        if(response.body().getData().getData().size()==0){
                            adapter.setEmptyView(emptyview);
                        }
                        adapter.setNewData( response.body().getData().getData());
                        // keep recordslist in step with the adapter's first page
                        recordslist.clear();
                        for(OrderRecordBeanMy.DataBeanX.DataBean dataBean: response.body().getData().getData()){
                            recordslist.add(dataBean);
                        }
                    }
                }else if(isLoad){
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<OrderRecordBeanMy> response) {
                super.onError(response);
                if(isLoad){
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){

                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle=new Bundle();
                // The id comes from recordslist at the tapped position and is passed as a string,
                // together with typeid and a "finsh" value of 0.
                bundle.putString("orderId", String.valueOf(recordslist.get(position).getId()));
                bundle.putInt("typeId",getArguments().getInt("typeid"));
                bundle.putInt("finsh",0);
                ActivityUtils.startActivity(bundle, Order_DetilaActivity.class);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is incremented before the request. If the load fails or returns a status
                // other than 1, it is decremented again.
                page++;
                requestOderRcord(true,false);
            }
        },listview);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets page to 1 and passes false for showLoading, so only the refresh
                // spinner is shown.
                page=1;
                requestOderRcord(false,false);
            }
        });
    }
}
