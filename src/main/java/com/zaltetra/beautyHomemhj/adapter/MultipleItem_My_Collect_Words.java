/*
 * Pairs a view type, fixed by the constructor, with the article bean it shows. The multi-type
 * adapter reads getItemType to pick a layout, and bean is a public field that callers may
 * reassign.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zaltetra.beautyHomemhj.bean.MyCollectWordsBean;

/**
 * One collected article of MyCollectWordsAdapter: its view type and the bean.
 */
public class MultipleItem_My_Collect_Words implements MultiItemEntity {
    private final int itemType;
    public MyCollectWordsBean.DataBeanX.DataBean bean;

    public MultipleItem_My_Collect_Words(int itemType, MyCollectWordsBean.DataBeanX.DataBean bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
