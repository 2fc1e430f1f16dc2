/*
 * Lists topics, with each row showing the topic title and the number of posts under it.
 */
package com.zaltetra.beautyHomemhj.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Linli.HomeTopicBean;

import java.util.List;

public class ChooseTopicAdapter extends BaseQuickAdapter<HomeTopicBean.DataBean.TopicBean, BaseViewHolder> {

    public ChooseTopicAdapter(int layoutResId, @Nullable List<HomeTopicBean.DataBean.TopicBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopicBean.DataBean.TopicBean item) {
        // The count is shown as the number followed by the suffix 条帖子, so 12 is shown as 12条帖子.
        // The layout must contain both tv_title and tv_count.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_count,item.getPost_count()+"条帖子");
    }
}
