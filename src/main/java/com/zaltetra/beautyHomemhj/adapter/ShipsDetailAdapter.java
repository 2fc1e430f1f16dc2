/*
 * Lists each store's part of an order with its cart items and lets the user pick one coupon per
 * store from a bottom sheet. convert builds a nested list of the cart items and sets the coupon
 * label from the coupon id stored on the item, or else from the default coupon. It also wires the
 * label to showDiscountsListDialog. The dialog writes the choice back into the same item with
 * setCououd_id, updates the label and posts a Message("刷新") on the default EventBus for its
 * subscribers. The bottomSheet field holds the sheet shown most recently, and the sheet's
 * listeners dismiss it.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Tian.ComitOtderBean;
import com.zaltetra.beautyHomemhj.bean.Tian.Message;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择优惠卷
 */
public class ShipsDetailAdapter extends BaseQuickAdapter<ComitOtderBean.DataBeanX.DataBean, BaseViewHolder> {
    private DiscountSelectAdapter discountSelectAdapter;
    private QMUIBottomSheet bottomSheet;
    private int coupon_id;

    public ShipsDetailAdapter(int layoutResId, List<ComitOtderBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComitOtderBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_shop_name, item.getStore().getName());
        RecyclerView mlove = helper.getView(R.id.rc_love);
        CommTools.InitRecyclerView(mContext, mlove, 4);
        // A new child adapter is created on every bind. It is given the whole store item as well
        // as the item's cart_info list.
        ShipsDetailChildAdapter oDetailChildAdapter = new ShipsDetailChildAdapter(R.layout.item_ships_two, new ArrayList<>(), item);
        mlove.setAdapter(oDetailChildAdapter);
        oDetailChildAdapter.setNewData(item.getCart_info());
        TextView tv_decounts = helper.getView(R.id.tv_decounts);
        // Both branches show the coupon layout. With no coupons, the label reads "无可用", any stored
        // coupon id is cleared and the label is disabled, so taps on it do not open the sheet. In
        // that case the loop below has nothing to visit.
        if (item.getAvailable_coupons().size() > 0) {
            helper.getView(R.id.layout_discount).setVisibility(View.VISIBLE);
            helper.setEnabled(R.id.tv_decounts, true);
        } else {
            helper.getView(R.id.layout_discount).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_decounts, "无可用");
            item.setCououd_id(null);
            helper.setEnabled(R.id.tv_decounts, false);
        }
        // The listener captures this bind's item and label, so the sheet edits the item the row
        // currently shows.
        helper.getView(R.id.tv_decounts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDiscountsListDialog(item, tv_decounts);
            }
        });
        // The coupon whose id the item already holds (the user's choice, sent back by the server
        // after a re-price) wins; without one, the first coupon with a non-zero is_default_select.
        // Its id is stored on the item as a string, the label shows its threshold and value, and
        // the return ends the bind. Until then, and when none matches, the label reads "不使用优惠券".
        for (ComitOtderBean.DataBeanX.DataBean.AvailableCouponsBean couponsBean : item.getAvailable_coupons()) {
            if (item.getCououd_id() != null ? item.getCououd_id().equals(couponsBean.getId() + "") : couponsBean.getIs_default_select() != 0) {
                item.setCououd_id(couponsBean.getId() + "");
                helper.setText(R.id.tv_decounts, "满" + CommTools.setSaveAfterTwo(couponsBean.getCoupon().getUsing_rule().getThreshold_amount()) + "减" + CommTools.setSaveAfterTwo(couponsBean.getCoupon().getGen_rule().getValue()));
                return;
            } else {
                helper.setText(R.id.tv_decounts, "不使用优惠券");
            }
        }
    }

    /**
     * 显示优惠券选择列表
     */
    private void showDiscountsListDialog(ComitOtderBean.DataBeanX.DataBean item, TextView tv_decounts) {
        // A new adapter, view and sheet are built on each tap, and the fields are overwritten. The
        // listeners read bottomSheet when they are tapped, so they dismiss the sheet that was just
        // shown.
        discountSelectAdapter = new DiscountSelectAdapter(R.layout.item_select_discounts, new ArrayList<>());
        View vSelectDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_selet_discount, null);
        ImageView iv_close = vSelectDialog.findViewById(R.id.iv_close);
        TextView title = vSelectDialog.findViewById(R.id.title);
        title.setText("选择优惠券");
        RecyclerView vRvGroupShopList = vSelectDialog.findViewById(R.id.group_ships_list);
        CommTools.InitRecyclerView(mContext, vRvGroupShopList, 4);
        vRvGroupShopList.setAdapter(discountSelectAdapter);
        discountSelectAdapter.setNewData(item.getAvailable_coupons());
        View ll_no_use_discount = LayoutInflater.from(mContext).inflate(R.layout.head_select_discount, null);
        CheckBox cb_no_use_discount = ll_no_use_discount.findViewById(R.id.cb_checkbox);
        // The header checkbox starts checked only when the label text is exactly "不使用优惠券". convert
        // writes that text when no coupon matched.
        if (tv_decounts.getText().equals("不使用优惠券")) {
            cb_no_use_discount.setChecked(true);
        } else {
            cb_no_use_discount.setChecked(false);
        }
        cb_no_use_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing no coupon sets the item's coupon id to null. On the next bind, convert
                // treats the null id as no choice and picks the default coupon, if there is one.
                tv_decounts.setText("不使用优惠券");
                item.setCououd_id(null);
                EventBus.getDefault().post(new Message("刷新"));
                bottomSheet.dismiss();


            }
        });
        // The header sits above the coupon rows inside the same list.
        discountSelectAdapter.addHeaderView(ll_no_use_discount);
        bottomSheet = new QMUIBottomSheet(mContext);
        bottomSheet.addContentView(vSelectDialog);
        bottomSheet.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
        discountSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the checkbox child changes the coupon. Its id is stored on the item as a
                // string, and the label shows the coupon's threshold and value the same way
                // convert does. Any child click, matched or not, closes the sheet.
                switch (view.getId()) {
                    case R.id.checkbox: {
                        item.setCououd_id(discountSelectAdapter.getData().get(position).getId() + "");
                        tv_decounts.setText("满" + CommTools.setSaveAfterTwo(discountSelectAdapter.getData().get(position).getCoupon().getUsing_rule().getThreshold_amount())
                                + "减" + CommTools.setSaveAfterTwo(discountSelectAdapter.getData().get(position).getCoupon().getGen_rule().getValue()));
                        EventBus.getDefault().post(new Message("刷新"));
                        break;
                    }
                }
                bottomSheet.dismiss();
            }
        });
    }
}
