/*
 * Renders one card-detail transaction row per list entry. BaseQuickAdapter calls convert for each
 * bound item, which fills the type name, store name and timestamp, then signs and colors the
 * amount by the item's fund direction.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Happy_CardDetailBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class Haapy_Card_DetaillAdapter extends BaseQuickAdapter<Happy_CardDetailBean.DataBeanX.DataBean, BaseViewHolder> {

    public Haapy_Card_DetaillAdapter(int layoutResId, List<Happy_CardDetailBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Happy_CardDetailBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_typename, item.getType_name());
        helper.setText(R.id.tv_type,item.getStore().getName());
        helper.setText(R.id.tv_time,item.getCreated_at());
        TextView tv_price =helper.getView(R.id.tv_price);
        // Only the exact string "OUT" counts as outgoing, and getFund_direction must be non-null
        // because equals is called on it. Every other direction takes the "+" branch in
        // main_color, e.g. an amount of 20 with direction "IN" shows "+" followed by the formatted
        // 20.
        if (item.getFund_direction().equals("OUT")){
            tv_price.setTextColor(mContext.getResources().getColor(R.color.text_color_666666));
            helper.setText(R.id.tv_price, "-" + CommTools.setSaveAfterTwo(item.getAmount()));
        }else {
            tv_price.setTextColor(mContext.getResources().getColor(R.color.main_color));
            helper.setText(R.id.tv_price, "+" + CommTools.setSaveAfterTwo(item.getAmount()));
        }

    }
}
