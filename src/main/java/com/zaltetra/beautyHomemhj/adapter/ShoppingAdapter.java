/*
 * Adapter over strings whose convert binds nothing, so every row shows its layout exactly as
 * inflated.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShoppingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ShoppingAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
