/*
 * Shows the user's cars as a paged list with pull-to-refresh and load-more, and lets a car be
 * removed after a confirmation dialog. initView builds the top bar and adapter, initData
 * subscribes to EventBus and loads page 1, and initListener wires refresh, item-child clicks and
 * load-more; every path ends in getData, which shares the page counter. getData either replaces
 * the rows (isload false) or appends them (isload true), keeping recordslist in step with the
 * adapter so a clicked position can be turned into a car number. A successful delete reloads page
 * 1 and posts REFRESH_MYCARLIST, which this registered screen also receives.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.MyCarListAdapter;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.MyCarListBean;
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

public class MangerMyCarActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter adapter;
    private View addCarView;   // 添加车辆
    /**
     * 1-based page number sent in the query string; raised before a load-more and lowered again
     * when that load fails, so the next attempt asks for the same page.
     */
    private int page = 1;
    /**
     * Mirrors the rows the adapter shows and is indexed by click position to get a car number, so
     * it must be changed together with the adapter data.
     */
    private List<MyCarListBean.DataBeanX.DataBean> recordslist = new ArrayList<>();

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starts empty; rows arrive later through setNewData or addData in getData.
        adapter = new MyCarListAdapter(R.layout.item_car_list, new ArrayList<>(), true);
        CommTools.InitRecyclerView(getActivity(), list, 4);
        list.setAdapter(adapter);

        // Inflated with no parent and set as the adapter's empty view only when page 1 returns no
        // cars; its button opens AddMyCarActivity.
        addCarView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_car_addcar, null);
        TextView carAdd = addCarView.findViewById(R.id.car_add);
        carAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AddMyCarActivity.class);
            }
        });
    }

    private void initTop() {
        topbar.setTitle("管理车辆");
        QMUIAlphaImageButton imageButton = topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(MangerMyCarActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Registering before the first load lets the Event method below receive REFRESH_MYCARLIST
        // posts from then on.
        EventBus.getDefault().register(this);
        getData(false);
    }

    /**
     * Delivered on the main thread, so page and the adapter can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<CommEventBusBean> messageEventBus) {
        // Any refresh resets to page 1 before reloading, so rows are not duplicated.
        if (messageEventBus.getEventType() == EventType.REFRESH_MYCARLIST) {
            page = 1;
            getData(false);
        }
    }

    // 获取车辆列表
    private void getData(boolean isload) {
        // The page number goes in the URL, not in params; e.g. page 3 requests carList + "?page=3"
        // with params left empty.
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().carList + "?page=" + page, params, new DialogCallback<MyCarListBean>(this, MyCarListBean.class) {
            @Override
            public void onStart(Request<MyCarListBean, ? extends Request> request) {
                // The base start step runs only for a plain load; during a load-more or an active
                // pull-to-refresh the list already shows its own progress, so it is skipped.
                if (!isload && !refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<MyCarListBean> response) {
                super.onSuccess(response);
                // Status 1 is the only success value checked; any other status on a load-more
                // undoes the page increment below.
                if (response.body().getStatus() == 1) {
                    if (isload) {
                        int datasize = adapter.getData().size();
                        int maxsize = response.body().getData().getTotal();

                        // Compares the rows already displayed with the server total before
                        // appending; e.g. 20 shown of total 20 ends loading, while 10 shown of
                        // total 20 appends the fetched rows.
                        if (datasize >= maxsize) {
                            //数据全部加载完毕
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                            List<MyCarListBean.DataBeanX.DataBean> mlist = response.body().getData().getData();
                            adapter.addData(mlist);
                            recordslist.addAll(mlist);
                        }
                    } else {
                        // A replace load rebuilds recordslist from scratch so its indexes match
                        // the new adapter data.
                        recordslist.clear();
                        if (response.body().getData().getData().size() > 0) {
                            for (MyCarListBean.DataBeanX.DataBean entity : response.body().getData().getData()) {
                                recordslist.add(entity);
                            }
                        } else {
                            adapter.setEmptyView(addCarView);
                        }
                        // setNewData runs even for an empty page, so old rows are cleared and the
                        // empty view set above can appear.
                        adapter.setNewData(response.body().getData().getData());
                    }
                } else if (isload) {
                    // Undo the increment made in onLoadMoreRequested so the failed page is
                    // requested again next time.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<MyCarListBean> response) {
                super.onError(response);
                if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Guards against the bound refresh view having been cleared before the request
                // finishes.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 keeps the reload from appending to the old rows.
                page = 1;
                getData(false);
            }
        });

        // 子item的点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_delet:  // 删除前弹框确认
                        // position indexes recordslist, which is only right while it holds the
                        // same rows in the same order as the adapter.
                        showDeletDialog(recordslist.get(position).getCar_no());
                        break;
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increment first so getData requests the next page; both failure paths in getData
                // decrement it back.
                page++;
                getData(true);
            }
        }, list);
    }

    // 删除车辆的网络请求
    private void deletCar(String car_no) {
        HttpParams params = new HttpParams();
        params.put("car_no", car_no);
        // The car is identified to the server only by its car number.
        OkGoUtils.post(CommTools.getUrlConstant().carDelete, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            // Empty override: the base callback's start step is skipped for the delete request.
            @Override
            public void onStart(Request<CommRepanonsBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Reload from page 1 so the removed car drops out and paging starts over.
                    page = 1;
                    getData(false);
                    CommEventBusBean param = new CommEventBusBean();
                    // Tells other subscribers the car list changed; this activity is registered
                    // too, so its Event method also reloads page 1.
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_MYCARLIST, param));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    private void showDeletDialog(String car_no) {
        // The dialog text embeds the car number and can be dismissed by tapping outside or
        // pressing back.
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_delet)
                .setText(R.id.tv_content,"删除车辆")
                .setVisibility(R.id.tv_dev, View.VISIBLE)
                .setText(R.id.tv_dev,"是否删除“" + car_no + "”？\n删除后可重新添加该车辆")
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, (BaseDialog.OnClickListener<TextView>) (baseDialogFragment1, view) -> {
                    baseDialogFragment1.dismiss();
                })
                .setOnClickListener(R.id.bt_cencel, (BaseDialog.OnClickListener<TextView>) (baseDialogFragment1, view) -> {
                    // The delete request is started and the dialog dismissed at once, without
                    // waiting for the server's answer.
                    deletCar(car_no);
                    baseDialogFragment1.dismiss();
                })
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mangercar;
    }
}
