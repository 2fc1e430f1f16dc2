/*
 * Collects a new login password twice and posts it, with the stored phone number and the token
 * extra, to resetpassword. commit checks both fields locally before any request; only a status of
 * 1 moves on to the success screen and closes this one, any other status shows the server message
 * and keeps the input. token is read once in initData and stays null when the screen is opened
 * without extras.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.AllClassBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

/**
 * 设置登录密码：LoginPwdActivity 短信验证后带 "token" 进入，两次输入一致后提交，成功后进入 SetLogPwdSuccessActivtiy
 */
public class SetLoginPwdActivity extends UIActivity {

    private EditText etPwd;
    private EditText etPwdAgain;
    /**
     * Comes from the "token" extra; null when no extras were passed.
     */
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_login_pwd;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("登录密码");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(SetLoginPwdActivity.class));
        etPwd = findViewById(R.id.et_pwd);
        etPwdAgain = findViewById(R.id.et_pwd_again);
        findViewById(R.id.bt_commit).setOnClickListener(v -> commit());
    }

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            token = getIntent().getExtras().getString("token");
        }
    }

    /**
     * Only emptiness and equality are checked here, e.g. "abc123" and "abc124" stop at the
     * mismatch toast; no length or character rule is applied.
     */
    private void commit() {
        String pwd = etPwd.getText().toString();
        String pwdAgain = etPwdAgain.getText().toString();
        // Checked before equality so two empty fields cannot pass as a match.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        if (!pwd.equals(pwdAgain)) {
            ToastUtils.showShort("输入的两次密码不匹配");
            return;
        }
        HttpParams params = new HttpParams();
        // The phone is taken from the stored user data in CommTools, not typed in on this screen.
        params.put("phone", CommTools.getUserMessage().getData().getPhone());
        params.put("token", token);
        params.put("password", pwd);
        // Both entries are sent, so the confirmation field reaches the server as well as the local
        // check.
        params.put("password_confirmation", pwdAgain);
        OkGoUtils.post(CommTools.getUrlConstant().resetpassword, params, new DialogCallback<AllClassBean>(this, AllClassBean.class) {
            @Override
            public void onSuccess(Response<AllClassBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The success screen is started before this one is finished, so leaving it
                    // does not come back here.
                    ActivityUtils.startActivity(SetLogPwdSuccessActivtiy.class);
                    ActivityUtils.finishActivity(SetLoginPwdActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
