/*
 * Fills each cell of a topic's picture grid from a picture bean's URL and opens that URL full
 * screen when the cell is tapped. NewTopicAdapter creates an instance for each topic card and
 * hands it that topic's pics list.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CommunityBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.ImageActivity;

import java.util.List;

public class NewTopicImgListAdapter extends BaseQuickAdapter<CommunityBean.DataBean.NewTopicBean.PicsBeanX, BaseViewHolder> {
    public NewTopicImgListAdapter(int layoutResId, @Nullable List<CommunityBean.DataBean.NewTopicBean.PicsBeanX> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, CommunityBean.DataBean.NewTopicBean.PicsBeanX item) {
        ImageView iv = helper.getView(R.id.iv);
        // Loads the picture into the cell with the display mode code 2 that CommTools.showImg
        // takes.
        CommTools.showImg(mContext, item.getUrl(), iv, 2);
        // The listener is replaced on every bind, so a recycled cell always opens the URL of the
        // item it currently shows.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same URL that was loaded into the cell, so the full-screen view shows
                // the tapped picture.
                ImageActivity.start(mContext,item.getUrl());
            }
        });
    }
}
