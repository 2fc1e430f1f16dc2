/*
 * Starts a change of the login password by checking an SMS code sent to the user's phone. The
 * phone comes from the user message that LoginActivity stores through CommTools.setUserMessage,
 * and only its last four digits are shown. Tapping the row opens a dialog. There the countdown
 * view requests a code, and the confirm button posts the phone and the entered code to
 * password_sms. On status 1 the returned token is passed in a Bundle to SetLoginPwdActivity, and
 * this screen closes.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.CountdownView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CheckPayRexCodeBean;
import com.zaltetra.beautyHomemhj.bean.LoginPwdRexBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

public class LoginPwdActivity extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_show_check_phone_dialog)
    RelativeLayout rlShowCheckPhoneDialog;
    /**
     * This holds the full phone number read in initView; the dialog text and the masked label both
     * use it.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_pwd_activity;
    }

    @Override
    protected void initView() {
        // The user message must already be set and the phone must have at least four characters,
        // or the substring below throws.
        phone = CommTools.getUserMessage().getData().getPhone();
        initTop();
        // For an 11-digit number this is substring(7, 11), the last four digits.
        tvPhone.setText("使用（尾号" + phone.substring(phone.length() - 4, phone.length())+"）" + "的手机进行验证");
    }

    private void initTop() {
        toolbar.setTitle("登录密码");
        // The left back button only finishes this activity; no request is sent.
        ImageView imageView = toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(LoginPwdActivity.class);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.rl_show_check_phone_dialog)
    public void onClick(View view) {
        // Only rlShowCheckPhoneDialog is routed to this handler.
        if (view==rlShowCheckPhoneDialog) {
            showCheckPhonDialog();
        }

    }

    private void showCheckPhonDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_check_phone, null);
        // Each tap on the countdown view sends a new SMS request; nothing here limits how often it
        // can be tapped.
        CountdownView countdownView = view.findViewById(R.id.tv_rexcode);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        tv_phone.setText("输入尾号"+phone.substring(phone.length() - 4, phone.length())+"的手机短信验证码");
        EditText et_rexcode = view.findViewById(R.id.et_rexcode);
        countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendLogPwdRex();
            }
        });
        new BaseDialogFragment.Builder<>(this)
                .setContentView(view)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.tv_sure, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                // Input is trimmed, so a code of only spaces counts as empty, and the dialog stays
                // open for another try.
                String code = et_rexcode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("验证码不能为空");
                } else {
                    //关闭弹窗
                    dialog.dismiss();
                    checkLoginRex(code);
                }
            }
        }).show();

    }


    private void checkLoginRex(String code) {
        HttpParams params = new HttpParams();
        // The phone is read again from CommTools rather than from the phone field; both come from
        // the same user message.
        params.put("phone", CommTools.getUserMessage().getData().getPhone());
        params.put("code", code);
        OkGoUtils.post(CommTools.getUrlConstant().password_sms, params, new DialogCallback<CheckPayRexCodeBean>(this, CheckPayRexCodeBean.class) {
            @Override
            public void onSuccess(Response<CheckPayRexCodeBean> response) {
                super.onSuccess(response);
                // For any status other than 1, nothing is shown here and the user stays on this
                // screen.
                if (response.body().getStatus() == 1) {
                    //验证成功
                    Bundle bundle = new Bundle();
                    // The token from the SMS check is passed under the key "token" for
                    // SetLoginPwdActivity to read.
                    bundle.putString("token",response.body().getData().getToken());
                    ActivityUtils.startActivity(bundle,SetLoginPwdActivity.class);
                    ActivityUtils.finishActivity(LoginPwdActivity.class);
                }
            }
        });
    }

    private void sendLogPwdRex() {
        HttpParams params = new HttpParams();
        params.put("phone", CommTools.getUserMessage().getData().getPhone());
        OkGoUtils.post(CommTools.getUrlConstant().send_verify_codepassword, params, new DialogCallback<LoginPwdRexBean>(this, LoginPwdRexBean.class) {
            @Override
            public void onSuccess(Response<LoginPwdRexBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("验证码已发送至您的手机，请注意查收");
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }
}
