/*
 * Binds one shop review per row. It sets the reviewer's name, text, time and avatar, a five-star
 * rating, the reviewed goods with up to one attribute label, and a nested grid of review pictures.
 * Every bind builds a fresh picture adapter and a fresh click listener, so recycled holders take
 * on only the current item's data. Tapping the goods block opens the goods detail screen for that
 * review's goods id.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.ShopDiscussBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<ShopDiscussBean.DataBeanX.DataBean, BaseViewHolder> {

    public EvaluateAdapter(int layoutResId, List<ShopDiscussBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopDiscussBean.DataBeanX.DataBean item) {

        // An empty or null username clears the name view.
        if (!TextUtils.isEmpty(item.getUsername())) {
            helper.setText(R.id.tv_name, item.getUsername());
        } else {
            helper.setText(R.id.tv_name, "");
        }
        helper.setText(R.id.tv_count, item.getContent());
        helper.setText(R.id.tv_time, item.getCreated_at());
        ImageView avatar = helper.getView(R.id.iv_avatar);
        CommTools.showImg(mContext, item.getAvatar(), avatar, 0);
        // Star n is filled when the rating is greater than n - 1. A rating of 3 fills iv1 to iv3
        // and leaves iv4 and iv5 empty, a rating of 0 or less fills none, and 5 or more fills all
        // five.
        int intStart = item.getStar();
        helper.setImageResource(R.id.iv1, intStart > 0 ? R.drawable.store_content_icon_star : R.drawable.store_content_icon_default_star);
        helper.setImageResource(R.id.iv2, intStart > 1 ? R.drawable.store_content_icon_star : R.drawable.store_content_icon_default_star);
        helper.setImageResource(R.id.iv3, intStart > 2 ? R.drawable.store_content_icon_star : R.drawable.store_content_icon_default_star);
        helper.setImageResource(R.id.iv4, intStart > 3 ? R.drawable.store_content_icon_star : R.drawable.store_content_icon_default_star);
        helper.setImageResource(R.id.iv5, intStart > 4 ? R.drawable.store_content_icon_star : R.drawable.store_content_icon_default_star);

        helper.setText(R.id.tv_goods, item.getGoods_item_name());
        helper.setText(R.id.tv_guige, item.getGoods_name());


        // Only attribute lists of exactly one or two entries show a label. A null, empty or
        // longer list shows neither label.
        helper.setGone(R.id.item_tv_self_mention, false);
        helper.setGone(R.id.item_tv_discount, false);
        if (item.getAttribute() != null) {
            switch (item.getAttribute().size()) {
                case 1:

                    helper.setGone(R.id.item_tv_self_mention, true);
                    helper.setText(R.id.item_tv_self_mention, item.getAttribute().get(0));
                    break;
                // With two entries, only the second entry is shown, in the discount view, and the
                // self-mention view stays hidden from the reset above.
                case 2:
                    helper.setGone(R.id.item_tv_discount, true);
                    helper.setText(R.id.item_tv_discount, item.getAttribute().get(1));
                    break;
            }


        }
        helper.setText(R.id.tv_guige, item.getGoods_name());
        ImageView imageView = helper.getView(R.id.iv_goods);
        CommTools.showImg(mContext, item.getGoods_item_pic().getUrl(), imageView, 1);

        // A new ShopDiscussImgAdapter over this item's pics is built on every bind, so a recycled
        // holder never shows the pictures of the previous review.
        RecyclerView cardecyclerView = helper.getView(R.id.img_list);
        final ShopDiscussImgAdapter mpicesadapter = new ShopDiscussImgAdapter(R.layout.item_order_record_img, item.getPics());

        CommTools.InitGridRecyclerView(mContext, cardecyclerView, 3, false);
        cardecyclerView.setAdapter(mpicesadapter);

        ConstraintLayout constraintlayout = helper.getView(R.id.con);

        // The listener captures this bind's item and is replaced on each bind. The goods id it
        // passes under g_id therefore always matches the row on screen.
        constraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("g_id", item.getGoods_id());
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }
        });

    }
}
