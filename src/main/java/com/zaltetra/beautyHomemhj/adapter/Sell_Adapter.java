/*
 * Binds sales-contact rows with avatar and name, and opens the phone dialer with the contact's
 * number when the phone view is tapped.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.SellBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class Sell_Adapter extends BaseQuickAdapter<SellBean.DataBean, BaseViewHolder> {
    public Sell_Adapter(int layoutResId, List<SellBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final SellBean.DataBean dataBean) {
        QMUIRadiusImageView roundImg = baseViewHolder.getView(R.id.round_img);
        CommTools.showImg(mContext, dataBean.getAvatar(), roundImg, 2);
        baseViewHolder.setText(R.id.tv_title, dataBean.getName());
        // A new listener is set on each bind and captures this row's dataBean, so a recycled view
        // always dials the number of the row it now shows. PhoneUtils.dial opens the dialer with
        // the number filled in rather than placing the call.
        baseViewHolder.getView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.dial(dataBean.getPhone());
            }
        });
    }
}
