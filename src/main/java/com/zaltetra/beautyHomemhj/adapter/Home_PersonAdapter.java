/*
 * Lists the inspectors of a booked house, showing each one's name and role name and dialing their
 * phone when the phone view is tapped.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CheckHome.YuYueSuccessDatailsBean;

import java.util.List;

public class Home_PersonAdapter extends BaseQuickAdapter<YuYueSuccessDatailsBean.DataBean.HouseBean.InspectorsBean, BaseViewHolder> {


    public Home_PersonAdapter(int layoutResId, List<YuYueSuccessDatailsBean.DataBean.HouseBean.InspectorsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final YuYueSuccessDatailsBean.DataBean.HouseBean.InspectorsBean item) {
        helper.setText(R.id.name,item.getName()).setText(R.id.type,item.getRole().getName());
        // A new listener is set on every bind, replacing the one from the view's previous item, so
        // a recycled row dials the current inspector. item is final so the anonymous class can
        // capture it.
        helper.getView(R.id.phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.dial(item.getPhone());
            }
        });
    }
}
