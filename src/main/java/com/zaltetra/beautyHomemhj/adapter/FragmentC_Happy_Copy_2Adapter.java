/*
 * Binds one goods entry per row with its picture, name, selling price and a struck-through market
 * price. Both prices pass through CommTools.setSaveAfterTwo before the "￥ " prefix is added.
 * Type-4 sections of FragmentCScorMenuAdapter use it and handle row taps through their own
 * item-click listener.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.FragmentCMenuBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class FragmentC_Happy_Copy_2Adapter extends BaseQuickAdapter<FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean, BaseViewHolder> {
    public FragmentC_Happy_Copy_2Adapter(int layoutResId, @Nullable List<FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean item) {
        TextView textView = helper.getView(R.id.tv_goods_name);
        QMUIRadiusImageView qmuiRadiusImageView = helper.getView(R.id.tv_obligation_src);
        CommTools.showImg(mContext, item.getPic().getUrl(), qmuiRadiusImageView, 1);
        textView.setText(item.getName());
        // The selling price and the market price use the same formatter and the same prefix, so
        // the two amounts read alike.
        helper.setText(R.id.item_tv_price, "￥ " + CommTools.setSaveAfterTwo(item.getPrice()));
        TextView tv_discount = helper.getView(R.id.item_tv_discount_price);
        tv_discount.setText("￥ " + CommTools.setSaveAfterTwo(item.getMarket_price()));
        // Rebuilds the market-price text as a span with a strikethrough; appendLine also adds a
        // line break after the text.
        SpanUtils.with(tv_discount).appendLine(tv_discount.getText().toString())
                .setStrikethrough().create();


        qmuiRadiusImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
