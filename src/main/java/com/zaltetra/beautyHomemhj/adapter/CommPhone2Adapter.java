/*
 * Lists the name and number pairs of one phone group; tapping a row's tv_tell view passes that
 * entry's value to PhoneUtils.dial.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CommPhoneBean;

import java.util.List;

public class CommPhone2Adapter extends BaseQuickAdapter<CommPhoneBean.DataBeanX.DataBean, BaseViewHolder> {

    public CommPhone2Adapter(int layoutResId, @Nullable List<CommPhoneBean.DataBeanX.DataBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommPhoneBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_phone,item.getValue());
        // A new listener is set on each bind, so a recycled view dials the number of the entry it
        // now shows rather than an earlier one.
        helper.getView(R.id.tv_tell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer with the number filled in instead of placing the call directly.
                PhoneUtils.dial(item.getValue());
            }
        });

    }
}
