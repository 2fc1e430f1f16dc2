/*
 * Row model for a multi-type list that carries only its view type, one of Menu1 to Menu5. The
 * adapter reads it through getItemType to choose a layout; the item holds no other data.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItem_Fragmentc_Copy implements MultiItemEntity {
    public static final int Menu1 = 1;
    public static final int Menu2 = 2;
    public static final int Menu3 = 3;
    public static final int Menu4 = 4;
    public static final int Menu5 = 5;

    private int itemType;

    public MultipleItem_Fragmentc_Copy(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
