/*
 * Shows the orders of one status as an expandable three-level list: a store header, one row per
 * purchased item, and a totals footer under the last item. newInstance stores the status both in
 * the argument bundle and in the static mStatus. initData sends that status with an api_token to
 * the myOrder endpoint. On success, fillData turns the nested reply into Leve_0_Item, Leve_1_Item
 * and Leve_2_Item objects and appends them to itemEntities, the same list the adapter was built
 * over. A failed call or a non-success message shows an empty view instead.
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
import com.zaltetra.beautyHomemhj.adapter.ExpandableItemAdapter_0;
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

/******
 * 待付款等fragment
 */

public class Obligation_Fragment extends UIFragment {

    /**
     * Static, so it holds the status of whichever instance was created last; initData falls back
     * to it only when the bundle or its key is missing.
     */
    private static int mStatus;
    //多布局列表适配器
    private ExpandableItemAdapter_0 itemAdapter;
    //总体数据
    private List<MultiItemEntity> itemEntities;
    @BindView(R.id.swl_obligation)
    SwipeRefreshLayout swl_obligation;
    @BindView(R.id.rv_obligation)
    RecyclerView rv_obligation;


    /**
     * The status goes into the arguments bundle of each instance and also into a static field
     * shared by every instance.
     */
    public static Obligation_Fragment newInstance(int status) {
        mStatus = status;
        Bundle args = new Bundle();
        args.putInt("order_status", status);

        Obligation_Fragment fragment = new Obligation_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        itemEntities = new ArrayList<>();
        // The adapter wraps itemEntities itself, so later additions to that list appear after
        // notifyDataSetChanged without handing the adapter a new list.
        itemAdapter = new ExpandableItemAdapter_0(itemEntities);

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
        HttpParams paramsdata = new HttpParams();
        paramsdata.put("api_token", "YOUR_API_TOKEN");
        Bundle args = getArguments();
        // newInstance always writes order_status, so the bundle value is the one normally sent;
        // mStatus only covers a missing bundle or key.
        paramsdata.put("order_status", args != null ? args.getInt("order_status", mStatus) : mStatus);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().myOrder, paramsdata, new DialogCallback<ObligationBean>(getContext(), ObligationBean.class) {
            @Override
            public void onSuccess(Response<ObligationBean> response) {
                ObligationBean obligationBean = response.body();
                // Any message other than exactly "success" is handled like an error, and the empty
                // layout is placed inside the RecyclerView's parent.
                if (!StringUtils.equals("success", obligationBean.getMessage())) {
                    itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rv_obligation.getParent());
                } else {
                    fillData(obligationBean);

                }
            }

            @Override
            public void onError(Response<ObligationBean> response) {
                super.onError(response);
                itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rv_obligation.getParent());
            }
        });
    }

    //填充数据
    private void fillData(ObligationBean bean) {
        // Three nested getData calls reach the store-level order list.
        List<ObligationBean.DataBeanXX.DataBeanX.DataBean> list = bean.getData().getData().getData();
        //一个id里面的详情
        for (ObligationBean.DataBeanXX.DataBeanX.DataBean mStore : list) {
            Leve_0_Item item0 = new Leve_0_Item();
            item0.setName(mStore.getStore_name());
            List<ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean> mOrder_goods = mStore.getOrder_goods();
            // For a store with three goods, i runs from 0 to 2: rows 0 and 1 get a divider line,
            // and row 2 gets the footer and no line. A store with no goods produces a header with
            // no children.
            for (int i = 0; i <= mOrder_goods.size() - 1; i++) {
                //每个item_1中包含多个购买的数据
                ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean mGoods = mOrder_goods.get(i);
                Leve_1_Item item1 = new Leve_1_Item();
                item1.setOrder_id(mStore.getId());
                item1.setSrc(mGoods.getGoods_item_pic().getUrl());
                item1.setTv_goods_name(mGoods.getGoods_name());
                item1.setTv_goods_format(mGoods.getGoods_item_name());
                // Prices arrive as integer hundredths: 1999 becomes 19.99f and is shown as
                // "19.99".
                item1.setTv_goods_money(String.valueOf(mGoods.getPrice() / 100f));
                item1.setTv_goods_nomber(String.valueOf(mGoods.getQuantity()));
                //最后一个数据购买商品的尾部设置
                if (i == mOrder_goods.size() - 1) {
                    Leve_2_Item item2 = new Leve_2_Item();
                    // The footer carries the store's whole amount and goods count, not the last
                    // item's values; an amount of 5000 shows as "50.0".
                    item2.setAmount(String.valueOf(mStore.getAmount() / 100f));
                    item2.setGoods_quantity(String.valueOf(mStore.getGoods_quantity()));
                    item1.addSubItem(item2);
                    item1.setLine(false);
                } else {
                    item1.setLine(true);
                }
                //最后添加同一个数据包内容
                item0.addSubItem(item1);
            }
            //最后将数据包内容添加到总数据集合内
            itemEntities.add(item0);
        }
        //通知刷新数据
        itemAdapter.notifyDataSetChanged();
        // Expanding after the notify opens the headers, so the goods rows and footers are visible
        // without a tap.
        itemAdapter.expandAll();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_obligation;
    }
}
