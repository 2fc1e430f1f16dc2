/*
 * Screen where the user enters a six-character SMS code sent to the phone number from the launch
 * extras and submits it to an endpoint chosen by the "type" extra. initData picks the resend URL
 * and the verify URL from that type and starts the resend countdown. When the code view reports
 * completion, onComplete sends the code to Rexcode for types 1 and 2, or to RexcodeWX for type 3.
 * On a successful login these store the API token and start requestUserInfo and requestCurrHome,
 * and the first of those opens HomeActivity. The six boxes can be filled from an EventBus paste
 * event or from the clipboard when the first box changes, and isPaste stops the clipboard path
 * once the event has filled them.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.CountdownView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Curr_HomeBean;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.LoginApiTokenBean;
import com.zaltetra.beautyHomemhj.bean.RexBean;
import com.zaltetra.beautyHomemhj.bean.UserInfoBean;
import com.zaltetra.beautyHomemhj.bean.WXRexphoneCodeBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.widget.EditTextView;
import com.zaltetra.beautyHomemhj.widget.VerificationCodeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:验证码界面
 */

public class RexCodeActivity extends UIActivity implements VerificationCodeView.OnCodeFinishListener{


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.verificationcodeview)
    VerificationCodeView verificationcodeview;
    @BindView(R.id.tv_rexcode)
    CountdownView tvRexcode;
    @BindView(R.id.img_layout)
    QMUILinearLayout imgLayout;
    /**
     * Shown in the header and sent with the resend and verify requests; read from the "phone"
     * extra.
     */
    private String phone;
    /**
     * Endpoint that getRexCode posts to for a fresh code; set in initData from type.
     */
    private String url;
    /**
     * Endpoint that Rexcode posts the entered code to; set only for types 1 and 2, because type 3
     * verifies through oauth_verify_code.
     */
    private String url2;
    /**
     * initData also handles 2 and 3, and 3 sends onComplete to RexcodeWX.
     */
    private int type;      //1表示是忘记密码界面的
    /**
     * Set by a paste event so the clipboard watcher on the first box does not overwrite the six
     * characters the event just wrote.
     */
    private boolean isPaste = false;
    /**
     * Guards onComplete so only one code is submitted per attempt. It goes back to true when the
     * server rejects the code or the request fails.
     */
    private boolean isfrist = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rexcode;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Starts open so the first completed code gets submitted.
        isfrist = true;
        // Registering here lets Event below receive paste events on the main thread.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras, phone, type and both URLs stay unset and the countdown is not started.
        if (bundle!=null){
            phone = bundle.getString("phone");
            type = bundle.getInt("type");
            tvPhone.setText("已发送验证码至："+phone);
            // The countdown starts at once because the header already tells the user a code was
            // sent.
            tvRexcode.StartTime();
            if (type == 1){
                url = CommTools.getUrlConstant().send_verify_codepassword;
                url2 =CommTools.getUrlConstant().password_sms;
            }else if (type == 2){
                url = CommTools.getUrlConstant().verify_code;
                url2 =CommTools.getUrlConstant().rex_password;
            }else if (type == 3){
                url = CommTools.getUrlConstant().send_code;
            }

        }
    }
    /**
     * Writes one character of contentzhantie into each box, so "123456" puts "1" in box 0 through
     * "6" in box 5. A string shorter than six characters makes substring throw, and the catch
     * shows a toast asking the user to copy the code again; boxes written before the throw keep
     * their characters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<CommEventBusBean> mbus) {
        if (mbus.getEventType() == EventType.SEND_PASTE){
            isPaste = true;//表示是粘贴的数据了
            try {
            ((EditTextView)verificationcodeview.getChildAt(0)).setText(mbus.getT().contentzhantie.substring(0,1));
            ((EditTextView)verificationcodeview.getChildAt(1)).setText(mbus.getT().contentzhantie.substring(1,2));
            ((EditTextView)verificationcodeview.getChildAt(2)).setText(mbus.getT().contentzhantie.substring(2,3));
            ((EditTextView)verificationcodeview.getChildAt(3)).setText(mbus.getT().contentzhantie.substring(3,4));
            ((EditTextView)verificationcodeview.getChildAt(4)).setText(mbus.getT().contentzhantie.substring(4,5));
            ((EditTextView)verificationcodeview.getChildAt(5)).setText(mbus.getT().contentzhantie.substring(5,6));
            } catch (Exception e) {
                ToastUtils.showShort("请重新复制验证码");
            }
        }
    }
    /**
     * Back closes this activity, and the countdown label asks the server for a new code through
     * getRexCode.
     */
    @OnClick({R.id.back, R.id.tv_rexcode})
    public void onClick(View view) {
        if (view == back) {
             ActivityUtils.finishActivity(RexCodeActivity.class);
        }else if (view == tvRexcode){
            getRexCode();
        }
    }

    /**
     * Registers this activity for code completion and watches only the first box for clipboard
     * paste.
     */
    @Override
    protected void initListener() {
        verificationcodeview.setOnCodeFinishListener(this);
        EditTextView childAt = (EditTextView) verificationcodeview.getChildAt(0);
        EditTextView childAt1 = (EditTextView) verificationcodeview.getChildAt(1);
        EditTextView childAt2 = (EditTextView) verificationcodeview.getChildAt(2);
        EditTextView childAt3 = (EditTextView) verificationcodeview.getChildAt(3);
        EditTextView childAt4 = (EditTextView) verificationcodeview.getChildAt(4);
        EditTextView childAt5 = (EditTextView) verificationcodeview.getChildAt(5);
        childAt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            // When the first box changes and the clipboard holds at least six characters, boxes 1
            // to 5 receive clipboard characters 1 to 5, and box 0 keeps what was typed. For
            // example, with "654321" on the clipboard, any key typed into box 0 turns boxes 1 to 5
            // into 5, 4, 3, 2, 1.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //粘贴板的使用
                ClipboardManager clip = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // Read null-safely because the clipboard may hold no text.
                String inputValue = clip.getText() == null ? null : clip.getText().toString();
                // Shorter clipboard text is ignored, so the substrings up to index 6 always stay
                // in range.
                if (!TextUtils.isEmpty(clip.getText()) && inputValue.length() >= 6) {
                    if (!isPaste) {
                        childAt1.setText(inputValue.substring(1,2));
                        childAt2.setText(inputValue.substring(2,3));
                        childAt3.setText(inputValue.substring(3,4));
                        childAt4.setText(inputValue.substring(4,5));
                        childAt5.setText(inputValue.substring(5,6));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onTextChange(View view, String content) {

    }

    /**
     * This can fire more than once for one entry. isfrist lets only the first one submit until a
     * rejection or a failed request resets it.
     */
    @Override
    public void onComplete(View view, String content) {
        System.out.println("回调走了几次"+content);
        if (isfrist){
            isfrist = false;
            // Type 3 verifies together with the stored Sp_wx_token, and types 1 and 2 post to
            // url2.
            if (type == 3){
                RexcodeWX(content);
            }else {
                Rexcode(content);
            }
        }

    }


    /**
     * Requests another code for phone. Status 1 shows the login_txt21 string, and any other status
     * shows the server's message.
     */
    private void getRexCode() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone",phone);
        OkGoUtils.postnoToken(url, httpParams,new DialogCallback<RexBean>(this,RexBean.class) {
            @Override
            public void onSuccess(Response<RexBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1){
                    ToastUtils.showShort(getString(R.string.login_txt21));
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }
    /**
     * Posts phone and code to url2. On status 1, type 1 opens ResetPassworldActivity with the
     * returned token and closes this screen, while the other types store api_token and then load
     * the user info and the current house. Any other status clears the boxes and reopens isfrist
     * so the user can retype.
     */
    private void Rexcode(String content) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone",phone);
        httpParams.put("code",content);
        OkGoUtils.postnoToken(url2, httpParams,new DialogCallback<LoginApiTokenBean>(this,
                LoginApiTokenBean.class) {
            @Override
            public void onSuccess(Response<LoginApiTokenBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (type == 1){
                        Bundle bundle  = new Bundle();
                        bundle.putString("phone",phone);
                        bundle.putString("token",response.body().getData().getToken());
                        ActivityUtils.startActivity(bundle,ResetPassworldActivity.class);
                        ActivityUtils.finishActivity(RexCodeActivity.class);
                    }else {
                        // Must be stored before requestUserInfo, because that request reads the
                        // token back from SPStaticUtils.
                        SPStaticUtils.put(getString(R.string.Sp_api_token), response.body().getData().getApi_token());
                        requestUserInfo();
                        // The two requests run without waiting for each other, so HomeActivity can
                        // open before the house detail has been saved.
                        requestCurrHome();
                    }


                } else {
                    //不等于1的话
                    isfrist = true;
                    // Cleared together with the isfrist reset so that a retyped code is submitted.
                    verificationcodeview.setEmpty();
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<LoginApiTokenBean> response) {
                super.onError(response);
                // A failed request also reopens submission, but the typed code stays in the boxes.
                isfrist = true;
            }
        });
    }
    /**
     * Fetches house details with house_id 0 and saves the body through CommTools.setCurr_Home when
     * the status is 1; no message is shown here for other statuses.
     */
    private void requestCurrHome() {
        HttpParams params = new HttpParams();
        params.put("house_id", 0);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseDetail, params, new DialogCallback<Curr_HomeBean>(this, Curr_HomeBean.class) {
            @Override
            public void onSuccess(Response<Curr_HomeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    CommTools.setCurr_Home(response.body());
                }
            }
        });
    }

    /**
     * Verifies the code together with the Sp_wx_token value. If getPhone_exits is 1,
     * WXbingPhoneActivity opens with that account's avatar, phone, nickname and token, passing
     * type 1 when getPhone_has_bind_out_user is 1 and 0 otherwise. Otherwise login finishes as in
     * Rexcode: the api_token is stored, then the user info and house are loaded.
     */
    private void RexcodeWX(String content) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone",phone);
        httpParams.put("code",content);
        httpParams.put("token",SPStaticUtils.getString(getString(R.string.Sp_wx_token)));
        OkGoUtils.postnoToken(CommTools.getUrlConstant().oauth_verify_code, httpParams,new DialogCallback<WXRexphoneCodeBean>(this,WXRexphoneCodeBean.class) {
            @Override
            public void onSuccess(Response<WXRexphoneCodeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1){
                    //这里需要判断两个接口，是否被占用，以及是否绑定过了其他的
                    if (response.body().getData().getPhone_exits() == 1){
                        //该手机号被使用过,进行绑定操作
                        if (response.body().getData().getPhone_has_bind_out_user() == 1){
                            //绑定过了其他的，不能绑定了
                            Bundle bundle = new Bundle();
                            bundle.putString("avatar",response.body().getData().getUser().getAvatar());
                            bundle.putString("phone",response.body().getData().getUser().getPhone());
                            bundle.putString("nickname",response.body().getData().getUser().getNickname());
                            bundle.putString("token",response.body().getData().getToken());
                            bundle.putInt("type",1);
                            ActivityUtils.startActivity(bundle,WXbingPhoneActivity.class);
                        }else {
                            //没有绑定其他的可以绑定一个
                            Bundle bundle = new Bundle();
                            bundle.putString("avatar",response.body().getData().getUser().getAvatar());
                            bundle.putString("phone",response.body().getData().getUser().getPhone());
                            bundle.putString("nickname",response.body().getData().getUser().getNickname());
                            bundle.putString("token",response.body().getData().getToken());
                            bundle.putInt("type",0);
                            ActivityUtils.startActivity(bundle,WXbingPhoneActivity.class);
                        }
                    }else {
                        //该手机号没有被使用过，可以继续其登录流程了
                        SPStaticUtils.put(getString(R.string.Sp_api_token), response.body().getData().getApi_token());
                        requestUserInfo();
                        requestCurrHome();
                    }

                }else {
                    // Rejection clears the boxes and reopens submission, the same as in Rexcode.
                    verificationcodeview.setEmpty();
                    isfrist = true;
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<WXRexphoneCodeBean> response) {
                super.onError(response);
                isfrist = true;
            }
        });
    }
    /**
     * Loads the profile with the stored api_token. On status 1 it saves the profile through
     * CommTools, keeps the house name under choose_project_name, sets the "type" preference to 1
     * and opens HomeActivity; any other status shows the server's message.
     */
    private void requestUserInfo() {
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(this, UserInfoBean.class) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("登陆成功");
                    CommTools.setUserMessage(response.body());
                    SPStaticUtils.put("choose_project_name", response.body().getData().getHouse_name());
                    SPStaticUtils.put("type", 1);
                    ActivityUtils.startActivity(HomeActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
