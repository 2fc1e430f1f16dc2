/*
 * Binds a user's repair reports, showing time, description, address and the reporting user's
 * nickname and phone. When staff is assigned the row shows the staff name and phone, otherwise it
 * shows the order id. A status text is chosen from the status code, and the comment prompt is
 * visible only for finished reports that have not been commented on. Taps on the comment button
 * reach the adapter's child-click listener, while the phone icon dials the staff number directly.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.OrderRecordBeanMy;

import java.util.List;

public class Report_recordAdapter extends BaseQuickAdapter<OrderRecordBeanMy.DataBeanX.DataBean, BaseViewHolder> {
    public Report_recordAdapter(int layoutResId, List<OrderRecordBeanMy.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRecordBeanMy.DataBeanX.DataBean item) {
        helper.setText(R.id.time, item.getCreated_at());
        helper.setText(R.id.tv_contents, item.getProblem_desc());

        // Both branches set visibility on both layouts, because a recycled row may still hold the
        // other state.
        if (item.getStaff() != null) {
            helper.setText(R.id.work_name_phone, item.getStaff().getName() + "  " + item.getStaff().getPhone());
            helper.getView(R.id.layout2).setVisibility(View.GONE);
            helper.getView(R.id.work_name_layout).setVisibility(View.VISIBLE);

        } else {
            helper.getView(R.id.work_name_layout).setVisibility(View.GONE);
            helper.getView(R.id.layout2).setVisibility(View.VISIBLE);
            helper.setText(R.id.ordrnum, item.getId() + "");
        }
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.username_phone, item.getUser().getNickname() + "  " + item.getUser().getPhone());
        // Status mapping: 0 shows "closed", 7 shows "completed", and any other value shows
        // "processing"; only status 7 can show the comment prompt.
        if (item.getStatus() == 0) {
            helper.getView(R.id.layout_recomment).setVisibility(View.GONE);
            helper.setText(R.id.typnema, "已关闭");
        } else if (item.getStatus() == 7) {
            helper.setText(R.id.typnema, "已完成");

            // Only is_comment equal to 1 hides the prompt; any other value shows it.
            if (item.getIs_comment() == 1) {
                helper.getView(R.id.layout_recomment).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.layout_recomment).setVisibility(View.VISIBLE);
            }
            // Registers tv_recommend for the base adapter's item-child click callback, and only on
            // completed rows.
            helper.addOnClickListener(R.id.tv_recommend);
        } else {
            helper.setText(R.id.typnema, "处理中");
            helper.getView(R.id.layout_recomment).setVisibility(View.GONE);
        }

        ImageView callIcon = helper.getView(R.id.cllphone);
        callIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials only when the staff phone is non-empty; PhoneUtils.dial opens the dialer
                // with the number rather than placing the call.
                if (!StringUtils.isEmpty(item.getStaff().getPhone())) {
                    PhoneUtils.dial(item.getStaff().getPhone());
                }

            }
        });

    }
}
