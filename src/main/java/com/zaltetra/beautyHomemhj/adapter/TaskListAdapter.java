/*
 * Shows one row per Sgin_in_MenuBean entry by copying the entry's title text, second text and
 * image resource id into the tv_title, tv_dev and img1 views.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Sgin_in_MenuBean;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<Sgin_in_MenuBean, BaseViewHolder> {
    public TaskListAdapter(int layoutResId, List<Sgin_in_MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Sgin_in_MenuBean item) {
        holder.setText(R.id.tv_title,item.getTitile());
        holder.setText(R.id.tv_dev,item.getBev());
        holder.setImageResource(R.id.img1,item.getImgres());
    }
}
