/*
 * Shows a list of city name strings, one per row, in the city_name text view of the layout that
 * the caller supplies.
 */
package com.zaltetra.beautyHomemhj.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;

import java.util.List;

public class CitychildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CitychildAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String city) {
        // Each string is shown as given, without trimming or formatting.
        helper.setText(R.id.city_name,city);
    }
}
