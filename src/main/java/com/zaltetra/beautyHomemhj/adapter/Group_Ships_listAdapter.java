/*
 * Lists the open groups of GroupShipsListBean rows with avatar, nickname, how many more joiners
 * are needed, and a per-row countdown. Each row also has a join button wired to the child-click
 * callback. A CountDownTimer lives on each ProductViewHolder and is swapped on every bind, while
 * timerArray collects every started timer so cancelAllTimers can stop all of them at once.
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
import com.zaltetra.beautyHomemhj.bean.GroupShipsListBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class Group_Ships_listAdapter extends BaseQuickAdapter<GroupShipsListBean.DataBeanX.DataBean, Group_Ships_listAdapter.ProductViewHolder> {
    private SparseArray<CountDownTimer> timerArray = new SparseArray<>();

    public Group_Ships_listAdapter(int layoutResId, @Nullable List<GroupShipsListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ProductViewHolder helper, GroupShipsListBean.DataBeanX.DataBean item) {
        ImageView iv = helper.getView(R.id.head_img);
        CommTools.showImg(mContext, item.getAvatar(), iv, 0);
        helper.setText(R.id.user_name, item.getNickname()).setText(R.id.lack_person, "还差" + item.getRemain_join_num() + "人成团");
        // Seconds arrive as a string and must parse as an int; the 1000L factor widens the value
        // to long before multiplying.
        long remainMillis = Integer.parseInt(item.getRemain_time()) * 1000L;
        // Cancelling first matters because holders are reused; otherwise the previous item's timer
        // keeps overwriting end_time in this row.
        if (helper.timer != null) {
            helper.timer.cancel();
        }
        helper.timer = new CountDownTimer(remainMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Each unit is taken from what remains after the larger ones. For example, 59000
                // ms gives 0 h, 0 min and 59 s, labelled 00:00:59; one-digit values get a leading
                // zero.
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

        // The key is the timer's hashCode, so replaced timers stay in the array and
        // cancelAllTimers still reaches them.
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
