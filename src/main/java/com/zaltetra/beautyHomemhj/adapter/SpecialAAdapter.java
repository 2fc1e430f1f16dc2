/*
 * Binds a goods card with its picture, name, price and a struck-through market price, all
 * formatted through CommTools.setSaveAfterTwo.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.FragmentCMenuBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class SpecialAAdapter extends BaseQuickAdapter<FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean, BaseViewHolder> {
    public SpecialAAdapter(int layoutResId, List<FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean item) {

        TextView textView=helper.getView(R.id.tv_goods_name);
        QMUIRadiusImageView imageView=helper.getView(R.id.tv_obligation_src);

        // A null pic skips image loading, leaving the view with whatever it held before.
        if (item.getPic()!=null){

            CommTools.showImg(mContext,item.getPic().getUrl(),imageView,1);
        }

        textView.setText(item.getName());
        helper.setText(R.id.item_tv_price, "￥ "+ CommTools.setSaveAfterTwo(item.getPrice()));

        TextView textViewMarketPrice=helper.getView(R.id.item_tv_discount_price);
        // The market price text is set first so SpanUtils can read it back and replace it with a
        // struck-through copy. appendLine also adds a line break after the text.
        textViewMarketPrice.setText("￥ "+CommTools.setSaveAfterTwo(item.getMarket_price()));
        SpanUtils.with(textViewMarketPrice)
                .appendLine(textViewMarketPrice.getText().toString())
                .setStrikethrough()
                .create();
    }
}
