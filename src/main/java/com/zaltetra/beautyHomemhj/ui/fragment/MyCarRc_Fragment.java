/*
 * Shows the user's cars in one paged list with pull-to-refresh and load-more. getData(false) loads
 * page 1 and replaces the adapter contents, switching between the add-car bar layout_commit and an
 * add-car empty view. getData(true) appends the next page and ends load-more once the adapter
 * holds total cars. Tapping a car opens MyCarListDetailActivity with a car_no read from
 * recordslist, so recordslist must follow the adapter's order. A REFRESH_MYCARLIST event on the
 * default EventBus reloads page 1.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zaltetra.beautyHomemhj.adapter.MyCarListAdapter;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.MyCarListBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.AddMyCarActivity;
import com.zaltetra.beautyHomemhj.ui.MyCarListDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCarRc_Fragment extends UIFragment {


    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_commit)
    LinearLayout layout_commit;
    private BaseQuickAdapter adapter;
    /**
     * Inflated without a parent and installed as the adapter's empty view when page 1 has no cars;
     * its car_add button opens AddMyCarActivity.
     */
    private View addCarView;

    public static MyCarRc_Fragment newInstance() {
        Bundle args = new Bundle();
        MyCarRc_Fragment fragment = new MyCarRc_Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycar_rc;
    }




    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new MyCarListAdapter(R.layout.item_car_list, new ArrayList<>(),false);
        CommTools.InitRecyclerView(getActivity(), list, 4);
        list.setAdapter(adapter);
        addCarView= LayoutInflater.from(getActivity()).inflate(R.layout.layout_car_addcar,null);
        TextView car_add=addCarView.findViewById(R.id.car_add);
        car_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AddMyCarActivity.class);
            }
        });
        // The same add-car action is bound to layout_commit, which is shown only while page 1
        // returned cars.
        layout_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AddMyCarActivity.class);
            }
        });

    }


    /**
     * 1-based page sent as the page query on the car-list URL; reset to 1 for fresh loads and
     * incremented before each load-more.
     */
    private int page=1;
    @Override
    protected void initData() {
        // Registration lasts until onDestroyView, so refresh events arrive only while the views
        // are bound.
        EventBus.getDefault().register(this);
        getData(false);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<CommEventBusBean> messageEventBus) {
        if (messageEventBus.getEventType() == EventType.REFRESH_MYCARLIST) {
            page=1;
            getData(false);
        }
    }

    /**
     * Cars in adapter order: refilled on each page-1 response and extended on each appended page,
     * so a tap position picks the same car in both.
     */
    private List<MyCarListBean.DataBeanX.DataBean> recordslist = new ArrayList<>();
    private void getData(boolean isload) {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().carList+"?page="+page, params,
                new DialogCallback<MyCarListBean>(getAttachActivity(), MyCarListBean.class) {
                    @Override
                    public void onStart(Request<MyCarListBean, ? extends Request> request) {

                        // The base onStart runs only for a plain fresh load, not during load-more
                        // and not while the pull header is refreshing.
                        if(!isload&&!refreshLayout.isRefreshing()){super.onStart(request);}
                    }

                    @Override
                    public void onSuccess(Response<MyCarListBean> response) {
                        super.onSuccess(response);
                        if(response.body().getStatus()==1) {
                            if(isload){
                                // The page is appended first; once the adapter holds total cars
                                // or more, load-more ends.
                                adapter.addData(response.body().getData().getData());
                                recordslist.addAll(response.body().getData().getData());
                                if(adapter.getData().size()>=response.body().getData().getTotal()){
                                    adapter.loadMoreEnd();
                                }else {
                                    adapter.loadMoreComplete();
                                }

                            }else {
                                // Cleared only once a fresh response arrives, so taps made while
                                // the request runs still resolve against the old cars.
                                recordslist.clear();
                                if(response.body().getData().getData().size()>0){
                                    // The null check covers a response arriving after unbind has
                                    // cleared layout_commit.
                                    if(layout_commit!=null)layout_commit.setVisibility(View.VISIBLE);
                                    for (MyCarListBean.DataBeanX.DataBean data : response.body().getData().getData()) {
                                        recordslist.add(data);
                                    }
                                }else {
                                    // With no cars, the add-car view replaces the list and the
                                    // bottom add-car bar is hidden.
                                    adapter.setEmptyView(addCarView);
                                    if(layout_commit!=null)layout_commit.setVisibility(View.GONE);
                                }
                                adapter.setNewData(response.body().getData().getData());

                            }

                        }else if(isload){
                            // A non-1 status on load-more rolls page back, say from 3 to 2, so the
                            // next scroll retries that page; a failed fresh load changes nothing.
                            adapter.loadMoreFail();
                            page--;
                        }


                    }
                    @Override
                    public void onError(Response<MyCarListBean> response) {
                        super.onError(response);
                        // Only load-more undoes its page increment; a failed fresh load keeps the
                        // cars already shown.
                        if(isload){
                            adapter.loadMoreFail();
                            page--;
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ends the pull header after success or failure; the null check covers a
                        // callback after unbind.
                        if(refreshLayout!=null)refreshLayout.finishRefresh();
                    }
                });
    }


    @Override
    protected void initListener() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // recordslist is not cleared here; it is replaced when the page-1 response
                // arrives.
                page=1;
                getData(false);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes recordslist, which holds the same cars in the same order as
                // the adapter.
                bundle.putString("car_no",recordslist.get(position).getCar_no());
                ActivityUtils.startActivity(bundle, MyCarListDetailActivity.class);

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // page is raised before the request and lowered again by getData if that request
                // fails.
                page++;

                getData(true);

            }
        },list);
    }
}
