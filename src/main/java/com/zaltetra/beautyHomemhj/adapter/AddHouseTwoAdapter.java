/*
 * Tracks at most one chosen row index in singleSelected, which starts at -1 for none. Nothing is
 * checked and taps are ignored until setSelectMode(SINGLE_SELECT) is called. From then on, each
 * tap stores its row index, rebinds every row so only that one shows checked, and notifies the
 * listener.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;

import java.util.List;

/**
 * Plain text rows (building numbers, rooms) with a check box; in single-select mode a tap checks
 * the row and reports its position.
 */
public class AddHouseTwoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int singleSelected = -1;
    private SelectMode selectMode;
    private OnItemSingleSelectListener onItemSingleSelectListener;

    public AddHouseTwoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Subtracting the header rows turns the holder position into an index into the data list.
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_addhouse, item);
        helper.setChecked(R.id.cb_addhouse, selectMode == SelectMode.SINGLE_SELECT && position == singleSelected);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectMode != SelectMode.SINGLE_SELECT) {
                    return;
                }
                // Example: with row 2 chosen, tapping row 2 reports false and keeps it; tapping
                // row 0 reports true and moves the choice.
                boolean selected = singleSelected != position;
                singleSelected = position;
                notifyDataSetChanged();
                if (onItemSingleSelectListener != null) {
                    onItemSingleSelectListener.onSelected(position, selected);
                }
            }
        };
        helper.itemView.setOnClickListener(click);
        // The check box gets the same handler, so tapping it selects the row instead of toggling
        // on its own; the rebind then sets its state from singleSelected.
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
