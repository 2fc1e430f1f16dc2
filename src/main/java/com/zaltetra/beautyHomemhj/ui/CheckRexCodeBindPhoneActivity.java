/*
 * Second step of changing the bound phone number. The screen shows the current number and the new
 * number the verification code was sent to, both read from intent extras, then collects the code.
 * The activity is its own listener on the code view, and onComplete stores each complete entry in
 * code. Commit posts code and the new number to my_resetPhone and closes on status 1; resend posts
 * the new number to my_sendPhoneCode. Any non-1 status shows the server's message.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.RexBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.widget.VerificationCodeView;

public class CheckRexCodeBindPhoneActivity extends UIActivity implements VerificationCodeView.OnCodeFinishListener {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_now_phone)
    TextView tvNowPhone;
    @BindView(R.id.tv_send_rex_phone)
    TextView tvSendRexPhone;
    @BindView(R.id.tv_resend_rexcode)
    TextView tvResendRexcode;
    @BindView(R.id.verificationcodeview)
    VerificationCodeView verificationcodeview;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.iv_commit)
    ImageView ivCommit;
    @BindView(R.id.no_phonecode)
    TextView no_phonecode;
    /**
     * Starts as "" so that tapping commit before a complete entry is caught by the isEmpty check.
     */
    private String code = "";
    /**
     * Shown as the current number; stays null if the intent has no extras.
     */
    String phone;
    /**
     * The number the code was sent to, and the one posted in both the resend and reset requests.
     */
    String phone2;

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.setting_txt6));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(CheckRexCodeBindPhoneActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone");
            phone2 = bundle.getString("phone2");
            // The text reads: current phone number, masked through CommTools, and that after
            // binding a new number the new number can be used at the next login.
            tvNowPhone.setText("当前手机号：" + CommTools.setPhoneNumberHidden(phone) + "绑定新手机号后下次登录可使用新手机号登录。");
            tvSendRexPhone.setText("已发送验证码至 " + CommTools.setPhoneNumberHidden(phone2));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_rexcode_bind_phone;
    }

    @Override
    protected void initListener() {
        verificationcodeview.setOnCodeFinishListener(this);
    }

    @OnClick({R.id.iv_commit, R.id.tv_resend_rexcode, R.id.no_phonecode})
    public void onClick(View view) {
        // Views are compared by identity with the bound fields, so only the two matching branches
        // do anything.
        if (view == ivCommit) {
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("验证码不能为空");
            } else {
                resetPhone();
            }
        }
        if (view == tvResendRexcode) {
            getRexCode222();
        }
    }

    /**
     * Requests a new code for phone2, not the current number.
     */
    private void getRexCode222() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone", phone2);
        OkGoUtils.post(CommTools.getUrlConstant().my_sendPhoneCode, httpParams, new DialogCallback<RexBean>(CheckRexCodeBindPhoneActivity.this, RexBean.class) {
            @Override
            public void onSuccess(Response<RexBean> response) {
                super.onSuccess(response);
                // Status 1 shows the login_txt21 string resource; otherwise the server's message
                // is shown.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort(getString(R.string.login_txt21));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void onComplete(View view, String content) {
        // Only complete entries update code; partial edits leave the last complete value in place.
        code = content;
    }

    @Override
    public void onTextChange(View view, String content) {

    }

    private void resetPhone() {
        HttpParams httpParams = new HttpParams();
        // The code is submitted together with phone2, the number it was sent to.
        httpParams.put("code", code);
        httpParams.put("phone", phone2);
        OkGoUtils.post(CommTools.getUrlConstant().my_resetPhone, httpParams, new DialogCallback<RexBean>(CheckRexCodeBindPhoneActivity.this, RexBean.class) {
            @Override
            public void onSuccess(Response<RexBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort(getString(R.string.login_txt25));
                    // finish() closes only this instance, whereas the toolbar back button finishes
                    // by class.
                    finish();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
