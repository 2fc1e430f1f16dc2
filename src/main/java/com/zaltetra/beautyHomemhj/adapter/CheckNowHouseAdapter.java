/*
 * Binds each TestOtherHouseBean into the shared house-row layout, with no click handling or
 * selection state.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.TestOtherHouseBean;

import java.util.List;

/**
 * One house per row: address, house number and number of householders; type 1 marks the current
 * house.
 */
public class CheckNowHouseAdapter extends BaseQuickAdapter<TestOtherHouseBean, BaseViewHolder> {

    public CheckNowHouseAdapter(int layoutResId, List<TestOtherHouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestOtherHouseBean item) {
        // The head image and the manage icon of that layout are hidden on every row.
        helper.getView(R.id.iv_itme_head).setVisibility(View.GONE);
        helper.getView(R.id.iv_item_manager).setVisibility(View.GONE);
        // Any type other than 1 is labelled as another house.
        helper.setText(R.id.typename, item.getType() == 1 ? "当前房屋" : "其他房屋");
        helper.setText(R.id.tv_item_name, item.getAddress());
        // Example: house number 1-203 with 3 householders shows as 1-203（3人）.
        helper.setText(R.id.tv_item_phone, item.getOhterhousenumber() + "（" + item.getHouseholdernumber() + "人）");
    }
}
