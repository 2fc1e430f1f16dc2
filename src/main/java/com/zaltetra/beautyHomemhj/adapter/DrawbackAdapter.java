/*
 * Lists each item's value as a type name next to an icon that shows whether it is chosen. The icon
 * comes from the item's isIscheck flag; this adapter only reads that flag.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.DrawbackBean;

import java.util.List;

public class DrawbackAdapter extends BaseQuickAdapter<DrawbackBean.DataBean, BaseViewHolder> {
    public DrawbackAdapter(int layoutResId, List<DrawbackBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DrawbackBean.DataBean item) {
       helper.setText(R.id.tv_typename,item.getValue());
        ImageView imageView=helper.getView(R.id.iv_select_state);
        // Both icons are set explicitly, so a recycled row never shows the previous item's chosen
        // state.
        if (item.isIscheck())
        imageView.setBackgroundResource(R.drawable.billpayment_content_icon_choose);
        else
            imageView.setBackgroundResource(R.drawable.billpayment_content_icon_default_choose);

    }
}
