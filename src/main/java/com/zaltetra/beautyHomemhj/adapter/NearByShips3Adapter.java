/*
 * Binds each shop to a card with its logo, name, a goods-count caption and up to three goods
 * thumbnails from getGoods_list(). Holders are recycled, so the logo is loaded or cleared and
 * every branch sets the visibility of all three thumbnail views; a card shows only pictures from
 * the current shop's list.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.NearByShipsBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class NearByShips3Adapter extends BaseQuickAdapter<NearByShipsBean.DataBeanX.DataBean, BaseViewHolder> {
    public NearByShips3Adapter(int layoutResId, List<NearByShipsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearByShipsBean.DataBeanX.DataBean item) {
        QMUIRadiusImageView img_shap = helper.getView(R.id.img_shap);
        QMUIRadiusImageView img_store1 = helper.getView(R.id.img_store1);
        QMUIRadiusImageView img_store2 = helper.getView(R.id.img_store2);
        QMUIRadiusImageView img_store3 = helper.getView(R.id.img_store3);
        if (item.getLogo()!=null){
            CommTools.showImg(mContext,item.getLogo().getUrl(),img_shap,2);
        }else {
            // Clearing the logo view keeps a recycled card from showing the previous shop's logo.
            Glide.with(mContext).clear(img_shap);
        }
        helper.setText(R.id.tv_shapname,item.getName())
                .setText(R.id.tv_shaptype,"共"+item.getGoods_count()+"件商品");
        // Thumbnails map by index: goods 0 to img_store1, 1 to img_store2, 2 to img_store3; e.g.
        // two goods show the first two views and hide the third.
        if (item.getGoods_list().size()==1){
            img_store1.setVisibility(View.VISIBLE);
            img_store2.setVisibility(View.GONE);
            img_store3.setVisibility(View.GONE);
            CommTools.showImg(mContext,item.getGoods_list().get(0).getPic().getUrl(),img_store1,2);
        }else if (item.getGoods_list().size()==2){
            img_store1.setVisibility(View.VISIBLE);
            img_store2.setVisibility(View.VISIBLE);
            img_store3.setVisibility(View.GONE);
            CommTools.showImg(mContext,item.getGoods_list().get(0).getPic().getUrl(),img_store1,2);
            CommTools.showImg(mContext,item.getGoods_list().get(1).getPic().getUrl(),img_store2,2);
        }else if (item.getGoods_list().size()==3){
            img_store1.setVisibility(View.VISIBLE);
            img_store2.setVisibility(View.VISIBLE);
            img_store3.setVisibility(View.VISIBLE);
            CommTools.showImg(mContext,item.getGoods_list().get(0).getPic().getUrl(),img_store1,2);
            CommTools.showImg(mContext,item.getGoods_list().get(1).getPic().getUrl(),img_store2,2);
            CommTools.showImg(mContext,item.getGoods_list().get(2).getPic().getUrl(),img_store3,2);
        }else {
            img_store1.setVisibility(View.GONE);
            img_store2.setVisibility(View.GONE);
            img_store3.setVisibility(View.GONE);
        }
    }
}
