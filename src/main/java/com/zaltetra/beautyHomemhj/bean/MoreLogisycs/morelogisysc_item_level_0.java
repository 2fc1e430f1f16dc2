/*
 * Defines the top row of a three-level expandable list. It extends AbstractExpandableItem with
 * morelogisysc_item_level_1 children and reports level 0 and item type 0. The row carries
 * snnumber, status and kuaidiname through getters and setters.
 */
package com.zaltetra.beautyHomemhj.bean.MoreLogisycs;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class morelogisysc_item_level_0 extends AbstractExpandableItem<morelogisysc_item_level_1> implements MultiItemEntity {

    private String snnumber;
    private  int status;
    private String kuaidiname;

    public String getSnnumber() {
        return snnumber;
    }

    public void setSnnumber(String snnumber) {
        this.snnumber = snnumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getKuaidiname() {
        return kuaidiname;
    }

    public void setKuaidiname(String kuaidiname) {
        this.kuaidiname = kuaidiname;
    }

    /**
     * Both overrides return constants, so every instance sits at level 0 with type 0, distinct
     * from the 1 and 2 returned by the other two levels.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
