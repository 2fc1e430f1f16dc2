/*
 * Binds a list of strings to rows of the given layout. convert sets no views, so each row shows
 * the layout exactly as inflated.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Share_postersAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Share_postersAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }

}
