/*
 * Puts each string from the list straight into the content text view of the supplied item layout;
 * the adapter keeps no state and handles no clicks.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;

import java.util.List;

/**
 * Search history / hot words shown as tags.
 */
public class ShopSeacherOneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShopSeacherOneAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.content, item);
    }
}
