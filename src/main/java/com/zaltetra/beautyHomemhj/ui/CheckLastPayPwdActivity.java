/*
 * Asks the user to enter the current payment password in a code-entry view and checks it with the
 * server before moving on to setting a new one. The view's completion callback stores each
 * complete entry in pwd. Tapping the complete button posts that entry to the checkLastPayPwd
 * endpoint. On status 1 the entry is passed to SetPayPwdFromSettingActivity and this screen
 * closes; on any other status the server's message is shown and the entry is cleared.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.SetPayPwdBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.widget.VerificationCodeView;

public class CheckLastPayPwdActivity extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.verificationcodeview)
    VerificationCodeView verificationcodeview;
    @BindView(R.id.ll_btn_complete)
    LinearLayout llBtnComplete;
    /**
     * Null until the code view reports a complete entry; then holds the last complete entry,
     * until the server rejects it.
     */
    String pwd;
    @Override
    protected void initView() {
        initTop();
    }

    @Override
    protected void initData() {

    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.setting_txt5));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes every open instance of this activity class through ActivityUtils, not
                // just this one.
                ActivityUtils.finishActivity(CheckLastPayPwdActivity.class);
            }
        });
    }

    @Override
    protected void initListener() {
        verificationcodeview.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                // Only complete entries reach pwd, because onTextChange ignores partial edits.
                pwd=content;
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_last_pay_pwd;
    }

    @OnClick({R.id.ll_btn_complete})
    public void onClick(View view)
    {
        // Only ll_btn_complete is wired to this handler, so the identity check against the bound
        // field always matches it.
        if(view==llBtnComplete)
        {
            // isEmpty covers both null (no complete entry yet, or one already rejected) and an
            // empty string. The toast says the password input is wrong and asks the user to
            // re-enter it.
            if(TextUtils.isEmpty(pwd))
            {
                ToastUtils.showShort("密码输入有误，请重新输入");
                return;
            }
            checkLastPwd(pwd);
        }
    }

    private void checkLastPwd(String pwd) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("password", pwd);
        // DialogCallback parses the response body into SetPayPwdBean; onSuccess calls super first
        // so the base callback's handling runs before the status check.
        OkGoUtils.post(CommTools.getUrlConstant().checkLastPayPwd, httpParams, new DialogCallback<SetPayPwdBean>(CheckLastPayPwdActivity.this, SetPayPwdBean.class) {
            @Override
            public void onSuccess(Response<SetPayPwdBean> response) {
                super.onSuccess(response);
                // Status 1 is treated as a correct password; any other value is a rejection
                // carrying a message.
                if(response.body().getStatus()==1)
                {
                    ToastUtils.showShort("验证成功");
                    Bundle bundle=new Bundle();
                    // The next screen gets the entered string as "last_pwd".
                    bundle.putString("last_pwd",pwd);
                    ActivityUtils.startActivity(bundle,SetPayPwdFromSettingActivity.class);
                    // Closing this screen after starting the next one means Back from the new
                    // screen does not return here.
                    ActivityUtils.finishActivity(CheckLastPayPwdActivity.class);
                }else
                {
                    ToastUtils.showShort(response.body().getMessage());
                    // The code view and pwd are emptied for a new entry.
                    verificationcodeview.setEmpty();
                    // The qualified form is needed to reach the field, because the parameter pwd
                    // shadows it.
                    CheckLastPayPwdActivity.this.pwd = null;
                }
            }
        });
    }
}
