/*
 * Lets the user set a payment password by typing it twice and tapping a commit image. OnClick
 * checks both entries and posts the password to the pay_password endpoint through OkGoUtils. The
 * screen finishes after the server reports success; on a failure status it stays open and shows
 * the server's message.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.PasswordEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

public class SettingPayPwdActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.et_pwd)
    PasswordEditText etPwd;
    @BindView(R.id.et_pwd_again)
    PasswordEditText etPwdAgain;
    @BindView(R.id.img_commit)
    ImageView imgCommit;

    /**
     * Checks run in order: first field empty, second field empty, then mismatch. Each failure
     * shows a short toast and stops, and a mismatch also clears both fields. Trace: "123456" and
     * "123465" differ, so both fields are emptied and nothing is sent.
     */
    @OnClick({R.id.img_commit})
    public void OnClick(View view) {
        if (view == imgCommit) {
            if (StringUtils.isEmpty(etPwd.getText().toString())) {
                ToastUtils.showShort("输入的密码不能为空");
            } else {
                if (StringUtils.isEmpty(etPwdAgain.getText().toString())) {
                    ToastUtils.showShort("再次输入的密码不能为空");
                } else {
                    if (!etPwdAgain.getText().toString().equals(etPwd.getText().toString())) {
                        ToastUtils.showShort("两次输入的密码不一致请重新输入");
                        etPwdAgain.setText("");
                        etPwd.setText("");
                    } else {
                        // Reaching this branch means both entries are non-empty and equal, so
                        // sending either one sends the same value.
                        setPassworld(etPwdAgain.getText().toString());
                    }

                }
            }
        }
    }

    @Override
    protected void initView() {
        initTop();
    }


    private void initTop() {
        // Sets the title and adds a back button whose click finishes this activity through
        // ActivityUtils instead of finish().
        toolbar.setTitle("6位数字支付密码");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.finishActivity(SettingPayPwdActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pay_pwd;
    }

    /**
     * Sends the text under the key password. Status 1 shows a toast and closes the screen; any
     * other status shows response.body().getMessage() and keeps the screen open.
     */
    private void setPassworld(String Pwd) {
        HttpParams params = new HttpParams();
        params.put("password", Pwd);
        OkGoUtils.post(CommTools.getUrlConstant().pay_password, params, new DialogCallback<CommRepanonsBean>(SettingPayPwdActivity.this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("设置成功");
                    finish();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
