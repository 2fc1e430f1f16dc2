/*
 * Fills each row of a vehicle list with the time it was added, plate number, park name, expiry
 * date and days left. It also shows or hides parts of the row according to two flags on the item.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CarDetailsBean;

import java.util.List;

public class CarDetailsAdapter extends BaseQuickAdapter<CarDetailsBean.DataBean.VipDataBean, BaseViewHolder> {
    public CarDetailsAdapter(int layoutResId, @Nullable List<CarDetailsBean.DataBean.VipDataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CarDetailsBean.DataBean.VipDataBean item) {

        // The add time gets a label meaning "added at:", and the day count gets the day suffix, so
        // 30 shows as 30天.
        helper.
                setText(R.id.time, "添加时间："+item.getCreated_at()).
                setText(R.id.tv_car_num, item.getCar_no()).
                setText(R.id.tv_car_address, item.getParkName()).
                setText(R.id.tv_time, item.getExpiryDate()).
                setText(R.id.tv_time2, item.getExpirationDays() + "天");
        // The see-details link is shown only when isHasPayment is non-zero; 0 hides it.
        if (item.getIsHasPayment()==0){
            helper.getView(R.id.tv_seedatail).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_seedatail).setVisibility(View.VISIBLE);
        }
        // isVip 1 shows the three detail layouts and hides the no-payment view, and any other
        // value swaps them, so a row never shows both at once.
        if (item.getIsVip() == 1) {
            helper.getView(R.id.layout1).setVisibility(View.VISIBLE);
            helper.getView(R.id.layout2).setVisibility(View.VISIBLE);
            helper.getView(R.id.layout3).setVisibility(View.VISIBLE);
            helper.getView(R.id.no_pay_type).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.no_pay_type).setVisibility(View.VISIBLE);
            helper.getView(R.id.layout1).setVisibility(View.GONE);
            helper.getView(R.id.layout2).setVisibility(View.GONE);
            helper.getView(R.id.layout3).setVisibility(View.GONE);
        }
    }




}
