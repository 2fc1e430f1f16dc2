/*
 * Binds community topic cards, each showing an author, a hot badge, a like count, the top
 * evaluation, an optional grid of pictures and an optional recommended-goods block. convert reads
 * one NewTopicBean and writes every view on the card. It sets each conditional view to visible or
 * gone on both branches, so a recycled card never keeps state from an earlier topic. Pictures go
 * into a nested RecyclerView driven by NewTopicImgListAdapter. The item's evaluate, user and group
 * objects and its pics list are dereferenced without null checks, so the data must always supply
 * them.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CommunityBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the topic list; the layout resource is supplied by the caller.
 */
public class NewTopicAdapter extends BaseQuickAdapter<CommunityBean.DataBean.NewTopicBean, BaseViewHolder> {
    /**
     * Holds the image adapter created by the most recent convert call; each card gets its own
     * instance, and this field only keeps the last one.
     */
    private NewTopicImgListAdapter newTopicImgListAdapter;
    public NewTopicAdapter(int layoutResId, @Nullable List<CommunityBean.DataBean.NewTopicBean> data) {
        super(layoutResId,data);
    }
    @Override
    protected void convert(BaseViewHolder helper,  CommunityBean.DataBean.NewTopicBean item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageView iv_hot_state = helper.getView(R.id.iv_hot_state);
        CheckBox cb_goods = helper.getView(R.id.cb_goods);
        // An is_hot value of 0 hides the badge and any other value shows it, so a flag of 1 or 2
        // both count as hot.
        if (item.getEvaluate().getIs_hot()==0){
            iv_hot_state.setVisibility(View.GONE);
        }else {
            iv_hot_state.setVisibility(View.VISIBLE);
        }
         // The empty-string concatenation turns the int count into text, so setText gets a
         // CharSequence rather than an int.
         cb_goods.setText(""+item.getThumb_count());
        CommTools.showImg(mContext, item.getUser().getAvatar(), iv_avatar, 0);
        helper.setText(R.id.tv_hot_title,item.getTitle())
                .setText(R.id.tv_content,item.getContent())
                .setText(R.id.tv_name,item.getUser().getName())
                .setText(R.id.tv_time,item.getUser().getCreated_at())
                .setText(R.id.tv_eva_content,item.getEvaluate().getContent().trim())
                .setText(R.id.tv_num,item.getEvaluate().getThumb_count()+"赞")
                .setText(R.id.tv_group,"来自"+item.getGroup().getTitle())
                .setText(R.id.tv_eva_num,""+item.getEvaluate_count())
                ;

        RecyclerView imgList = helper.getView(R.id.img_list);
        // Passes the layout code 2 to the shared RecyclerView setup helper before the adapter is
        // attached.
        CommTools.InitRecyclerView(mContext, imgList, 2);
         newTopicImgListAdapter = new NewTopicImgListAdapter(R.layout.item_top_hot_img_list, new ArrayList<>());
        // The nested list is shown and filled only when there is at least one picture; with an
        // empty list it is hidden and no adapter is attached.
        if (item.getPics().size()>0){
            imgList.setVisibility(View.VISIBLE);
            imgList.setAdapter(newTopicImgListAdapter);
            newTopicImgListAdapter.setNewData(item.getPics());
        }else {
            imgList.setVisibility(View.GONE);
        }
        // A non-null recommend object swaps the "no goods" layout for the goods layout, and null
        // does the reverse.
        if (item.getRecommend()!=null){
            helper.getView(R.id.rl_not_goods).setVisibility(View.GONE);
            helper.getView(R.id.rl_goods).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_goods_desc,item.getRecommend().getName());
            ImageView iv_good =helper.getView(R.id.iv_good);
            CommTools.showImg(mContext, item.getRecommend().getPic(), iv_good, 2);
            // Up to two special tags are shown, one per TextView. With one entry, tv1 shows it and
            // tv2 is hidden; with three or more, only the first two appear.
            if (item.getRecommend().getSpecial().size()>=1){
                helper.getView(R.id.tv1).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv1,item.getRecommend().getSpecial().get(0));
            }else {
                helper.getView(R.id.tv1).setVisibility(View.GONE);
            }
            if (item.getRecommend().getSpecial().size()>=2){
                helper.getView(R.id.tv2).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv2,item.getRecommend().getSpecial().get(1));
            }else {
                helper.getView(R.id.tv2).setVisibility(View.GONE);
            }
        }else {
            helper.getView(R.id.rl_not_goods).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_goods).setVisibility(View.GONE);
        }

    }
}
