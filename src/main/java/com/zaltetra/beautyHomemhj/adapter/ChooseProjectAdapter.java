/*
 * Shows each entry's name on one row of a list; the caller chooses the layout, which must contain
 * a tv_addhouse text view for the name.
 */
package com.zaltetra.beautyHomemhj.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ChooseHomelistBean;

import java.util.List;

public class ChooseProjectAdapter extends BaseQuickAdapter<ChooseHomelistBean.DataBean, BaseViewHolder> {

    public ChooseProjectAdapter(int layoutResId, @Nullable List<ChooseHomelistBean.DataBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseHomelistBean.DataBean item) {
        helper.setText(R.id.tv_addhouse,item.getName());
    }
}
