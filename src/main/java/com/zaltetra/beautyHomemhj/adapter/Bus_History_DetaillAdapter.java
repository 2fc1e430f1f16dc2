/*
 * Formats one payment history row showing the id, a payment method label, the amount and the
 * creation time. The label and amount text depend on whether common_beauty_point is zero and on
 * pay_method.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.BusListBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class Bus_History_DetaillAdapter extends BaseQuickAdapter<BusListBean.DataBean.DataBeanS, BaseViewHolder> {

    public Bus_History_DetaillAdapter(int layoutResId, List<BusListBean.DataBean.DataBeanS> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusListBean.DataBean.DataBeanS item) {
        helper.setText(R.id.tv_typename, item.getId() + "");
        TextView tv_price = helper.getView(R.id.tv_price);
        // Set again on every bind, as 13 in TextView's default unit of scaled pixels.
        tv_price.setTextSize(13);
        // With no points, pay_method 1 shows "微信" and any other value shows "支付宝", and the price
        // is the cash amount after "￥".
        if (item.getCommon_beauty_point() == 0) {
            helper.setText(R.id.tv_type, item.getPay_method() == 1 ? "微信" : "支付宝");
            helper.setText(R.id.tv_price, "￥" + CommTools.setSaveAfterTwo(item.getReal_amount()));
        } else {
            // pay_method 0 shows the points alone, with no currency sign. Otherwise both lines
            // appear: points 5 with pay_method 1 give the type "通用铁豆\n微信" and the price
            // "<points>个\n￥<amount>元", both numbers formatted by CommTools.setSaveAfterTwo.
            if (item.getPay_method() == 0) {
                helper.setText(R.id.tv_type, "通用铁豆");
                helper.setText(R.id.tv_price, CommTools.setSaveAfterTwo(item.getCommon_beauty_point()));
            } else {
                helper.setText(R.id.tv_type, item.getPay_method() == 1 ? "通用铁豆\n微信" : "通用铁豆\n支付宝");
                helper.setText(R.id.tv_price, CommTools.setSaveAfterTwo(item.getCommon_beauty_point()) + "个\n￥" + CommTools.setSaveAfterTwo(item.getReal_amount()) + "元");
            }
        }
        helper.setText(R.id.tv_time, item.getCreated_at());


    }
}
