/*
 * Binds a user's coupon records into list rows. Each row shows the shop logo, name and address
 * from the item's model, the coupon value and spend threshold from its rules, and the end date. A
 * status-dependent action label, background and mark image are set together in one if-chain.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.MyDisconuntBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class Fragment_discount_childAdapter extends BaseQuickAdapter<MyDisconuntBean.DataBeanX.DataBean, BaseViewHolder> {
    public Fragment_discount_childAdapter(int layoutResId, @Nullable List<MyDisconuntBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyDisconuntBean.DataBeanX.DataBean item) {
        ImageView iv = helper.getView(R.id.round_img);
        // A null logo skips the image load, and the view is cleared here.
        if (item.getModel().getLogo() != null) {
            CommTools.showImg(mContext, item.getModel().getLogo().getUrl(), iv, 2);
        } else {
            iv.setImageDrawable(null);
        }
        // The model, coupon, gen_rule and using_rule objects are used without null checks, so each
        // must be non-null. Amounts pass through CommTools.setSaveAfterTwo before the currency
        // sign or the threshold text is added.
        helper.setText(R.id.tv_ships_name, item.getModel().getName()).
                setText(R.id.tv_address, item.getModel().getAddress()).
                setText(R.id.tv_price, "￥" + CommTools.setSaveAfterTwo(item.getCoupon().getGen_rule().getValue())).
                setText(R.id.tv_user, "满" + CommTools.setSaveAfterTwo(item.getCoupon().getUsing_rule().getThreshold_amount()) + "元使用").
                setText(R.id.tv_time, "有效期至:" + item.getEnd_at());

        TextView tv_get = helper.getView(R.id.tv_get);
        ImageView imgmark = helper.getView(R.id.img_mark);
        RelativeLayout layout = helper.getView(R.id.layout_dec);
        // Status 1 gets the main color, the meitu background and no mark. Status 2 and every other
        // value share the grey text, content_bg background and content_mark, and differ only in
        // label text. Any status other than 1 or 2, including 0, falls into the last branch.
        if(item.getStatus()==1){
            tv_get.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tv_get.setText("去使用");
            layout.setBackgroundResource(R.drawable.content_image_meitu);
            imgmark.setBackground(null);
        }else if(item.getStatus()==2){
            tv_get.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
            tv_get.setText("已使用");
            layout.setBackgroundResource(R.drawable.content_bg);
            imgmark.setBackgroundResource(R.drawable.content_mark);
        }else{
            tv_get.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
            tv_get.setText("已过期");
            layout.setBackgroundResource(R.drawable.content_bg);
            imgmark.setBackgroundResource(R.drawable.content_mark);
        }

    }
}
