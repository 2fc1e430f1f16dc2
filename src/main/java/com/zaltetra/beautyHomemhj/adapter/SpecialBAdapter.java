/*
 * Binds goods cards with a rounded picture, name, price and struck-through market price, and shows
 * at most six of them.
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

public class SpecialBAdapter extends BaseQuickAdapter<FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean, BaseViewHolder> {
    public SpecialBAdapter(int layoutResId, List<FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean item) {


        TextView textView=helper.getView(R.id.item_tv_title);

        QMUIRadiusImageView imageView=helper.getView(R.id.round_img);

        // Without a pic the image is not loaded and the view keeps its previous content.
        if (item.getPic()!=null){

            CommTools.showImg(mContext,item.getPic().getUrl(),imageView,2);
        }

        textView.setText(item.getName());

        helper.setText(R.id.item_tv_price, "￥ "+CommTools.setSaveAfterTwo(item.getPrice()));

        // The text is set before SpanUtils rebuilds it with a strikethrough span, because the span
        // builder reads the current text back.
        TextView textViewMarketPrice=helper.getView(R.id.item_tv_discount_price);
                textViewMarketPrice.setText("￥ "+CommTools.setSaveAfterTwo(item.getMarket_price()));
       SpanUtils.with(textViewMarketPrice)
                .appendLine(textViewMarketPrice.getText().toString())
                .setStrikethrough()
                .create();
    }

    /**
     * Caps the rows at 6 without trimming getData(). For example, 10 items give 6 rows. With 6 or
     * fewer items it returns the base count, which also counts any header, footer or empty-view
     * rows the library adds.
     */
    @Override
    public int getItemCount() {
        if (getData().size() > 6){
            return 6;
        } else {
            return super.getItemCount();
        }
    }
}
