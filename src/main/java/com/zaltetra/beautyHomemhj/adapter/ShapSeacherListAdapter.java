/*
 * Fills each search result row with the goods name, a struck-through market price, the sale price,
 * a cart count badge, the image and up to two tag labels. Tapping the rl_11 area passes the goods
 * id to starGoods on the ChoseGoodsGuige singleton. The img_add button passes the id, the context
 * and 2 to SetGoodsId.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.SeacherShapListBean;
import com.zaltetra.beautyHomemhj.tools.ChoseGoodsGuige;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

/**
 * 搜索出来的结果
 */
public class ShapSeacherListAdapter extends BaseQuickAdapter<SeacherShapListBean.DataBeanX.DataBean, BaseViewHolder> {
    public ShapSeacherListAdapter(int layoutResId, List<SeacherShapListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeacherShapListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.item_tv_title,item.getGoods_name());
        helper.setText(R.id.item_tv_discount_price, CommTools.setSaveAfterTwo(item.getMarket_price()));
        TextView tv_discount_price = helper.getView(R.id.item_tv_discount_price);
        tv_discount_price.setText("￥ "+ CommTools.setSaveAfterTwo(item.getMarket_price()));
        // The market price written just above is rebuilt from the view's current text as a
        // strikethrough span, so this step must come after that setText.
        SpanUtils.with(tv_discount_price).appendLine(tv_discount_price.getText().toString()).setStrikethrough().create();
        helper.setText(R.id.item_tv_price,"￥"+ CommTools.setSaveAfterTwo(item.getGoods_price()));
        // setGone(id, false) hides the badge. A zero count hides it, and any other count shows the
        // number, for example 3 shows "3".
        if (item.getCart_count() == 0) {
            helper.setGone(R.id.tv_carconut,false);
            helper.setGone(R.id.tv_carconut,false);
        } else {
            helper.setGone(R.id.tv_carconut,true);
            helper.setText(R.id.tv_carconut,item.getCart_count()+"");
        }
        CommTools.showImg(mContext,item.getGoods_pic().getUrl(),helper.getView(R.id.round_img),3);

        // Special may be null. A size of 1 shows the first tag, and a size of 2 also shows
        // the second tag in the discount label. Any other size hides both labels.
        helper.setGone(R.id.item_tv_self_mention, false);
        helper.setGone(R.id.item_tv_discount, false);
        // Both labels are reset before the switch because holders are reused. Without the reset, a
        // row with no tags would keep the tags of a row bound earlier.
        if (item.getSpecial() != null) {
            switch (item.getSpecial().size()) {
                case 1: {
                    helper.setGone(R.id.item_tv_self_mention, true);
                    helper.setText(R.id.item_tv_self_mention,item.getSpecial().get(0));
                    break;
                }
                case 2: {
                    helper.setGone(R.id.item_tv_self_mention, true);
                    helper.setText(R.id.item_tv_self_mention,item.getSpecial().get(0));
                    helper.setGone(R.id.item_tv_discount, true);
                    helper.setText(R.id.item_tv_discount,item.getSpecial().get(1));
                    break;
                }
            }
        }
        // A NumberFormatException from starGoods is printed and swallowed, so after it the tap
        // does nothing more.
        helper.getView(R.id.rl_11).setOnClickListener(v -> {
            try {
                ChoseGoodsGuige.getInstance().starGoods(item.getGoods_id());

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
            // This listener is bound again on each bind, like the one above, so it always uses the
            // id of the goods the row currently shows.
            helper.getView(R.id.img_add).setOnClickListener(v -> {
            ChoseGoodsGuige.getInstance().SetGoodsId(item.getGoods_id(), mContext, 2);
        });
    }

}
