/*
 * Lists interest groups as a title plus a participant count, except that the first row is always
 * drawn as a fixed group icon with both texts hidden.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CommunityBean;

import java.util.List;

public class IntestAdapter extends BaseQuickAdapter<CommunityBean.DataBean.InterestGroupBean, BaseViewHolder> {


    public IntestAdapter(int layoutResId, @Nullable List<CommunityBean.DataBean.InterestGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBean.DataBean.InterestGroupBean item) {
        // The count is followed by a fixed participation suffix, e.g. a user count of 12 shows 12
        // and then that suffix.
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_join_num, item.getUser_count() + "人正在参与");
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super runs convert first, so the position check below overrides the visibility convert
        // left.
        super.onBindViewHolder(holder, position);
        // Only position 0 is altered here. Other positions show the title and count that convert set.
        if (position == 0) {
            QMUIRadiusImageView qmuiRadiusImageView = holder.getView(R.id.iv_bg);
            holder.setImageResource(R.id.iv_bg, R.drawable.nb_icon_group);
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
            holder.getView(R.id.tv_join_num).setVisibility(View.GONE);
        } else {
            // Needed because a recycled row-0 view arrives with both texts hidden.
            holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_join_num).setVisibility(View.VISIBLE);
        }

    }
}
