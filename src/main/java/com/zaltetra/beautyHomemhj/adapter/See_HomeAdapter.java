/*
 * Binds housing-listing rows with name, average price per unit area, area range with district, a
 * cover image and up to three tag labels filled in order from getTags.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.See_HomeListBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class See_HomeAdapter extends BaseQuickAdapter<See_HomeListBean.DataBeanX.DataBean, BaseViewHolder> {
    public See_HomeAdapter(int layoutResId, List<See_HomeListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, See_HomeListBean.DataBeanX.DataBean dataBean) {
        // The area line reads min-max m²/district; for example, 80 and 120 give "80-120m²/"
        // followed by the district name.
        baseViewHolder.setText(R.id.tv_name,dataBean.getName())
                .setText(R.id.tv_ping,dataBean.getReference_avg_price()+"/平")
                .setText(R.id.tv_section, dataBean.getMin_frame_area() + "-" + dataBean.getMax_frame_area() + "m²/" + dataBean.getDistrict_name());
        QMUIRadiusImageView itemIvIcon=baseViewHolder.getView(R.id.item_iv_icon);
        CommTools.showImg(mContext,dataBean.getCover(),itemIvIcon,2);
        // Every branch sets the visibility of all three tag views, so a recycled row never keeps a
        // stale tag. Example: two tags show the first two views and hide the third, while four or
        // more tags show only the first three.
        if (dataBean.getTags().size()==0){
            baseViewHolder.getView(R.id.item_tv_type).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.item_tv_type2).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.item_tv_type3).setVisibility(View.GONE);
        }else if (dataBean.getTags().size()==1){
            baseViewHolder.getView(R.id.item_tv_type).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.item_tv_type2).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.item_tv_type3).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.item_tv_type,dataBean.getTags().get(0));
        }else if (dataBean.getTags().size()==2){
            baseViewHolder.getView(R.id.item_tv_type).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.item_tv_type2).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.item_tv_type3).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.item_tv_type,dataBean.getTags().get(0));
            baseViewHolder.setText(R.id.item_tv_type2,dataBean.getTags().get(1));
        }else {
            baseViewHolder.getView(R.id.item_tv_type).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.item_tv_type2).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.item_tv_type3).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.item_tv_type,dataBean.getTags().get(0));
            baseViewHolder.setText(R.id.item_tv_type2,dataBean.getTags().get(1));
            baseViewHolder.setText(R.id.item_tv_type3,dataBean.getTags().get(2));
        }

    }
}
