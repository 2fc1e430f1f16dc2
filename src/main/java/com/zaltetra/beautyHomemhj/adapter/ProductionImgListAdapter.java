/*
 * Shows a production's pictures from URL strings, capped at six cells by the getItemCount
 * override.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class ProductionImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProductionImgListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemCount() {
        // Above six pictures the count is fixed at 6, so nine URLs give six cells and the rest are
        // never bound. At six or fewer the base count is used, which also covers any header or
        // footer views the base adapter adds.
        return getData().size() > 6 ? 6 : super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv);
        // Each entry is loaded as given; unlike OrderDetileImgAdapter, empty strings are not
        // filtered out before loading.
        CommTools.showImg(mContext, item, imageView, 2);


    }
}
