/*
 * After a WeChat login, this screen shows the nickname, phone and avatar passed in the extras, and
 * a confirm button that posts the passed token to bind_phone. When that succeeds it saves the
 * returned api_token in preferences and fires two requests that do not wait on each other. The
 * user-info request opens HomeActivity, stores the user, saves a type flag and the house name, and
 * closes LoginActivity. The house-detail request stores the current home through CommTools.
 * Loading the screen also sends a data point about arriving from the login page.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Curr_HomeBean;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.UserInfoBean;
import com.zaltetra.beautyHomemhj.bean.WXBingPhoneBeanS;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

/**
 * 微信登录成功绑定手机号
 */
public class WXbingPhoneActivity extends UIActivity {

    @BindView(R.id.headimg)
    QMUIRadiusImageView headimg;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.userphone)
    TextView userphone;
    @BindView(R.id.nt_commite)
    ImageView ntCommite;
    @BindView(R.id.nt_commite_one)
    ImageView ntCommiteOne;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Set only in initData from the extras; bindphone sends it as the "token" parameter.
     */
    private String token;

    @OnClick({R.id.nt_commite, R.id.nt_commite_one})
    public void OnClick(View view) {
        // Both buttons start the same request; the "type" extra only decides which one is visible.
        if (view == ntCommite) {
            bindphone();
        }
        if (view == ntCommiteOne) {
            bindphone();
        }

    }

    private void bindphone() {
        HttpParams params = new HttpParams();
        params.put("token", token);
        OkGoUtils.post(CommTools.getUrlConstant().bind_phone, params, new DialogCallback<WXBingPhoneBeanS>(this, WXBingPhoneBeanS.class) {
            @Override
            public void onSuccess(Response<WXBingPhoneBeanS> response) {
                super.onSuccess(response);
                // A status other than 1 does nothing here, so the user stays on this screen.
                if (response.body().getStatus() == 1) {
                    // Saved before requestUserInfo is called, because that method reads the
                    // api_token back from preferences.
                    SPStaticUtils.put(getString(R.string.Sp_api_token), response.body().getData().getApi_token());
                    // Both requests go out together, so they may complete in either order.
                    requestUserInfo();
                    requestCurrHome();
                }
            }
        });
    }
    private void requestCurrHome() {

        HttpParams params = new HttpParams();
        // The house_id is always sent as 0 here, not taken from the user.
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
    private void requestUserInfo() {

        HttpParams params = new HttpParams();
        // Reads the token that bindphone's success handler has just stored.
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(this, UserInfoBean.class) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("登陆成功");
                    // Home is opened and the login screen finished only after user info loads; on
                    // failure the server message is shown and this screen stays.
                    ActivityUtils.startActivity(HomeActivity.class);
                    CommTools.setUserMessage(response.body());
                    SPStaticUtils.put("type", 1);
                    ActivityUtils.finishActivity(LoginActivity.class);
                    SPStaticUtils.put("choose_project_name",response.body().getData().getHouse_name());
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishes this activity by class rather than by instance.
                        ActivityUtils.finishActivity(WXbingPhoneActivity.class);
                    }
                });

        topbar.setBottomDividerAlpha(0);
    }

    @Override
    protected void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt gives 0 for a missing key, so an absent type falls to the else branch and
            // shows ntCommite.
            int type = bundle.getInt("type");
            String avatar = bundle.getString("avatar");
            String phone = bundle.getString("phone");
            String nickname = bundle.getString("nickname");
            token = bundle.getString("token");
            username.setText(nickname);
            userphone.setText(phone);
            // The final 0 is passed straight to CommTools.showImg.
            CommTools.showImg(this, avatar, headimg, 0);
            if (type == 1) {
                ntCommiteOne.setVisibility(View.VISIBLE);
                ntCommite.setVisibility(View.GONE);
            } else {
                ntCommiteOne.setVisibility(View.GONE);
                ntCommite.setVisibility(View.VISIBLE);
            }
        }

        // Records a move from LoginPage to WeChatAuthBingPhonePage under the "send_phone_code"
        // event with an empty relate_id; it runs even when there were no extras.
        DataPointBean dataPointBean = new DataPointBean();
        dataPointBean.enter_to = "WeChatAuthBingPhonePage";
        dataPointBean.enter_from = "LoginPage";
        dataPointBean.relate_id = "";
        CommModer.SellingPoints(getActivity(), "send_phone_code", "", dataPointBean);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxbingphone;
    }
}
