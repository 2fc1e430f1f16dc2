/*
 * Shows the state of a refund request for one order and lets the user withdraw it. initData takes
 * "orderid" from the extras, and getData fetches the refund info. The success callback picks an
 * icon, texts and visible blocks from order_cancel_status, then fills the store, goods,
 * order-number, amount and reason rows. The undo button opens a confirmation dialog whose confirm
 * button posts revokeCancelApply for the same stored orderid. On status 1 an order-status refresh
 * event is broadcast and the screen closes; otherwise the server's message is toasted.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.RefundDetailsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import org.greenrobot.eventbus.EventBus;

public class RefundDetailsActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.shap_status)
    TextView shapStatus;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_statusname)
    TextView tvStatusname;
    @BindView(R.id.layout_price)
    LinearLayout layoutPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.time_day)
    TextView timeDay;
    @BindView(R.id.bt_shenqing)
    LinearLayout btShenqing;
    @BindView(R.id.shaps_name)
    TextView shapsName;
    @BindView(R.id.shap_name)
    TextView shapName;
    @BindView(R.id.shap_orderid)
    TextView shapOrderid;
    @BindView(R.id.shap_price)
    TextView shapPrice;
    @BindView(R.id.shap_type)
    TextView shapType;
    @BindView(R.id.shap_coent)
    TextView shapCoent;
    @BindView(R.id.btn_undo)
    Button btn_undo;
    /**
     * Assigned only in initData from the extras. It stays 0 when no extras were passed, and
     * postShenqing sends whatever value it holds.
     */
    private int orderid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_details;
    }

    @Override
    protected void initView() {
        initTopBar();
        // Only opens the confirmation dialog. The withdraw request itself is sent from the
        // dialog's confirm button.
        btn_undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUndoDialog();
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing.
            orderid = bundle.getInt("orderid");
            getData(orderid);
        }
    }

    @Override
    protected void initListener() {

    }

    private void getData(int orderid) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", orderid);

        // The order id is sent as the order_id query parameter and also passed in string form as
        // getRequest's third argument.
        OkGoUtils.getRequest(CommTools.getUrlConstant().refundOrderInfo, httpParams, orderid + "", new DialogCallback<RefundDetailsBean>(this, RefundDetailsBean.class) {
            @Override
            public void onSuccess(Response<RefundDetailsBean> response) {
                super.onSuccess(response);
                // data is read before the status check, but its fields are used only inside the
                // status-1 branch.
                RefundDetailsBean.DataBean data = response.body().getData();
                if (response.body().getStatus() == 1) {
                    // Status -1 means refused. It sets the failure icon and shows the refusal
                    // reason as content, and hides both the countdown row and btShenqing.
                    if (data.getOrder_cancel_status() == -1) {
                        imgType.setImageResource(R.drawable.refund_content_icon_failed);
                        tvContent.setText(data.getRefuse_reason());
                        llTime.setVisibility(View.GONE);
                        btShenqing.setVisibility(View.GONE);
                    } else if (data.getOrder_cancel_status() == 3) {
                        tvStatusname.setText("退款成功");
                        imgType.setImageResource(R.drawable.refund_content_icon_success);
                        layoutPrice.setVisibility(View.VISIBLE);
                        tvPrice.setText("￥" + CommTools.setSaveAfterTwo(data.getRefund_amount()));
                        llTime.setVisibility(View.GONE);
                        btShenqing.setVisibility(View.GONE);
                    } else if (data.getOrder_cancel_status() == 0) {
                        tvStatusname.setText("申请已提交，商家处理中");
                        imgType.setImageResource(R.drawable.refund_content_icon_wait);
                        layoutPrice.setVisibility(View.GONE);
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText("由于您的订单正在生产，退款申请需商家处理请耐心等待");
                        // Html.fromHtml renders the day count in red inside the sentence. For
                        // example, cancel_time_out 7 reads as "after more than 7 days the system
                        // refunds you automatically".
                        timeDay.setText(Html.fromHtml("超过<font color=\"red\">" + data.getCancel_time_out() + "</font>天系统自动为您退款。"));
                        llTime.setVisibility(View.VISIBLE);
                        btShenqing.setVisibility(View.VISIBLE);
                    } else {
                        tvContent.setText(data.getRefund_reason());
                    }

                    // These rows are filled for every status-1 response, whichever status branch
                    // ran above.
                    shapsName.setText("店铺名称:      " + data.getStore_name());
                    shapPrice.setText("￥" + CommTools.setSaveAfterTwo(data.getRefund_amount()));
                    // A null refund reason hides the reason row instead of showing the label with
                    // "null".
                    if (data.getRefund_reason() == null) {
                        shapCoent.setVisibility(View.GONE);
                    } else {
                        shapCoent.setText("退款原因:      " + data.getRefund_reason());
                    }
                    shapName.setText("商品名称:      " + data.getGoods_name());
                    shapOrderid.setText("订单编号:      " + data.getOrder_sn());
                }
            }
        });

    }

    private void initTopBar() {
        topbar.setTitle("退款售后详情");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes every open instance of this activity class.
                ActivityUtils.finishActivity(RefundDetailsActivity.class);
            }
        });
    }

    private void showUndoDialog() {
        // Builds a dialog from a custom layout: a warning that a refund request can be withdrawn
        // only once (shown in red), a "not now" button and a "confirm withdraw" button.
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_dele_householder)
                .setText(R.id.tv_dialog_managerholder, Html.fromHtml("退款申请<font color=\"red\">仅可以撤销一次</font>,你确定要撤销吗?"))
                .setText(R.id.bt_cancle, "暂不撤销")
                .setText(R.id.bt_delet, "确认撤销")
                .setOnClickListener(R.id.bt_cancle, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        // Cancel only closes the dialog; nothing is sent.
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        // Confirm sends the withdraw request for the stored orderid.
                        postShenqing();

                    }
                }).show();
    }

    private void postShenqing() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", orderid);
        OkGoUtils.post(CommTools.getUrlConstant().revokeCancelApply, httpParams, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Posts REFRESH_ORDER_STATUS with value 1 on the default EventBus, so
                    // subscribers can reload order state before this screen closes.
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ORDER_STATUS, 1));
                    finish();
                } else {
                    // On any other status the screen stays open and the server's message is shown
                    // as a short toast.
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });

    }
}
