/*
 * Binds one collected store per row. The store logo is loaded into a rounded image view through
 * CommTools.showImg, and the store name fills the title. Three fields of the shared row layout are
 * hidden.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.CollectShopsBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

/**
 * Description: 我的-我的收藏-商店
 */
public class MyCollectShopsAdapter extends BaseQuickAdapter<CollectShopsBean.DataBean.StoreListBean, BaseViewHolder> {

    public MyCollectShopsAdapter(int layoutResId, @Nullable List<CollectShopsBean.DataBean.StoreListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectShopsBean.DataBean.StoreListBean item) {

        QMUIRadiusImageView itemIvIcon = helper.getView(R.id.item_iv_icon);
        CommTools.showImg(mContext,item.getLogo().getUrl(),itemIvIcon,2);

        helper.setText(R.id.item_tv_title, item.getStore_name());

        // The row layout also carries beauty, self and price text views; store rows hide all three
        // with GONE so they take no space.
        helper.getView(R.id.item_tv_beauty).setVisibility(View.GONE);
        helper.getView(R.id.item_tv_self).setVisibility(View.GONE);
        helper.getView(R.id.item_tv_price).setVisibility(View.GONE);
    }
}
