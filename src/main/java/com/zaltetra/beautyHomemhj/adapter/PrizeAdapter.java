/*
 * Lists an activity's prizes, each with a logo and a line joining the grade name and the prize
 * name.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CommunityDetailsBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class PrizeAdapter extends BaseQuickAdapter<CommunityDetailsBean.DataBean.PrizeBean, BaseViewHolder> {
    public PrizeAdapter(int layoutResId, @Nullable List<CommunityDetailsBean.DataBean.PrizeBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityDetailsBean.DataBean.PrizeBean item) {
        // Joins the grade and name with a full-width colon, so "一等奖" and "Speaker" show as
        // "一等奖：Speaker".
        helper.setText(R.id.prize_content,item.getGrade_name()+"："+item.getName());
        ImageView logo = helper.getView(R.id.prize_type);
        // Loads the prize logo with the same display mode code 2 used for the other picture cells.
        CommTools.showImg(mContext, item.getLogo(), logo, 2);

    }
}
