/*
 * Binds each points record: its comment as the type name, its time, and the points signed and
 * coloured by direction.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.JiFenListBean;

import java.util.List;

public class JiFenAdapter extends BaseQuickAdapter<JiFenListBean.DataBeanX.DataBean, BaseViewHolder> {
    public JiFenAdapter(int layoutResId, @Nullable List<JiFenListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JiFenListBean.DataBeanX.DataBean item) {
        holder.setText(R.id.tv_typename, item.getComment());
        TextView textView = holder.getView(R.id.tv_price);
        // Only the exact, case-sensitive string IN counts as income, shown as +points in the main
        // colour; any other value shows -points in grey, e.g. 50 gives +50 or -50. A null
        // direction throws here.
        if (item.getFund_direction().equals("IN")) {
            holder.setText(R.id.tv_type, "收入");
            textView.setText("+" + item.getPoints());
            textView.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            holder.setText(R.id.tv_type, "支出");
            textView.setText("-" + item.getPoints());
            textView.setTextColor(mContext.getResources().getColor(R.color.text_color_666666));
        }
        holder.setText(R.id.tv_time, item.getCreated_at());
    }
}
