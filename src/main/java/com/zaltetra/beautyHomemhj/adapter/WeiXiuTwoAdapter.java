/*
 * Binds one follow-up comment per row of the nested list inside WeiXiuOneAdapter. Each row shows
 * the comment text with a fixed prefix and a grid of its images, bound by
 * HotTopicImgListTwoAdapter, which opens ImageActivity at the tapped picture.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CheckHome.YuYueSuccessDatailsBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.ImageActivity;

import java.util.ArrayList;
import java.util.List;

public class WeiXiuTwoAdapter extends BaseQuickAdapter<YuYueSuccessDatailsBean.DataBean.ProblemGroupsBean.ProblemBean.CommentsBean, BaseViewHolder> {
    /**
     * Replaced on every bind, so it only holds the adapter of the most recently bound row.
     */
    private HotTopicImgListTwoAdapter hotTopicImgListAdapter;

    public WeiXiuTwoAdapter(int layoutResId, List<YuYueSuccessDatailsBean.DataBean.ProblemGroupsBean.ProblemBean.CommentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, YuYueSuccessDatailsBean.DataBean.ProblemGroupsBean.ProblemBean.CommentsBean item) {

        holder.setText(R.id.tv_content, "问题描述：" + item.getComment());
        RecyclerView recyclerView = holder.getView(R.id.img_list);
        hotTopicImgListAdapter = new HotTopicImgListTwoAdapter(R.layout.item_top_hot_img_lists, new ArrayList<>());
        CommTools.InitRecyclerView(mContext, recyclerView, 2);
        recyclerView.setAdapter(hotTopicImgListAdapter);
        // A new adapter on each bind keeps each row's grid tied to its own comment's images. The
        // click handler hands that same list and the tapped position to ImageActivity.
        hotTopicImgListAdapter.setNewData(item.getImages());
        hotTopicImgListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageActivity.start(mContext, (ArrayList) item.getImages(), position);
            }
        });
    }
}
