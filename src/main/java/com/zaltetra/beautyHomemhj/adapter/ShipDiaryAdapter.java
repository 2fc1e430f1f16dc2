/*
 * Fills each goods diary row with the evaluation text, the user name, the goods image and the
 * user's avatar, and loads both images through CommTools.showImg.
 */
package com.zaltetra.beautyHomemhj.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.GoodsEvaluateListBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

/**
 * 商品日记列表适配器
 * **/
public class ShipDiaryAdapter extends BaseQuickAdapter<GoodsEvaluateListBean.DataBeanX.DataBean, BaseViewHolder> {
    public ShipDiaryAdapter(int layoutResId, List<GoodsEvaluateListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEvaluateListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_pinglun,item.getContent());
        helper.setText(R.id.tv_user_name,item.getUsername());
        // setVisible(false) makes the like count and its button invisible, but they still take up
        // their space in the layout.
        helper.setVisible(R.id.tv_good_nums,false);
        helper.setVisible(R.id.ok_onclik,false);
        CommTools.showImg(mContext, item.getGoods_item_pic().getUrl(), helper.getView(R.id.iv_desc),2 );
        // The avatar is passed as a plain string, while the goods image comes from the url of the
        // nested pic object.
        CommTools.showImg(mContext, item.getAvatar(), helper.getView(R.id.iv_head),0);

    }

}
