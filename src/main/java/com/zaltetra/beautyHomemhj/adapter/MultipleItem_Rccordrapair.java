/*
 * Row model for a multi-type log list: each item wraps one LogsBean and reports its type, Menu1
 * (0) or Menu2 (1), so the adapter can choose a layout. The six-argument constructor also carries
 * an image URL list and three name strings, while the two-argument one leaves them null. Address
 * and phone are not set by any constructor and are filled only through their setters.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zaltetra.beautyHomemhj.bean.Order_Record_DetilaBean;

import java.util.List;

public class MultipleItem_Rccordrapair implements MultiItemEntity {
    /**
     * These type values start at 0, unlike the 1-based Menu constants of the sibling item classes,
     * so the adapter's layout registration has to use these exact values.
     */
    public static final int Menu1 = 0;
    public static final int Menu2 = 1;
    private int                                   itemType;
    private Order_Record_DetilaBean.DataBean.LogsBean logsBean;
    private String                                addresss;
    private String                                userphones;
    private String                                yezhus     ;
    private String                                gongrens   ;
    private List<String>                          imgs       ;
    private String                                chiliren   ;

    public String getChiliren() {
        return chiliren;
    }

    public void setChiliren(String chiliren) {
        this.chiliren = chiliren;
    }

    public MultipleItem_Rccordrapair(int itemType, Order_Record_DetilaBean.DataBean.LogsBean logsBean, List<String> imgs, String yezhus, String gongrens, String chiliren) {
        this.itemType = itemType;
        this.logsBean = logsBean;
        this.yezhus = yezhus;
        this.gongrens = gongrens;
        this.imgs = imgs;
        this.chiliren = chiliren;
    }

    public MultipleItem_Rccordrapair(int itemType, Order_Record_DetilaBean.DataBean.LogsBean logsBean) {
        this.itemType = itemType;
        this.logsBean = logsBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The adapter reads getItemType when it binds, so changing the type after creation changes
     * which layout this row gets when it is next bound.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Order_Record_DetilaBean.DataBean.LogsBean getLogsBean() {
        return logsBean;
    }

    public void setLogsBean(Order_Record_DetilaBean.DataBean.LogsBean logsBean) {
        this.logsBean = logsBean;
    }

    public String getAddresss() {
        return addresss;
    }

    public void setAddresss(String addresss) {
        this.addresss = addresss;
    }

    public String getUserphones() {
        return userphones;
    }

    public void setUserphones(String userphones) {
        this.userphones = userphones;
    }

    public String getYezhus() {
        return yezhus;
    }

    public void setYezhus(String yezhus) {
        this.yezhus = yezhus;
    }

    public String getGongrens() {
        return gongrens;
    }

    public void setGongrens(String gongrens) {
        this.gongrens = gongrens;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    /**
     * Return the same values as the Menu1 and Menu2 fields.
     */
    public static int getMenu1() {
        return Menu1;
    }

    public static int getMenu2() {
        return Menu2;
    }
}
