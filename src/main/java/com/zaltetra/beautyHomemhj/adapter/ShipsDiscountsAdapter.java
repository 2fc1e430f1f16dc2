/*
 * Binds coupon rows with the value and end date from gen_rule, the minimum spend from using_rule,
 * and a claim button whose state comes from unused_count. Taps on that button reach the host's
 * child-click listener.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ShipsDisconuntBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class ShipsDiscountsAdapter extends BaseQuickAdapter<ShipsDisconuntBean.DataBean, BaseViewHolder> {


    public ShipsDiscountsAdapter(int layoutResId, List<ShipsDisconuntBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShipsDisconuntBean.DataBean item) {

        helper.setText(R.id.tv_price,"￥"+CommTools.setSaveAfterTwo(item.getGen_rule().getValue()))
                .setText(R.id.tv_user,"满"+ CommTools.setSaveAfterTwo(item.getUsing_rule().getThreshold_amount())+"元使用")
                .setText(R.id.tv_time,"有效期至:"+item.getGen_rule().getValid_end_at());

        TextView textView=helper.getView(R.id.tv_get);
        // Only a count of exactly 0 shows the enabled claim text. Any other count shows the
        // disabled claimed state in the grey colour.
        if (item.getUnused_count()==0){
            textView.setTextColor(mContext.getResources().getColor(R.color.qmui_config_color_white));
            textView.setText("立即领取");
            textView.setEnabled(true);
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.fragmenta_txt57));
            textView.setText("已领取");
            textView.setEnabled(false);
        }


        // Registers tv_get so the host's OnItemChildClickListener gets the tap. While the view is
        // disabled, it does not deliver clicks.
        helper.addOnClickListener(R.id.tv_get);
    }
}
