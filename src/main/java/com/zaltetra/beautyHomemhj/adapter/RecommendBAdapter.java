package com.zaltetra.beautyHomemhj.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.RecommendShipsStroeBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class RecommendBAdapter extends BaseQuickAdapter<RecommendShipsStroeBean.DataBeanX.DataBean.StoreBean, BaseViewHolder> {
    public RecommendBAdapter(int layoutResId, List<RecommendShipsStroeBean.DataBeanX.DataBean.StoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendShipsStroeBean.DataBeanX.DataBean.StoreBean item) {
        QMUIRadiusImageView imageView = helper.getView(R.id.tv_obligation_src);
        // Logo may be null. The image is loaded only when a logo is present; otherwise it is
        // cleared, so a recycled row does not keep the previous store's logo.
        if (item.getLogo() != null) {
            CommTools.showImg(mContext, item.getLogo().getUrl(), imageView, 2);
        } else {
            Glide.with(mContext).clear(imageView);
        }
        // The goods count is shown as "共N件商品", e.g. 12 gives "共12件商品".
        helper.setText(R.id.tv_goods_name, item.getName())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_allnum, "共" + item.getGoods_count() + "件商品");
    }
}
