/*
 * Binds each favourited product: the image through CommTools, then the name and price. Up to three
 * special tags follow, each shown in its own text view only if the list has that many entries.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.MyCollectShipsBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

/**
 * 收藏商品列表
 */
public class MyCollectShipsAdapter extends BaseQuickAdapter<MyCollectShipsBean.DataBean.GoodsListBean,BaseViewHolder> {
    public MyCollectShipsAdapter( int layoutResId, List<MyCollectShipsBean.DataBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectShipsBean.DataBean.GoodsListBean item) {
        QMUIRadiusImageView bigImg = helper.getView(R.id.item_iv_icon);
        CommTools.showImg(mContext, item.getGoods_pic().getUrl(), bigImg,2);

        helper.setText(R.id.item_tv_title,item.getGoods_name());
        // The price arrives in hundredths and is divided by 100.0, so 1999 shows as "￥  19.99".
        // With no decimal formatting, 1990 shows as 19.9.
        helper.setText(R.id.item_tv_price,"￥  " + item.getGoods_price()/100.0);
        // Every tag view is set visible or gone on each bind, so a recycled row never keeps a tag
        // from another item. With two tags, the first two show and the third is hidden.
        if(item.getSpecial().size()>=1){
            helper.setText(R.id.item_tv_beauty, item.getSpecial().get(0));
            helper.getView(R.id.item_tv_beauty).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.item_tv_beauty).setVisibility(View.GONE);
        }
        if(item.getSpecial().size()>=2){
            helper.setText(R.id.item_tv_self, item.getSpecial().get(1));
            helper.getView(R.id.item_tv_self).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.item_tv_self).setVisibility(View.GONE);
        }
        if(item.getSpecial().size()>=3){
            helper.setText(R.id.item_tv_other, item.getSpecial().get(2));
            helper.getView(R.id.item_tv_other).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.item_tv_other).setVisibility(View.GONE);
        }

    }
}
