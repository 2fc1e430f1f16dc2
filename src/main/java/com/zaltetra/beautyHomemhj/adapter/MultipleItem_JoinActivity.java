/*
 * Row model for a multi-type form list, where each item wraps either an input field or a select
 * field definition taken from JsonActivityBean. getItemType returns the type passed in, ACTION1 or
 * ACTION2, so the adapter can choose a layout. content and content2 start null and are filled only
 * through their setters.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zaltetra.beautyHomemhj.bean.JsonActivityBean;

public class MultipleItem_JoinActivity implements MultiItemEntity {
    public static final int ACTION1 = 1;
    public static final int ACTION2 = 2;

    private int                                            itemType;
    private JsonActivityBean.DataBean.FormBean.InputBean   inputBean;
    private JsonActivityBean.DataBean.FormBean.SelectBean  selectBean;
    private String                                         content;
    private String                                         content2;

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public JsonActivityBean.DataBean.FormBean.InputBean getInputBean() {
        return inputBean;
    }

    public void setInputBean(JsonActivityBean.DataBean.FormBean.InputBean inputBean) {
        this.inputBean = inputBean;
    }

    public JsonActivityBean.DataBean.FormBean.SelectBean getSelectBean() {
        return selectBean;
    }

    public void setSelectBean(JsonActivityBean.DataBean.FormBean.SelectBean selectBean) {
        this.selectBean = selectBean;
    }

    /**
     * The select bean stays null for rows built this way, so binding code must match the item type
     * to the bean it reads.
     */
    public MultipleItem_JoinActivity(int itemType, JsonActivityBean.DataBean.FormBean.InputBean inputBean) {
        this.itemType = itemType;
        this.inputBean = inputBean;
    }

    /**
     * Here the input bean stays null instead.
     */
    public MultipleItem_JoinActivity(int itemType, JsonActivityBean.DataBean.FormBean.SelectBean selectBean) {
        this.itemType = itemType;
        this.selectBean = selectBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
