/*
 * Shows receive-data items by name, with each name forwarding taps to the adapter's child-click
 * listener. A checkbox in each row adds to or shrinks a position list whose size getlistSize
 * returns.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ReleInfoBean;

import java.util.ArrayList;
import java.util.List;

public class Chase_RulteTWOAdapter extends BaseQuickAdapter<ReleInfoBean.DataBean.ReceiveDataBean, BaseViewHolder> {
    /**
     * Each check appends the row's position and each uncheck removes the first entry if there is
     * one, so the size is the net count of checked boxes and never drops below zero.
     */
    private List<Integer> list = new ArrayList<>();

    public Chase_RulteTWOAdapter(int layoutResId, @Nullable List<ReleInfoBean.DataBean.ReceiveDataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ReleInfoBean.DataBean.ReceiveDataBean item) {
        helper.setText(R.id.tv_rulte, item.getName());
        helper.addOnClickListener(R.id.tv_rulte);
    }

    /**
     * A result of 0 means no box is currently counted as checked.
     */
    public int getlistSize() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CheckBox cb_add = holder.getView(R.id.cb_add);
        // Setting a new listener on every bind replaces the old one, so a recycled checkbox
        // reports its current position.
        cb_add.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    list.add(position);
                }else {
                    if (list.size()>0) {
                        list.remove(0);
                    }

                }
            }
        });
    }

}
