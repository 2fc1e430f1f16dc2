/*
 * Renders topic search results. Each row gets the topic picture through CommTools.showImg, the
 * title, post and follower counts behind fixed prefixes, and a hot badge.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Linli.SeacherTopicBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class HotCommentsAdapter extends BaseQuickAdapter<SeacherTopicBean.DataBeanX.DataBean, BaseViewHolder> {


    public HotCommentsAdapter(int layoutResId, List<SeacherTopicBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeacherTopicBean.DataBeanX.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_shop);

        // getPic() is dereferenced directly, so each item needs a picture object before its URL
        // can be read.
        CommTools.showImg(mContext,item.getPic().getUrl(),imageView,2);
        helper.setText(R.id.tv_topic_name,item.getTitle())
                .setText(R.id.tv_tiezi_num,"帖子 "+item.getPost_count() )
                .setText(R.id.tv_fensi_num,"粉丝 "+item.getFensi_count()  );

        // Only a hot_recommend value of exactly 1 shows the badge and any other value hides it.
        // Setting GONE explicitly keeps a recycled row from showing a stale badge.
        if (item.getHot_recommend()==1){
            helper.getView(R.id.is_hot).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.is_hot).setVisibility(View.GONE);

        }


    }
}
