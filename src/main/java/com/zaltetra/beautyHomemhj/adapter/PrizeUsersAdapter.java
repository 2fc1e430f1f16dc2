/*
 * Lists an activity's prize winners, each with the prize grade name and logo taken from
 * activity_prize and the winner's nickname and avatar taken from user.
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

public class PrizeUsersAdapter extends BaseQuickAdapter<CommunityDetailsBean.DataBean.PrizeUserRelationBean, BaseViewHolder> {

    public PrizeUsersAdapter(int layoutResId, @Nullable List<CommunityDetailsBean.DataBean.PrizeUserRelationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityDetailsBean.DataBean.PrizeUserRelationBean item) {
        // Both nested objects are dereferenced directly, so every entry must have activity_prize
        // and user set.
        helper.setText(R.id.tv_mvp, item.getActivity_prize().getGrade_name()).setText(R.id.username, item.getUser().getNickname());
        ImageView imageView = helper.getView(R.id.img_mvp);
        ImageView img_headImage = helper.getView(R.id.head_img);
        CommTools.showImg(mContext, item.getActivity_prize().getLogo(), imageView, 2);
        // The avatar uses display code 0, like the other avatars, while the prize logo above uses
        // 2.
        CommTools.showImg(mContext, item.getUser().getAvatar(), img_headImage, 0);

    }
}
