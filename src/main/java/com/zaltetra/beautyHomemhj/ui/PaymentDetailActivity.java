/*
 * Requests one bill by the id extra from paymentDetail and writes its fields into six labels of
 * the layout. Both the top bar button and the system back key go through onBackPressed, which
 * finishes this screen by class and, when the type extra is "finish", also the pay-type and
 * pay-success screens, so the user lands below the whole payment flow.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.PaymentDetailBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

/**
 * One paid property bill (extra "id"). Opened with type "finish" from the pay result, leaving it
 * also closes the finished payment screens.
 */
public class PaymentDetailActivity extends UIActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_detail;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("账单详情");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routed through onBackPressed so the button and the system back key
                        // follow the same closing rule.
                        onBackPressed();
                    }
                });
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        params.put("id", getIntent().getStringExtra("id"));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().paymentDetail, params, new DialogCallback<PaymentDetailBean>(this, PaymentDetailBean.class) {
            @Override
            public void onSuccess(Response<PaymentDetailBean> response) {
                super.onSuccess(response);
                // On failure the server message is shown and the labels keep their layout text.
                if (response.body().getStatus() != 1) {
                    ToastUtils.showShort(response.body().getMessage());
                    return;
                }
                // Only the amount is formatted, through CommTools.setSaveAfterTwo behind a ￥ sign;
                // the other fields are shown as received, after fixed captions.
                PaymentDetailBean.DataBean data = response.body().getData();
                ((TextView) findViewById(R.id.tv_pay_house)).setText(data.getHouse_name());
                ((TextView) findViewById(R.id.tv_pay_title)).setText(data.getDesc());
                ((TextView) findViewById(R.id.tv_pay_amount)).setText("￥" + CommTools.setSaveAfterTwo(data.getAmount()));
                ((TextView) findViewById(R.id.tv_pay_no)).setText("账单编号：" + data.getNo());
                ((TextView) findViewById(R.id.tv_pay_type)).setText("付款方式：" + data.getPaymentManner());
                ((TextView) findViewById(R.id.tv_pay_time)).setText("付款时间：" + data.getPaid_at());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Compared constant-first, so a missing type extra simply counts as not "finish".
        if ("finish".equals(getIntent().getStringExtra("type"))) {
            ActivityUtils.finishActivity(ChoosePayTypeActivity.class);
            ActivityUtils.finishActivity(WuYePaySuccessActivity.class);
        }
        // super.onBackPressed is not called, so this finishActivity is what closes the screen on
        // back.
        ActivityUtils.finishActivity(PaymentDetailActivity.class);
    }
}
