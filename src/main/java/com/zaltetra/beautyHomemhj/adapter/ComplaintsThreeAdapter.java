/*
 * Shows a list of type names as tappable chips and tracks either one chosen position or a set of
 * chosen positions, depending on the mode the caller sets. Every bind stores the row's position as
 * the view tag and makes this adapter the click handler. A tap reads the tag, changes the
 * selection fields and redraws all rows, and each rebind styles the row from those fields. With
 * the mode still null, or set to CLICK, taps leave the selection unchanged. Listeners are optional
 * and hear about each change.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.TypeTouSuBean;

import java.util.ArrayList;
import java.util.List;

public class ComplaintsThreeAdapter extends BaseQuickAdapter<TypeTouSuBean.DataBean, BaseViewHolder> implements View.OnClickListener{
    /**
     * Starts null; styling and click handling only act once SINGLE_SELECT or MULTI_SELECT is set.
     */
    private ComplaintsThreeAdapter.SelectMode selectMode;
    private ComplaintsThreeAdapter.OnItemSingleSelectListener onItemSingleSelectListener;
    private ComplaintsThreeAdapter.OnItemMultiSelectListener onItemMultiSelectListener;

    // 单选的位置
    private int singleSelected = 0;
    // 多选的位置
    private List<Integer> multiSelected = new ArrayList<>();
    // 多选的最大数量，-1表示不限制
    private int maxSelectedCount = -1;


    public ComplaintsThreeAdapter(int layoutResId, @Nullable List<TypeTouSuBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setOnItemSingleSelectListener(ComplaintsThreeAdapter.OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    public void setOnItemMultiSelectListener(ComplaintsThreeAdapter.OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, TypeTouSuBean.DataBean item) {
        helper.setText(R.id.item_tv_type,item.getName());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // convert runs inside the base bind, so the text is in place before the selection styling
        // is applied.
        super.onBindViewHolder(holder, position);
        // Rewritten on every bind, so after a full redraw each view's tag matches its current
        // position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        if (selectMode == ComplaintsThreeAdapter.SelectMode.SINGLE_SELECT) {// 单选模式
            // Because singleSelected starts at 0, the first row is highlighted in single mode
            // before any tap.
            if (singleSelected == position) {
                holder.itemView.setSelected(true);
                holder.setTextColor(R.id.item_tv_type,mContext.getResources().getColor(R.color.main_color));
                holder.setBackgroundRes(R.id.item_tv_type,R.drawable.repair_type_check);
            } else {
                holder.itemView.setSelected(false);
                holder.setTextColor(R.id.item_tv_type,mContext.getResources().getColor(R.color.text_color_999999));
                holder.setBackgroundRes(R.id.item_tv_type,R.drawable.repair_type_no_check);
            }
        } else if (selectMode == ComplaintsThreeAdapter.SelectMode.MULTI_SELECT) {// 多选模式
            // Here only the view's selected flag changes; the text color and background are not
            // touched in multi mode.
            if (multiSelected.contains(position)) {
                holder.itemView.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        final int pos = (Integer) view.getTag();

        if (selectMode == ComplaintsThreeAdapter.SelectMode.SINGLE_SELECT) {// 单选模式
            // A second tap on the chosen row leaves it chosen and tells the listener false.
            if (singleSelected == pos) {
                if (onItemSingleSelectListener != null) {
                    onItemSingleSelectListener.onSelected(pos, false);
                }
            } else {
                // The position moves whether or not a listener is set; only the callback is
                // guarded.
                singleSelected = pos;
                if (onItemSingleSelectListener != null) {
                    onItemSingleSelectListener.onSelected(pos, true);
                }
            }
            // A full redraw restyles both the row losing the highlight and the row gaining it.
            notifyDataSetChanged();
        } else if (selectMode == ComplaintsThreeAdapter.SelectMode.MULTI_SELECT) {
            // A limit of zero or less means no limit. For example, with a limit of 3 and [1, 2, 4]
            // chosen, tapping 0 is ignored, while tapping 2 goes to the else-if branch and is
            // removed, leaving [1, 4].
            if (maxSelectedCount <= 0 || (maxSelectedCount > 0 && multiSelected.size() < maxSelectedCount)) {
                // 普通的多选
                if (multiSelected.contains(pos)) {
                    // Casting to Integer selects remove(Object), so the value pos is dropped
                    // rather than the element at index pos.
                    multiSelected.remove((Integer) pos);

                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(ComplaintsThreeAdapter.Operation.ORDINARY, pos, false);
                    }

                } else {
                    multiSelected.add(pos);

                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(ComplaintsThreeAdapter.Operation.ORDINARY, pos, true);
                    }

                }
            } else if (multiSelected.size() == maxSelectedCount && multiSelected.contains(pos)) {
                // 限制多选并且已经选中maxSelectedCount个Item，用户又选中已经选中的Item来取消选择
                multiSelected.remove((Integer) pos);

                if (onItemMultiSelectListener != null) {
                    onItemMultiSelectListener.onSelected(ComplaintsThreeAdapter.Operation.ORDINARY, pos, false);
                }
            }

            notifyDataSetChanged();
        }
    }

    /**
     * 设置选择模式
     *
     * @param selectMode
     */
    public void setSelectMode(ComplaintsThreeAdapter.SelectMode selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * 获取当前的选择模式
     *
     * @return
     */
    public ComplaintsThreeAdapter.SelectMode getSelectMode() {
        return selectMode;
    }

    /**
     * 清除所有已选择的Item
     */
    public void clearSelected() {
        // Has no effect outside multi mode, so the single choice is never reset here.
        if (selectMode == ComplaintsThreeAdapter.SelectMode.MULTI_SELECT) {
            multiSelected.clear();

            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(ComplaintsThreeAdapter.Operation.ALL_CANCEL, -1, false);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * 在单选模式下，获取选定的位置
     *
     * @return
     */
    public int getSingleSelectedPosition() {
        // Returns the last single choice even while another mode is active.
        return singleSelected;
    }

    /**
     * 设置多选模式最多可以选中的Item数量
     *
     * @param maxSelectedCount 最多数量
     */
    public void setMaxSelectedCount(int maxSelectedCount) {
        // For example, a new limit of 2 with [0, 3, 6] chosen clears all three. Any negative
        // value, such as -1, clears a non-empty selection for the same reason.
        if (maxSelectedCount < multiSelected.size()) {//如果最多可选数量比已经选中的数量还要小，则清空之前选中的
            multiSelected.clear();
        }

        this.maxSelectedCount = maxSelectedCount;

        // The listener hears SET_MAX_COUNT with position -1 whether or not the list was cleared.
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(ComplaintsThreeAdapter.Operation.SET_MAX_COUNT, -1, false);
        }

        notifyDataSetChanged();
    }

    /**
     * 获取多选模式所限制的最多数量
     *
     * @return
     */
    public int getMaxSelectedCount() {
        return maxSelectedCount;
    }

    /**
     * 在多选模式下，获取所有被选择的Item的位置
     *
     * @return
     */
    public List<Integer> getMultiSelectedPosition() {
        // The field itself is returned, so edits made by the caller change the adapter's selection
        // directly.
        return multiSelected;
    }

    /**
     * 在多选模式和没有选择数量限制的情况下全选
     */
    public void selectAll() {
        // Runs in any mode as long as no positive limit is set, and selects positions 0 to
        // getItemCount() - 1.
        if (maxSelectedCount <= 0) {
            multiSelected.clear();

            for (int i = 0; i < getItemCount(); i++) {
                multiSelected.add(i);
            }

            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(ComplaintsThreeAdapter.Operation.ALL_SELECTED, -1, false);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * 在多选模式和没有选择数量限制的情况下反选
     */
    public void reverseSelected() {
        if (maxSelectedCount <= 0) {
            // The callback fires before the flip, so a listener that reads the selection sees the
            // old positions.
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(ComplaintsThreeAdapter.Operation.REVERSE_SELECTED, -1, false);
            }

            for (int i = 0; i < getItemCount(); i++) {
                if (multiSelected.contains(i)) {
                    // For example, with 3 rows and [0] chosen, the loop removes 0 and adds 1 and
                    // 2, leaving [1, 2].
                    multiSelected.remove((Integer) i);
                } else {
                    multiSelected.add(i);
                }
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Check bean is selected.
     *
     * @param position
     * @return
     */
    public boolean isSelected(int position) {
        if (selectMode == ComplaintsThreeAdapter.SelectMode.SINGLE_SELECT) {
            return position == singleSelected;
        } else if (selectMode == ComplaintsThreeAdapter.SelectMode.MULTI_SELECT) {
            return multiSelected.contains(position);
        }

        // An unset mode and CLICK mode both report false for every position.
        return false;
    }

    public interface OnItemSingleSelectListener {
        void onSelected(int position, boolean selected);
    }

    public interface OnItemMultiSelectListener {
        /**
         * Bulk operations pass -1 as the position and false as selected; only ORDINARY carries a
         * real position and state.
         */
        void onSelected(ComplaintsThreeAdapter.Operation operation, int position, boolean selected);
    }


    public enum SelectMode {
        /**
         * Click.
         */
        CLICK,
        /**
         * Single select.
         */
        SINGLE_SELECT,
        /**
         * Multi select.
         */
        MULTI_SELECT
    }

    public enum Operation {
        /**
         * Ordinary select.
         */
        ORDINARY,
        /**
         * All select.
         */
        ALL_SELECTED,
        /**
         * Reverse select.
         */
        REVERSE_SELECTED,
        /**
         * Cancel all.
         */
        ALL_CANCEL,
        /**
         * Set max count.
         */
        SET_MAX_COUNT

    }
}
