/*
 * Works like AddHouseTwoAdapter but binds ChooseShenFenBean.DataBean names and starts with
 * singleSelected at 0. Rows show checks and react to taps only after setSelectMode(SINGLE_SELECT).
 * Then a tap stores its index, rebinds all rows so exactly one stays checked, and calls the
 * listener.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ChooseShenFenBean;

import java.util.List;

/**
 * Identity types (owner, family, tenant …) by name. The first row starts checked, as the screens
 * preselect the first type.
 */
public class ChooseShenFenAdapter extends BaseQuickAdapter<ChooseShenFenBean.DataBean, BaseViewHolder> {
    /**
     * Index 0 shows checked only once the select mode is set; tapping row 0 first reports false,
     * since it already counts as selected.
     */
    private int singleSelected = 0;
    private SelectMode selectMode;
    private OnItemSingleSelectListener onItemSingleSelectListener;

    public ChooseShenFenAdapter(int layoutResId, List<ChooseShenFenBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseShenFenBean.DataBean item) {
        // Header rows are subtracted so the index matches the data list.
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_addhouse, item.getName());
        helper.setChecked(R.id.cb_addhouse, selectMode == SelectMode.SINGLE_SELECT && position == singleSelected);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectMode != SelectMode.SINGLE_SELECT) {
                    return;
                }
                // True when the tap moves the choice to a new row; re-tapping the chosen row keeps
                // it and reports false.
                boolean selected = singleSelected != position;
                singleSelected = position;
                notifyDataSetChanged();
                if (onItemSingleSelectListener != null) {
                    onItemSingleSelectListener.onSelected(position, selected);
                }
            }
        };
        helper.itemView.setOnClickListener(click);
        // Shared handler on the check box; the rebind resets its checked state from
        // singleSelected.
        helper.getView(R.id.cb_addhouse).setOnClickListener(click);
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    public interface OnItemSingleSelectListener {
        void onSelected(int position, boolean isSelected);
    }

    public enum SelectMode {
        SINGLE_SELECT
    }
}
