/*
 * Shows advice type names and tracks which items are selected, in either single or multi selection
 * mode. onBindViewHolder tags each row with its position and sends row clicks to this adapter's
 * onClick, which updates singleSelected or multiSelected, reports to the matching listener and
 * redraws every row. selectMode starts null, so until setSelectMode is called rows show no
 * selection and clicks change nothing. The bulk operations report to the multi listener with an
 * Operation value and position -1.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.AdviceBean;

import java.util.ArrayList;
import java.util.List;

public class AdviceAdapter extends BaseQuickAdapter<AdviceBean.DataBean, BaseViewHolder> implements View.OnClickListener{

    private OnItemSingleSelectListener onItemSingleSelectListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;
    /**
     * Null until setSelectMode is called; CLICK and null both leave the selection untouched on
     * click.
     */
    private SelectMode selectMode;
    //单选模式下的选中项
    private int singleSelected = 0;
    //多选
    private List<Integer> multiSelected = new ArrayList<>();
    //多选模式下选中上限，默认不设上限
    private int maxSelectedCount = -1;

    public AdviceAdapter(int layoutResId, List<AdviceBean.DataBean> advice) {
        super(layoutResId, advice);
    }

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener listener) {
        this.onItemSingleSelectListener = listener;
    }

    public void setOnItemMultiSelectListener(OnItemMultiSelectListener listener) {
        this.onItemMultiSelectListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AdviceBean.DataBean adviceBean) {
        holder.setText(R.id.item_tv_type,adviceBean.getName());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // onClick reads this tag back with an int cast, and unboxing a missing tag would throw.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // Only single mode changes text colour and background; multi mode only sets the view's
        // selected state.
        if (selectMode == SelectMode.SINGLE_SELECT) {
            // Because singleSelected starts at 0, the first row shows as selected in single mode
            // before any click.
            if (singleSelected == position) {
                holder.itemView.setSelected(true);
                holder.setTextColor(R.id.item_tv_type,mContext.getResources().getColor(R.color.main_color));
                holder.setBackgroundRes(R.id.item_tv_type,R.drawable.repair_type_check);
            } else {
                holder.itemView.setSelected(false);
                holder.setTextColor(R.id.item_tv_type,mContext.getResources().getColor(R.color.text_color_999999));
                holder.setBackgroundRes(R.id.item_tv_type,R.drawable.repair_type_no_check);
            }
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            if (multiSelected.contains(position)) {
                holder.itemView.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (selectMode == SelectMode.SINGLE_SELECT) {
            if (onItemSingleSelectListener != null) {
                // Clicking the item that is already selected keeps it selected and only reports
                // false; clicking a different item moves singleSelected and reports true. Without
                // a listener the click just moves the selection.
                if (singleSelected == position) {
                    onItemSingleSelectListener.onSelected(position, false);
                } else {
                    singleSelected = position;
                    onItemSingleSelectListener.onSelected(position, true);
                }
            } else {
                singleSelected = position;
            }
            // A full refresh is needed so the row that was selected before is redrawn in the
            // unselected style.
            notifyDataSetChanged();
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            // A cap of zero or less means no limit. Example with cap 2 and selection [1, 4]: size
            // 2 is not below 2, so the else branch runs; clicking 4 removes it and reports false,
            // while clicking 6 does nothing.
            if (maxSelectedCount <= 0 || multiSelected.size() < maxSelectedCount) {
                if (multiSelected.contains(position)) {
                    // The Integer cast makes List.remove match by value; passing a plain int would
                    // remove by index instead.
                    multiSelected.remove((Integer) position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                    }
                } else {
                    multiSelected.add(position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, true);
                    }
                }
            } else if (multiSelected.size() == maxSelectedCount) {
                if (multiSelected.contains(position)) {
                    multiSelected.remove((Integer) position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setSelectMode(SelectMode mode) {
        this.selectMode = mode;
        notifyDataSetChanged();
    }

    public SelectMode getSelectMode() {
        return this.selectMode;
    }

    /**
     * Has no effect outside multi mode, the listener call included.
     */
    public void clearSelected() {
        if (selectMode == SelectMode.MULTI_SELECT) {
            multiSelected.clear();
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.ALL_CANCEL, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    public int getSingleSelectedPosition() {
        return singleSelected;
    }

    /**
     * Returns the adapter's own list, so a caller that changes it alters the selection directly,
     * with no refresh.
     */
    public List<Integer> getMultiSelectedPosition() {
        return multiSelected;
    }


    /**
     * Lowering the cap below the number of current selections drops all of them rather than
     * trimming; with 3 selected, setting 2 clears the list. Since -1 is below any non-empty size,
     * setting -1 for no limit also clears. The listener receives SET_MAX_COUNT whether or not
     * anything was cleared.
     */
    public void setMaxSelectedCount(int count) {
        if (count < multiSelected.size()) {
            multiSelected.clear();
        }
        this.maxSelectedCount = count;
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(Operation.SET_MAX_COUNT, -1, false);
        }
        notifyDataSetChanged();
    }


    public int getMaxSelectedCount() {
        return maxSelectedCount;
    }

    /**
     * 选中全部，仅在最大选中上限未设置下生效(即 maxSelectedCount <= 0)
     */
    public void selectAll() {
        // Fills positions 0 to getItemCount() - 1 whatever the current selectMode is.
        if (maxSelectedCount <= 0) {
            multiSelected.clear();
            for (int i = 0; i < getItemCount(); i++) {
                multiSelected.add(i);
            }
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.ALL_SELECTED, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 选中反选，仅在最大选中上限未设置下生效(即 maxSelectedCount <= 0)
     */
    public void reverseSelected() {
        if (maxSelectedCount <= 0) {
            // The listener is told before the loop runs, so multiSelected still holds the old
            // selection at that moment. Example: with 3 items and [0] selected, the loop leaves
            // [1, 2].
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.REVERSE_SELECTED, -1, false);
            }
            for (int i = 0; i < getItemCount(); i++) {
                if (multiSelected.contains(i)) {
                    multiSelected.remove((Integer) i);
                } else {
                    multiSelected.add(i);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 判断指定项是否被选中
     */
    public boolean isSelected(int position) {
        // CLICK mode, or no mode set, reports every position as unselected.
        if (selectMode == SelectMode.SINGLE_SELECT) {
            return position == singleSelected;
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            return multiSelected.contains(position);
        }
        return false;
    }

    public interface OnItemMultiSelectListener {
        void onSelected(Operation op, int position, boolean state);
    }

    public interface OnItemSingleSelectListener {
        void onSelected(int position, boolean state);
    }

    public enum SelectMode {
        CLICK, SINGLE_SELECT, MULTI_SELECT
    }

    public enum Operation {
        ORDINARY, ALL_SELECTED, REVERSE_SELECTED, ALL_CANCEL, SET_MAX_COUNT
    }

}
