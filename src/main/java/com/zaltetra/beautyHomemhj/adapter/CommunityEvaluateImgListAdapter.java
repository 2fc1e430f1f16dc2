/*
 * Shows each image URL of a review in its own cell and passes that URL to ImageActivity when the
 * cell is tapped.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.ImageActivity;

import java.util.List;

public class CommunityEvaluateImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommunityEvaluateImgListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        ImageView imageView = helper.getView(R.id.iv);

        CommTools.showImg(mContext,item,imageView,2);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item parameter is final so the anonymous listener can capture the URL this
                // cell was bound with. A later bind of the same view installs a new listener with
                // the new URL.
                ImageActivity.start(mContext,item);
            }
        });

    }
}
