/*
 * Shows an image card for every data entry after the first, skipping entry 0 by shifting both the
 * row count and the item lookup by one. Tapping a card opens a web page or a native screen,
 * depending on the entry's url type.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Cuson_InfoBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.WebActivity;

import java.util.List;

public class FragmentC_HappyAdapter extends BaseQuickAdapter<Cuson_InfoBean.DataBean, BaseViewHolder> {
    public FragmentC_HappyAdapter(int layoutResId, @Nullable List<Cuson_InfoBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Gives one row fewer than the list holds, so a list of 4 entries gives 3 rows.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() - 1;
    }

    @Override
    public Cuson_InfoBean.DataBean getItem(int position) {
        // Row position 0 reads entry 1 and position 2 reads entry 3, so the rows line up with
        // entries 1 through n-1.
        return super.getItem(position + 1);
    }


    @Override
    protected void convert(BaseViewHolder helper, Cuson_InfoBean.DataBean item) {
        QMUIRadiusImageView qmuiRadiusImageView = helper.getView(R.id.iv_desk);
        // Loads the picture with fitCenter, which scales it to fit inside the view without
        // cropping.
        Glide.with(mContext).load(item.getPic().getUrl()).fitCenter().into(qmuiRadiusImageView);

        qmuiRadiusImageView.setOnClickListener(new View.OnClickListener() {//原生跳转和H5跳转
            @Override
            public void onClick(View v) {
                // Type 1 opens WebActivity with the url value, type 2 passes the url type and
                // value to CommTools.AllJumpActivity with a final true, and any other type does
                // nothing.
                switch (item.getUrl().getType()) {
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle, WebActivity.class);
                        break;
                    case 2:
                        CommTools.AllJumpActivity(mContext, item.getUrl().getUrl_type(), item.getUrl().getUrl_value(), 0, 0, true);
                        break;
                }
            }
        });
    }
}
