/*
 * Binds one parking record per row. The park name, start time and end time go into their text
 * views as given, and the duration is shown after a label meaning this stay's parking time.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.MyCarRcBean;

import java.util.List;

/**
 * 车-历史停车记录
 */
public class  MyCarRcAdapter extends BaseQuickAdapter<MyCarRcBean.DataBeanX.DataBean,BaseViewHolder> {
    public MyCarRcAdapter( int layoutResId, List<MyCarRcBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCarRcBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name,item.getParkName());
        helper.setText(R.id.tv_type,item.getStartTime());
        helper.setText(R.id.tv_type3,item.getEndTime());
        helper.setText(R.id.tv_address,"本次停车时间："+item.getParkTime());
    }
}
