package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zaltetra.beautyHomemhj.bean.WaterFallBean;

/**
 * One waterfall row of EduABeautyRecommonedAdapter: the view type (1 goods, 2 article) and its bean.
 */
public class MultipleItem_EduA_Beauty_Recommend implements MultiItemEntity {
    private final int itemType;
    public WaterFallBean.DataBeanX.DataBean bean;

    public MultipleItem_EduA_Beauty_Recommend(int itemType, WaterFallBean.DataBeanX.DataBean bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
