/*
 * Shows a user's repair orders with their time, description, number, address, category, contact
 * and status text. Two action buttons appear only for status 3: status2 opens the completion
 * report screen, and status opens a dialog asking for a delay reason. A valid reason goes to
 * submitDelay, which posts it to the server. On success submitDelay broadcasts a REFRESH_INGDATA
 * event with the value 2 over EventBus so that subscribers can reload their data.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.OrderRecordBeanMy;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.Report_Finsh_CommetActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Order_ChildAdapter extends BaseQuickAdapter<OrderRecordBeanMy.DataBeanX.DataBean, BaseViewHolder> {

    public Order_ChildAdapter(int layoutResId, @Nullable List<OrderRecordBeanMy.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRecordBeanMy.DataBeanX.DataBean item) {
        helper.setText(R.id.time, item.getCreated_at());
        helper.setText(R.id.work_content, item.getProblem_desc());
        helper.setText(R.id.ordrnum, item.getId()+"");
        helper.setText(R.id.tv_address,item.getAddress());
        // Joins the parent category and the category with a hyphen, so "Plumbing" and "Leak" show
        // as "Plumbing-Leak".
        helper.setText(R.id.typename,item.getParent_category_name()+"-"+item.getCategory_name());
        // The nickname and phone are separated by three spaces.
        helper.setText(R.id.username_phone,item.getUser().getNickname()+"   "+item.getUser().getPhone());
        // Only status 3 shows the status2 button. There, the delay button status is shown only
        // while delay_id is 0, so it disappears once a delay has been recorded. Every other status
        // hides both buttons.
        if (item.getStatus() == 3) {
            helper.getView(R.id.status2).setVisibility(View.VISIBLE);
            if (item.getDelay_id()!=0){
                helper.getView(R.id.status).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.status).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.status2).setVisibility(View.GONE);
            helper.getView(R.id.status).setVisibility(View.GONE);

        }
        // The status text maps 0 to "已关闭" (closed), 7 to "已完成" (completed) and every other value,
        // including 3, to "处理中" (in progress).
        if (item.getStatus()==0){
            helper.setText(R.id.status_name,"已关闭");
        }else if (item.getStatus()==7){
            helper.setText(R.id.status_name,"已完成");
        }else {
            helper.setText(R.id.status_name,"处理中");
        }

        // The listeners are attached on every bind, even when the button is hidden; a view set to
        // GONE receives no taps, so the listener only acts when status 3 shows it.
        helper.getView(R.id.status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDelayReasonDialog(item.getId(), helper);
            }
        });
        helper.getView(R.id.status2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The int id is stored as a long under "orderid", so the receiving screen has to
                // read it with getLong.
                bundle.putLong("orderid", item.getId());
                ActivityUtils.startActivity(bundle, Report_Finsh_CommetActivity.class);
            }
        });


    }

    /**
     * 申请延时理由
     */
    private void showDelayReasonDialog(int id, BaseViewHolder helper) {
        // Casts mContext to FragmentActivity, so this adapter must be created with a
        // FragmentActivity context or the cast throws ClassCastException.
        BaseDialog dialog = new BaseDialogFragment.Builder<>((FragmentActivity) mContext)
                .setContentView(R.layout.dialog_edittext)
                .show();

        // The views are looked up after show(), in the dialog_edittext layout that is now on
        // screen.
        EditText et_input_reason = dialog.findViewById(R.id.et_input_reason);
        TextView tv_cancet = dialog.findViewById(R.id.tv_cancel);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        tv_cancet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason shows the "申请延时理由不能为空" toast (the delay reason must not be
                // empty) and returns with the dialog still open, so the user can type one and try
                // again.
                if (StringUtils.isEmpty(et_input_reason.getText().toString())) {
                    ToastUtils.showShort("申请延时理由不能为空");
                    return;
                } else {
                    // Starts the request and then dismisses the dialog at once, without waiting
                    // for the server reply.
                    submitDelay(et_input_reason.getText().toString(), id, helper);
                    dialog.dismiss();
                }

            }
        });
    }


    /**
     * 提交延时申请
     */
    private void submitDelay(String content, int id, BaseViewHolder helper) {
        HttpParams params = new HttpParams();
        // Sends the order id under "id" and the reason text under "desc".
        params.put("id", id);
        params.put("desc", content);
        OkGoUtils.post(CommTools.getUrlConstant().repairdelay, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // A status of 1 shows "提交成功" (submitted) and posts the refresh event; any other
                // status shows the server's message and posts nothing.
                if (response.body().getStatus()==1){
                    ToastUtils.showShort("提交成功");
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_INGDATA, 2));
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


}
