/*
 * Shows the avatar and nickname of at most five participants.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CommunityDetailsBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class JoinPersonAdapter extends BaseQuickAdapter<CommunityDetailsBean.DataBean.UserBeanX, BaseViewHolder> {
    private boolean isnum;

    public JoinPersonAdapter(int layoutResId, @Nullable List<CommunityDetailsBean.DataBean.UserBeanX> data, boolean isnum) {
        super(layoutResId, data);
        this.isnum = isnum;
    }

    /**
     * Caps the rows at five: with 8 users it returns 5 and only the first five are bound, while
     * with 3 it defers to the base adapter's count.
     */
    @Override
    public int getItemCount() {

        if (mData.size() > 5) {
            return 5;
        } else {
            return super.getItemCount();
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, CommunityDetailsBean.DataBean.UserBeanX item) {
        ImageView imageView = holder.getView(R.id.head_img);
        CommTools.showImg(mContext, item.getAvatar(), imageView, 0);
        holder.setText(R.id.name, item.getNickname());
    }
}
