/*
 * Row model for a multi-type menu list with seven type constants, Menu1 to Menu7, returned through
 * getItemType so the adapter can pick a layout. The three constructors cover three row shapes. One
 * takes a list of ActivityChildBean. One takes a raw Gson JsonElement plus an id. One takes an id
 * with picture, URL and title. Fields the chosen constructor does not set stay null or 0, so
 * binding code for each type should read only the fields its constructor filled.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonElement;
import com.zaltetra.beautyHomemhj.bean.ActivityChildBean;
import com.zaltetra.beautyHomemhj.bean.AllMenuFragmentABean;

import java.util.List;

public class MultipleItem_TestMoreMenu implements MultiItemEntity {
    public static final int Menu1 = 1;
    public static final int Menu2 = 2;
    public static final int Menu3 = 3;
    public static final int Menu4 = 4;
    public static final int Menu5 = 5;
    public static final int Menu6 = 6;
    public static final int Menu7 = 7;
    private int                                       itemType;
    /**
     * Stored as an unparsed Gson tree; whoever reads it through getData must convert it into the
     * shape that row type needs.
     */
    private JsonElement                               data; 
    private String                                    title;
    private int                                       id;
    private AllMenuFragmentABean.DataBean.PicBean     picBean;
    private AllMenuFragmentABean.DataBean.UrlBean     urlBean;
    private List<ActivityChildBean> list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public MultipleItem_TestMoreMenu(int itemType,List<ActivityChildBean> list) {
        this.itemType = itemType;
        this.list = list;
    }

    /**
     * Leaves title, picture and URL beans null.
     */
    public MultipleItem_TestMoreMenu(int itemType,JsonElement data , int id) {
        this.itemType = itemType;
        this.data = data;
        this.id = id;
    }

    /**
     * Leaves data and list null.
     */
    public MultipleItem_TestMoreMenu(int itemType, int id, AllMenuFragmentABean.DataBean.PicBean picBean, AllMenuFragmentABean.DataBean.UrlBean urlBean, String title) {
        this.itemType = itemType;
        this.picBean = picBean;
        this.urlBean = urlBean;
        this.title = title;
        this.id = id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AllMenuFragmentABean.DataBean.PicBean getPicBean() {
        return picBean;
    }

    public void setPicBean(AllMenuFragmentABean.DataBean.PicBean picBean) {
        this.picBean = picBean;
    }

    public AllMenuFragmentABean.DataBean.UrlBean getUrlBean() {
        return urlBean;
    }

    public void setUrlBean(AllMenuFragmentABean.DataBean.UrlBean urlBean) {
        this.urlBean = urlBean;
    }
}
