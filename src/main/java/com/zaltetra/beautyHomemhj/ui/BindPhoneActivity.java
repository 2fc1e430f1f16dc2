/*
 * First step of changing the bound phone number. initData reads the current number from the
 * "phone" extra and shows it masked with a note. When the send button is clicked, the typed number
 * must be non-empty and pass a simple mobile format check before a code is requested for it. On
 * success both numbers are passed to CheckRexCodeBindPhoneActivity and this screen finishes.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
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

public class BindPhoneActivity extends UIActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_send_rexcode)
    ImageView ivSendRexcode;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected void initView() {
        initTop();
    }

    @Override
    protected void initListener() {
    }

    private void initTop() {
        // Title and back button are set up here; the back button closes this activity by class.
        topbar.setTitle(getString(R.string.setting_txt6));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(BindPhoneActivity.class);
            }
        });
    }

    @Override
    protected void initData() {

        Bundle bundle = getIntent().getExtras();
        // Without extras the phone field stays null and the hint text is not shown.
        if (bundle != null) {
            phone = bundle.getString("phone");
            tvPhone.setText("当前手机号：" + CommTools.setPhoneNumberHidden(phone) + "绑定新手机号后下次登录可使用新手机号登录。");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @OnClick(R.id.iv_send_rexcode)
    public void onClick(View view) {
        // Checks for empty text first, then the format, each with its own toast, so an empty field
        // never reaches the format check.
        if (StringUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.showShort(getString(R.string.login_txt18));
            return;
        }
        if (!RegexUtils.isMobileSimple(etPhone.getText().toString())) {
            ToastUtils.showShort(getString(R.string.login_txt19));
            return;
        }
        getRexCode();

    }

    private void getRexCode() {
        HttpParams params = new HttpParams();
        params.put("phone", etPhone.getText().toString());
        // Posts the new number to the phone-code endpoint; any status other than 1 shows the
        // server message and keeps this screen open.
        OkGoUtils.post(CommTools.getUrlConstant().my_sendPhoneCode, params, new DialogCallback<RexBean>(this, RexBean.class) {
            @Override
            public void onSuccess(Response<RexBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort(getString(R.string.login_txt21));
                    // The next screen gets the old number under "phone" and the new one under
                    // "phone2".
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    bundle.putString("phone2", etPhone.getText().toString());
                    ActivityUtils.startActivity(bundle, CheckRexCodeBindPhoneActivity.class);
                    // Finishing after starting the next screen removes this step from the back
                    // stack.
                    finish();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
    /**
     * Current number from the launching intent, only forwarded, never edited here.
     */
    private String phone;
}
