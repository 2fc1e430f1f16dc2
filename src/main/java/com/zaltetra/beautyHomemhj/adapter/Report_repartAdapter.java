/*
 * Shows repair-type names as a list and tracks which rows are chosen, in single-select or
 * multi-select mode. onBindViewHolder tags each row view with its position and makes the adapter
 * its click listener. onClick reads that position back, updates singleSelected or multiSelected,
 * tells the matching listener and redraws every row with notifyDataSetChanged. The mode starts as
 * null and must be set with setSelectMode; until then, and in CLICK mode, clicks change nothing
 * and rows get no selection styling. setMaxSelectedCount, selectAll, reverseSelected and
 * clearSelected act on the multi-select list.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.OderTypeBean;

import java.util.ArrayList;
import java.util.List;

public class Report_repartAdapter extends BaseQuickAdapter<OderTypeBean.DataBean, BaseViewHolder> implements View.OnClickListener {
    public Report_repartAdapter(int layoutResId, List<OderTypeBean.DataBean> data) {
        super(layoutResId, data);
    }
    private SelectMode selectMode;
    /**
     * Position of the single chosen row; because it starts at 0, the first row shows as chosen in
     * single-select mode before any click.
     */
    private int singleSelected = 0;
    /**
     * Holds positions as boxed Integers, so removing one must pass an Integer to remove it by
     * value.
     */
    private List<Integer> multiSelected = new ArrayList<>();
    // 设置最大被选择个数
    private int maxSelectedCount = -1;
    private OnItemSingleSelectListener onItemSingleSelectListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;
    public void setOnItemSingleSelectListener(OnItemSingleSelectListener listener) {
        this.onItemSingleSelectListener = listener;
    }
    public void setOnItemMultiSelectListener(OnItemMultiSelectListener listener) {
        this.onItemMultiSelectListener = listener;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, OderTypeBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.item_tv_type,dataBean.getName());
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super calls convert to set the name; the styling below then runs on every bind, so a
        // recycled view never keeps another row's look.
        super.onBindViewHolder(holder, position);
        // The tag carries the position to onClick and is reset on every bind, because a recycled
        // view may now show a different row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // Only single-select mode changes text color and background; multi-select mode only flips
        // the view's selected state.
        if (selectMode == SelectMode.SINGLE_SELECT) {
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
    public void onClick(View view) {
        // Unboxes the Integer tag that onBindViewHolder stored.
        int position = (int) view.getTag();
        if (selectMode == SelectMode.SINGLE_SELECT) {
            if (onItemSingleSelectListener != null) {
                // Clicking the already chosen row reports it as deselected but leaves
                // singleSelected unchanged, so the row stays highlighted.
                if (singleSelected == position) {
                    onItemSingleSelectListener.onSelected(position, false);
                } else {
                    singleSelected = position;
                    onItemSingleSelectListener.onSelected(position, true);
                }
            }

            notifyDataSetChanged();
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            // At the limit a click can only deselect. Example: with a limit of 2 and {0,3} chosen,
            // clicking 3 leaves {0}, while clicking 5 changes nothing and sends no callback.
            if (maxSelectedCount > 0 && multiSelected.size() >= maxSelectedCount) {
                if (multiSelected.size() == maxSelectedCount && multiSelected.contains(position)) {
                    // Integer.valueOf makes remove drop that value rather than the element at that
                    // index.
                    multiSelected.remove(Integer.valueOf(position));
                    if (onItemMultiSelectListener != null)
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                }
            } else {
                if (multiSelected.contains(position)) {
                    multiSelected.remove(Integer.valueOf(position));

                    if (onItemMultiSelectListener != null)
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                } else {
                    multiSelected.add(position);

                    if (onItemMultiSelectListener != null)
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, true);
                };
            }


            notifyDataSetChanged();
        }
    }

    /**
     * 设置选择模式
     *
     * @param selectMode 单选模式 or 多选模式
     */
    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;

        // Redraws so every row picks up the styling of the new mode.
        notifyDataSetChanged();
    }

    /**
     * 获取当前选择模式
     *
     * @return 当前选择模式 SelectMode
     */
    public SelectMode getSelectMode() {
        return selectMode;
    }

    /**
     * 清除所有选择状态
     */
    public void clearSelected() {
        // Only the multi-select list is cleared; singleSelected keeps its value.
        if (selectMode == SelectMode.MULTI_SELECT) {
            multiSelected.clear();

            if (onItemMultiSelectListener != null)
                onItemMultiSelectListener.onSelected(Operation.ALL_CANCEL, -1, false);

            notifyDataSetChanged();
        }
    }

    /**
     * 获取单选选择的位置
     *
     * @return 单选选择的位置
     */
    public int getSingleSelectedPosition() {
        return singleSelected;
    }

    /**
     * 获取多选选择的位置列表
     *
     * @return 多选选择的位置列表
     */
    public List<Integer> getMultiSelectedPosition() {
        // Returns the adapter's own list, not a copy, so a caller that changes it changes the
        // selection without a redraw.
        return multiSelected;
    }

    /**
     * 设置多选最大项个数（默认不限制）
     *
     * @param maxSelectedCount 最大项个数
     */
    public void setMaxSelectedCount(int maxSelectedCount) {
        // Example: with {1,4,6} chosen, a new limit of 2 clears all three; a negative value never
        // clears.
        if (maxSelectedCount >= 0 && maxSelectedCount < multiSelected.size()) {
            // 如果已经选择的个数大于限制个数，让已被选择的集合为空防止出错
            multiSelected.clear();
        }

        this.maxSelectedCount = maxSelectedCount;

        // The listener is told even when nothing was cleared, with position -1.
        if (onItemMultiSelectListener != null)
            onItemMultiSelectListener.onSelected(Operation.SET_MAX_COUNT, -1, false);

        notifyDataSetChanged();
    }

    /**
     * 获取多选最大项个数
     *
     * @return maxSelectedCount 最大项个数
     */
    public int getMaxSelectedCount() {
        return maxSelectedCount;
    }

    /**
     * 全选
     */
    public void selectAll() {
        // Ignored under a positive limit; otherwise every position from 0 to getItemCount()-1
        // becomes chosen, whatever was chosen before.
        if (maxSelectedCount > 0) {
            return;
        }

        multiSelected.clear();

        for (int i = 0; i < getItemCount(); i ++)
            multiSelected.add(i);

        if (onItemMultiSelectListener != null)
            onItemMultiSelectListener.onSelected(Operation.ALL_SELECTED, -1, false);

        notifyDataSetChanged();
    }

    /**
     * 反选
     */
    public void reverseSelected() {
        if (maxSelectedCount > 0) {
            return;
        }

        // The listener is told after the flip, so getMultiSelectedPosition shows the new
        // selection. Example: 4 items with {1} selected become {0,2,3}.
        for (int i = 0; i < getItemCount(); i ++) {
            if (multiSelected.contains(i)) {
                multiSelected.remove(Integer.valueOf(i));
            } else {
                multiSelected.add(i);
            }
        }

        if (onItemMultiSelectListener != null)
            onItemMultiSelectListener.onSelected(Operation.REVERSE_SELECTED, -1, false);

        notifyDataSetChanged();
    }

    /**
     * 判断position是否为被选择项
     *
     * @param position 需要判断的位置
     * @return true为position是被选择项
     */
    public boolean isSelected(int position) {
        // CLICK mode and an unset mode report no row as selected.
        if (selectMode == SelectMode.SINGLE_SELECT) {
            return position == singleSelected;
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            return multiSelected.contains(position);
        }

        return false;
    }

    /**
     * operation separates a single click (ORDINARY, with its position and new state) from bulk
     * changes, which pass -1 and false.
     */
    public interface OnItemMultiSelectListener {
        void onSelected(Operation operation, int position, boolean selected);
    }

    public interface OnItemSingleSelectListener {
        void onSelected(int position, boolean selected);
    }
    
    /**
     * CLICK has no branch in this adapter, so it behaves like an unset mode.
     */
    public enum SelectMode {
        CLICK,
        SINGLE_SELECT,
        MULTI_SELECT
    }
    
    public enum Operation {
        ORDINARY,
        ALL_SELECTED,
        REVERSE_SELECTED,
        ALL_CANCEL,
        SET_MAX_COUNT
    }

}
