/*
 * Shows the values of one goods attribute as selectable chips and keeps track of which are chosen.
 * convert writes each value's name. onBindViewHolder tags the row with its position, sends its
 * clicks to onClick, and styles the check icon, text colour and background from singleSelected or
 * multiSelected according to selectMode. onClick and the bulk methods change that state, report it
 * to the single- or multi-select listener, and call notifyDataSetChanged so every chip is
 * restyled. A positive cap from setMaxSelectedCount limits multi-selection and disables selectAll
 * and reverseSelected.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ShipDetailBean;

import java.util.ArrayList;
import java.util.List;

import static com.zaltetra.beautyHomemhj.adapter.Report_repartAdapter.Operation.ALL_CANCEL;
import static com.zaltetra.beautyHomemhj.adapter.Report_repartAdapter.Operation.ALL_SELECTED;
import static com.zaltetra.beautyHomemhj.adapter.Report_repartAdapter.Operation.ORDINARY;
import static com.zaltetra.beautyHomemhj.adapter.Report_repartAdapter.Operation.REVERSE_SELECTED;
import static com.zaltetra.beautyHomemhj.adapter.Report_repartAdapter.Operation.SET_MAX_COUNT;

public class DialogGuigeAdapter extends BaseQuickAdapter<ShipDetailBean.DataBean.GoodsAttrsDataBean.AttributeValueBean, BaseViewHolder> implements View.OnClickListener {

    public enum SelectMode {
        CLICK, SINGLE_SELECT, MULTI_SELECT
    }

    public enum Operation {
        ORDINARY, ALL_SELECTED, REVERSE_SELECTED, ALL_CANCEL, SET_MAX_COUNT
    }

    /**
     * Starts null, so chips are not styled for selection and clicks do nothing until setSelectMode
     * is called.
     */
    private SelectMode selectMode;
    /**
     * Starts at 0, so in single-select mode the first chip shows as chosen before any click.
     */
    private int singleSelected = 0;  //单选下，当前选中的position
    private List<Integer> multiSelected = new ArrayList<>();  //多选下，当前选中的position
    /**
     * Only a positive value works as a cap; -1 and 0 mean no limit.
     */
    private int maxSelectedCount = -1;

    private OnItemSingleSelectListener onItemSingleSelectListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;

    public DialogGuigeAdapter(int layoutId, List<ShipDetailBean.DataBean.GoodsAttrsDataBean.AttributeValueBean> data) {
        super(layoutId, data);
    }

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    public void setOnItemMultiSelectListener(OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShipDetailBean.DataBean.GoodsAttrsDataBean.AttributeValueBean cateBean) {
        // Only the name is shown; the selection styling is applied afterwards in onBindViewHolder.
        baseViewHolder.setText(R.id.tv,cateBean.getGoods_attribute_value_name());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The library's bind calls convert, so the name is in place before the colour and
        // background are set below.
        super.onBindViewHolder(holder, position);
        ImageView iv_checked = holder.getView(R.id.iv_checked);
        RelativeLayout rl_bg = holder.getView(R.id.rl_bg);
        TextView tv  = holder.getView(R.id.tv);

        // onClick reads this tag back; because every change redraws all rows, tags always match
        // the current positions.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        // Icon, text colour and background are all set in both branches, so a recycled chip never
        // keeps the previous value's styling.
        if (selectMode == SelectMode.SINGLE_SELECT) {
            if (singleSelected == position) {
                holder.itemView.setSelected(true);
                iv_checked.setVisibility(View.VISIBLE);

                tv.setTextColor(mContext.getResources().getColor(R.color.fragmenta_txt19));
                rl_bg.setBackgroundResource(R.drawable.shape_item_guige_checked);
            } else {
                holder.itemView.setSelected(false);
                iv_checked.setVisibility(View.GONE);

                tv.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
                rl_bg.setBackgroundResource(R.drawable.shape_item_guige_unchecked);
            }
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            if (multiSelected.contains(position)) {
                holder.itemView.setSelected(true);

                tv.setTextColor(mContext.getResources().getColor(R.color.fragmenta_txt19));
                iv_checked.setVisibility(View.VISIBLE);
                rl_bg.setBackgroundResource(R.drawable.shape_item_guige_checked);
            } else {
                holder.itemView.setSelected(false);
                iv_checked.setVisibility(View.GONE);

                tv.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
                rl_bg.setBackgroundResource(R.drawable.shape_item_guige_unchecked);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();

        if (selectMode == SelectMode.SINGLE_SELECT) {
            // Clicking the chip that is already chosen reports false but keeps it in
            // singleSelected, so it stays styled as chosen; another chip replaces the choice and
            // is reported as true.
            int previous = singleSelected;
            singleSelected = position;
            if (onItemSingleSelectListener != null) {
                if (previous == position) {
                    onItemSingleSelectListener.onSelected(position, false);
                } else {
                    onItemSingleSelectListener.onSelected(position, true);
                }
            }
            notifyDataSetChanged();
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            // At a positive cap, only deselection works, and only while the count equals the cap
            // exactly; e.g. cap 1 with {2}: clicking 4 is ignored, clicking 2 empties the list.
            if (maxSelectedCount > 0 && multiSelected.size() >= maxSelectedCount) {
                if (multiSelected.size() == maxSelectedCount && multiSelected.contains(position)) {
                    // The cast to Integer removes by value; passing the int would remove the
                    // element at that index.
                    multiSelected.remove((Integer) position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(ORDINARY, position, false);
                    }
                }
            } else if (multiSelected.contains(position)) {
                multiSelected.remove((Integer) position);
                if (onItemMultiSelectListener != null) {
                    onItemMultiSelectListener.onSelected(ORDINARY, position, false);
                }
            } else {
                // Below the cap, or with no cap, an unselected chip is added; e.g. cap 3 with {0}
                // and a click on 5 gives {0, 5}.
                multiSelected.add(position);
                if (onItemMultiSelectListener != null) {
                    onItemMultiSelectListener.onSelected(ORDINARY, position, true);
                }
            }
            // Runs even when a click at the cap changed nothing.
            notifyDataSetChanged();
        }
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public SelectMode getSelectMode() {
        return selectMode;
    }

    /**
     * Only acts in MULTI_SELECT; the single-select choice is left as it is.
     */
    public void clearSelected() {
        if (selectMode == SelectMode.MULTI_SELECT) {
            multiSelected.clear();
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(ALL_CANCEL, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    public int getSingleSelectedPosition() {
        return singleSelected;
    }

    /**
     * Gives out the live list, so outside edits change the selection without redrawing the chips.
     */
    public List<Integer> getMultiSelectedPosition() {
        return multiSelected;
    }

    /**
     * A positive cap below the current count clears the whole selection rather than trimming it;
     * e.g. 3 selected and cap 1 leaves none. SET_MAX_COUNT is reported in any mode.
     */
    public void setMaxSelectedCount(int maxSelectedCount) {
        // A cap of 0 or below never clears anything; it only lifts the limit.
        if (maxSelectedCount > 0 && maxSelectedCount < multiSelected.size()) {
            multiSelected.clear();
        }
        this.maxSelectedCount = maxSelectedCount;
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(SET_MAX_COUNT, -1, false);
        }
        notifyDataSetChanged();
    }

    public int getMaxSelectedCount() {
        return maxSelectedCount;
    }

    public void selectAll() {
        // Before filling, the list is cleared so each position from 0 to getItemCount()-1 appears
        // once.
        if (maxSelectedCount <= 0) {  //只有不设置最大限制才能全选
            multiSelected.clear();
            for (int i = 0; i < getItemCount(); i++) {
                multiSelected.add(i);
            }
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(ALL_SELECTED, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    public void reverseSelected() {
        if (maxSelectedCount <= 0) {  //只有不设置最大限制才能反选
            // The callback fires before the toggle loop, so a listener that reads the selection at
            // this point sees the old state.
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(REVERSE_SELECTED, -1, false);
            }
            // Each position flips; e.g. 3 items with {0} become {1, 2}.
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
     * Gives false under CLICK or with no mode set, whatever is stored.
     */
    public boolean isSelected(int position) {
        if (selectMode == SelectMode.SINGLE_SELECT) {
            return position == singleSelected;
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            return multiSelected.contains(position);
        }
        return false;
    }

    public interface OnItemSingleSelectListener {
        void onSelected(int position, boolean selected);
    }

    public interface OnItemMultiSelectListener {
        /**
         * For bulk operations the position is -1 and selected is false; only ORDINARY names a real
         * chip.
         */
        void onSelected(Report_repartAdapter.Operation operation, int position, boolean selected);
    }

}
