/*
 * Lists files by name and forwards taps on each name to the adapter's child-click listener. A
 * checkbox in each row adds to or shrinks a list of positions, and getlistSize reports how many
 * entries that list holds.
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

public class Chase_RulteAdapter extends BaseQuickAdapter<ReleInfoBean.DataBean.FilesBean, BaseViewHolder> {
    /**
     * Grows by one position on each check and drops its first entry on each uncheck, so its size
     * follows the net number of checked boxes and never falls below zero.
     */
    private List<Integer> list = new ArrayList<>();

    public Chase_RulteAdapter(int layoutResId, @Nullable List<ReleInfoBean.DataBean.FilesBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ReleInfoBean.DataBean.FilesBean item) {
        helper.setText(R.id.tv_rulte, item.getName());
        helper.addOnClickListener(R.id.tv_rulte);
    }

    /**
     * Callers can read this to tell whether any box is checked, with 0 meaning none.
     */
    public int getlistSize() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CheckBox cb_add = holder.getView(R.id.cb_add);
        // Each rebind replaces the earlier listener, so a recycled row records the position it is
        // now bound to.
        cb_add.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add(position);
                } else {
                    if (list.size() > 0) {
                        list.remove(0);
                    }

                }
            }
        });
    }

}
