/*
 * Binds one shop review per row of a RecyclerView. convert copies the reviewer name, text, time,
 * avatar, star rating, product names and attribute labels into the row, nests a grid of the
 * review's pictures, and makes the row open the product detail screen. The library calls convert
 * for each shown position and may reuse a holder, so each view that can change is set again on
 * every call, and both labels are reset before one is shown.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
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

public class Store_discuss_Adapter extends BaseQuickAdapter<ShopDiscussBean.DataBeanX.DataBean, BaseViewHolder> {
    public Store_discuss_Adapter(int layoutResId, List<ShopDiscussBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopDiscussBean.DataBeanX.DataBean item) {
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tv_count, item.getContent());
        holder.setText(R.id.tv_time, item.getCreated_at());
        ImageView icv = holder.getView(R.id.iv_avatar);
        CommTools.showImg(mContext, item.getAvatar(), icv, 1);
        // Each of the five star icons is filled when the rating exceeds its zero-based index. A
        // rating of 3 fills iv1 to iv3 and leaves iv4 and iv5 empty; a rating of 0 or less fills
        // none, and one above 5 fills all.
        holder.setImageResource(R.id.iv1, item.getStar() > 0 ? R.drawable.store_content_icon_star : R.drawable.store_content_icon_default_star);
        holder.setImageResource(R.id.iv2, item.getStar() > 1 ? R.drawable.store_content_icon_star : R.drawable.store_content_icon_default_star);
        holder.setImageResource(R.id.iv3, item.getStar() > 2 ? R.drawable.store_content_icon_star : R.drawable.store_content_icon_default_star);
        holder.setImageResource(R.id.iv4, item.getStar() > 3 ? R.drawable.store_content_icon_star : R.drawable.store_content_icon_default_star);
        holder.setImageResource(R.id.iv5, item.getStar() > 4 ? R.drawable.store_content_icon_star : R.drawable.store_content_icon_default_star);

        holder.setText(R.id.tv_goods, item.getGoods_item_name());
        holder.setText(R.id.tv_guige, item.getGoods_name());

        // Both labels are hidden first so that a reused holder does not keep a label that was
        // shown for an earlier review.
        holder.setGone(R.id.item_tv_self_mention, false);
        holder.setGone(R.id.item_tv_discount, false);
        if (item.getAttribute() != null) {
            // Only attribute lists of exactly one or two entries set a label. One entry shows
            // element 0 as self-mention. Two entries show only element 1 as discount. In this
            // library, setGone(id, true) makes the view visible. Any other size leaves both labels
            // hidden.
            switch (item.getAttribute().size()) {
                case 1:
                    holder.setGone(R.id.item_tv_self_mention, true);
                    holder.setText(R.id.item_tv_self_mention, item.getAttribute().get(0));
                    break;
                case 2:
                    holder.setGone(R.id.item_tv_discount, true);
                    holder.setText(R.id.item_tv_discount, item.getAttribute().get(1));
                    break;
            }
        }

        holder.setText(R.id.tv_guige, item.getGoods_name());
        ImageView ic = holder.getView(R.id.iv_goods);
        if (item.getGoods_item_pic() != null) {
            CommTools.showImg(mContext, item.getGoods_item_pic().getUrl(), ic, 1);
        }

        RecyclerView recyclerView = holder.getView(R.id.img_list);

        // A new picture adapter is built from this review's pics on every bind, so the nested grid
        // shows this review's pictures and not those of a recycled row.
        ShopDiscussImgAdapter shopDiscussImgAdapter = new ShopDiscussImgAdapter(R.layout.item_order_record_img, item.getPics());
        CommTools.InitGridRecyclerView(mContext, recyclerView, 3, false);
        recyclerView.setAdapter(shopDiscussImgAdapter);


        ConstraintLayout con = holder.getView(R.id.con);
        // The anonymous listener captures this call's item and replaces any earlier listener on
        // the reused view. A tap therefore opens the detail screen with the goods id of the review
        // now shown, passed under the key g_id.
        con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putInt("g_id", item.getGoods_id());
                ActivityUtils.startActivity(b, ShipDetailActivity.class);
            }
        });

    }

}
