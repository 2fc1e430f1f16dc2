/*
 * Binds a flat list of orders in three layouts: one header row per order, one row per goods line,
 * and one footer row. convert picks a binder from the holder's view type, which the base adapter
 * takes from each item's getItemType. An item of type 0, 1 or 2 must therefore be a Leve_0_Item,
 * Leve_1_Item or Leve_2_Item, or its cast fails. Goods rows open the goods details screen, and the
 * footer shows totals and opens the refund screen.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.GoodsDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ApplyForRefundMoneyActivity;

import java.util.List;

public class ExpandableItemAdapter_0 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_Title_0 = 0;
    public static final int TYPE_Center_1 = 1;
    public static final int TYPE_End_2 = 2;

    /**
     * Every view type needs its layout registered here before binding, because convert only fills
     * views that were already inflated.
     */
    public ExpandableItemAdapter_0(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_Title_0, R.layout.item_expandable_0);
        addItemType(TYPE_Center_1, R.layout.item_expandable_1);
        addItemType(TYPE_End_2, R.layout.item_expandable_2);

    }

    @Override
    protected void convert(BaseViewHolder holder, final MultiItemEntity multiItem) {
        // A view type outside 0 to 2 falls through, and the row is left as inflated.
        switch (holder.getItemViewType()) {
            case TYPE_Title_0:
                init_0_Item(holder, multiItem);
                break;
            case TYPE_Center_1:
                init_1_Item(holder, multiItem);
                break;
            case TYPE_End_2:
                init_2_Item(holder, multiItem);
                break;
        }
    }
    private void init_0_Item(BaseViewHolder holder, MultiItemEntity multiItem) {
        // The second text is the fixed label 待付款 (awaiting payment), the same for every header in
        // this list.
        holder.setText(R.id.tv_obligation_name, ((Leve_0_Item) multiItem).getName() )
                .setText(R.id.tv_money_type,"待付款");
    }

    private void init_1_Item(BaseViewHolder holder, MultiItemEntity multiItem) {
        final Leve_1_Item leve1Item = (Leve_1_Item) multiItem;
        CommTools.showImg(mContext, leve1Item.getSrc(), holder.getView(R.id.tv_obligation_src), 2);
        holder.setText(R.id.tv_goods_name, leve1Item.getTv_goods_name())
                .setText(R.id.tv_goods_format, leve1Item.getTv_goods_format())
                .setText(R.id.tv_goods_money, "￥ " + leve1Item.getTv_goods_money())
                .setText(R.id.tv_goods_nomber, "x " + leve1Item.getTv_goods_nomber());

        // Both branches set visibility because a recycled holder keeps the divider state of the
        // row it showed before.
        if (leve1Item.isLine()) {
            holder.getView(R.id.tv_goods_line).setVisibility(View.VISIBLE);

        } else {
            holder.getView(R.id.tv_goods_line).setVisibility(View.GONE);
        }


        // The listener is replaced on every bind, so a recycled row always opens the order of the
        // item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id is passed as a String under "order_id", so an id of 42 arrives as "42".
                bundle.putString("order_id",""+leve1Item.getOrder_id());
                ActivityUtils.startActivity(bundle,GoodsDetailsActivity.class);
            }
        });
    }

    private void init_2_Item(BaseViewHolder holder, MultiItemEntity multiItem) {
        holder.getView(R.id.btn_esc).setVisibility(View.VISIBLE);
        holder.getView(R.id.btn_go_money).setVisibility(View.VISIBLE);
        Leve_2_Item leve_2_item = (Leve_2_Item) multiItem;
        leve_2_item.getStatus();

        // The text is built by concatenation, so an amount of 12.5 and a quantity of 3 show as
        // "合计: 12.5" and "共3件商品".
        holder.setText(R.id.tv_obligation_combined, "合计: " + leve_2_item.getAmount())
                .setText(R.id.tv_obligation_goods_quantity, "共" + leve_2_item.getGoods_quantity() + "件商品");
        holder.getView(R.id.btn_esc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refund screen is started with no extras.
                ActivityUtils.startActivity(ApplyForRefundMoneyActivity.class);
            }
        });

    }


}
