/*
 * Binds nearby shops in the same way as NearByShips2Adapter: logo, name, address and up to three
 * tag labels from getSpecial(). It differs only in overriding getItemCount, which caps how many
 * rows are shown while getData() keeps every shop it was given. Holders are recycled, so every
 * branch sets the logo and all three label visibilities.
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

public class NearByShipsAdapter extends BaseQuickAdapter<NearByShipsBean.DataBeanX.DataBean, BaseViewHolder> {
    public NearByShipsAdapter(int layoutResId, List<NearByShipsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearByShipsBean.DataBeanX.DataBean item) {
        QMUIRadiusImageView tv_obligation_src = helper.getView(R.id.tv_obligation_src);
        // With no logo the image view is cleared, so a recycled holder does not keep whatever it
        // last loaded.
        if (item.getLogo()!=null){
            CommTools.showImg(mContext,item.getLogo().getUrl(),tv_obligation_src,2);
        }else {
            Glide.with(mContext).clear(tv_obligation_src);
        }
        helper.setText(R.id.tv_goods_name,item.getName())
                .setText(R.id.tv_address,item.getAddress());
        // Tags fill the labels in order: index 0 to item_tv_self_mention, 1 to item_tv_discount, 2
        // to item_tv_discount2; e.g. one tag shows only the first label.
        if (item.getSpecial().size()==1){
            helper.getView(R.id.item_tv_self_mention).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_tv_discount).setVisibility(View.GONE);
            helper.getView(R.id.item_tv_discount2).setVisibility(View.GONE);
            helper.setText(R.id.item_tv_self_mention,item.getSpecial().get(0));

        }else if (item.getSpecial().size()==2){
            helper.getView(R.id.item_tv_self_mention).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_tv_discount).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_tv_discount2).setVisibility(View.GONE);
            helper.setText(R.id.item_tv_self_mention,item.getSpecial().get(0));
            helper.setText(R.id.item_tv_discount,item.getSpecial().get(1));
        }else if (item.getSpecial().size()==3){
            helper.getView(R.id.item_tv_self_mention).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_tv_discount).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_tv_discount2).setVisibility(View.VISIBLE);

            helper.setText(R.id.item_tv_self_mention,item.getSpecial().get(0));
            helper.setText(R.id.item_tv_discount,item.getSpecial().get(1));
            helper.setText(R.id.item_tv_discount2,item.getSpecial().get(2));
        }else {
            helper.getView(R.id.item_tv_self_mention).setVisibility(View.GONE);
            helper.getView(R.id.item_tv_discount).setVisibility(View.GONE);
            helper.getView(R.id.item_tv_discount2).setVisibility(View.GONE);
        }
    }

    // Show at most three shops
    @Override
    public int getItemCount() {
      // With five shops in getData() this reports 3, so only indexes 0 to 2 are bound; at three or
      // fewer it returns the base adapter's count.
      if (getData().size()>3){
          return 3;
      }
        return super.getItemCount();
    }
}
