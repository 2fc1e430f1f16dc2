/*
 * Shows one payment inside a PaymentAdapter date row, with its number, description, amount and
 * payment method.
 */
package com.zaltetra.beautyHomemhj.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.PaymentBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class PaymentTwoAdapter extends BaseQuickAdapter<PaymentBean.DataBean.ValueBean, BaseViewHolder> {
    public PaymentTwoAdapter(int layoutResId, @Nullable List<PaymentBean.DataBean.ValueBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentBean.DataBean.ValueBean item) {
        helper.setText(R.id.order_number, item.getNo());
        helper.setText(R.id.title, item.getDesc());
        // Prefixes the full-width yuan sign to the amount after it has been passed through
        // CommTools.setSaveAfterTwo.
        helper.setText(R.id.price, "￥"+CommTools.setSaveAfterTwo(item.getAmount()));
        // The label "付款方式：" means "payment method:" and ends in a full-width colon.
        helper.setText(R.id.pay_type_name,"付款方式："+item.getPaymentManner());
    }

}
