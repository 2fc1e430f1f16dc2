/*
 * Renders phone numbers in groups: each row shows a group name and nests a RecyclerView, which
 * CommPhone2Adapter fills with that group's name and number entries.
 */
package com.zaltetra.beautyHomemhj.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CommPhoneBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class CommPhoenAdapter extends BaseQuickAdapter<CommPhoneBean.DataBeanX, BaseViewHolder> {

    /**
     * Holds only the nested adapter from the latest convert call; each bind replaces it.
     */
    private BaseQuickAdapter adapter2;


    public CommPhoenAdapter(int layoutResId, @Nullable List<CommPhoneBean.DataBeanX> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommPhoneBean.DataBeanX item) {
        helper.setText(R.id.tv_title,item.getName());
        RecyclerView num_list = helper.getView(R.id.num_list);
        // Runs on every bind, before the new nested adapter is attached to this row's list.
        CommTools.InitRecyclerView(mContext,num_list,1);
        adapter2 = new CommPhone2Adapter(R.layout.item_phonecomm,new ArrayList<>());
        num_list.setAdapter(adapter2);
        adapter2.setNewData(item.getData());
    }
}
