/*
 * Adapter over AllClassBean items with a single layout; convert binds nothing, so the rows are the
 * bare layout and their number follows the list size.
 */
package com.zaltetra.beautyHomemhj.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.bean.AllClassBean;

import java.util.List;

public class FragmentC_TadayAdapter extends BaseQuickAdapter<AllClassBean, BaseViewHolder> {
    public FragmentC_TadayAdapter(int layoutResId, @Nullable List<AllClassBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllClassBean item) {


    }


}
