/*
 * Binds one goods row per data item for another recommendation list with a single layout. Each row
 * shows a picture loaded via CommTools.showImg, the name, the price, a market price drawn with a
 * strikethrough, and up to two labels from the special list. The binding steps match those of the
 * other today adapters, and only the bean type differs.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.TodayRecommendBeanS;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class EduATadayTwoAdapter extends BaseQuickAdapter<TodayRecommendBeanS.DataBean, BaseViewHolder> {

    public EduATadayTwoAdapter(int layoutResId, List<TodayRecommendBeanS.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TodayRecommendBeanS.DataBean item) {

        ImageView imageView = helper.getView(R.id.item_iv_icon);

        CommTools.showImg(mContext, item.getGoods_pic().getUrl(), imageView, 2);
        helper.setText(R.id.item_tv_title, item.getGoods_name())
                .setText(R.id.item_tv_price, "\uffe5 " + CommTools.setSaveAfterTwo(item.getGoods_price()));
        // The market price text is set and then read back, so that SpanUtils can replace it with a
        // struck-through copy that ends in a line break.
        TextView tvPriceDiscount = helper.getView(R.id.item_tv_discount_price);
        tvPriceDiscount.setText("\uffe5 " + CommTools.setSaveAfterTwo(item.getMarket_price()));
        SpanUtils.with(tvPriceDiscount)
                .appendLine(tvPriceDiscount.getText().toString())
                .setStrikethrough()
                .create();


        // Label visibility follows the entry count: 0 hides both, 1 shows the self-mention label
        // only, and 2 or more show both. Setting GONE explicitly stops recycled rows from keeping
        // labels from a previous item.
        if (item.getSpecial().size() >= 1) {
            helper.setText(R.id.item_tv_self_mention, item.getSpecial().get(0));
            helper.getView(R.id.item_tv_self_mention).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_tv_self_mention).setVisibility(View.GONE);
        }
        if (item.getSpecial().size() >= 2) {
            helper.setText(R.id.item_tv_discount, item.getSpecial().get(1));
            helper.getView(R.id.item_tv_discount).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_tv_discount).setVisibility(View.GONE);
        }
    }
}
