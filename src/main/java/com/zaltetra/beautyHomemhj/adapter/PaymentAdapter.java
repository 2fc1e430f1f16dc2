/*
 * Groups payment records by date into a timeline. Each row shows a day, month and year split from
 * the date string, a nested PaymentTwoAdapter list of that date's payments, and connector lines.
 * convert fills the date and nested list and routes taps on a nested payment to
 * PaymentDetailActivity with that payment's id. onBindViewHolder then adjusts which connector
 * lines show by row position, and stretches the second line to match the number of payments at
 * 90dp each.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.PaymentBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.PaymentDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PaymentAdapter extends BaseQuickAdapter<PaymentBean.DataBean, BaseViewHolder> {

    /**
     * Holds the nested adapter created by the most recent convert call; each row gets its own
     * instance.
     */
    private BaseQuickAdapter adapter;

    public PaymentAdapter(int layoutResId, @Nullable List<PaymentBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PaymentBean.DataBean item) {
        // The date must be at least ten characters, laid out as year, separator, month, separator,
        // day: characters 0 to 3 give the year, 5 and 6 the month, and 8 and 9 the day. A shorter
        // string makes substring throw StringIndexOutOfBoundsException.
        String year = item.getDate().substring(0, 4);
        // year.length() + 1 is 5, so this reads characters 5 and 6, skipping the separator after
        // the year.
        String month = item.getDate().substring(year.length() + 1, 7);
        helper.setText(R.id.day, item.getDate().substring(8, 10));
        helper.setText(R.id.month, month);
        helper.setText(R.id.year, year);
        RecyclerView content_list = (RecyclerView) helper.getView(R.id.list);
        adapter = new PaymentTwoAdapter(R.layout.item_payment_two, new ArrayList<>());
        // Passes the layout code 4 to the shared RecyclerView setup helper.
        CommTools.InitRecyclerView(mContext, content_list, 4);
        content_list.setAdapter(adapter);
        adapter.setNewData(item.getValue());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "start");
                bundle.putString("id", String.valueOf(item.getValue().get(position).getId()));
                ActivityUtils.startActivity(bundle, PaymentDetailActivity.class);

            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Runs the base bind, and with it convert, first, so the line adjustments below apply to a
        // fully bound row.
        super.onBindViewHolder(holder, position);
        // Only rows whose view has line_layout are adjusted, so header or footer views without
        // that id are left alone.
        if (holder.getView(R.id.line_layout) != null) {
            // The first row hides the upper line and the last row hides the lower line, so the
            // timeline starts and ends cleanly. With a single row, position 0 is also the last,
            // and the first branch applies.
            if (position == 0) {
                holder.getView(R.id.line_layout).setVisibility(View.GONE);
                holder.getView(R.id.line_layout2).setVisibility(View.VISIBLE);
            } else if (position == mData.size() - 1) {
                holder.getView(R.id.line_layout).setVisibility(View.VISIBLE);
                holder.getView(R.id.line_layout2).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.line_layout).setVisibility(View.VISIBLE);
                holder.getView(R.id.line_layout2).setVisibility(View.VISIBLE);
            }
            View view = holder.getView(R.id.line_layout2);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // The lower line's height is the number of payments times 90dp, so three payments give
            // 270dp, which is 540 px at a density of 2.
            layoutParams.height = mData.get(position).getValue().size() * dp2px(90);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Converts density-independent pixels to pixels with the display metrics of mContext,
     * truncating the fractional part.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }
}
