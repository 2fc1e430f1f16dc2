/*
 * Fills each row of a shop goods list from a GoodsBean with its image, name, sale price, a
 * struck-through market price and up to two tag labels taken from the special list. Tapping the
 * row container opens ShipDetailActivity with the goods id in a Bundle under "g_id".
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.SupplyChainShapBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;

import java.util.List;

/**
 * 商城 新加热卖商品
 */
public class ShapNewAdapter extends BaseQuickAdapter<SupplyChainShapBean.DataBean.GoodsBean, BaseViewHolder> {
    public ShapNewAdapter(int layoutResId, List<SupplyChainShapBean.DataBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyChainShapBean.DataBean.GoodsBean item) {
        ImageView iv = helper.getView(R.id.round_img);
        CommTools.showImg(mContext,item.getGoods_pic().getUrl(),iv, 2);
        helper.setText(R.id.item_tv_title,item.getGoods_name()).setText(R.id.item_tv_price,"￥ "+ CommTools.setSaveAfterTwo(item.getGoods_price()));
        TextView   tv_discount_price = helper.getView(R.id.item_tv_discount_price);
        tv_discount_price.setText("￥ "+ CommTools.setSaveAfterTwo(item.getMarket_price()));
        // SpanUtils rebuilds the text set just above as a strikethrough span, so this has to run
        // after that setText. appendLine also adds a line break after the price.
        SpanUtils.with(tv_discount_price).appendLine(tv_discount_price.getText().toString()).setStrikethrough().create();
        // Index 0 of special fills the self-mention label and index 1 fills the discount label. A
        // label is hidden when the list is too short, so a reused row drops the tags of the goods
        // it showed before. Example: ["a"] shows a and hides the discount label, and three tags
        // show only the first two.
        if (item.getSpecial().size()>=1){
            helper.setText(R.id.item_tv_self_mention,item.getSpecial().get(0));
            helper. getView(R.id.item_tv_self_mention).setVisibility(View.VISIBLE);
        }else {
            helper. getView(R.id.item_tv_self_mention).setVisibility(View.GONE);
        }
        if (item.getSpecial().size()>=2){
            helper.setText(R.id.item_tv_discount,item.getSpecial().get(1));
            helper. getView(R.id.item_tv_discount).setVisibility(View.VISIBLE);
        }else {
            helper. getView(R.id.item_tv_discount).setVisibility(View.GONE);
        }


        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read at tap time from the item captured at bind time. The listener is
                // set again on each bind, so a reused row opens the goods it now shows.
                int g_id = item.getGoods_id();
                Bundle bundle = new Bundle();
                bundle.putInt("g_id", g_id);
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }
        });


    }

}
