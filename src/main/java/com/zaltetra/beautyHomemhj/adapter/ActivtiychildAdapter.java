/*
 * Binds activity items into list rows: a cover image, an ended badge, up to three participant
 * avatars, the participant count, the address, the end date and the start day and month. The
 * avatar strip is filled from the item's user list. Each visibility is set in both branches, so a
 * recycled row does not keep the state of the item it showed before.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ActivityChildBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class ActivtiychildAdapter extends BaseQuickAdapter<ActivityChildBean.DataBean, BaseViewHolder> {

    public ActivtiychildAdapter(int layoutResId, List<ActivityChildBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ActivityChildBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.item_iv_icon);

        CommTools.showImg(mContext, item.getPic().getUrl(), imageView, 2);
        // Status 4 marks an ended activity and shows the ended badge; any other status hides it.
        if (item.getActivity_status() == 4) {//已结束时候
            helper.getView(R.id.img_end).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_end).setVisibility(View.GONE);
        }

        // An empty user list hides the whole strip. With one or two users only that many avatar
        // slots are shown. With three or more, the first three are shown and the rest are not
        // displayed; for example, five users fill img1 to img3.
        if (item.getUser().size() != 0) {
            helper.getView(R.id.imglist).setVisibility(View.VISIBLE);

            if (item.getUser().size() == 1) {
                ImageView itemImage1 = helper.getView(R.id.img1);
                CommTools.showImg(mContext, item.getUser().get(0).getAvatar(), itemImage1, 0);

                helper.getView(R.id.img1).setVisibility(View.VISIBLE);
                helper.getView(R.id.img2).setVisibility(View.GONE);
                helper.getView(R.id.img3).setVisibility(View.GONE);
            } else if (item.getUser().size() == 2) {
                ImageView itemImage1 = helper.getView(R.id.img1);
                CommTools.showImg(mContext, item.getUser().get(0).getAvatar(), itemImage1, 0);
                ImageView itemImage2 = helper.getView(R.id.img2);
                CommTools.showImg(mContext, item.getUser().get(1).getAvatar(), itemImage2, 1);

                helper.getView(R.id.img1).setVisibility(View.VISIBLE);
                helper.getView(R.id.img2).setVisibility(View.VISIBLE);
                helper.getView(R.id.img3).setVisibility(View.GONE);
            } else {
                ImageView itemImage1 = helper.getView(R.id.img1);
                CommTools.showImg(mContext, item.getUser().get(0).getAvatar(), itemImage1, 0);
                ImageView itemImage2 = helper.getView(R.id.img2);
                CommTools.showImg(mContext, item.getUser().get(1).getAvatar(), itemImage2, 1);
                ImageView itemImage3 = helper.getView(R.id.img3);
                CommTools.showImg(mContext, item.getUser().get(2).getAvatar(), itemImage3, 2);

                helper.getView(R.id.img1).setVisibility(View.VISIBLE);
                helper.getView(R.id.img2).setVisibility(View.VISIBLE);
                helper.getView(R.id.img3).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.imglist).setVisibility(View.GONE);
        }

        // Characters 8–9 of the start time are the day in a "yyyy-MM-dd" string; the month label
        // comes from a separate field.
        String day = item.getActivity_start_at().substring(8, 10);
        // A count of zero clears the label instead of showing "0人参与".
        if (item.getUser_count() == 0) {
            helper.setText(R.id.tv_join_num, "");
        } else {
            helper.setText(R.id.tv_join_num, item.getUser_count() + "人参与");
        }
        // The end label keeps the first 10 characters of the end time, the date part of a
        // "yyyy-MM-dd..." string.
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.tv_address, "地址：" + item.getAddress())
                .setText(R.id.tv_time, "活动截止：" + item.getActivity_end_at().substring(0, 10))
                .setText(R.id.tv_day, day)
                .setText(R.id.tv_mouth, item.getActivity_start_month())
        ;
    }


}
