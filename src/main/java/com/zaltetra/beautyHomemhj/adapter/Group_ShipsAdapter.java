/*
 * Shows ongoing groups in a list. Each row has the starter's avatar and nickname, the number of
 * people still needed, a live hh:mm:ss countdown, and a join button reported through the
 * child-click listener. Each view holder owns one CountDownTimer that convert replaces on every
 * bind. Every started timer is also registered in timerArray so cancelAllTimers can stop them
 * together.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Group_ShipsBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class Group_ShipsAdapter extends BaseQuickAdapter<Group_ShipsBean.DataBean.ActivityBean.OngoingGroupBean, Group_ShipsAdapter.ProductViewHolder> {
    private SparseArray<CountDownTimer> timerArray = new SparseArray<>();

    public Group_ShipsAdapter(int layoutResId, @Nullable List<Group_ShipsBean.DataBean.ActivityBean.OngoingGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ProductViewHolder helper, Group_ShipsBean.DataBean.ActivityBean.OngoingGroupBean item) {

        ImageView iv = helper.getView(R.id.head_img);
        CommTools.showImg(mContext, item.getAvatar(), iv, 0);
        helper.setText(R.id.user_name, item.getNickname()).setText(R.id.lack_person, "还差" + item.getRemain_join_num() + "人成团");
        // remain_time must be a decimal string of seconds, or parseInt throws. Multiplying by
        // 1000L makes the product a long, so large second counts do not overflow int.
        long remainMillis = Integer.parseInt(item.getRemain_time()) * 1000L;
        // A recycled holder still runs the timer of the item it showed before; cancelling it stops
        // that timer from writing the old countdown into this row.
        if (helper.timer != null) {
            helper.timer.cancel();
        }
        helper.timer = new CountDownTimer(remainMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Example: 3725000 ms gives hour 1, min 125000/60000 = 2 and sec 5000/1000 = 5,
                // shown as 01:02:05. Hours above 99 print all their digits.
                long hour = millisUntilFinished / 1000 / 60 / 60;
                long min = (millisUntilFinished - hour * 60 * 60 * 1000) / 1000 / 60;
                long sec = (millisUntilFinished - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
                String h, m, s;
                if (Long.toString(hour).length() < 2) {
                    h = "0" + hour;
                } else {
                    h = Long.toString(hour);
                }

                if (Long.toString(min).length() < 2) {
                    m = "0" + min;
                } else {
                    m = Long.toString(min);
                }

                if (Long.toString(sec).length() < 2) {
                    s = "0" + sec;
                } else {
                    s = Long.toString(sec);
                }
                helper.setText(R.id.end_time, "剩余：" + h + ":" + m + ":" + s);

            }

            @Override
            public void onFinish() {

            }
        }.start();

        timerArray.put(helper.timer.hashCode(), helper.timer);
        helper.addOnClickListener(R.id.join_group);
    }

    public void cancelAllTimers() {
        if (timerArray == null) {
            return;
        }
        for (int i = 0, length = timerArray.size(); i < length; i++) {
            CountDownTimer cdt = timerArray.get(timerArray.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    public static class ProductViewHolder extends BaseViewHolder {
        private CountDownTimer timer;

        public ProductViewHolder(View view) {
            super(view);
        }
    }
}
