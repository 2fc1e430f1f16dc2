/*
 * Shows the user's orders, filtered by the status passed to newInstance, as a three-level
 * expandable list built from a paged order endpoint. initView wires the shared itemEntities list
 * to the adapter, and initData registers for EventBus and loads the first page. The refresh,
 * load-more and event listeners all adjust the page counter and then call getOrderData.
 * getOrderData picks fillData for status -1 (all orders) or fillData2 otherwise. Both flatten each
 * order into a store header, one row per goods item and a summary row, append them to itemEntities
 * and set the adapter's load-more state from the paginator.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ExpandableItemAdapter_99;
import com.zaltetra.beautyHomemhj.adapter.Leve_0_Item;
import com.zaltetra.beautyHomemhj.adapter.Leve_1_Item;
import com.zaltetra.beautyHomemhj.adapter.Leve_2_Item;
import com.zaltetra.beautyHomemhj.bean.ObligationBean;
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
 * 全部订单
 */

public class AllOrders_Fragment extends UIFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_obligation)
    RecyclerView rv_obligation;
    private ExpandableItemAdapter_99 itemAdapter;
    /**
     * The adapter's backing list: refresh clears it and the fill methods append to it, so it must
     * stay the same instance the adapter was given in initView.
     */
    private List<MultiItemEntity> itemEntities;
    /**
     * Order status filter read from the arguments; -1 drops the order_status parameter and routes
     * results through fillData instead of fillData2.
     */
    private int mStatus;
    /**
     * Page number sent with the next request: raised before each load-more, reset to 1 on refresh,
     * and stepped back by loadMoreFailed when a later page fails.
     */
    private int page = 1;
    /**
     * Raw orders from every page loaded since the last refresh, appended by both fill methods and
     * cleared on refresh.
     */
    private List<ObligationBean.DataBeanXX.DataBeanX.DataBean> listmore;

    /**
     * The status goes into the arguments Bundle so it survives the fragment being recreated;
     * initView reads it back under the same "status" key.
     */
    public static AllOrders_Fragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        AllOrders_Fragment fragment = new AllOrders_Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Assumes the arguments were set, as newInstance does.
        mStatus = getArguments().getInt("status");
        itemEntities = new ArrayList<>();
        listmore = new ArrayList<>();
        itemAdapter = new ExpandableItemAdapter_99(itemEntities);
        rv_obligation.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_obligation.setAdapter(itemAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_orders;
    }

    @Override
    protected void initData() {
        // Pairs with the unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        // true marks the initial load, the only call that lets the base callback's onStart run.
        getOrderData(mStatus, true);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down keeps a later event from calling autoRefresh
        // on a destroyed refresh layout.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Rolls back the increment made by the load-more listener so a retry asks for the same page;
     * for example, if page 3 fails, page returns to 2 and the next load-more raises it to 3 again.
     * Page 1 is never reached through load-more, so it is left alone.
     */
    private void loadMoreFailed() {
        if (page > 1) {
            page--;
            itemAdapter.loadMoreFail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> bus) {
        if (bus.getEventType() == EventType.REFRESH_ORDER_STATUS) {
            if (bus.getT() == 1) {
                refreshLayout.autoRefresh();
            }
        }

    }

    @Override
    protected void initListener() {
        // Swallowing touches while a refresh runs keeps the user from scrolling or tapping the
        // list while itemEntities is cleared and not yet refilled.
        rv_obligation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (refreshLayout.isRefreshing()) {
                    return true;
                }

                return false;
            }
        });
        //设置加载更多监听
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; a failed request undoes it through
                // loadMoreFailed.
                page++;
                getOrderData(mStatus, false);
            }
        }, rv_obligation);
        //设置刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging and the load-more footer and drops both accumulated lists before
                // requesting page 1 again; false keeps the base onStart from running during a pull
                // refresh.
                page = 1;
                itemAdapter.loadMoreComplete();
                itemEntities.clear();
                listmore.clear();
                getOrderData(mStatus, false);
            }
        });
    }

    /**
     * 获取订单数据
     *
     * @param mStatus
     */
    private void getOrderData(int mStatus, boolean isRresh) {
        HttpParams params = new HttpParams();
        // -1 means no filter, so the parameter is omitted rather than sent.
        if (mStatus != -1) {
            params.put("order_status", mStatus);
        }
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().myOrder, params,
                new DialogCallback<ObligationBean>(getContext(), ObligationBean.class) {
                    @Override
                    public void onStart(Request<ObligationBean, ? extends Request> request) {
                        // The base onStart runs only for the initial load and only when no pull
                        // refresh is already showing; refresh and load-more requests pass false
                        // and skip it.
                        if (isRresh) {
                            if (!refreshLayout.isRefreshing()) {
                                super.onStart(request);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<ObligationBean> response) {
                        // A status other than 1 means the server rejected the request: its message
                        // is shown and a load-more page is rolled back.
                        if (response.body().getStatus() == 1) {
                            ObligationBean bodys = response.body();
                            List<ObligationBean.DataBeanXX.DataBeanX.DataBean> list = response.body().getData().getData().getData();
                            // An empty page still goes on to fillData, which ends load-more
                            // for a later page.
                            if (list.size() == 0) {
                                itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rv_obligation.getParent());
                            }
                            if (mStatus == -1) {//查看所有
                                fillData(bodys, response.body().getData().getData().getPaginator());
                            } else {
                                fillData2(bodys, response.body().getData().getData().getPaginator());
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                            loadMoreFailed();
                        }
                    }

                    @Override
                    public void onError(Response<ObligationBean> response) {
                        super.onError(response);
                        // rv_obligation is null once the view binding has been cleared, so a
                        // response arriving after the view is gone skips the empty view but still
                        // rolls back the page.
                        if (rv_obligation != null) {
                            itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rv_obligation.getParent());
                        }
                        loadMoreFailed();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Same guard for refreshLayout; finishRefresh runs after success and
                        // failure alike, ending the indicator started by a pull or by autoRefresh.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 全部订单数据填充
     *
     * @param bean
     */
    private void fillData(ObligationBean bean, ObligationBean.DataBeanXX.DataBeanX.PaginatorBean paginator) {
        // Builds one Leve_0_Item per order with a Leve_1_Item per goods line, and the last goods
        // line also carries a Leve_2_Item with the order totals. For an order with 3 goods the
        // rows get line flags true, true, false, and the summary hangs under the third. An order
        // with no goods adds a header with no children and no summary.
        List<ObligationBean.DataBeanXX.DataBeanX.DataBean> list_data = bean.getData().getData().getData();
        //商品集合
        Leve_1_Item item1;
        // Raw orders are kept alongside the display items, in the same page order.
        listmore.addAll(list_data);
        for (int i = 0; i < list_data.size(); i++) {
            Leve_0_Item item = new Leve_0_Item();
            //父布局所需数据
            int id = list_data.get(i).getId();
            item.setStatus(list_data.get(i).getStatus());
            item.setRefund_status(list_data.get(i).getRefund_status());
            item.setName(list_data.get(i).getStore_name());
            item.setOrder_cancel_status(list_data.get(i).getOrder_cancel_status());
            item.setDelivery_method(list_data.get(i).getDelivery_method());
            item.setStore_id(String.valueOf(list_data.get(i).getStore_id()));
            //订单商品数据
            List<ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean> order_goods = list_data.get(i).getOrder_goods();
            //子布局需要的数据(二级数据)

            for (int j = 0; j < order_goods.size(); j++) {
                item1 = new Leve_1_Item();
                item1.setOrder_id(id);
                item1.setTv_goods_name(order_goods.get(j).getGoods_name());
                item1.setTv_goods_format(order_goods.get(j).getGoods_item_name());
                item1.setTv_goods_nomber(order_goods.get(j).getQuantity() + "");
                // Prices here go through CommTools.setSaveAfterTwo, while fillData2 divides by 100
                // itself.
                item1.setTv_goods_money(CommTools.setSaveAfterTwo(order_goods.get(j).getPrice()));
                item1.setSrc(order_goods.get(j).getGoods_item_pic().getUrl());
                item1.setDelivery_method(list_data.get(i).getDelivery_method());
                // The summary attaches only to the last goods row, so the divider is turned off on
                // that row and on for every earlier one.
                if (j == order_goods.size() - 1) {
                    //最后一件商品下挂订单汇总
                    Leve_2_Item item2 = new Leve_2_Item();
                    item2.setAmount(CommTools.setSaveAfterTwo(list_data.get(i).getAmount()));
                    item2.setGoods_quantity(list_data.get(i).getGoods_quantity() + "");
                    item2.setStatus(list_data.get(i).getStatus());
                    item2.setOrder_cancel_status(list_data.get(i).getOrder_cancel_status());
                    item2.setId(list_data.get(i).getId());
                    item2.setDelivery_method(list_data.get(i).getDelivery_method());
                    item2.setPackages_count(list_data.get(i).getPackages_count());
                    item2.setType(list_data.get(i).getType());
                    item2.setGroup_on_id(list_data.get(i).getGroup_on_group_id());
                    item2.setPayment_at(list_data.get(i).getPayment_at());
                    item1.setLine(false);
                    item1.addSubItem(item2);
                } else {
                    item1.setLine(true);
                }
                item.addSubItem(item1);
            }
            // Page 1 is appended without touching load-more state, which the refresh handler
            // already reset. For later pages the state is set again for each order: with current 3
            // and last 3 load-more ends, and with current 2 and last 3 it completes.
            if (paginator.getCurrent_page() == 1) {//刷新
                itemEntities.add(item);

            } else {
                if (paginator.getCurrent_page() >= paginator.getLast_page()) {
                    itemAdapter.loadMoreEnd();
                } else {
                    itemAdapter.loadMoreComplete();
                }
                itemEntities.add(item);
            }
        }
        // A later page with no orders never enters the loop, so load-more is ended here instead.
        if (list_data.isEmpty() && paginator.getCurrent_page() != 1) {
            itemAdapter.loadMoreEnd();
        }
        // When one page holds every order, for example per_page 10 and total 7, there is nothing
        // more to load, even on page 1.
        if (paginator.getPer_page() >= paginator.getTotal()) {
            itemAdapter.loadMoreEnd();
        }
        // notifyDataSetChanged is needed because itemEntities was changed directly; expandAll then
        // opens every header and goods row so the summaries show without tapping.
        itemAdapter.notifyDataSetChanged();
        itemAdapter.expandAll();
        // Posted after every successful fill, including an empty one.
        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDORDER));

    }

    /**
     * 针对于其他状态下的数据填充
     *
     * @param bean
     */
    private void fillData2(ObligationBean bean, ObligationBean.DataBeanXX.DataBeanX.PaginatorBean paginator) {
        // Same three-level build as fillData for filtered statuses. Here prices are divided by 100
        // as a float and the summary also carries refund_status. A price of 1999 shows as "19.99",
        // but 1000 shows as "10.0" because String.valueOf prints the float with one decimal.
        List<ObligationBean.DataBeanXX.DataBeanX.DataBean> list_data = bean.getData().getData().getData();
        //商品集合
        Leve_1_Item item1;
        listmore.addAll(list_data);
        for (ObligationBean.DataBeanXX.DataBeanX.DataBean data : list_data) {
            Leve_0_Item item = new Leve_0_Item();
            //父布局所需数据
            item.setName(data.getStore_name());
            item.setStatus(data.getStatus());
            item.setRefund_status(data.getRefund_status());
            item.setOrder_cancel_status(data.getOrder_cancel_status());
            item.setDelivery_method(data.getDelivery_method());
            item.setStore_id(String.valueOf(data.getStore_id()));
            //订单商品数据
            List<ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean> order_goods = data.getOrder_goods();
            // i <= size - 1 is the same bound as i < size; an empty goods list gives -1 and skips
            // the loop.
            for (int i = 0; i <= order_goods.size() - 1; i++) {
                ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean orderGoodsBean = order_goods.get(i);
                item1 = new Leve_1_Item();
                item1.setOrder_id(data.getId());
                item1.setSrc(orderGoodsBean.getGoods_item_pic().getUrl());
                item1.setTv_goods_name(orderGoodsBean.getGoods_name());
                item1.setTv_goods_format(orderGoodsBean.getGoods_item_name());
                item1.setTv_goods_money(String.valueOf(orderGoodsBean.getPrice() / 100.00f));
                item1.setTv_goods_nomber(String.valueOf(orderGoodsBean.getQuantity()));
                item1.setDelivery_method(data.getDelivery_method());
                if (i == order_goods.size() - 1) {
                    //最后一件商品下挂订单汇总
                    Leve_2_Item item2 = new Leve_2_Item();
                    item2.setAmount(String.valueOf(data.getAmount() / 100.00f));
                    item2.setGoods_quantity(String.valueOf(data.getGoods_quantity()));
                    item2.setStatus(data.getStatus());
                    item2.setRefund_status(data.getRefund_status());
                    item2.setOrder_cancel_status(data.getOrder_cancel_status());
                    item2.setId(data.getId());
                    item2.setPackages_count(data.getPackages_count());
                    item2.setDelivery_method(data.getDelivery_method());
                    item2.setType(data.getType());
                    item2.setPayment_at(data.getPayment_at());
                    item1.setLine(false);
                    item2.setGroup_on_id(data.getGroup_on_group_id());
                    item1.addSubItem(item2);
                } else {
                    item1.setLine(true);
                }
                item.addSubItem(item1);
            }
            // Page handling matches fillData: page 1 just appends, while later pages also end or
            // complete load-more by comparing current_page with last_page.
            if (paginator.getCurrent_page() == 1) {
                itemEntities.add(item);
            } else {
                //上拉加载
                if (paginator.getCurrent_page() >= paginator.getLast_page()) {
                    itemAdapter.loadMoreEnd();
                } else {
                    itemAdapter.loadMoreComplete();
                }
                itemEntities.add(item);
            }
        }
        // Covers an empty later page and a single page holding every order, as in fillData.
        if (list_data.isEmpty() && paginator.getCurrent_page() != 1) {
            itemAdapter.loadMoreEnd();
        }
        if (paginator.getPer_page() >= paginator.getTotal()) {
            itemAdapter.loadMoreEnd();
        }
        itemAdapter.notifyDataSetChanged();
        itemAdapter.expandAll();
        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDORDER));
    }

}
