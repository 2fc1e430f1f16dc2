/*
 * Shows the orders for one order status as an expandable list with three levels. initData asks the
 * order list endpoint for that status. fillData turns each order into a level-0 item with one
 * level-1 child per goods entry, and the last goods entry of each order also holds a level-2 item
 * carrying the order status. The adapter wraps the itemEntities list created in initView, so
 * fillData adds to that same list and then notifies and expands it. An error response or any
 * message other than "success" shows the empty layout instead.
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
import com.zaltetra.beautyHomemhj.adapter.ExpandableItemAdapter_2;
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

public class Payment_Fragment extends UIFragment {

    /**
     * initData reads this static value only when the argument Bundle has no "status" key.
     */
    private static int mStatus;
    @BindView(R.id.swl_obligation)
    SwipeRefreshLayout swl_obligation;
    @BindView(R.id.rv_obligation)
    RecyclerView rv_obligation;

    /**
     * The adapter is built on this list, so items added here appear only after
     * notifyDataSetChanged.
     */
    private List<MultiItemEntity> itemEntities;
    private ExpandableItemAdapter_2 itemAdapter;
    /**
     * Builds the fragment with the status in its argument Bundle; the static field also keeps
     * the value from the latest call.
     */
    public static Payment_Fragment newInstance(int status) {
        mStatus = status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        Payment_Fragment fragment = new Payment_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment;
    }

    @Override
    protected void initView() {
        itemEntities=new ArrayList<>();
          itemAdapter=new ExpandableItemAdapter_2(itemEntities);
          rv_obligation.setLayoutManager(new LinearLayoutManager(getContext()));
          rv_obligation.setAdapter(itemAdapter);
        swl_obligation.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


            }
        });

    }

    @Override
    protected void initData() {
        // Asks the order list endpoint for the order_status this fragment was created with.
        HttpParams params=new HttpParams();
        params.put("api_token","YOUR_API_TOKEN");
        // The status comes from the argument Bundle first, with mStatus as the fallback.
        params.put("order_status",getArguments().getInt("status", mStatus));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().myOrder, params, new DialogCallback<ObligationBean>(getContext(),ObligationBean.class) {
            @Override
            public void onSuccess(Response<ObligationBean> response) {
                ObligationBean bean=response.body();
                // Only the exact message "success" fills the list; any other message shows the
                // empty view.
                if(StringUtils.equals("success",bean.getMessage())){
                    fillData(bean);
                }else {
                    // The empty layout is added under the RecyclerView's parent view group.
                    itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup)rv_obligation.getParent());

                }
            }

            @Override
            public void onError(Response<ObligationBean> response) {
                super.onError(response);
                // After the DialogCallback's own error handling, the list shows the empty layout.
                itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup)rv_obligation.getParent());
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * The order list sits three getData() levels deep in the response; each order becomes one
     * top-level row.
     */
    private void fillData(ObligationBean  bean){
        for(ObligationBean.DataBeanXX.DataBeanX.DataBean order:bean.getData().getData().getData()){
               Leve_0_Item item=new Leve_0_Item();
               item.setName(order.getStore_name());
               item.setStatus(order.getStatus());
             List<ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean> order_goods=order.getOrder_goods();
            // The loop runs by index so that it can find the last goods entry. With 3 goods,
            // indexes 0 and 1 draw a divider line, and index 2 draws none and holds the status
            // footer. An order with no goods is added with no children.
            for(int i=0;i<=order_goods.size()-1;i++){
                ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean goodsBean=   order_goods.get(i);
                Leve_1_Item item_1=new Leve_1_Item();
                item_1.setSrc(goodsBean.getGoods_item_pic().getUrl());
                item_1.setTv_goods_name(goodsBean.getGoods_name());
                item_1.setTv_goods_format(goodsBean.getGoods_item_name());
                // The price is divided by 100 for display. For example, 1999 shows as "19.99" and
                // 1900 shows as "19.0".
                item_1.setTv_goods_money(String.valueOf(goodsBean.getPrice()/100f));
                item_1.setTv_goods_nomber(String.valueOf(goodsBean.getQuantity()));

                if(i==order_goods.size()-1){
                    Leve_2_Item  item_2=new Leve_2_Item();
                    item_2.setStatus(order.getStatus());
                    item_1.addSubItem(item_2);
                    item_1.setLine(false);
                }else {
                    item_1.setLine(true);
                }
                item.addSubItem(item_1);
            }
              itemEntities.add(item);
        }
        // Every level is expanded after the refresh, so the goods and footers show without a tap.
        itemAdapter.notifyDataSetChanged();
        itemAdapter.expandAll();
    }

}
