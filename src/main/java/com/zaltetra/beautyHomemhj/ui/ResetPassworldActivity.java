/*
 * Lets the user set a new password. The phone and token come from the launching intent, the user
 * types the new password twice, and the commit button posts both entries with the phone and token
 * to the reset-password endpoint without a login token. The commit button's background changes
 * with whether the second field has text. A status of 1 closes this screen together with
 * ForgetPassworldActivity, and any other status shows the server's message.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.PasswordEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.AllClassBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

public class ResetPassworldActivity extends UIActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_login_phone)
    PasswordEditText etLoginPhone;
    @BindView(R.id.et_login_password)
    PasswordEditText etLoginPassword;
    @BindView(R.id.img_layout)
    QMUILinearLayout imgLayout;
    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * Set only from intent extras in initData. It stays null if the extras or the key are missing,
     * and is then sent as it is.
     */
    private String phone;
    private String token;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    phone = extras.getString("phone");
                    token = extras.getString("token");
                }
    }

    @Override
    protected void initListener() {
        // Only the second field changes the button's look. The button stays clickable either way,
        // and the real checks happen in OnClick.
        etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    btCommit.setBackgroundResource(R.drawable.shape_red_yellow_button);
                    // Both branches set white text, so only the background drawable differs.
                    btCommit.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                } else {
                    btCommit.setBackgroundResource(R.drawable.shape_login_edit);
                    btCommit.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.bt_commit})
    public void OnClick(View v) {
        // Two separate ifs rather than else-if; any one view matches at most one of them.
        if (v == back) {
            ActivityUtils.finishActivity(ResetPassworldActivity.class);
        }
        if (v == btCommit) {
            // Checks run in order: first field empty, second field empty, then mismatch. Each one
            // shows a toast and returns before any request is made, and both empty checks show the
            // same "password cannot be empty" text.
            if (StringUtils.isEmpty(etLoginPhone.getText().toString())) {
                ToastUtils.showShort("密码不能为空");
                return;
            }
            if (StringUtils.isEmpty(etLoginPassword.getText().toString())) {
                ToastUtils.showShort("密码不能为空");
                return;
            }
            // Exact string comparison, so "abc " and "abc" count as different.
            if (!etLoginPassword.getText().toString().equals(etLoginPhone.getText().toString())) {
                ToastUtils.showShort("输入的两次密码不匹配");
                return;
            }
            requestResetPassword();
        }
    }

    private void requestResetPassword() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone", phone);
        httpParams.put("token", token);
        // The first field is sent as the password and the second field as its confirmation.
        httpParams.put("password", etLoginPhone.getText().toString());
        httpParams.put("password_confirmation", etLoginPassword.getText().toString());
        OkGoUtils.postnoToken(CommTools.getUrlConstant().resetpassword, httpParams, new DialogCallback<AllClassBean>(this, AllClassBean.class) {
            @Override
            public void onSuccess(Response<AllClassBean> response) {
                // The base callback's handling runs before the status is checked.
                super.onSuccess(response);

                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("密码修改成功");
                    ActivityUtils.finishActivity(ResetPassworldActivity.class);
                    // Also closes the screen that led here, so the user does not land back on it.
                    ActivityUtils.finishActivity(ForgetPassworldActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());

                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resetpassworld;
    }
}
