/*
 * Shows a list of shipping address rows and keeps a selection over them in the mode chosen through
 * setSelectMode. convert fills each row with fixed address, name and phone text regardless of the
 * item, and it registers child clicks on the delete and edit icons. onBindViewHolder then tags
 * each row with its position and shows the selection on the row and its checkbox. onClick reads
 * that tag, updates singleSelected or multiSelected, calls the matching listener and redraws every
 * row. The public select methods change the same state and report through the multi-select
 * listener.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements View.OnClickListener {


    /**
     * 当前选择模式
     */
    private SelectMode selectMode;

    /**
     * 单选监听器
     */
    private OnItemSingleSelectListener onItemSingleSelectListener;

    /**
     * 多选监听器
     */
    private OnItemMultiSelectListener onItemMultiSelectListener;

    /**
     * 单选位置
     */
    private int singleSelected = 0;

    /**
     * 多选选中列表
     */
    private List<Integer> multiSelected = new ArrayList<>();

    /**
     * 最多可选择的最大数量
     * -1则无限制
     */
    private int maxSelectedCount = -1;



    public ShippingAddressAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    public void setOnItemMultiSelectListener(OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }

    /**
     * 条目选择状态改变——后回调
     * 可以判断选择模式和选择的项
     */
    public interface OnItemSingleSelectListener {
        /**
         * clickItem is the tapped adapter position. isSelected is false when the row that is
         * already selected is tapped again.
         */
        void onSelected(int clickItem, boolean isSelected);
    }

    /**
     * 操作项枚举类型
     * 具体根据枚举内的注释说明使用
     */
    public enum Operation {
        /**
         * 普通操作
         * 代表除下面特殊说明的操作以外的所有操作
         * 包括但不限于返回点击项
         */
        ORDINARY,

        /**
         * 全选
         * 会返回状态为false
         */
        ALL_SELECTED,

        /**
         * 反选
         * 会返回状态为false
         */
        REVERSE_SELECTED,

        /**
         * 取消全选
         * 会返回状态为false
         */
        ALL_CANCEL,

        /**
         * 设置最大个数
         * 会返回状态为false
         */
        SET_MAX_COUNT
    }

    /**
     * 条目选择状态改变——后回调
     * 可以判断选择模式和选择的项
     */
    public interface OnItemMultiSelectListener {
        /**
         * operate is a Report_repartAdapter.Operation value. Only ORDINARY carries a real
         * position; for the bulk calls, clickItem is -1 and isSelected is false.
         */
        void onSelected(Report_repartAdapter.Operation operate, int clickItem, boolean isSelected);
    }

    /**
     * 选择模式
     */
    public enum SelectMode {
        /**
         * 仅点击
         * 不会改变View的选择状态
         */
        CLICK,
        /**
         * 单选
         * 会根据点击改变选择
         */
        SINGLE_SELECT,
        /**
         * 多选
         * 会根据点击改变选择
         */
        MULTI_SELECT
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The same fixed text goes into every row whatever the item holds. The delete and edit
        // icons report through the adapter's OnItemChildClickListener.
        helper.setText(R.id.tv_shipping_address,"示例市示例小区-1栋-101室")
        .setText(R.id.tv_name,"李四")
        .setText(R.id.tv_phone,"138****0000")
        .addOnClickListener(R.id.iv_del_address,R.id.iv_edit_address);

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super runs convert first, and the code below then applies the selection state. While
        // selectMode is null, as it is until setSelectMode is called, or while it is CLICK,
        // neither branch below runs.
        super.onBindViewHolder(holder, position);
        CheckBox checkBox = holder.getView(R.id.cb_check_address);
        // 绑定位置tag
        holder.itemView.setTag(position);
        // 绑定点击监听
        holder.itemView.setOnClickListener(this);
        // singleSelected starts at 0, so the first row shows as checked as soon as SINGLE_SELECT
        // is set.
        if (selectMode == SelectMode.SINGLE_SELECT) {
            //单选模式下的 Item 选择状态绑定
            if (singleSelected == position) {
                holder.itemView.setSelected(true);
                checkBox.setChecked(true);
            } else {
                holder.itemView.setSelected(false);
                checkBox.setChecked(false);
                }
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            //多选模式下的 Item 选择状态绑定
            if (multiSelected.contains(position)) {
                holder.itemView.setSelected(true);
                checkBox.setChecked(true);
            } else {
                holder.itemView.setSelected(false);
                checkBox.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        //获取tag
        int clickPosition = (int) view.getTag();
        // The position comes from the tag set in onBindViewHolder, so it is the position from the
        // last bind. In CLICK mode, or with no mode set, a tap changes nothing and calls no
        // listener.
        if (selectMode == SelectMode.SINGLE_SELECT) {
            //单选模式选择处理
            if (onItemSingleSelectListener != null) {
                // Tapping the selected row only reports false and leaves singleSelected unchanged,
                // so the row stays checked. With no single listener set, the tapped row is
                // selected without a callback.
                if (singleSelected == clickPosition) {
                    //点击的是选中的，就取消选择
                    onItemSingleSelectListener.onSelected(clickPosition, false);
                } else {
                    //选择点击的项
                    singleSelected = clickPosition;
                    onItemSingleSelectListener.onSelected(clickPosition, true);
                }
            } else {
                singleSelected = clickPosition;
            }
            //刷新列表项
            notifyDataSetChanged();
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            //多选模式选择处理
            if (maxSelectedCount <= 0 || multiSelected.size() < maxSelectedCount) {
                //如果未超出选择上线则可以选择
                if (multiSelected.contains(clickPosition)) {
                    //已经选中的就删除
                    multiSelected.remove(Integer.valueOf(clickPosition));
                    // The remove above passes an Integer, so the position is removed by value.
                    // remove(int) would instead drop whatever sits at that index.
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ORDINARY, clickPosition, false);
                    }
                } else {
                    //未选中的就添加
                    multiSelected.add(clickPosition);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ORDINARY, clickPosition, true);
                    }
                }
            } else {
                //已经达到最多可选择数量
                if (multiSelected.size() == maxSelectedCount && multiSelected.contains(clickPosition)) {
                    //达到上线后点击的是已经选中项则可以 取消
                    multiSelected.remove(Integer.valueOf(clickPosition));
                    // Once the limit is reached, a tap can only unselect a row that is already
                    // selected. Example with max 2 and {0,3}: tapping 5 changes nothing and calls
                    // no listener, while tapping 3 leaves {0} and reports false.
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ORDINARY, clickPosition, false);
                    }
                }
            }
            //刷新列表项
            notifyDataSetChanged();
        }
    }

    /**
     * 设置选择模式
     * 可随时改变
     */
    public void setSelectMode(SelectMode selectMode) {
        // Switching mode keeps singleSelected and multiSelected as they are, so returning to a
        // mode brings back its old selection.
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * 获取选择模式
     */
    public SelectMode getSelectMode() {
        return selectMode;
    }

    /**
     * 清空已理选择的项
     */
    public void clearSelected() {
        // Only MULTI_SELECT clears the selection. In other modes the call does nothing and reports
        // nothing, and singleSelected is never reset here.
        if (selectMode == ShippingAddressAdapter.SelectMode.MULTI_SELECT) {
            multiSelected.clear();
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ALL_CANCEL, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 获取单选选项
     */
    public int getSingleSelectedPosition() {
        // Returns the stored index, which is 0 even if no row was ever tapped or the mode is not
        // SINGLE_SELECT.
        return singleSelected;
    }

    /**
     * 获取多选选项
     */
    public List<Integer> getMultiSelectedPosition() {
        // Returns the adapter's own list, not a copy. Changes the caller makes alter the selection
        // shown at the next bind.
        return multiSelected;
    }

    /**
     * 设置最多可选择的最大数量
     * 少于等于 0 表示不限制上限
     * 调整大小后，如果当前所选中的项已经超出限制，将会清空原选择
     * 回调SET_MAX_COUNT
     */
    public void setMaxSelectedCount(int max) {
        // A non-positive max sets no limit, so it never clears the selection. For example,
        // calling setMaxSelectedCount(-1) with {1,4} selected keeps {1,4}.
        if (max > 0 && max < multiSelected.size()) {
            //请注意数据丢失问题
            //旧选择超出新限制，则清除旧的选择
            multiSelected.clear();
        }
        // The limit is stored after any clearing. The SET_MAX_COUNT callback fires on every call,
        // even when nothing changed.
        this.maxSelectedCount = max;
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.SET_MAX_COUNT, -1, false);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取最多可选择的最大数量
     */
    public int getMaxSelectedCount() {
        return maxSelectedCount;
    }

    /**
     * 全选（无最大上限情况下支持）
     * 回调ALL_SELECTED
     */
    public void selectAll() {
        // With a positive limit set, the call does nothing and reports nothing. Example with no
        // limit and 3 rows: the list becomes {0,1,2}, and ALL_SELECTED is reported with -1 and
        // false.
        if (maxSelectedCount <= 0) {
            multiSelected.clear();
            for (int i = 0; i < getItemCount(); i++) {
                multiSelected.add(i);
            }
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ALL_SELECTED, -1, false);
            }
            notifyDataSetChanged();
        }


    }

    /**
     * 反选（无最大上限情况下支持）
     * 将已选中项取消，未选择项选中
     * 回调REVERSE_SELECTED
     */
    public void reverseSelected() {
        // Like selectAll, this does nothing and reports nothing while a positive limit is set.
        if (maxSelectedCount <= 0) {
            // The callback fires after the inversion, so the listener sees the new
            // selection. For example, with 4 items, {1,3} becomes {0,2}.
            for (int i = 0; i < getItemCount(); i++) {
                if (multiSelected.contains(i)) {
                    multiSelected.remove(Integer.valueOf(i));
                } else {
                    multiSelected.add(i);
                }
            }
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.REVERSE_SELECTED, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 某个Position的项是否在选择列表中
     */
    public boolean isSelected(int clickItemPosition) {
        // CLICK mode and a null mode both answer false.
        if (selectMode == SelectMode.SINGLE_SELECT) {
            return clickItemPosition == singleSelected;
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            return multiSelected.contains(clickItemPosition);
        }
        return false;
    }






}
