/*
 * Drives the verification-code login page hosted by LoginActivity. As the phone and agreement
 * checkbox change, it restyles the send-code button. A click validates the phone and the
 * agreement, then posts the phone to the verify-code endpoint; a status-1 reply opens
 * RexCodeActivity with the phone and type 2. The same click handler opens the agreement pages,
 * switches LoginActivity to page 0 and starts a WeChat authorisation request.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.ClearEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.RexBean;
import com.zaltetra.beautyHomemhj.common.MyAppliaction;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.AgreementActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.RexCodeActivity;

public class Login_FragmentB extends UIFragment {

  @BindView(R.id.tv_switch)
  TextView tvSwitch;
  @BindView(R.id.et_login_phone)
  ClearEditText etLoginPhone;
  @BindView(R.id.getrexcode)
  AppCompatButton getrexcode;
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

  private boolean agreementChecked;

  private LoginActivity loginActivity;

  /**
   * Stores the id under the key "id" in the fragment arguments, the same key Login_FragmentA uses.
   */
  public static Login_FragmentB newInstance(int id) {
    Bundle bundle = new Bundle();
    Login_FragmentB fragment = new Login_FragmentB();
    bundle.putInt("id", id);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_loginb;
  }

  @Override
  protected void initView() {
    // Requires LoginActivity as the host; any other host throws ClassCastException. The switch
    // click uses this reference.
    loginActivity = (LoginActivity) getAttachActivity();

    // setFlags replaces every existing paint flag with UNDERLINE_TEXT_FLAG, which is why
    // anti-aliasing is switched back on right after.
    appService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    appService.getPaint().setAntiAlias(true);

    appServiceOne.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    appServiceOne.getPaint().setAntiAlias(true);

  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initListener() {

    // Acts only when the phone passes RegexUtils.isMobileSimple: a ticked box gives the active
    // style and an unticked box the inactive one. With an invalid phone the style is left
    // unchanged.
    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
      agreementChecked = isChecked;
      if (RegexUtils.isMobileSimple(etLoginPhone.getText().toString())) {
        if (isChecked) {
          getrexcode.setBackgroundResource(R.drawable.shape_red_yellow_button);
          getrexcode.setTextColor(getResources().getColor(R.color.qmui_config_color_white));

        } else {
          getrexcode.setBackgroundResource(R.drawable.shape_login_edit);
          getrexcode.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
        }
      }
    });

    etLoginPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Reads s, the new field content, so the style follows each phone edit. An invalid number
        // gives the inactive style and stops; a valid number gives the active style only with the
        // box ticked. Example: completing a valid number with the box ticked switches the button
        // to red-yellow with white text.
        if (!RegexUtils.isMobileSimple(s.toString())) {
          getrexcode.setBackgroundResource(R.drawable.shape_login_edit);
          getrexcode.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
          return;
        }

        if (checkBox.isChecked()) {
          getrexcode.setBackgroundResource(R.drawable.shape_red_yellow_button);
          getrexcode.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
        } else {
          getrexcode.setBackgroundResource(R.drawable.shape_login_edit);
          getrexcode.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  /**
   * The branches are separate ifs, but each compares against a different view, so at most one runs
   * per click. A return ends the whole method.
   */
  @OnClick({R.id.tv_switch, R.id.getrexcode, R.id.login_weixin,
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

    if (view == tvSwitch) {
      // Passes page 0 here and page 1 in Login_FragmentA; LoginActivity.setJump interprets the
      // index.
      loginActivity.setJump(0);
    }

    if (view == getrexcode) {
      // The phone goes to CommModer.SellingPoints with the event name "send_phone_code" before any
      // validation. That call is therefore made even for an empty or invalid number or an unticked
      // box.
      DataPointBean dataPointBean = new DataPointBean();
      dataPointBean.phone = etLoginPhone.getText().toString();
      CommModer.SellingPoints(getActivity(),"send_phone_code","",dataPointBean);
      // Checks run in this order: empty phone, phone format, agreement box. The first failure
      // shows its toast and no code is requested.
      if (StringUtils.isEmpty(etLoginPhone.getText().toString())) {
        ToastUtils.showShort(getString(R.string.login_txt18));
        return;
      }
      if (!RegexUtils.isMobileSimple(etLoginPhone.getText().toString())) {
        ToastUtils.showShort(getString(R.string.login_txt19));
        return;
      }
      if (!checkBox.isChecked()) {
        ToastUtils.showShort(getString(R.string.login_txt20));
        return;
      }
      getRexCode();
    }
  }


  /**
   * Posts only the phone, without a token. On status 1 it shows a toast and opens RexCodeActivity
   * with type 2, passing 0, 0 as the enter and exit animations. The phone is read from the field
   * again when the reply arrives, so an edit made meanwhile is what gets passed on. Other statuses
   * show the server message.
   */
  private void getRexCode() {
    HttpParams httpParams = new HttpParams();
    httpParams.put("phone", etLoginPhone.getText().toString());
    OkGoUtils.postnoToken(CommTools.getUrlConstant().verify_code,
        httpParams,
        new DialogCallback<RexBean>(getAttachActivity(), RexBean.class) {
          @Override
          public void onSuccess(Response<RexBean> response) {
            super.onSuccess(response);
            if (response.body().getStatus() == 1) {
              ToastUtils.showShort(getString(R.string.login_txt21));
              Bundle bundle = new Bundle();
              bundle.putInt("type", 2);
              bundle.putString("phone", etLoginPhone.getText().toString());
              ActivityUtils.startActivity(bundle, RexCodeActivity.class, 0, 0);
            } else {
              ToastUtils.showShort(response.body().getMessage());
            }
          }
        });
  }


  /**
   * Only isWXAppInstalled is queried on the application's static mWxApi; the result of getInstance
   * is discarded.
   */
  private boolean isWXAppInstalledAndSupported() {
    MyAppliaction.getInstance();
    return MyAppliaction.mWxApi.isWXAppInstalled();
  }

  /**
   * Sends a WeChat SendAuth request for the snsapi_userinfo scope with a fixed state string that
   * comes back in the response. The application type is set to 1 first. Without WeChat installed,
   * only a toast is shown.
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
