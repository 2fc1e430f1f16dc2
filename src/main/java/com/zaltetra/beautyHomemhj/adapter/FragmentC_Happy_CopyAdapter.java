/*
 * Binds one goods entry per row: its picture, its name, and a tap on the picture that opens the
 * goods detail screen with the entry's id under "g_id". Type-3 sections of
 * FragmentCScorMenuAdapter create it and feed it their goods list.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.FragmentCMenuBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;

import java.util.List;

public class FragmentC_Happy_CopyAdapter extends BaseQuickAdapter<FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean, BaseViewHolder> {
    public FragmentC_Happy_CopyAdapter(int layoutResId, @Nullable List<FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean  item) {
        QMUIRadiusImageView qmuiRadiusImageView = helper.getView(R.id.iv_desk);
        // The final argument 1 is passed to CommTools.showImg unchanged, matching the other image
        // calls in this package.
        CommTools.showImg(mContext,item.getPic().getUrl(),qmuiRadiusImageView,1);

        TextView tv_text_3 = helper.getView(R.id.tv_text_3);
        tv_text_3.setText(item.getName());

        // The listener captures this row's item, so when a recycled row is rebound it gets a
        // listener for the new goods.
        qmuiRadiusImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id goes under "g_id", the same key the other goods rows in this package use
                // to open ShipDetailActivity.
                bundle.putInt("g_id", item.getId());
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }
        });
    }
}
