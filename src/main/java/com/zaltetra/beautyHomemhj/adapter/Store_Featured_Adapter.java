/*
 * Binds a goods card with its name, struck-through market price, price, cart-count badge, picture
 * and up to two tag labels, and shows at most 15 cards. Tapping the card opens the goods by
 * numeric id through the ChoseGoodsGuige singleton. Tapping the add icon passes the raw id string,
 * the context and 2 to the same singleton.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Tian.GoodsCategory;
import com.zaltetra.beautyHomemhj.tools.ChoseGoodsGuige;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class Store_Featured_Adapter extends BaseQuickAdapter<GoodsCategory.DataBeanX.DataBean, BaseViewHolder> {


    public Store_Featured_Adapter(int layoutResId, List<GoodsCategory.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategory.DataBeanX.DataBean item) {

        helper.setText(R.id.item_tv_title,item.getGoods_name());

        TextView textViewMarketPrice=helper.getView(R.id.item_tv_discount_price);
        // market_price that is not an integer string is shown as received.
        try {
            // The parsed value gets no currency prefix here, unlike the price set below.
            textViewMarketPrice.setText(CommTools.setSaveAfterTwo(Integer.parseInt(item.getMarket_price())));
        }catch (NumberFormatException e){
            textViewMarketPrice.setText(item.getMarket_price());
        }
        SpanUtils.with(textViewMarketPrice)
                .appendLine(textViewMarketPrice.getText().toString())
                .setStrikethrough()
                .create();

        // The price string is shown as received after the currency sign, without the two-decimal
        // formatting used for the market price.
        helper.setText(R.id.item_tv_price,"￥"+item.getGoods_price());
        // setGone with false hides the badge, so a count of 0 shows no badge and any other count,
        // including a negative one, shows the number.
        if (item.getCart_count()==0){
            helper.setGone(R.id.tv_carconut,false);
            helper.setGone(R.id.tv_carconut,false);
        }else {
            helper.setGone(R.id.tv_carconut,true);
            helper.setText(R.id.tv_carconut,item.getCart_count()+"");
        }
        ImageView imageView=helper.getView(R.id.round_img);
        CommTools.showImg(mContext,item.getGoods_pic().getUrl(),imageView,3);
        // Both tag views are hidden before the switch so a recycled row does not keep the tags of
        // an earlier item. A null tag list leaves them hidden.
        helper.setGone(R.id.item_tv_self_mention,false);
        helper.setGone(R.id.item_tv_discount,false);

        if (item.getSpecial()!=null){

            // One tag fills the first tag view; two tags fill both views.
            // Other sizes leave both views hidden.
            switch (item.getSpecial().size()){
                case 1:
                    helper.setGone(R.id.item_tv_self_mention,true);
                    helper.setText(R.id.item_tv_self_mention,item.getSpecial().get(0));
                    break;
                case 2:
                    helper.setGone(R.id.item_tv_self_mention,true);
                    helper.setText(R.id.item_tv_self_mention,item.getSpecial().get(0));
                    helper.setGone(R.id.item_tv_discount,true);
                    helper.setText(R.id.item_tv_discount,item.getSpecial().get(1));
                    break;
                default:
                    break;

            }
        }


        // The id is parsed at click time. A goods_id that is not an integer only prints a stack
        // trace, and nothing opens.
        RelativeLayout rl_goods_detail=helper.getView(R.id.rl_11);
        rl_goods_detail.setOnClickListener(v->{
            try {
                ChoseGoodsGuige.getInstance().starGoods(Integer.parseInt(item.getGoods_id()));
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        });

        ImageView imageAdd=helper.getView(R.id.img_add);
        imageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the card tap, the id is passed as the raw string with no parsing.
                ChoseGoodsGuige.getInstance().SetGoodsId(item.getGoods_id(),mContext,2);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads mData, the same list getData() returns, and caps the rows at 15 without trimming
        // it. For example, 20 items give 15 rows, while 15 or fewer fall back to the base count.
        if (mData.size() > 15){
            return 15;
        } else {
            return super.getItemCount();
        }
    }
}
