/*
 * Lists the other members of the current household, one row each with an avatar, a real name and a
 * tag followed by a mobile number. The shared row layout also has a type label, which convert
 * always hides here.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Curr_HomeBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class NowHouseAdapter extends BaseQuickAdapter<Curr_HomeBean.DataBean.HouseholdOtherListBean, BaseViewHolder> {

    public NowHouseAdapter(int layoutResId, @Nullable List<Curr_HomeBean.DataBean.HouseholdOtherListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Curr_HomeBean.DataBean.HouseholdOtherListBean item) {
        ImageView item_head = helper.getView(R.id.iv_itme_head);
        // The typename view belongs to the shared row layout; it is hidden on every bind because
        // household members have no type label.
        helper.getView(R.id.typename).setVisibility(View.GONE);
        CommTools.showImg(mContext, item.getIcon(), item_head, 0);
        helper.setText(R.id.tv_item_name, item.getRealName());
        // Builds the second line as the tag followed by the mobile in parentheses, so the tag
        // "Owner" with the mobile "M1" shows as "Owner(M1)".
        helper.setText(R.id.tv_item_phone, item.getTagName()+"(" + item.getMobile() + ")");

    }
}
