/*
 * Loads each review picture into an ImageView, and a tap opens ImageActivity with just that
 * picture's URL.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.StoreEvaluateBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.ImageActivity;

import java.util.List;

public class StoreEvaluateImgListAdapter extends BaseQuickAdapter<StoreEvaluateBean.DataBeanX.DataBean.PicsBean, BaseViewHolder> {
    public StoreEvaluateImgListAdapter(int layoutResId, List<StoreEvaluateBean.DataBeanX.DataBean.PicsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreEvaluateBean.DataBeanX.DataBean.PicsBean item) {

        ImageView imageView=helper.getView(R.id.iv);
        CommTools.showImg(mContext,item.getUrl(),imageView,2);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped URL is passed, so the viewer cannot page to the other pictures
                // in the list.
                ImageActivity.start(mContext,item.getUrl());
            }
        });
    }
}
