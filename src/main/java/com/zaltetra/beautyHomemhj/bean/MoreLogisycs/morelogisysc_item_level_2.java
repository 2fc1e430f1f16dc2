/*
 * Leaf row of the expandable list. It holds one packid and reports item type 2, and it cannot
 * expand because it does not extend AbstractExpandableItem.
 */
package com.zaltetra.beautyHomemhj.bean.MoreLogisycs;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class morelogisysc_item_level_2 implements MultiItemEntity {
    private  int packid;

    public int getPackid() {
        return packid;
    }

    public void setPackid(int packid) {
        this.packid = packid;
    }

    @Override
    public int getItemType() {
        return 2;
    }

}
