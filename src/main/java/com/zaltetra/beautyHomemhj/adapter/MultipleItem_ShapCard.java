/*
 * Row model for a two-type list that holds only its view type, ACTION1 or ACTION2, which the
 * adapter reads through getItemType to pick a layout.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItem_ShapCard implements MultiItemEntity {
    public static final int ACTION1 = 1;
    public static final int ACTION2 = 2;

    private int                        itemType;

    public MultipleItem_ShapCard(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
