/*
 * Checks the typed phone number on the device, then asks the server to send a reset code to it.
 * When the server answers with status 1, it opens RexCodeActivity with type 1 and the phone. The
 * commit button is the only path to the request, and the back button just closes this screen.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.RexBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

/**
 * 忘记密码：输入手机号，发送验证码后进入验证码界面（type 1），验证通过后在 ResetPassworldActivity 设置新密码
 */
public class ForgetPassworldActivity extends UIActivity {

    /**
     * Looked up in initView and read again on each commit tap, so any edit made before tapping is
     * used.
     */
    private EditText etLoginPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_passworld;
    }

    @Override
    protected void initView() {
        etLoginPhone = findViewById(R.id.et_login_phone);
        findViewById(R.id.back).setOnClickListener(v -> ActivityUtils.finishActivity(ForgetPassworldActivity.class));
        // The empty check comes before the format check, so an empty field gets its own message
        // instead of the format one. Only a number that passes both checks reaches getRexCode.
        findViewById(R.id.bt_commit).setOnClickListener(v -> {
            String phone = etLoginPhone.getText().toString().trim();
            if (phone.isEmpty()) {
                ToastUtils.showShort(getString(R.string.login_txt18));
            } else if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showShort(getString(R.string.login_txt19));
            } else {
                getRexCode(phone);
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getRexCode(String phone) {
        HttpParams httpParams = new HttpParams();
        // The trimmed phone is the only parameter sent.
        httpParams.put("phone", phone);
        OkGoUtils.postnoToken(CommTools.getUrlConstant().send_verify_codepassword, httpParams, new DialogCallback<RexBean>(this, RexBean.class) {
            @Override
            public void onSuccess(Response<RexBean> response) {
                super.onSuccess(response);
                // Status 1 is the only success case. Any other status shows the server's message
                // and leaves the user here to retry. The phone captured from the tap is passed on,
                // so the code screen does not ask for it again.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort(getString(R.string.login_txt21));
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("phone", phone);
                    ActivityUtils.startActivity(bundle, RexCodeActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
