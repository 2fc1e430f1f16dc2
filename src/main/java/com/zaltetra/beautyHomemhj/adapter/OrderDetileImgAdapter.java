/*
 * Shows order-detail pictures from a list of URL strings, one rounded image per entry.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class OrderDetileImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderDetileImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        QMUIRadiusImageView imageView=helper.getView(R.id.round_img);
        // StringUtils.isEmpty treats null and "" alike, so for those entries nothing is loaded and
        // the image view is left as it is.
        if (!StringUtils.isEmpty(item)){
            CommTools.showImg(mContext,item, imageView, 2);
        }
    }
}
