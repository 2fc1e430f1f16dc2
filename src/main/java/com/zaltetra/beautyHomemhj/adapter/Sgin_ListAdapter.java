/*
 * Binds appointment rows with the house address and a marker on the selected row, and shows the
 * signed-in user's name and phone on every row.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.YuYueListBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class Sgin_ListAdapter extends BaseQuickAdapter<YuYueListBean.DataBeanX.DataBean, BaseViewHolder> {
    public Sgin_ListAdapter(int layoutResId, List<YuYueListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, YuYueListBean.DataBeanX.DataBean dataBean) {
        // shenfen is hidden on every row; type_class shows only when the row's selected flag is
        // set.
        baseViewHolder.getView(R.id.shenfen).setVisibility(View.GONE);
        if (dataBean.isSelected()) {
            baseViewHolder.getView(R.id.type_class).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.type_class).setVisibility(View.GONE);
        }
        // Example: developer name A, installment 2, building 5 and room 301 read "A-2-5栋-301室".
        baseViewHolder.setText(R.id.tv_address, dataBean.getHouse().getDeveloper().getName() + "-" + dataBean.getHouse().getInstallment() + "-" + dataBean.getHouse().getHouse_number() + "栋-" + dataBean.getHouse().getRoom_number() + "室");
        // Name and phone come from CommTools.getUserMessage(), not from dataBean, so every row
        // shows the same values.
        baseViewHolder.setText(R.id.tv_name, CommTools.getUserMessage().getData().getNickname());
        baseViewHolder.setText(R.id.tv_userphone, CommTools.getUserMessage().getData().getPhone());
    }
}
