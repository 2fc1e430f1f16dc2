/*
 * A list of report comment types, each named in tv_addhouse, that supports a single-select mode
 * and a multi-select mode. Every bound row tags its itemView with its position and sends clicks to
 * the adapter's own onClick. That method updates singleSelected or multiSelected, reports the
 * change to the matching listener, and redraws every row with notifyDataSetChanged, after which
 * onBindViewHolder shows the stored selection. selectMode starts null, so until setSelectMode is
 * called, as in CLICK mode, clicks change nothing and no row is shown as selected.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ReportCommentsBean;

import java.util.ArrayList;
import java.util.List;

public class RepairTypeAdapter extends BaseQuickAdapter<ReportCommentsBean.DataBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * 显示模式
     */
    public enum SelectMode {
        CLICK,
        /**
         * 单选
         */
        SINGLE_SELECT,
        /**
         * 多选
         */
        MULTI_SELECT
    }

    /**
     * 操作类型
     */
    public enum Operation {
        /**
         * 普通点击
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
         * 多选全部取消
         */
        ALL_CANCEL,
        /**
         * 设置了最大的选项数
         */
        SET_MAX_COUNT
    }

    private SelectMode selectMode;
    /**
     * Starting at 0 means the first row appears selected in single mode before any click.
     */
    private int singleSelected = 0;//默认选中第一个条目
    /**
     * Holds adapter positions, not data objects, so the selection refers to rows by index.
     */
    private List<Integer> multiSelected = new ArrayList<>();
    /**
     * Any value of 0 or below means no limit; selectAll and reverseSelected only act in that case.
     */
    private int maxSelectedCount = -1;
    private OnItemSingleSelectListener onItemSingleSelectListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;

    public RepairTypeAdapter(int layoutResId, List<ReportCommentsBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    public void setOnItemMultiSelectListener(OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCommentsBean.DataBean item) {
        helper.setText(R.id.tv_addhouse, item.getName());

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CheckBox checkBox = holder.getView(R.id.cb_addhouse);
        // onClick reads this tag back and casts it to int to learn which row was clicked.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // Single mode updates both the row's selected state and its checkbox; multi mode only sets
        // the row's selected state.
        if (selectMode == SelectMode.SINGLE_SELECT) {
            if (singleSelected == position) {
                holder.itemView.setSelected(true);
                checkBox.setChecked(true);
            } else {
                holder.itemView.setSelected(false);
                checkBox.setChecked(false);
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
//        单选
        if (selectMode == SelectMode.SINGLE_SELECT) {
            // In single mode singleSelected changes only when a listener is set. Clicking the row
            // that is already selected reports false but keeps it selected.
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
            // With a limit, a row can only be deselected once the limit is reached. Example: max 2
            // with [0, 3] selected; clicking 5 does nothing, while clicking 3 leaves [0] and
            // reports (ORDINARY, 3, false).
            if (maxSelectedCount > 0) {
                if (multiSelected.size() >= maxSelectedCount) {
                    if (multiSelected.size() == maxSelectedCount) {
                        if (multiSelected.contains(position)) {
                            // The cast makes List.remove(Object) remove the stored value instead
                            // of the element at index position.
                            multiSelected.remove((Integer) position);
                            if (onItemMultiSelectListener != null) {
                                onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                            }
                        }
                    }
                } else {
                    if (multiSelected.contains(position)) {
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
                }
            } else {
                if (multiSelected.contains(position)) {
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
            }
            notifyDataSetChanged();
        }
    }


    /**
     * 设置显示模式
     *
     * @param selectMode
     */
    public void setSelectMode(SelectMode selectMode) {
        // Changing the mode does not reset singleSelected or multiSelected.
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public SelectMode getSelectMode() {
        return selectMode;
    }

    /**
     * 清除已经选择的items
     */
    public void clearSelected() {
        // Only multi mode is cleared; singleSelected keeps its value.
        if (selectMode == SelectMode.MULTI_SELECT) {
            multiSelected.clear();
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.ALL_CANCEL, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 单选时被选中的位置
     */
    public int getSingleSelectedPosition() {
        return singleSelected;
    }

    /**
     * 获取选中的所有具体位置
     */
    public List<Integer> getMultiSelectedPosition() {
        // Returns the internal list itself, so a caller that changes it changes the adapter's
        // selection.
        return multiSelected;
    }


    /**
     * 设置多选时的最大个数
     *
     * @param maxSelectedCount 最大选择的个数
     */
    public void setMaxSelectedCount(int maxSelectedCount) {
        // Lowering the limit below the current count clears every selection instead of trimming
        // it: 3 selected and a new limit of 2 leaves none. Any negative limit also clears, since
        // it is always below the size.
        if (maxSelectedCount < multiSelected.size()) {
            multiSelected.clear();
        }
        this.maxSelectedCount = maxSelectedCount;
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(Operation.SET_MAX_COUNT, -1, false);
        }
        notifyDataSetChanged();
    }

    /**
     * 多选时的最大个数
     */
    public int getMaxSelectedCount() {
        return maxSelectedCount;
    }

    public void selectAll() {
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

    public void reverseSelected() {
        if (maxSelectedCount <= 0) {
            // The listener is called before the loop, so if it reads getMultiSelectedPosition it
            // sees the selection as it was before the flip.
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.REVERSE_SELECTED, -1, false);
            }
            // Each position is toggled: with 4 rows and [1] selected, the result is [0, 2, 3].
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
     * 某个位置的位置是否被选中
     */
    public boolean isSelected(int position) {
        // CLICK mode and an unset mode both report every position as not selected.
        if (selectMode == SelectMode.SINGLE_SELECT) {
            return position == singleSelected;
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            return multiSelected.contains(Integer.valueOf(position));
        } else {
            return false;
        }
    }

    public interface OnItemSingleSelectListener {
        void onSelected(int pos, boolean isSelected);
    }


    /**
     * For bulk operations (ALL_CANCEL, ALL_SELECTED, REVERSE_SELECTED, SET_MAX_COUNT) pos is -1
     * and isSelected is false.
     */
    public interface OnItemMultiSelectListener {
        void onSelected(RepairTypeAdapter.Operation operation, int pos, boolean isSelected);
    }
}
