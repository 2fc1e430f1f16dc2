/*
 * Lists the other members of a household, each with an avatar, real name and a "tag(mobile)" line.
 * Every row shows the manager icon and hides the type label, and the avatar is loaded through
 * CommTools.showImg with mode argument 0.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Curr_HomeBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class AllHouseHolderAdapter extends BaseQuickAdapter<Curr_HomeBean.DataBean.HouseholdOtherListBean, BaseViewHolder> {

    public AllHouseHolderAdapter(int layoutResId, List<Curr_HomeBean.DataBean.HouseholdOtherListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Curr_HomeBean.DataBean.HouseholdOtherListBean item) {
        ImageView iv_itme_head = helper.getView(R.id.iv_itme_head);
        helper.getView(R.id.iv_item_manager).setVisibility(View.VISIBLE);
        // Registers the icon as a child view, so its taps reach the listener set through the
        // library's item-child click callback and not the row click.
        helper.addOnClickListener(R.id.iv_item_manager);
        helper.getView(R.id.typename).setVisibility(View.GONE);

        CommTools.showImg(mContext, item.getIcon(), iv_itme_head, 0);
        helper.setText(R.id.tv_item_name, item.getRealName());
        // For example, tag "Owner" and mobile "123" display as "Owner(123)".
        helper.setText(R.id.tv_item_phone, item.getTagName() + "(" + item.getMobile() + ")");
    }
}
