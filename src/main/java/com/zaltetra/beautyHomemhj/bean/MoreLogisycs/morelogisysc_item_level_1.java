/*
 * Defines the middle row of the expandable list. It is the child type of level_0 and can itself
 * expand into morelogisysc_item_level_2 rows, with level and item type both 1. It repeats
 * level_0's snnumber, status and kuaidiname and adds Title, numbers, img_url and packid. Unlike
 * the other two levels, it also implements Serializable.
 */
package com.zaltetra.beautyHomemhj.bean.MoreLogisycs;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class morelogisysc_item_level_1 extends AbstractExpandableItem<morelogisysc_item_level_2>  implements MultiItemEntity, Serializable {
    /**
     * The field name is capitalised; getTitle and setTitle still map to it, and setTitle assigns
     * without this because the parameter differs in case.
     */
    private String Title;

    private  int numbers;

    private String img_url;

    /**
     * packid also appears on level_2, so a child row can carry the same id as this row.
     */
    private  int packid;
    private String snnumber;
    private  int status;
    private String kuaidiname;

    public String getKuaidiname() {
        return kuaidiname;
    }

    public void setKuaidiname(String kuaidiname) {
        this.kuaidiname = kuaidiname;
    }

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

    public int getPackid() {
        return packid;
    }

    public void setPackid(int packid) {
        this.packid = packid;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
