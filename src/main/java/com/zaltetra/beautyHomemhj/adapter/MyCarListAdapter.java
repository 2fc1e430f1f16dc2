/*
 * Binds each car's plate number into a list row and, depending on the manage flag fixed at
 * construction, shows either a delete icon or an open icon. In manage mode the delete icon is
 * registered as a child click view, so the adapter's child-click listener receives its taps.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.MyCarListBean;

import java.util.List;

/**
 * 车辆列表
 */
public class MyCarListAdapter extends BaseQuickAdapter<MyCarListBean.DataBeanX.DataBean,BaseViewHolder> {
    private boolean ismanger;
    public MyCarListAdapter(int layoutResId, List<MyCarListBean.DataBeanX.DataBean> data,boolean ismanger) {
        super(layoutResId, data);
        this.ismanger=ismanger;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCarListBean.DataBeanX.DataBean item) {
           helper.setText(R.id.car_num,item.getCar_no());
           // Both icons get an explicit visibility on every bind because rows are recycled.
           if(ismanger==true){
               helper.getView(R.id.img_delet).setVisibility(View.VISIBLE);
               helper.getView(R.id.img_open).setVisibility(View.GONE);
               helper.addOnClickListener(R.id.img_delet);
           }else {
               helper.getView(R.id.img_open).setVisibility(View.VISIBLE);
               helper.getView(R.id.img_delet).setVisibility(View.GONE);
           }
    }
}
