/*
 * Shows each form field of a child community detail as a row holding the field's label and its
 * value.
 */
package com.zaltetra.beautyHomemhj.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ChildCommunityDetailBean;

import java.util.List;

public class Child_CommChildAdapter extends BaseQuickAdapter<ChildCommunityDetailBean.DataBean.FormBean, BaseViewHolder> {
    public Child_CommChildAdapter(int layoutResId, @Nullable List<ChildCommunityDetailBean.DataBean.FormBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChildCommunityDetailBean.DataBean.FormBean item) {
        helper.setText(R.id.tv_name,item.getLabel());
        // The value goes into et_content through setText, so the row shows what the server
        // returned for that field.
        helper.setText(R.id.et_content,item.getValue());
    }


}
