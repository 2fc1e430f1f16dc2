/*
 * Requests orders from the myOrder endpoint filtered by one order_status and shows them as an
 * expandable three-level list. initView builds the backing list and adapter, and initData sends
 * the request with the status from the arguments. On a "success" message, fillData turns each
 * order into a level-0 item with one level-1 item per goods line and one level-2 item under the
 * last line, then expands everything. Any other message, or a request error, shows the empty-state
 * layout instead.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ExpandableItemAdapter_3;
import com.zaltetra.beautyHomemhj.adapter.Leve_0_Item;
import com.zaltetra.beautyHomemhj.adapter.Leve_1_Item;
import com.zaltetra.beautyHomemhj.adapter.Leve_2_Item;
import com.zaltetra.beautyHomemhj.bean.ObligationBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class Evaluate_Fragment extends UIFragment {
    @BindView(R.id.swl_obligation)
    SwipeRefreshLayout swl_obligation;
    @BindView(R.id.rv_obligation)
    RecyclerView rv_obligation;

    /**
     * This is static, so the latest newInstance call sets it for every instance. initData sends
     * the status from the arguments Bundle instead.
     */
    private static int mStatus;
    /**
     * The adapter is built over this same list instance, so fillData can append to it and then
     * notify the adapter; initView must therefore run before the request's callback fills it.
     */
    private List<MultiItemEntity> itemEntities;
    private ExpandableItemAdapter_3 itemAdapter;


    public static Evaluate_Fragment newInstance(int status) {
        Evaluate_Fragment.mStatus = status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        Evaluate_Fragment fragment = new Evaluate_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate ;
    }

    @Override
    protected void initView() {
        itemEntities = new ArrayList<>();
        itemAdapter = new ExpandableItemAdapter_3(itemEntities);
        rv_obligation.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_obligation.setAdapter(itemAdapter);
        // The refresh listener has an empty body, so pulling to refresh sends no request from
        // here.
        swl_obligation.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });

    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        params.put("api_token","YOUR_API_TOKEN");
        // Takes the status from the arguments and falls back to the static mStatus only when the
        // key is absent.
        params.put("order_status",getArguments().getInt("status", mStatus));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().myOrder, params, new DialogCallback<ObligationBean>(getContext(),ObligationBean.class) {
            @Override
            public void onSuccess(Response<ObligationBean> response) {
                ObligationBean myOrderBean = response.body();
                // Any message other than "success" shows the empty view and returns before the
                // list is touched.
                if (!StringUtils.equals("success",myOrderBean.getMessage())) {
                    //展示无数据的界面
                    itemAdapter.setEmptyView(R.layout.layout_emptyview,(ViewGroup) rv_obligation.getParent());
                    return;
                }
                fillData(myOrderBean);
            }
            @Override
            public void onError(Response<ObligationBean> response) {
                super.onError(response);
                //展示无数据的界面
                itemAdapter.setEmptyView(R.layout.layout_emptyview,(ViewGroup) rv_obligation.getParent());
            }
        });
    }

    private void fillData(ObligationBean myOrderBean) {
        // Walks three nested data levels of the response to reach the order list; each order
        // becomes one level-0 item carrying its store name and status.
        for (ObligationBean.DataBeanXX.DataBeanX.DataBean datum : myOrderBean.getData().getData().getData()) {
            Leve_0_Item leve_0_item = new Leve_0_Item();
            leve_0_item.setName(datum.getStore_name());
            leve_0_item.setStatus(datum.getStatus());
            List<ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean> order_goods = datum.getOrder_goods();
            // For an order with 3 goods, i runs 0 to 2: items 0 and 1 get setLine(true), and item
            // 2 gets setLine(false) plus the single level-2 item holding the order status. An
            // order with no goods yields a level-0 item with no children.
            for (int i = 0; i <= order_goods.size() - 1; i++) {
                ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean goods = order_goods.get(i);
                Leve_1_Item leve_1_item = new Leve_1_Item();
                leve_1_item.setSrc(goods.getGoods_item_pic().getUrl());
                leve_1_item.setTv_goods_name(goods.getGoods_name());
                leve_1_item.setTv_goods_format(goods.getGoods_item_name());
                // Price is divided by 100 as a float, so 1990 is shown as "19.9".
                leve_1_item.setTv_goods_money(String.valueOf((float) goods.getPrice() / 100));
                leve_1_item.setTv_goods_nomber(String.valueOf(goods.getQuantity()));
                if(i == order_goods.size() - 1){
                    Leve_2_Item leve_2_item = new Leve_2_Item();
                    leve_2_item.setStatus(datum.getStatus());
                    leve_1_item.addSubItem(leve_2_item);
                    leve_1_item.setLine(false);
                }
                else{leve_1_item.setLine(true);}
                leve_0_item.addSubItem(leve_1_item);

            }
            // Orders are appended to whatever the list already holds.
            itemEntities.add(leve_0_item);
        }
        // The adapter is notified of the new level-0 items before expandAll opens them.
        itemAdapter.notifyDataSetChanged();
        itemAdapter.expandAll();
    }

    @Override
    protected void initListener() {

    }
}
