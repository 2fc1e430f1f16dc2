/*
 * Verifies the signed-in user by SMS code before an audit decision is posted. initData takes the
 * record id from the "vule" extra, the operate value from "iscommit", and shows the stored phone
 * number of the user. Clicking cv_test_countdown requests a code for that number, tv_change_phone
 * opens MyHomeChangePhoneActivity, and tv_comment checks the typed code. Only when the server
 * accepts the code does checkRexCode call shenheok, which posts the decision and opens
 * ShenHeSuccessActivity on success.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.CountdownView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.RexBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

public class Audit_BodyActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_change_phone)
    TextView tvChangePhone;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.cv_test_countdown)
    CountdownView cvTestCountdown;
    @BindView(R.id.code_phone)
    EditText codePhone;
    @BindView(R.id.tv_comment)
    ImageView tvComment;

    @Override
    protected void initView() {
        initTopBar();
    }

    private void initTopBar() {

        // The back button closes this screen through ActivityUtils by class.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Audit_BodyActivity.class);
            }
        });
    }

    @OnClick({R.id.tv_change_phone, R.id.cv_test_countdown,R.id.tv_comment})
    public void OnClick(View view) {
        // Independent ifs; each click matches at most one bound view.
        if (view==tvComment){
            checkRexCode();
        }
        if (view == tvChangePhone) {
            ActivityUtils.startActivity(MyHomeChangePhoneActivity.class);
        }
        if (view == cvTestCountdown) {
            getRexCode();
        }

    }

    /**
     * The typed code goes to the server without any local check; only a status of 1 continues to
     * shenheok, and any other status shows the server message.
     */
    private void checkRexCode() {
        HttpParams params = new HttpParams();
        params.put("code",codePhone.getText().toString());
        OkGoUtils.post(CommTools.getUrlConstant().myverify_code, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    shenheok();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Uses recordId and iscommit saved by initData, so the decision posted is the one chosen on
     * the screen that opened this activity.
     */
    private void shenheok() {
        HttpParams params = new HttpParams();
        params.put("recordId",recordId);
        //审核操作：1同意；2拒绝
        params.put("operate",iscommit);
        OkGoUtils.post(CommTools.getUrlConstant().audit, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ActivityUtils.startActivity(ShenHeSuccessActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Requests a code for the number shown in phoneNumber, which initData fills from the user data
     * kept by CommTools, not from anything typed here.
     */
    private void getRexCode() {
        HttpParams params = new HttpParams();
        params.put("phone",phoneNumber.getText().toString());
        OkGoUtils.post(CommTools.getUrlConstant().send_verify_codepassword, params, new DialogCallback<RexBean>(this, RexBean.class) {
            @Override
            public void onSuccess(Response<RexBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort(getString(R.string.login_txt21));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            recordId=bundle.getString("vule");
            iscommit=bundle.getInt("iscommit");
        }
        // Html.fromHtml renders the u tag, so the changed-phone option appears underlined.
        tvChangePhone.setText(Html.fromHtml("<u>我是产权人，可是我换手机号了</u>"));
        phoneNumber.setText(CommTools.getUserMessage().getData().getPhone());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_body;
    }
    /**
     * Both values come from the launching intent in initData and are only read when the decision
     * is posted.
     */
    private String recordId;
    private int iscommit;

}
