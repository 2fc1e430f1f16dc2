/*
 * Binds each removed household member to a row showing the avatar, the real name and a line
 * combining tag and mobile number.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.RecoverBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class HasRemovedHouseHolderAdapter extends BaseQuickAdapter<RecoverBean.DataBean, BaseViewHolder> {

    public HasRemovedHouseHolderAdapter(int layoutResId, List<RecoverBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecoverBean.DataBean item) {
        // Visibility is set explicitly on every bind so the row hides the type label and shows the
        // manager icon. addOnClickListener registers that icon for child clicks, which are
        // delivered to the adapter's item-child click listener.
        helper.getView(R.id.typename).setVisibility(View.GONE);
        helper.getView(R.id.iv_item_manager).setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.iv_item_manager);
        QMUIRadiusImageView itme_head = helper.getView(R.id.iv_itme_head);
        CommTools.showImg(mContext,item.getIcon(),itme_head,0);
        helper.setText(R.id.tv_item_name, item.getRealName());
        String stage = item.getTagName();
        String phone = item.getMobile();

        // Builds "tag(mobile)", e.g. tag "A" and mobile "123" give "A(123)". String concatenation
        // turns a null part into the text "null".
        helper.setText(R.id.tv_item_phone, stage+"("+phone+")");

    }
}
