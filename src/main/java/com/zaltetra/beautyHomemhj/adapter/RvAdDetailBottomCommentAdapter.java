/*
 * Binds comment rows with avatar, text, author name, date and a star checkbox, and shows the
 * delete link only on the viewer's own comments. convert fills the content and registers the star
 * and delete views for the adapter's child-click callback. onBindViewHolder then sets the delete
 * link's visibility from is_mine, after super has bound the row.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.AdDetailCommentListResponse;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class RvAdDetailBottomCommentAdapter extends BaseQuickAdapter<AdDetailCommentListResponse.DataBeanX.DataBean, BaseViewHolder> {
    public RvAdDetailBottomCommentAdapter(int layoutResId, List<AdDetailCommentListResponse.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AdDetailCommentListResponse.DataBeanX.DataBean dataBean) {
        ImageView ivItemAdDetailAvatar=baseViewHolder.getView(R.id.iv_item_ad_detail_avatar);
        CommTools.showImg(mContext,dataBean.getAvatar(),ivItemAdDetailAvatar,0);
        baseViewHolder.setText(R.id.tv_item_ad_detail_comment_content,dataBean.getContent());
        baseViewHolder.setText(R.id.tv_item_ad_detail_nicname,dataBean.getUsername());
        baseViewHolder.setText(R.id.tv_item_ad_detail_date,dataBean.getCreated_at());
        CheckBox cbItemAdDetailStar=baseViewHolder.getView(R.id.cb_item_ad_detail_star);
        // The box is checked when the star count is above zero, and its label shows the count; for
        // example, 3 gives a checked box reading "3".
        cbItemAdDetailStar.setChecked(dataBean.getStar() > 0);
        baseViewHolder.setText(R.id.cb_item_ad_detail_star, "" + dataBean.getStar());
        baseViewHolder.addOnClickListener(R.id.cb_item_ad_detail_star);
        baseViewHolder.addOnClickListener(R.id.tv_delet);
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (mData.size()>0){
            // Only the value 1 marks a comment as the viewer's own; setting GONE in the else
            // branch keeps a recycled row from showing another row's delete link.
            if (mData.get(position).getIs_mine()==1){
                holder.getView(R.id.tv_delet).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.tv_delet).setVisibility(View.GONE);
            }
        }
    }
}
