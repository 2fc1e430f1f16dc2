/*
 * Binds each coupon available for a single-item order to a row, showing its face value, minimum
 * spend and validity end as text. A checkbox is checked from the coupon's default-select flag, and
 * taps on it are left to the adapter's item child click listener.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.OneShipCommitBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class DiscountSelectAdapter2 extends BaseQuickAdapter<OneShipCommitBean.DataBean.AvailableCouponsBean,BaseViewHolder> {
    public DiscountSelectAdapter2(int layoutResId, List<OneShipCommitBean.DataBean.AvailableCouponsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneShipCommitBean.DataBean.AvailableCouponsBean item) {
        // Same labels as the order coupon list: a currency sign with the value, "usable over X
        // yuan", and "valid until" with the end value unchanged.
        helper.setText(R.id.tv_price, "￥" + CommTools.setSaveAfterTwo(item.getCoupon().getGen_rule().getValue()))
                .setText(R.id.tv_user, "满" + CommTools.setSaveAfterTwo(item.getCoupon().getUsing_rule().getThreshold_amount()) + "元使用")
                .setText(R.id.tv_time, "有效期至:" + item.getCoupon().getGen_rule().getValid_end_at());
        // Child click registration hands checkbox taps to whatever item child click listener the
        // page sets.
        helper.addOnClickListener(R.id.checkbox);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // A flag of 1 checks the box and any other value unchecks it, which is needed because
        // recycled rows keep their old check state.
        if (item.getIs_default_select() == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

    }
}
