/*
 * Shows exactly three rows whatever the data list holds, because the count is fixed and convert
 * binds nothing, so every row is the plain layout.
 */
package com.zaltetra.beautyHomemhj.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentC_GroupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FragmentC_GroupAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }


    /**
     * The fixed count means that a null, empty or longer list still yields three rows.
     */
    @Override
    public int getItemCount() {
        return 3;
    }
}
