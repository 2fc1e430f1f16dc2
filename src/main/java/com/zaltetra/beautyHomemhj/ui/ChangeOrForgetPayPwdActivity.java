/*
 * Offers two paths for a pay password that already exists. Changing it opens
 * CheckLastPayPwdActivity and closes this screen. Forgetting it opens a dialog where the user
 * requests an SMS code for the stored phone and enters it; checkRexCode sends phone and code, and
 * on success passes the returned token to SetPayPwdFromSettingActivity. The phone number is read
 * once in initData and used by the dialog hint and by both requests.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CheckPayRexCodeBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

/**
 * 已设置支付密码时的入口：修改（先验证原密码）或忘记（短信验证后重置）
 */
public class ChangeOrForgetPayPwdActivity extends UIActivity {

    /**
     * Read from the stored user data in initData; the dialog hint, sendRexCode and checkRexCode
     * all use it.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_or_forget_pay_pwd;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("支付密码");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(ChangeOrForgetPayPwdActivity.class));
        findViewById(R.id.layout_change_pay_pwd).setOnClickListener(v -> {
            ActivityUtils.startActivity(CheckLastPayPwdActivity.class);
            // Closing this screen means going back from the next one skips it.
            ActivityUtils.finishActivity(ChangeOrForgetPayPwdActivity.class);
        });
        findViewById(R.id.layout_forget_pay_pwd).setOnClickListener(v -> showCheckPhoneDialog());
    }

    @Override
    protected void initData() {
        phone = CommTools.getUserMessage().getData().getPhone();
    }

    private void showCheckPhoneDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_check_phone, null);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        // Only the last four characters are shown, e.g. an 11-digit number ending in 5678 gives
        // "5678".
        tvPhone.setText("输入尾号" + phone.substring(phone.length() - 4) + "的手机短信验证码");
        EditText etRexcode = view.findViewById(R.id.et_rexcode);
        // Each tap sends a new code request; the dialog stays open meanwhile.
        view.findViewById(R.id.tv_rexcode).setOnClickListener(v -> sendRexCode());
        // Touching outside does not close the dialog, so only the cancel and sure buttons dismiss
        // it.
        new BaseDialogFragment.Builder<>(this)
                .setContentView(view)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_sure, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        String code = etRexcode.getText().toString().trim();
                        // An empty code keeps the dialog open so the user can type one.
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.showShort("验证码不能为空");
                        } else {
                            // The dialog is dismissed before the check, so a wrong code needs the
                            // forget entry to be tapped again.
                            dialog.dismiss();
                            checkRexCode(code);
                        }
                    }
                }).show();
    }

    private void sendRexCode() {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        OkGoUtils.post(CommTools.getUrlConstant().sendForgetPayPwdRex, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("验证码已发送至您的手机，请注意查收");
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    private void checkRexCode(String code) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", code);
        OkGoUtils.post(CommTools.getUrlConstant().checkForgetPayPwdRex, params, new DialogCallback<CheckPayRexCodeBean>(this, CheckPayRexCodeBean.class) {
            @Override
            public void onSuccess(Response<CheckPayRexCodeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    // The token from the check is what SetPayPwdFromSettingActivity receives in
                    // place of the old password.
                    bundle.putString("token", response.body().getData().getToken());
                    ActivityUtils.startActivity(bundle, SetPayPwdFromSettingActivity.class);
                    ActivityUtils.finishActivity(ChangeOrForgetPayPwdActivity.class);
                } else {
                    // Every non-1 status shows this fixed message instead of the server's own
                    // message.
                    ToastUtils.showShort("验证码错误");
                }
            }
        });
    }
}
