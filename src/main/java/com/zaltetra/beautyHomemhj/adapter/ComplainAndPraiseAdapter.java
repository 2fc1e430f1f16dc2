/*
 * Fills each row with five text fields of one record: its type string, object, content class and
 * creation time, plus the user's name and mobile number joined by two spaces.
 */
package com.zaltetra.beautyHomemhj.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ComplainAndPraiseListBean;

import java.util.List;

public class ComplainAndPraiseAdapter extends BaseQuickAdapter<ComplainAndPraiseListBean.DataBeanX.DataBean, BaseViewHolder> {

    public ComplainAndPraiseAdapter(int layoutResId, @Nullable List<ComplainAndPraiseListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplainAndPraiseListBean.DataBeanX.DataBean data) {

        // Java string concatenation turns a null name or mobile into the text null, shown beside
        // the other value.
        helper.setText(R.id.tv_content,data.getType_str()).setText(R.id.tv_content2,data.getObject()).
                setText(R.id.tv_content3,data.getContent_class()).setText(R.id.tv_time,data.getCreated_at()).setText(R.id.tv_user_and_phone,data.getUser_name()+"  "+data.getUser_mobile());
    }
}
