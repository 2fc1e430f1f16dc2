/*
 * Shows a grid of hot topics capped at four rows, each with its title and, when hot_recommend is
 * non-zero, a "hot" icon drawn to the right of the text. The number stored through setCount is
 * written into every row's tv_num, but tv_num and iv are only made visible on the row whose
 * position equals the last data index. Odd positions show a left divider and even positions hide
 * it.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Linli.HomeTopicBean;

import java.util.List;

public class RecycleViewHotTopicAdapter extends BaseQuickAdapter<HomeTopicBean.DataBean.TopicBean, BaseViewHolder> {

    /**
     * Set through setCount; a new value only appears on rows bound afterwards because setCount
     * does not notify the adapter.
     */
    private int count;

    public RecycleViewHotTopicAdapter(int layoutResId, List<HomeTopicBean.DataBean.TopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopicBean.DataBean.TopicBean item) {

        TextView textView = helper.getView(R.id.tv_hot);
        if (item.getHot_recommend() == 0) {
            textView.setTextColor(mContext.getResources().getColor(R.color.not_hot_text));
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.not_hot_text));
            Drawable hotIcon = mContext.getResources().getDrawable(R.drawable.icon_tag_hot);
            // setCompoundDrawables uses the drawable's current bounds, so they are set here to its
            // natural size; without bounds the icon would not be drawn.
            hotIcon.setBounds(0, 0, hotIcon.getMinimumWidth(), hotIcon.getMinimumHeight());
            textView.setCompoundDrawables(null, null, hotIcon, null);
        }

        helper.setText(R.id.tv_hot, item.getTitle()).setText(R.id.tv_num, "" + count + "");
    }

    @Override
    public int getItemCount() {
        // Caps the list at four rows no matter how much data is held.
        if (mData.size() > 4) {
            return 4;
        } else {
            return super.getItemCount();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // This compares against the data size, not the capped row count: with 6 items only
        // positions 0 to 3 are bound, so no row reaches position 5 and none shows tv_num or iv.
        if (position == mData.size() - 1) {
            holder.getView(R.id.tv_num).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv).setVisibility(View.VISIBLE);

        } else {
            holder.getView(R.id.tv_num).setVisibility(View.GONE);
            holder.getView(R.id.iv).setVisibility(View.GONE);
        }


        // Only odd positions (1 and 3) show line_left; every even position hides it, whichever of
        // the inner branches runs.
        if (position % 2 != 0) {
            holder.getView(R.id.line_left).setVisibility(View.VISIBLE);
        } else {
            if (position == mData.size() - 1) {
                if (position == mData.size() - 2) {
                    holder.getView(R.id.line_left).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.line_left).setVisibility(View.GONE);
                }
            } else {
                holder.getView(R.id.line_left).setVisibility(View.GONE);
            }

        }
    }

    public void setCount(int count) {
        this.count = count;
    }

}
