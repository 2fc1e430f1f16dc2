/*
 * Shows a list of ChooseHomelistBean.DataBean names and tracks row selection in the mode set by
 * setSelectMode. onBindViewHolder tags each row view with its position and makes the adapter its
 * click listener. onClick reads that tag, updates singleSelected or multiSelected, notifies the
 * registered listener and refreshes the whole list, which rebinds each row's selected state. In
 * single mode the row's check box shows the selection; in multi mode only the row view's selected
 * state does.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ChooseHomelistBean;

import java.util.ArrayList;
import java.util.List;

public class AddHouseAdapter extends BaseQuickAdapter<ChooseHomelistBean.DataBean, BaseViewHolder> implements View.OnClickListener {
    /**
     * 单选时上次选择的Position
     */
    private int singleSelected = -1;
    /**
     * 多选时上次选择的Position
     */
    private List<Integer> multiSelected = new ArrayList<>();
    /**
     * 多选时可选的最大Item数
     */
    private int maxSelectedCount = -1;
    /**
     * Starts as null; binding and clicks then leave the selection alone until setSelectMode is
     * called, and CLICK mode behaves the same way.
     */
    private SelectMode selectMode;
    private OnItemSingleSelectListener onItemSingleSelectListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;

    public AddHouseAdapter(int layoutResId, List<ChooseHomelistBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    public void setOnItemMultiSelectListener(OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseHomelistBean.DataBean item) {
        helper.setText(R.id.tv_addhouse, item.getName());

    }

    /**
     * Row state is rebuilt from the stored positions on every bind, which is why each selection
     * change ends with notifyDataSetChanged().
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CheckBox cb_addhouse = holder.getView(R.id.cb_addhouse);
        // The tag carries the row position to onClick, which all rows share.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        if (selectMode == SelectMode.SINGLE_SELECT) {
            if (singleSelected == position) {
                holder.itemView.setSelected(true);
                cb_addhouse.setChecked(true);
            } else {
                holder.itemView.setSelected(false);
                cb_addhouse.setChecked(false);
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
        // singleSelected is updated only inside the listener check, so with no single-select
        // listener a click refreshes the list without changing the selection. A click on the
        // already selected row reports false and keeps singleSelected unchanged.
        if (selectMode == SelectMode.SINGLE_SELECT) {
            if (onItemSingleSelectListener != null) {
                if (singleSelected == position) {
                    onItemSingleSelectListener.onSelected(position, false);
                } else {
                    singleSelected = position;
                    onItemSingleSelectListener.onSelected(position, true);
                }
            }
            notifyDataSetChanged();
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            // With a limit set (maxSelectedCount > 0) and reached, clicks can only deselect.
            // Example: with limit 3 and selection [0, 2, 5], clicking row 2 removes it and reports
            // false, while clicking row 4 changes nothing.
            if (maxSelectedCount > 0 && multiSelected.size() >= maxSelectedCount) {
                if (multiSelected.size() == maxSelectedCount && multiSelected.contains(position)) {
                    // Integer.valueOf makes remove drop the element equal to position rather than
                    // the element at that index. With [5, 7], remove(5) as an int index would run
                    // past the end.
                    multiSelected.remove(Integer.valueOf(position));
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                    }
                }
            } else {
                // Below the limit, or with no limit, a click toggles the row.
                if (multiSelected.contains(position)) {
                    multiSelected.remove(Integer.valueOf(position));
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                    }
                } else {
                    multiSelected.add(position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, true);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Changing mode keeps both stored selections; only the displayed state is rebuilt.
     */
    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public SelectMode getSelectMode() {
        return selectMode;
    }

    /**
     * 清空选项
     */
    public void clearSelected() {
        // Acts only in multi mode and leaves the single-select index as it is.
        if (selectMode == SelectMode.MULTI_SELECT) {
            multiSelected.clear();
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.ALL_CANCEL, -1, false);
            }
            notifyDataSetChanged();
        }

    }

    /**
     * 获取单选时选中的Item位置
     *
     * @return 位置
     */
    public int getSingleSelectedPosition() {
        // -1 means no row has been picked yet.
        return singleSelected;
    }

    /**
     * 获取多选时选中的Item位置
     *
     * @return 位置集合
     */
    public List<Integer> getMultiSelectedPosition() {
        // Returns the live list, so changes the caller makes alter the adapter's selection
        // directly.
        return multiSelected;
    }

    /**
     * 设置多选时的最大选择个数,小于已选个数时会将原有选择选项清空
     *
     * @param maxSelectedCount 最大选择个数
     */
    public void setMaxSelectedCount(int maxSelectedCount) {
        // Dropping below the current count clears the whole selection: with four rows selected,
        // setting 3 empties it, while setting 5 keeps them. A value of 0 or less means no limit,
        // and it also clears any existing selection because it is below the count.
        if (maxSelectedCount < multiSelected.size()) {
            multiSelected.clear();
        }
        this.maxSelectedCount = maxSelectedCount;
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(Operation.SET_MAX_COUNT, -1, false);
        }
        notifyDataSetChanged();
    }

    public int getMaxSelectedCount() {
        return maxSelectedCount;
    }

    /**
     * 全选
     */
    public void selectAll() {
        // Runs only without a limit, and refills the list with 0 up to getItemCount() - 1 whatever
        // the current mode.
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
     * 反选
     */
    public void reverseSelected() {
        // Runs only without a limit. The listener is called before the flip, so it still sees the
        // old selection. Each index is then toggled, so [1] over four rows becomes [0, 2, 3].
        if (maxSelectedCount <= 0) {
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.REVERSE_SELECTED, -1, false);
            }
            for (int i = 0; i < getItemCount(); i++) {
                if (multiSelected.contains(i)) {
                    multiSelected.remove(Integer.valueOf(i));
                } else {
                    multiSelected.add(i);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 判断某个位置是否选中
     *
     * @param position 位置索引
     * @return true：选中，false：未选中
     */
    public boolean isSelected(int position) {
        // CLICK mode and a null mode report every position as unselected.
        if (selectMode == SelectMode.SINGLE_SELECT) {
            return position == singleSelected;
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            return multiSelected.contains(position);
        }
        return false;
    }

    public interface OnItemSingleSelectListener {
        void onSelected(int position, boolean isSelected);
    }

    /**
     * Batch operations pass position -1 and isSelected false.
     */
    public interface OnItemMultiSelectListener {
        /**
         * 回调
         *
         * @param operation  操作方式
         * @param position   当前操作位置
         * @param isSelected 是否选中，如果是批量操作返回false
         */
        void onSelected(Operation operation, int position, boolean isSelected);
    }

    public enum SelectMode {
        /**
         * 点击模式
         */
        CLICK,
        /**
         * 单选模式
         */
        SINGLE_SELECT,
        /**
         * 多选模式
         */
        MULTI_SELECT
    }

    public enum Operation {
        /**
         * 普通下的操作
         */
        ORDINARY,
        /**
         * 全选
         */
        ALL_SELECTED,
        /**
         * 反选
         */
        REVERSE_SELECTED,
        /**
         * 全部取消
         */
        ALL_CANCEL,
        /**
         * 设置最大个数
         */
        SET_MAX_COUNT
    }


}
