/*
 * Binds one problem group per row, and every row gets a title from the group name. When the group
 * has a problem, the row also shows its description, a grid of its images, a nested list of
 * follow-up comments bound by WeiXiuTwoAdapter, and a video cover that opens the player. Groups
 * without a problem hide the whole project section. Tapping an image opens ImageActivity at that
 * position.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CheckHome.YuYueSuccessDatailsBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.ImageActivity;
import com.zaltetra.beautyHomemhj.ui.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class WeiXiuOneAdapter extends BaseQuickAdapter<YuYueSuccessDatailsBean.DataBean.ProblemGroupsBean, BaseViewHolder> {
    /**
     * Both adapter fields are replaced on every bind, so they only point at the adapters of the
     * most recently bound row.
     */
    private HotTopicImgListAdapter hotTopicImgListAdapter;
    private WeiXiuTwoAdapter weiXiuTwoAdapter;
    public WeiXiuOneAdapter(int layoutResId, List<YuYueSuccessDatailsBean.DataBean.ProblemGroupsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, YuYueSuccessDatailsBean.DataBean.ProblemGroupsBean item) {
        if (item.getProblem() != null) {
            holder.setText(R.id.tv_title, "项目:" + item.getName());
            holder.getView(R.id.project_layout).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_content, "描述：" + item.getProblem().getContent());
            RecyclerView recyclerView = holder.getView(R.id.img_list);
            hotTopicImgListAdapter = new HotTopicImgListAdapter(R.layout.item_top_hot_img_list, new ArrayList<>());
            CommTools.InitRecyclerView(mContext, recyclerView, 2);
            recyclerView.setAdapter(hotTopicImgListAdapter);
            // The image grid starts empty and is then filled with this problem's images. The click
            // handler passes the same list and the tapped position to ImageActivity.
            hotTopicImgListAdapter.setNewData(item.getProblem().getImages());
            hotTopicImgListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ImageActivity.start(mContext, (ArrayList) item.getProblem().getImages(), position);
                }
            });
            RecyclerView weixiu_list = holder.getView(R.id.weixiu_list);
            weiXiuTwoAdapter = new WeiXiuTwoAdapter(R.layout.item_weixiu_two, new ArrayList<>());
            CommTools.InitRecyclerView(mContext, weixiu_list, 4);
            weixiu_list.setAdapter(weiXiuTwoAdapter);
            // The comments list must not be null here, because its size is read. An empty list
            // hides the follow-up header and list and clears the nested adapter.
            if (item.getProblem().getComments().size() == 0) {
                holder.getView(R.id.tv_genjin).setVisibility(View.GONE);
                holder.getView(R.id.weixiu_list).setVisibility(View.GONE);
                weiXiuTwoAdapter.setNewData(null);
            } else {
                holder.getView(R.id.tv_genjin).setVisibility(View.VISIBLE);
                holder.getView(R.id.weixiu_list).setVisibility(View.VISIBLE);
                weiXiuTwoAdapter.setNewData(item.getProblem().getComments());
            }
            ImageView iv = holder.getView(R.id.video_img);
            // The video section is shown only when a video object exists, and its cover_url is
            // loaded into video_img.
            if (item.getProblem().getVideo() != null) {
                holder.getView(R.id.video_layout).setVisibility(View.VISIBLE);
                CommTools.showImg(mContext, item.getProblem().getVideo().getCover_url(), iv, 1);

            } else {
                holder.getView(R.id.video_layout).setVisibility(View.GONE);
            }

            // The listener is attached even when the video section is gone, but a gone view cannot
            // be tapped. On a tap it reads the video URL and starts VideoPlayActivity with it
            // under the key url, with 0 for both transition animations. Nothing happens when the
            // URL is empty.
            holder.getView(R.id.video_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(item.getProblem().getVideo().getUrl())) {
                        Bundle b = new Bundle();
                        b.putString("url", item.getProblem().getVideo().getUrl());
                        ActivityUtils.startActivity(b, VideoPlayActivity.class, 0, 0);

                    }

                }
            });
        } else {
            // Without a problem only the title is set, and project_layout is hidden so that a
            // reused row does not keep an earlier group's details.
            holder.setText(R.id.tv_title, "项目:" + item.getName());
            holder.getView(R.id.project_layout).setVisibility(View.GONE);
        }


    }
}
