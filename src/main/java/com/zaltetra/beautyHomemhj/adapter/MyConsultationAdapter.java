/*
 * Binds one consultation record per row, showing its creation time, type label and content, plus
 * the user's name and mobile joined by three spaces.
 */
package com.zaltetra.beautyHomemhj.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.MyConsultationBean;

import java.util.List;

public class MyConsultationAdapter extends BaseQuickAdapter<MyConsultationBean.DataBeanX.DataBean,BaseViewHolder> {
    public MyConsultationAdapter( int layoutResId, @Nullable List<MyConsultationBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyConsultationBean.DataBeanX.DataBean item) {
        helper.setText(R.id.time,item.getCreated_at());
        // The status label is the same fixed "待回复" text for every row; no field of the item
        // decides it.
        helper.setText(R.id.typnema,"待回复");
        helper.setText(R.id.typename,item.getType_str());
        helper.setText(R.id.ordrnum,item.getContent());
        helper.setText(R.id.username_phone,item.getUser_name()+"   "+item.getUser_mobile());
    }
}
