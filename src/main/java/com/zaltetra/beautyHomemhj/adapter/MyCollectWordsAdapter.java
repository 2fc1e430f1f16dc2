/*
 * Shows the user's collected articles in a multi-type list, with the constructor mapping item
 * types 1 to 5 to layouts. convert fills rows of view type 2 with a category tag, a title, a
 * counter and a picture sized to half the screen. Tapping the picture opens one of three screens,
 * chosen from the item's type and model type. Each screen is launched through ActivityUtils with a
 * Bundle.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.AdvertStoreActivity;
import com.zaltetra.beautyHomemhj.ui.AdvertorialDetailActivity;
import com.zaltetra.beautyHomemhj.ui.WebActivity;

import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectWordsAdapter extends BaseMultiItemQuickAdapter<MultipleItem_My_Collect_Words, BaseViewHolder> {

    public MyCollectWordsAdapter(List<MultipleItem_My_Collect_Words> data) {
        super(data);
        // Each key must match the item type that MultipleItem_My_Collect_Words reports, since the
        // adapter base class picks the row layout from it.
        addItemType(1, R.layout.item_fragmentc_recommend_1);
        addItemType(2, R.layout.item_fragmentc_recommend_2);
        addItemType(3, R.layout.item_fragmentc_recommend_3);
        addItemType(4, R.layout.item_fragmentc_recommend_4);
        addItemType(5, R.layout.item_fragmentc_recommend_5);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem_My_Collect_Words item) {

        switch (helper.getItemViewType()) {
            case 2:

                // Type 2 items show the tag and an eye icon with the browse count, prefixed by a
                // space. All other types hide the tag and show the thumbs-up icon with the thumb
                // count.
                if (item.bean.getType() == 2) {
                    helper.getView(R.id.type).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.item_iv_zan_status, R.drawable.message_content_icon_eyes);
                    helper.setText(R.id.item_tv_zan_num, " " + item.bean.getBrowse());
                } else {
                    helper.getView(R.id.type).setVisibility(View.GONE);
                    helper.setImageResource(R.id.item_iv_zan_status, R.drawable.icon_good_default);
                    helper.setText(R.id.item_tv_zan_num, item.bean.getThumb_count() + "");
                }
                helper.setText(R.id.type, item.bean.getClass_name());
                helper.setText(R.id.item_tv_title, item.bean.getName());

                ImageView view = helper.getView(R.id.item_iv_icon);
                // Two columns share the screen width, so the picture width is half of it less 35
                // pixels; on a 1080-pixel screen that gives 540 - 35 = 505.
                int halfScreenWidth = ScreenUtils.getScreenWidth() / 2;
                int imageWidth = halfScreenWidth - 35;

                // Only the width is derived; the height passed to override is the picture's own
                // height from the item, and fitCenter scales the image inside that box.
                Glide.with(mContext)
                        .load(item.bean.getMain_pic().getUrl())
                        .override(imageWidth, item.bean.getMain_pic().getHeight())
                        .fitCenter()
                        .into(view);

                helper.getView(R.id.item_iv_icon).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 opens an in-app screen chosen by model type, and every other type
                        // opens a web page.
                        if (item.bean.getType() == 1) {
                            if (item.bean.getModel_type() == 1) { //1 广告,2店家
                                Bundle bundle = new Bundle();
                                // AdvertorialDetailActivity gets the id as a String, while
                                // AdvertStoreActivity below gets it as an int under the same key.
                                // Each screen must read it with the matching getter.
                                bundle.putString("adDetialId", item.bean.getId() + "");
                                ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("adDetialId", item.bean.getId());
                                bundle.putString("typename", item.bean.getClass_name());//分类名字
                                ActivityUtils.startActivity(bundle, AdvertStoreActivity.class);
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            // The project id is joined with "&", which assumes the stored url
                            // already carries a query part.
                            bundle.putString("url", item.bean.getUrl() + "&project_id=" + CommTools.getProject_Id());
                            ActivityUtils.startActivity(bundle, WebActivity.class);
                        }
                    }
                });

                break;
        }
    }
}
