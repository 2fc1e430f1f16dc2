/*
 * Binds one category goods row: name, price, struck-through market price, cart badge, picture, and
 * at most one tag from the item's special list. Prices arrive as strings and are parsed to int
 * before formatting. Tapping the row logs a "goods_from_category" data point and asks
 * ChoseGoodsGuige to open the goods by id. Tapping the add button passes the id and the context to
 * ChoseGoodsGuige.SetGoodsId with mode 2.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Tian.GoodsCategory;
import com.zaltetra.beautyHomemhj.tools.ChoseGoodsGuige;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class FragmentGoods_CategoryAdapter extends BaseQuickAdapter<GoodsCategory.DataBeanX.DataBean, BaseViewHolder> {
    public FragmentGoods_CategoryAdapter(int layoutResId, @Nullable List<GoodsCategory.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategory.DataBeanX.DataBean item) {
        helper.setText(R.id.item_tv_title, item.getGoods_name());
        // The goods price string is parsed to int and then formatted by setSaveAfterTwo.
        helper.setText(R.id.item_tv_price, "￥" + CommTools.setSaveAfterTwo(Integer.parseInt(item.getGoods_price())));
        TextView tv_discount = helper.getView(R.id.item_tv_discount_price);
        // A market price that is not an integer string is shown as received.
        try {
            tv_discount.setText("￥ " + CommTools.setSaveAfterTwo(Integer.parseInt(item.getMarket_price())));
        } catch (NumberFormatException e) {
            tv_discount.setText("￥ " + item.getMarket_price());
        }
        SpanUtils.with(tv_discount).appendLine(tv_discount.getText().toString())
                .setStrikethrough().create();
        // A zero cart count hides the badge; any other count shows it with the number as text, for
        // example 3 → "3".
        if (item.getCart_count() == 0) {
            helper.setGone(R.id.tv_carconut, false);
            helper.setGone(R.id.tv_carconut, false);

        } else {
            helper.setGone(R.id.tv_carconut, true);
            helper.setText(R.id.tv_carconut, "" + item.getCart_count());
        }
        CommTools.showImg(mContext, item.getGoods_pic().getUrl(), helper.getView(R.id.round_img), 3);
        // A list of one entry shows the self-mention tag with entry 0. A list of two shows only
        // the discount tag with entry 1. Other sizes show neither view.
        helper.setGone(R.id.item_tv_self_mention, false);
        helper.setGone(R.id.item_tv_discount, false);
        // A null special list leaves both tag views hidden by the two calls above.
        if (item.getSpecial() != null) {
            switch (item.getSpecial().size()) {
                case 1:
                    helper.setGone(R.id.item_tv_self_mention, true);
                    helper.setText(R.id.item_tv_self_mention, item.getSpecial().get(0));
                    break;
                case 2:
                    helper.setGone(R.id.item_tv_discount, true);
                    helper.setText(R.id.item_tv_discount, item.getSpecial().get(1));
                    break;
            }
        }

        // Records the data point before opening the goods, so the log entry comes ahead of the
        // navigation.
        helper.getView(R.id.rl_11).setOnClickListener(v->{
            DataPointBean dataPointBean = new DataPointBean();
            dataPointBean.goods_id = Integer.parseInt(item.getGoods_id());
            CommModer.SellingPoints(mContext,"goods_from_category","",dataPointBean);
            try {
                ChoseGoodsGuige.getInstance().starGoods(Integer.parseInt(item.getGoods_id()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });

        // Passes the id string as received, together with the context and mode 2.
        helper.getView(R.id.img_add).setOnClickListener(v -> ChoseGoodsGuige.getInstance().SetGoodsId(item.getGoods_id(), mContext,2));


    }
}
