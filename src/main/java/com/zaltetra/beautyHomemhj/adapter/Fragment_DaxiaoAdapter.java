/*
 * Binds each attribute option of a GuiGeBean spec list into a tile showing its value name, styled
 * by the item's ischose flag; taps on the tile background are passed to the adapter's child-click
 * listener, so selection changes are made elsewhere and show up on the next bind.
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

public class Fragment_DaxiaoAdapter extends BaseQuickAdapter<GuiGeBean.DataBean.AttrsBean, BaseViewHolder> {
    public Fragment_DaxiaoAdapter(int layoutResId, @Nullable List<GuiGeBean.DataBean.AttrsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GuiGeBean.DataBean.AttrsBean item) {
        ImageView iv_checked = helper.getView(R.id.iv_checked);
        RelativeLayout rl_beautylist = helper.getView(R.id.rl_bg);

        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getAttribute_value_name());
        // Both branches set the icon visibility, text color and background, so a recycled tile
        // never keeps the look of the item it showed before.
        if (item.isIschose() == true) {
            iv_checked.setVisibility(View.VISIBLE);
            tv.setTextColor(mContext.getResources().getColor(R.color.fragmenta_txt19));
            rl_beautylist.setBackgroundResource(R.drawable.shape_item_guige_checked);
        } else {
            iv_checked.setVisibility(View.GONE);
            tv.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
            rl_beautylist.setBackgroundResource(R.drawable.shape_item_guige_unchecked);

        }
        // Registers rl_bg for BaseQuickAdapter's item-child click callback; without it, tile taps
        // are not reported through OnItemChildClickListener.
        helper.addOnClickListener(R.id.rl_bg);
    }
}
