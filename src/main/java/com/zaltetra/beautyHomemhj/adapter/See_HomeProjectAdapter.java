/*
 * Binds a project's floor-plan rows with cover, name and total price, and picks a sale-status
 * badge from the sell status.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.See_HomeProjectBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class See_HomeProjectAdapter extends BaseQuickAdapter<See_HomeProjectBean.DataBean.FramesBean, BaseViewHolder> {
    public See_HomeProjectAdapter(int layoutResId, List<See_HomeProjectBean.DataBean.FramesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, See_HomeProjectBean.DataBean.FramesBean frame) {
        QMUIRadiusImageView itemIvIcon = baseViewHolder.getView(R.id.item_iv_icon);
        CommTools.showImg(mContext, frame.getCover(), itemIvIcon, 2);
        baseViewHolder.setText(R.id.tv_name, frame.getName())
                .setText(R.id.tv_price, "约" + frame.getTotal_price() + "万");
        // Statuses 1 and 2 each show img_type with their own drawable, and any other value hides
        // img_type and shows img_type2 instead. Each branch sets both views' visibility, so
        // recycled rows never keep the wrong badge.
        if (frame.getSell_status() == 1) {
            baseViewHolder.getView(R.id.img_type).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.img_type2).setVisibility(View.GONE);
            baseViewHolder.setBackgroundRes(R.id.img_type, R.drawable.projectdetails_content_tips);
        } else if (frame.getSell_status() == 2) {
            baseViewHolder.getView(R.id.img_type).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.img_type2).setVisibility(View.GONE);
            baseViewHolder.setBackgroundRes(R.id.img_type, R.drawable.projectdetails_content_tip);
        } else {
            baseViewHolder.getView(R.id.img_type2).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.img_type).setVisibility(View.GONE);
        }
    }
}
