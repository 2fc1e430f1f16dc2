/*
 * Holds one row of a multi-type list: getItemType returns the value passed at construction, one of
 * Menu1 to Menu4, and the adapter chooses the row layout from it. Each of the three constructors
 * fills a different subset of fields. One takes a full component with title, background image,
 * goods ids and goods list. One takes just the ids and goods list. One takes a whole
 * ComponentsBean. Fields a constructor does not set stay null or 0 until a setter is called, so
 * binding code for each type should read only what its constructor supplied.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.CountDownTimer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zaltetra.beautyHomemhj.bean.FragmentCMenuBean;

import java.util.List;

public class MultipleItem_FragmentC implements MultiItemEntity {
    public static final int Menu1 = 1;
    public static final int Menu2 = 2;
    public static final int Menu3 = 3;
    public static final int Menu4 = 4;

    private int itemType;
    /**
     * Public, and no constructor or setter here assigns it, so it stays null until code outside
     * this class stores a timer in it.
     */
    public    CountDownTimer              timer;
    private List<Integer>                 goods_idss;
    private List<FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean> goods_lists;
    private FragmentCMenuBean.DataBean.ComponentsBean subEntryBean;
    private int                                        component_id;
    private String                                     titles;
    private String                                     bgimg_url;
    private int                                        show_method;

    public String getBgimg_url() {
        return bgimg_url;
    }

    public void setBgimg_url(String bgimg_url) {
        this.bgimg_url = bgimg_url;
    }

    /**
     * Used for full component rows; subEntryBean stays null when built this way.
     */
    public MultipleItem_FragmentC(int itemType, String bgimg_url, int component_id, List<Integer> goods_idss, List<FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean> goods_lists, int show_method, String titles) {
        this.itemType = itemType;
        this.goods_idss = goods_idss;
        this.goods_lists = goods_lists;
        this.show_method = show_method;
        this.titles = titles;
        this.component_id = component_id;
        this.bgimg_url = bgimg_url;
    }

    /**
     * Leaves title, background URL, component id, show_method and subEntryBean at null or 0.
     */
    public MultipleItem_FragmentC(int itemType, List<Integer> goods_idss, List<FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean> goods_lists) {
        this.itemType = itemType;
        this.goods_idss = goods_idss;
        this.goods_lists = goods_lists;
    }

    public MultipleItem_FragmentC(int itemType, FragmentCMenuBean.DataBean.ComponentsBean subEntryBean) {
        this.itemType = itemType;
        this.subEntryBean = subEntryBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getComponent_id() {
        return component_id;
    }

    public void setComponent_id(int component_id) {
        this.component_id = component_id;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public FragmentCMenuBean.DataBean.ComponentsBean getSubEntryBean() {
        return subEntryBean;
    }

    public void setSubEntryBean(FragmentCMenuBean.DataBean.ComponentsBean subEntryBean) {
        this.subEntryBean = subEntryBean;
    }

    public List<Integer> getGoods_idss() {
        return goods_idss;
    }

    public void setGoods_idss(List<Integer> goods_idss) {
        this.goods_idss = goods_idss;
    }

    public List<FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean> getGoods_lists() {
        return goods_lists;
    }

    public void setGoods_lists(List<FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean> goods_lists) {
        this.goods_lists = goods_lists;
    }

    public int getShow_method() {
        return show_method;
    }

    public void setShow_method(int show_method) {
        this.show_method = show_method;
    }
}
