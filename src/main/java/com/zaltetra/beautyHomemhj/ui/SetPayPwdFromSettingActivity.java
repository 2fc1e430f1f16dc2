/*
 * Sets, changes or resets the six-digit pay password from one screen, choosing the mode by the
 * extras read in initData. commit validates the two inputs and then picks the endpoint: last_pwd
 * present means changePayPwd with old_password, otherwise a token means resetPayPwd with the
 * token, otherwise setPayPwd with only the new password. A status of 1 shows a success toast and
 * closes the screen; any other status shows the server message and keeps the input.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

/**
 * 设置中的支付密码：无参数时首次设置；"last_pwd"（CheckLastPayPwdActivity 验证过的原密码）时修改；
 * "token"（忘记支付密码短信验证后）时重置
 */
public class SetPayPwdFromSettingActivity extends UIActivity {

    private EditText etPwd;
    private EditText etPwdAgain;
    /**
     * When both extras are present lastPwd takes precedence, so the token is then ignored.
     */
    private String lastPwd;
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_pwd_from_setting;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("6位数字支付密码");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(SetPayPwdFromSettingActivity.class));
        etPwd = findViewById(R.id.et_pwd);
        etPwdAgain = findViewById(R.id.et_pwd_again);
        findViewById(R.id.bt_commit).setOnClickListener(v -> commit());
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lastPwd = bundle.getString("last_pwd");
            token = bundle.getString("token");
        }
    }

    private void commit() {
        String pwd = etPwd.getText().toString();
        // matches needs the whole string to be exactly six digits, e.g. "123456" passes while
        // "12345" and "12345a" are rejected.
        if (!pwd.matches("\\d{6}")) {
            ToastUtils.showShort("请输入6位数字支付密码");
            return;
        }
        // Only the first entry is format-checked; the second must equal it, so any bad second
        // entry fails here.
        if (!pwd.equals(etPwdAgain.getText().toString())) {
            ToastUtils.showShort("两次输入的密码不一致请重新输入");
            // Both fields are cleared on a mismatch so the user types the pair again from scratch.
            etPwd.setText("");
            etPwdAgain.setText("");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("password", pwd);
        String url;
        // The order of these checks sets the mode: change, then reset, then first-time setup.
        if (lastPwd != null) {
            params.put("old_password", lastPwd);
            url = CommTools.getUrlConstant().changePayPwd;
        } else if (token != null) {
            params.put("token", token);
            url = CommTools.getUrlConstant().resetPayPwd;
        } else {
            url = CommTools.getUrlConstant().setPayPwd;
        }
        OkGoUtils.post(url, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("设置成功");
                    ActivityUtils.finishActivity(SetPayPwdFromSettingActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
