/*
 * Fills each recommended goods row with the name, the price formatted by CommTools.setSaveAfterTwo
 * and prefixed by ￥, and the goods image.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ShopRecommonBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

/**
 * 商品推荐
 */
public class ShipRecommondAdapter extends BaseQuickAdapter<ShopRecommonBean.DataBeanX.DataBean, BaseViewHolder> {
    public ShipRecommondAdapter(int layoutResId, List<ShopRecommonBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopRecommonBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_ship_name,item.getGoods_name()).setText(R.id.tv_price,"￥"+CommTools.setSaveAfterTwo(item.getGoods_price()));
        ImageView get_img = helper.getView(R.id.iv_desc);
        CommTools.showImg(mContext,item.getGoods_pic().getUrl(),get_img,2);
        // Taps on the image are not handled here. They go, with the row position, to whatever
        // OnItemChildClickListener the owner sets on this adapter.
        helper.addOnClickListener(R.id.iv_desc);
    }
}
