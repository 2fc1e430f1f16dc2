/*
 * Binds each house into the shared house-row layout. Depending on the type fixed at construction,
 * each row either exposes a manage button or the rows become a single-select list. In select mode
 * the choice lives in singleSelected, -1 for none. It changes through taps once
 * setSelectMode(SINGLE_SELECT) is called, or through setSingleSelected from the caller.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.OtherHomeListBean2;

import java.util.List;

/**
 * My houses. With type 1 the rows are a single-select chooser (the chosen row shows its mark);
 * with any other type each row shows a manage button that reaches the child-click listener.
 */
public class ManagerHouseAdapter extends BaseQuickAdapter<OtherHomeListBean2.DataBean.Data, BaseViewHolder> {
    private final int type;
    private int singleSelected = -1;
    private AddHouseTwoAdapter.SelectMode selectMode;
    private AddHouseTwoAdapter.OnItemSingleSelectListener onItemSingleSelectListener;

    public ManagerHouseAdapter(int layoutResId, List<OtherHomeListBean2.DataBean.Data> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherHomeListBean2.DataBean.Data item) {
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.getView(R.id.iv_itme_head).setVisibility(View.GONE);
        // Status 0 shows the item's tag name, and any other status shows the pending-review label.
        // Example: status 0, tag name A and item type 1 give A（当前房屋）.
        String state = item.getStatus() == 0 ? item.getTagName() : "待审核";
        helper.setText(R.id.typename, item.getType() == 1 ? state + "（当前房屋）" : state);
        helper.setText(R.id.tv_item_name, item.getProjectGroupName());
        // The second line reads project-building栋-room室.
        helper.setText(R.id.tv_item_phone, item.getProjectName() + "-" + item.getBuildName() + "栋-" + item.getRoomName() + "室");
        if (type != 1) {
            helper.getView(R.id.iv_item_manager).setVisibility(View.VISIBLE);
            // Registers the icon as a child view, so taps reach the adapter's child-click
            // listener; returning here leaves these rows without selection logic.
            helper.addOnClickListener(R.id.iv_item_manager);
            return;
        }
        // In select mode the same icon becomes the selection mark; INVISIBLE keeps its space so
        // the text does not shift between rows.
        helper.getView(R.id.iv_item_manager).setVisibility(position == singleSelected ? View.VISIBLE : View.INVISIBLE);
        helper.itemView.setSelected(position == singleSelected);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectMode != AddHouseTwoAdapter.SelectMode.SINGLE_SELECT) {
                    return;
                }
                // False when the chosen row is tapped again; the choice stays where it is.
                boolean selected = singleSelected != position;
                singleSelected = position;
                notifyDataSetChanged();
                if (onItemSingleSelectListener != null) {
                    onItemSingleSelectListener.onSelected(position, selected);
                }
            }
        });
    }

    /**
     * Sets the choice without calling the listener, for example to show a house that is already
     * chosen; -1 clears it.
     */
    public void setSingleSelected(int position) {
        singleSelected = position;
        notifyDataSetChanged();
    }

    public void setSelectMode(AddHouseTwoAdapter.SelectMode selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public void setOnItemSingleSelectListener(AddHouseTwoAdapter.OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }
}
