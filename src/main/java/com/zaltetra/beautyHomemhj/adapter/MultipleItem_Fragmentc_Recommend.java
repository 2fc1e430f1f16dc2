package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of FragmentC_RecommendAdapter; only its view type (1 to 5) is held.
 */
public class MultipleItem_Fragmentc_Recommend implements MultiItemEntity {
    private final int itemType;

    public MultipleItem_Fragmentc_Recommend(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
