/*
 * Binds the same three-layout order list as the other order adapters, with every header showing
 * the fixed label 待发货 (awaiting shipment). convert dispatches on the view type that the base
 * adapter reads from each item's getItemType. Items of types 0, 1 and 2 must be Leve_0_Item,
 * Leve_1_Item and Leve_2_Item, or their casts fail. Goods rows have no click handling, and the
 * footer only makes btn_esc visible, with no listener and no totals.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class ExpandableItemAdapter_1 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_Title_0 = 0;
    public static final int TYPE_Center_1 = 1;
    public static final int TYPE_End_2 = 2;

    /**
     * The layouts are the same ones the other order lists use; only the binding code differs.
     */
    public ExpandableItemAdapter_1(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_Title_0, R.layout.item_expandable_0);
        addItemType(TYPE_Center_1, R.layout.item_expandable_1);
        addItemType(TYPE_End_2, R.layout.item_expandable_2);

    }

    @Override
    protected void convert(BaseViewHolder holder,  MultiItemEntity multiItem) {
        // Unknown view types fall through and leave the row unbound.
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
    private void init_0_Item(BaseViewHolder holder,  MultiItemEntity multiItem) {
        holder.setText(R.id.tv_obligation_name, ((Leve_0_Item) multiItem).getName() )
                .setText(R.id.tv_money_type,"待发货");
    }

    private void init_1_Item(BaseViewHolder holder, MultiItemEntity multiItem) {
        final Leve_1_Item leve1Item = (Leve_1_Item) multiItem;
        // Prices and counts are concatenated after a prefix, so a price of 9.9 and a count of 2
        // show as "￥ 9.9" and "x 2".
        CommTools.showImg(mContext, leve1Item.getSrc(), holder.getView(R.id.tv_obligation_src), 2);
        holder.setText(R.id.tv_goods_name, leve1Item.getTv_goods_name())
                .setText(R.id.tv_goods_format, leve1Item.getTv_goods_format())
                .setText(R.id.tv_goods_money, "￥ " + leve1Item.getTv_goods_money())
                .setText(R.id.tv_goods_nomber, "x " + leve1Item.getTv_goods_nomber());

        // Both branches are needed because a recycled holder would otherwise keep the previous
        // row's divider state.
        if (leve1Item.isLine()) {
            holder.getView(R.id.tv_goods_line).setVisibility(View.VISIBLE);

        } else {
            holder.getView(R.id.tv_goods_line).setVisibility(View.GONE);
        }

    }

    private void init_2_Item(BaseViewHolder holder,  MultiItemEntity multiItem) {
        // This is set on every bind, so the button shows for every footer whatever the item's
        // status is.
        holder.getView(R.id.btn_esc).setVisibility(View.VISIBLE);
        Leve_2_Item leve_2_item = (Leve_2_Item) multiItem;
        leve_2_item.getStatus();

    }
}
