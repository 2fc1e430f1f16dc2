/*
 * Binds each store review: avatar, goods picture, name, time, content, goods and item names, a
 * star rating, a nested list of review pictures shown only when there are any, and up to two
 * attribute tags. Each optional view's visibility is set in both branches so recycled rows do not
 * keep the previous review's state.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.StoreEvaluateBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class LinLiEvaluateAdapter extends BaseQuickAdapter<StoreEvaluateBean.DataBeanX.DataBean, BaseViewHolder> {
    public LinLiEvaluateAdapter(int layoutResId, @Nullable List<StoreEvaluateBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Holds only the adapter made for the most recently bound row; each bind replaces it.
     */
    private StoreEvaluateImgListAdapter imgListAdapter;

    @Override
    protected void convert(BaseViewHolder helper, StoreEvaluateBean.DataBeanX.DataBean item) {
        ImageView imageView = helper.getView(R.id.item_iv_icon);
        CommTools.showImg(mContext, item.getAvatar(), imageView, 0);
        ImageView eva_img = helper.getView(R.id.iv_tag);
        // The goods picture passes 2 as showImg's last argument where the avatar passes 0;
        // getGoods_item_pic() must be non-null.
        CommTools.showImg(mContext, item.getGoods_item_pic().getUrl(), eva_img, 2);
        helper.setText(R.id.item_tv_name, item.getUsername())
                .setText(R.id.item_tv_time, item.getCreated_at())
                .setText(R.id.item_tv_content, item.getContent())
                .setText(R.id.item_tv_comment_name, item.getGoods_name())
                .setText(R.id.tv_goods_item_name, item.getGoods_item_name());
        RatingBar ratingBar = helper.getView(R.id.rb);
        ratingBar.setClickable(false);
        ratingBar.setStar(item.getStar());
        RecyclerView recyclerView = helper.getView(R.id.img_list);
        // The nested recycler gets a fresh adapter on every bind, so a recycled row never shows
        // the previous review's pictures.
        CommTools.InitRecyclerView(mContext, recyclerView, 2);
        imgListAdapter = new StoreEvaluateImgListAdapter(R.layout.item_top_hot_img_list, new ArrayList<StoreEvaluateBean.DataBeanX.DataBean.PicsBean>());
        // getPics() must be non-null; e.g. 3 pictures show the list with those 3, while 0 hides
        // it.
        if (item.getPics().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(imgListAdapter);
            imgListAdapter.setNewData(item.getPics());
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // The first attribute goes to the self-mention tag and the second to the discount tag. A
        // single attribute shows only the first and hides the discount tag.
        if (item.getAttribute().size() >= 1) {
            helper.getView(R.id.item_tv_self_mention).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_tv_self_mention, item.getAttribute().get(0));
        } else {
            helper.getView(R.id.item_tv_self_mention).setVisibility(View.GONE);
        }
        // Three or more attributes still show only the first two; getAttribute() must be non-null.
        if (item.getAttribute().size() >= 2) {
            helper.getView(R.id.item_tv_discount).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_tv_discount, item.getAttribute().get(1));
        } else {
            helper.getView(R.id.item_tv_discount).setVisibility(View.GONE);
        }
    }

}
