/*
 * Handles phone-and-password login on a page hosted by LoginActivity. As the phone, password and
 * agreement checkbox change, it restyles the login button, and on click it validates the input and
 * chains three requests. A successful login stores the API token, and that callback's onFinish
 * fetches the current house. The house callback's onFinish then fetches user info, and only a
 * successful user-info reply opens HomeActivity and closes LoginActivity. The same click handler
 * opens the two agreement pages and the password-reset page, switches LoginActivity to its other
 * page, and starts a WeChat authorisation request once the box is ticked.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.ClearEditText;
import com.education.widget.PasswordEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ApiTokenBean;
import com.zaltetra.beautyHomemhj.bean.Curr_HomeBean;
import com.zaltetra.beautyHomemhj.bean.UserInfoBean;
import com.zaltetra.beautyHomemhj.common.MyAppliaction;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.AgreementActivity;
import com.zaltetra.beautyHomemhj.ui.ForgetPassworldActivity;
import com.zaltetra.beautyHomemhj.ui.HomeActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;

public class Login_FragmentA extends UIFragment {

  @BindView(R.id.tv_switch)
  TextView tvSwitch;
  @BindView(R.id.tv_resetpassworld)
  TextView tvResetPassworld;
  @BindView(R.id.et_login_phone)
  ClearEditText etLoginPhone;
  @BindView(R.id.et_login_password)
  PasswordEditText etLoginPassword;
  @BindView(R.id.bt_login)
  AppCompatButton btLogin;
  @BindView(R.id.checkbox_layout)
  QMUILinearLayout checkboxLayout;
  @BindView(R.id.check_box)
  CheckBox checkBox;
  @BindView(R.id.login_weixin)
  ImageView loginWeixin;
  @BindView(R.id.app_service)
  TextView appService;
  @BindView(R.id.app_service_one)
  TextView appServiceOne;

  /**
   * Stores the given id in the fragment arguments under the key "id". Arguments survive fragment
   * re-creation, which constructor parameters would not.
   */
  public static Login_FragmentA newInstance(int id) {
    Bundle bundle = new Bundle();
    Login_FragmentA fragment = new Login_FragmentA();
    bundle.putInt("id", id);
    fragment.setArguments(bundle);
    return fragment;
  }

  private boolean agreementChecked;

  private LoginActivity loginActivity;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_logina;
  }

  @Override
  protected void initView() {
    // The cast requires LoginActivity as the host; any other host throws ClassCastException here.
    // loginActivity is used later by the switch click.
    loginActivity = (LoginActivity) getAttachActivity();
    // Wrapping the text in <u> and passing it through Html.fromHtml renders the labels underlined;
    // OnClick opens the matching agreement page when one is tapped.
    appService.setText(Html.fromHtml("<u>" + "同意《美好家服务协议》" + "</u>"));
    appServiceOne.setText(Html.fromHtml("<u>" + "和《隐私政策》" + "</u>"));
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initListener() {

    // Acts only when the phone already passes RegexUtils.isMobileSimple. Then a ticked box gives
    // the button its active style (red-yellow background, white text) and an unticked box the
    // inactive one. With an invalid phone the style is left unchanged.
    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
      agreementChecked = isChecked;
      if (RegexUtils.isMobileSimple(etLoginPhone.getText().toString())) {
        if (isChecked) {
          btLogin.setBackgroundResource(R.drawable.shape_red_yellow_button);
          btLogin.setTextColor(getResources().getColor(R.color.qmui_config_color_white));

        } else {
          btLogin.setBackgroundResource(R.drawable.shape_login_edit);
          btLogin.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
        }
      }
    });

    //密码
    etLoginPassword.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Runs on each password edit. An invalid phone forces the inactive style and stops, so the
        // active style needs a valid phone, a non-empty password and a ticked box at once.
        // Example: valid phone, box ticked, password "a" gives the active style; deleting that
        // character gives the inactive one.
        if (!RegexUtils.isMobileSimple(etLoginPhone.getText().toString())) {
          btLogin.setBackgroundResource(R.drawable.shape_login_edit);
          btLogin.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
          return;
        }

        if (!StringUtils.isEmpty(etLoginPassword.getText().toString())) {
          if (checkBox.isChecked()) {
            btLogin.setBackgroundResource(R.drawable.shape_red_yellow_button);
            btLogin.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
          } else {
            btLogin.setBackgroundResource(R.drawable.shape_login_edit);
            btLogin.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
          }
        } else {
          btLogin.setBackgroundResource(R.drawable.shape_login_edit);
          btLogin.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  /**
   * The checks are separate ifs, but each compares against a different bound view, so at most one
   * branch runs per click. A return inside a branch ends the whole method.
   */
  @OnClick({R.id.tv_switch, R.id.tv_resetpassworld, R.id.bt_login, R.id.login_weixin,
        R.id.app_service, R.id.app_service_one})
  public void OnClick(View view) {
    if (view == appService) {
      Bundle bundle = new Bundle();
      bundle.putString("type", "service_agreement");
      ActivityUtils.startActivity(bundle, AgreementActivity.class);
    }

    if (view == appServiceOne) {
      Bundle bundle = new Bundle();
      bundle.putString("type", "privacy_policy");
      ActivityUtils.startActivity(bundle, AgreementActivity.class);
    }

    if (view == loginWeixin) {
      if (!checkBox.isChecked()) {
        ToastUtils.showShort(getString(R.string.login_txt20));
        return;
      }
      wxLogin();
    }


    // Checks run in this order: empty phone, phone format, empty password, agreement box. The
    // first failure shows its string-resource toast and no request is sent. The button style is
    // only visual, so these checks run however the button looks.
    if (view == btLogin) {
      if (StringUtils.isEmpty(etLoginPhone.getText().toString())) {
        ToastUtils.showShort(getString(R.string.login_txt18));
        return;
      }
      if (!RegexUtils.isMobileSimple(etLoginPhone.getText().toString())) {
        ToastUtils.showShort(getString(R.string.login_txt19));
        return;
      }

      if (StringUtils.isEmpty(etLoginPassword.getText().toString())) {
        ToastUtils.showShort(getString(R.string.login_txt22));
        return;
      }

      if (!checkBox.isChecked()) {
        ToastUtils.showShort(getString(R.string.login_txt20));
        return;
      }
      PhonePassworldLogin();
    }

    if (view == tvSwitch) {
      loginActivity.setJump(1);
    }

    if (view == tvResetPassworld) {
      ActivityUtils.startActivity(ForgetPassworldActivity.class);
    }
  }

  /**
   * Posts phone and password through OkGoUtils.postnoToken to the login URL. The next step of the
   * chain is started from onFinish, not from onSuccess.
   */
  private void PhonePassworldLogin() {

    HttpParams httpParams = new HttpParams();
    httpParams.put("phone", etLoginPhone.getText().toString());
    httpParams.put("password", etLoginPassword.getText().toString());
    OkGoUtils.postnoToken(CommTools.getUrlConstant().login, httpParams,
        new DialogCallback<ApiTokenBean>(getAttachActivity(), ApiTokenBean.class) {
          // Each login attempt gets its own callback, so this flag starts false every time. It is
          // set only on status 1, so a rejected or failed login never triggers the follow-up
          // requests.
          private boolean loggedIn;

          @Override
          public void onFinish() {
            // OkGo calls onFinish after onSuccess or onError. The house request follows only a
            // successful login, and it starts only after the token has been stored.
            super.onFinish();
            if (loggedIn) {
              requestCurrHome();
            }
          }

          @Override
          public void onSuccess(Response<ApiTokenBean> response) {
            super.onSuccess(response);
            // Status 1 is the only value treated as success, and the token is saved in
            // SPStaticUtils under the key from R.string.Sp_api_token. Any other status shows the
            // server's message and leaves loggedIn false.
            if (response.body().getStatus() == 1) {
              SPStaticUtils.put(getString(R.string.Sp_api_token),
                  response.body().getData().getApi_token());
              loggedIn = true;
            } else {
              ToastUtils.showShort(response.body().getMessage());
            }
          }
        });
  }


  //获取当前住宅
  private void requestCurrHome() {
    // Sends house_id 0. Only a status-1 reply is stored, through CommTools.setCurr_Home.
    HttpParams httpParams = new HttpParams();
    httpParams.put("house_id", 0);
    OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseDetail, httpParams,
        new DialogCallback<Curr_HomeBean>(getAttachActivity(), Curr_HomeBean.class) {
          @Override
          public void onFinish() {
            // Because user info is requested from onFinish, it follows this request whether the
            // house lookup succeeded, returned another status or failed.
            super.onFinish();
            requestUserInfo();
          }

          @Override
          public void onSuccess(Response<Curr_HomeBean> response) {
            super.onSuccess(response);
            if (response.body().getStatus() == 1) {
              CommTools.setCurr_Home(response.body());
            }
          }
        });
  }

  //请求用户信息
  private void requestUserInfo() {
    // Sends no parameters; this is the last link of the login chain.
    HttpParams httpParams = new HttpParams();
    OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info,
        httpParams,
        new DialogCallback<UserInfoBean>(getAttachActivity(), UserInfoBean.class) {
          @Override
          public void onSuccess(Response<UserInfoBean> response) {
            super.onSuccess(response);
            // On status 1 it caches the user through CommTools and saves the house name under
            // "choose_project_name" and 1 under "type". It then opens HomeActivity and finishes
            // LoginActivity, which removes this fragment with it. Any other status only shows the
            // message, leaving the user on the login page with the token already stored.
            if (response.body().getStatus() == 1) {
              ToastUtils.showShort("登陆成功");
              CommTools.setUserMessage(response.body());
              SPStaticUtils.put("choose_project_name",
                  response.body().getData().getHouse_name());
              SPStaticUtils.put("type", 1);
              ActivityUtils.startActivity(HomeActivity.class);
              ActivityUtils.finishActivity(LoginActivity.class);
            } else {
              ToastUtils.showShort(response.body().getMessage());
            }
          }
        });
  }

  /**
   * Only isWXAppInstalled is queried, on the application's static mWxApi; the result of
   * getInstance is discarded.
   */
  private boolean isWXAppInstalledAndSupported() {
    MyAppliaction.getInstance();
    return MyAppliaction.mWxApi.isWXAppInstalled();
  }

  /**
   * Builds a WeChat SendAuth request for the snsapi_userinfo scope, with a fixed state string that
   * is echoed back in the response. The application type is set to 1 before sending. Without
   * WeChat installed, only a toast is shown.
   */
  public void wxLogin() {
    //微信登录
    SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    req.state = "mhj_wx_login";
    if (isWXAppInstalledAndSupported()) {
      MyAppliaction.getInstance().setType(1);
      MyAppliaction.getInstance();
      MyAppliaction.mWxApi.sendReq(req);
    } else {
      ToastUtils.showShort("你未添加微信");
    }
  }


}
