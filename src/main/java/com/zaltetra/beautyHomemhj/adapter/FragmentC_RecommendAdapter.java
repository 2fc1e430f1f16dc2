/*
 * Registers five layouts for view types 1 to 5, so each item is inflated with the layout for its
 * type. Convert sets no content, so rows show each layout as designed.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;

import java.util.List;

public class FragmentC_RecommendAdapter extends BaseMultiItemQuickAdapter<MultipleItem_Fragmentc_Recommend, BaseViewHolder> {
    public FragmentC_RecommendAdapter(List<MultipleItem_Fragmentc_Recommend> data) {
        super(data);
        //必须调用的方法
        addItemType(1, R.layout.item_fragmentc_recommend_1);
        addItemType(2, R.layout.item_fragmentc_recommend_2);
        addItemType(3, R.layout.item_fragmentc_recommend_3);
        addItemType(4, R.layout.item_fragmentc_recommend_4);
        addItemType(5, R.layout.item_fragmentc_recommend_5);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem_Fragmentc_Recommend item) {
        helper.getItemViewType();
    }
}
