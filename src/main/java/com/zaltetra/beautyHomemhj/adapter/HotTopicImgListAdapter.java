/*
 * Shows a post's image URLs in a nested grid and caps it at three cells. HotTopicAdapter's rows
 * therefore show at most three thumbnails, while ImageActivity still receives the full list.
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

public class HotTopicImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotTopicImgListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemCount() {
        // With 5 URLs this returns 3. With 2 URLs the library's own count is used.
        if (getData().size() > 3) {
            return 3;
        }
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String bean) {
        ImageView iv = holder.getView(R.id.iv);
        CommTools.showImg(mContext,bean, iv,2);
    }

}
