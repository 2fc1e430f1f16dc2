/*
 * Binds a repair-record timeline that mixes two row layouts, in-progress (Menu1) and finished
 * (Menu2), chosen per item by its item type. The base adapter inflates the layout registered for
 * that type and calls convert to fill in text and images, and the onBindViewHolder override then
 * runs after it to adjust the connector line and status icon of in-progress rows. The first row of
 * the list hides its top line and shows a waiting icon, while every later in-progress row shows
 * the line and a different status icon. Finished rows also show two extra text fields, an optional
 * owner comment and up to three thumbnails, and tapping a thumbnail opens ImageActivity with the
 * image at the same index.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.ImageActivity;

import java.util.List;

public class Rccord_rapirAdapter extends BaseMultiItemQuickAdapter<MultipleItem_Rccordrapair, BaseViewHolder> {
    /**
     * Item type values; getItemType of each MultipleItem_Rccordrapair must return one of these for
     * its layout to be found.
     */
    public final static int Menu1 = 0;//进行中
    public final static int Menu2 = 1;//完成

    public Rccord_rapirAdapter(List<MultipleItem_Rccordrapair> data) {
        super(data);
        addItemType(Menu1, R.layout.layout_repott_ing);
        addItemType(Menu2, R.layout.layout_repott_finsh);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base call runs convert first, so the visibility changes below are applied on top of
        // the bound data and are not overwritten by it.
        super.onBindViewHolder(holder, position);
        switch (holder.getItemViewType()) {
            case Menu1:
                // Position 0 is the top of the timeline, so it has no line above it. Both branches
                // set visibility and the icon explicitly because recycled rows keep whatever the
                // previous row set.
                if (position == 0) {
                    holder.getView(R.id.up_line).setVisibility(View.GONE);
                    holder.getView(R.id.type1).setVisibility(View.GONE);
                    holder.setImageResource(R.id.img_status, R.drawable.details_content_icon_wait);
                } else {
                    holder.getView(R.id.up_line).setVisibility(View.VISIBLE);
                    holder.getView(R.id.type1).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.img_status, R.drawable.processed_content_icon_default_allocated);
                }
                break;

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem_Rccordrapair item) {
        switch (helper.getItemViewType()) {
            case Menu1:
                helper.setText(R.id.ing_time2, item.getLogsBean().getCreated_at());
                helper.setText(R.id.ing_name2, item.getLogsBean().getDesc());
                break;
            case Menu2:
                helper.setText(R.id.tv_finsh_time1, item.getLogsBean().getCreated_at());
                helper.setText(R.id.tv_finsh_name, item.getLogsBean().getDesc());
                helper.setText(R.id.tv_finsh_dec, item.getChiliren());
                helper.setText(R.id.tv_finsh_content, item.getGongrens());
                // StringUtils.isEmpty is true for both null and "", so either value hides the
                // owner comment block; the else branch restores visibility for recycled rows.
                if (StringUtils.isEmpty(item.getYezhus())) {
                    helper.getView(R.id.layout_ower).setVisibility(View.GONE);

                } else {
                    helper.getView(R.id.layout_ower).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_finsh_comment, item.getYezhus());
                }

                // The image URL is read from the item's list when the thumbnail is clicked, not
                // when the row is bound.
                helper.getView(R.id.tv_finsh_img1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageActivity.start(mContext, item.getImgs().get(0));
                    }
                });

                helper.getView(R.id.tv_finsh_img2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageActivity.start(mContext, item.getImgs().get(1));
                    }
                });
                helper.getView(R.id.tv_finsh_img3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageActivity.start(mContext, item.getImgs().get(2));
                    }
                });
                // Visibility by image count: 0 hides all three thumbnails; 1 falls to the final
                // else and shows only the first; 2 shows the first two; 3 shows all three. A count
                // of 4 also reaches the final else, so only the first image is shown.
                if (item.getImgs().size() == 0) {
                    helper.getView(R.id.tv_finsh_img1).setVisibility(View.GONE);
                    helper.getView(R.id.tv_finsh_img2).setVisibility(View.GONE);
                    helper.getView(R.id.tv_finsh_img3).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_finsh_img1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_finsh_img2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_finsh_img3).setVisibility(View.VISIBLE);
                    QMUIRadiusImageView img1 = helper.getView(R.id.tv_finsh_img1);
                    QMUIRadiusImageView img2 = helper.getView(R.id.tv_finsh_img2);
                    QMUIRadiusImageView img3 = helper.getView(R.id.tv_finsh_img3);
                    CommTools.showImg(mContext, item.getImgs().get(0), img1, 2);
                    if (item.getImgs().size() == 2) {
                        helper.getView(R.id.tv_finsh_img2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_finsh_img3).setVisibility(View.GONE);
                        CommTools.showImg(mContext, item.getImgs().get(1), img2, 2);
                    } else if (item.getImgs().size() == 3) {
                        helper.getView(R.id.tv_finsh_img2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_finsh_img3).setVisibility(View.VISIBLE);
                        CommTools.showImg(mContext, item.getImgs().get(1), img2, 2);
                        CommTools.showImg(mContext, item.getImgs().get(2), img3, 2);
                    } else {
                        helper.getView(R.id.tv_finsh_img3).setVisibility(View.GONE);
                        helper.getView(R.id.tv_finsh_img2).setVisibility(View.GONE);
                    }
                }

                break;
        }
    }
}
