/*
 * Binds each image URL string into the iv view through CommTools.showImg, with the same argument 2
 * as HotTopicImgListAdapter but no cap on the item count, so every URL gets a cell.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class HotTopicImgListTwoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotTopicImgListTwoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String str) {
        ImageView iv = holder.getView(R.id.iv);
        CommTools.showImg(mContext, str, iv,2);
    }

}
