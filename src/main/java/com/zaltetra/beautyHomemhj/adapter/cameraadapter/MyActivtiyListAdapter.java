/*
 * Fills one list row per community activity entry with its title, its start and end times, its
 * address and its cover image, and labels each text field with a fixed Chinese prefix.
 */
package com.zaltetra.beautyHomemhj.adapter.cameraadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.MyCommunityListBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class MyActivtiyListAdapter extends BaseQuickAdapter<MyCommunityListBean.DataBeanX.DataBean, BaseViewHolder> {


    public MyActivtiyListAdapter(int layoutResId, List<MyCommunityListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCommunityListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // Only the first ten characters of the start time are kept. A value shorter than ten
        // characters makes substring throw StringIndexOutOfBoundsException. The end time on the
        // next line follows the same rule.
        helper.setText(R.id.tv_time,"活动时间："+item.getActivity_start_at().substring(0,10));
        helper.setText(R.id.tv_time2,"活动截止："+item.getActivity_end_at().substring(0,10));
        helper.setText(R.id.tv_address,"活动地址："+item.getAddress());

        QMUIRadiusImageView roundImg = helper.getView(R.id.round_img);

            CommTools.showImg(mContext,item.getCover().getUrl(),roundImg,1);

    }

}
