/*
 * Binds one option chip per attribute value and styles it by the item's chosen flag. A chosen row
 * shows the check icon, the highlight text colour and the checked background. Any other row hides
 * the icon and uses grey text and the unchecked background.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Tian.GuiGeBean;

import java.util.List;

public class Fragment_BotomAdapter extends BaseQuickAdapter<GuiGeBean.DataBean.AttrsBean, BaseViewHolder> {
    public Fragment_BotomAdapter(int layoutResId, @Nullable List<GuiGeBean.DataBean.AttrsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuiGeBean.DataBean.AttrsBean item) {
        ImageView imageView = helper.getView(R.id.iv_checked);
        RelativeLayout relativeLayout = helper.getView(R.id.rl_bg);
        TextView textView = helper.getView(R.id.tv);
        textView.setText(item.getAttribute_value_name());
        // Both branches set all three properties, so a recycled row never keeps the previous
        // item's style.
        if (item.isIschose()) {
            imageView.setVisibility(View.VISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.fragmenta_txt19));
            relativeLayout.setBackgroundResource(R.drawable.shape_item_guige_checked);
        } else {
            imageView.setVisibility(View.GONE);
            textView.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
            relativeLayout.setBackgroundResource(R.drawable.shape_item_guige_unchecked);
        }
        // Registering rl_bg as a child-click target routes taps to the adapter's item-child click
        // listener, together with this row's position.
        helper.addOnClickListener(R.id.rl_bg);
    }


}
