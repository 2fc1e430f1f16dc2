/*
 * Loads each review picture into a rounded image view. Tapping any picture opens ImageActivity
 * with the URLs of every picture currently in the adapter's list.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.ShopDiscussBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.ImageActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopDiscussImgAdapter extends BaseQuickAdapter<ShopDiscussBean.DataBeanX.DataBean.PicsBean, BaseViewHolder> {
    public ShopDiscussImgAdapter(int layoutResId, List<ShopDiscussBean.DataBeanX.DataBean.PicsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDiscussBean.DataBeanX.DataBean.PicsBean item) {
        QMUIRadiusImageView qmuiRadiusImageView= helper.getView(R.id.round_img);
        // A null or empty URL skips loading, and the view is left as it is.
        if (!StringUtils.isEmpty(item.getUrl())) {
            CommTools.showImg(mContext, item.getUrl(), qmuiRadiusImageView,2);
        }

        qmuiRadiusImageView.setOnClickListener(v->{
            // The list is rebuilt from getData() at click time, so it reflects the current data
            // and includes empty URLs. The tapped index is not passed, so the viewer receives only
            // the whole list.
            ArrayList<String> photoList=new ArrayList<>();
            for (int i=0;i<getData().size();i++){
                photoList.add(getData().get(i).getUrl());
            }
            ImageActivity.start(mContext,photoList);
        });
    }
}
