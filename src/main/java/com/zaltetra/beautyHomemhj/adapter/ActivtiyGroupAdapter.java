/*
 * Binds each activity-group item into a list row, showing the source group's title, the activity
 * title, a start–end date range and the interested-user count.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CommunityBean;

import java.util.List;

public class ActivtiyGroupAdapter extends BaseQuickAdapter<CommunityBean.DataBean.ActivityGroupBean, BaseViewHolder> {

    public ActivtiyGroupAdapter(int layoutResId, List<CommunityBean.DataBean.ActivityGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBean.DataBean.ActivityGroupBean item) {
        // The range reads characters 5–9 ("MM-dd") of each time and replaces the first hyphen, so
        // "yyyy-MM-dd..." becomes "MM月dd日"; both ends are joined with " - ".
        helper.setText(R.id.tv_act_come, "来自" + item.getGroup().getTitle() + "小组")
                .setText(R.id.tv_act_content, item.getTitle())
                .setText(R.id.tv_act_time, item.getStart_time().substring(5, 10).replaceFirst("-", "月") + "日 - " + item.getEnd_time().substring(5, 10).replaceFirst("-", "月") + "日")
                .setText(R.id.tv_act_interest_number, item.getUser_count() + "人感兴趣");
    }
}
