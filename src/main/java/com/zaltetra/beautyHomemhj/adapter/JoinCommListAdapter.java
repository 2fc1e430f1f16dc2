/*
 * Binds each sign-up record to a row with nickname, sign-up time and avatar, loading the avatar
 * through CommTools.showImg with 0 as the last argument, as the other avatar rows in these
 * adapters do.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.JoinCommListBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class JoinCommListAdapter extends BaseQuickAdapter<JoinCommListBean.DataBeanX.DataBean, BaseViewHolder> {

    public JoinCommListAdapter(int layoutResId, @Nullable List<JoinCommListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JoinCommListBean.DataBeanX.DataBean item) {
        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_time, item.getSign_up_at());
        ImageView imageView = holder.getView(R.id.img_head);
        CommTools.showImg(mContext, item.getAvatar(), imageView, 0);
    }
}
