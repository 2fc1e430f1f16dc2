/*
 * Binds recommended goods to rows that show a picture, a name, a selling price and a
 * struck-through market price. Both prices are passed through CommTools.setSaveAfterTwo and
 * prefixed with "￥ ". The strikethrough is built from the text already placed in the market-price
 * view, so setting the text must come before the span is applied.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.RecommendShipsStroeBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class RecommendShipsAdapter extends BaseQuickAdapter<RecommendShipsStroeBean.DataBeanX.DataBean.GoodsBean, BaseViewHolder> {
    public RecommendShipsAdapter(int layoutResId, List<RecommendShipsStroeBean.DataBeanX.DataBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendShipsStroeBean.DataBeanX.DataBean.GoodsBean item) {
        TextView textView = helper.getView(R.id.tv_goods_name);
        TextView tv = helper.getView(R.id.tv_subok);
        // tv_subok is made visible on every row; no row hides it.
        tv.setVisibility(View.VISIBLE);
        QMUIRadiusImageView imageView = helper.getView(R.id.tv_obligation_src);

        // getPic() is dereferenced directly, so every goods item is expected to carry a picture.
        CommTools.showImg(mContext, item.getPic().getUrl(), imageView, 1);
        textView.setText(item.getName());
        helper.setText(R.id.item_tv_price, "￥ " + CommTools.setSaveAfterTwo(item.getPrice()));
        TextView tvcal = helper.getView(R.id.item_tv_discount_price);
        tvcal.setText("￥ " + CommTools.setSaveAfterTwo(item.getMarket_price()));


        // SpanUtils reads the text set just above, rebuilds it with a strikethrough, appends a
        // line break after it, and create() writes the styled result back into tvcal.
        SpanUtils.with(tvcal)
                .appendLine(tvcal.getText()
                        .toString())
                .setStrikethrough()
                .create();
    }
}
