/*
 * Attaches views from a login layout to the fields of a Login_FragmentB and sends clicks on five
 * of them to that fragment's OnClick. The constructor looks up each required view by id in the
 * given source view, casts it to its field's type and stores it on the target. For each clickable
 * view it also keeps the raw View in a private field, so unbind can detach the listener later.
 * unbind can run only once, since a second call finds target null and throws.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.widget.ClearEditText;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zaltetra.beautyHomemhj.R;

public class Login_FragmentB_ViewBinding implements Unbinder {
  private Login_FragmentB target;

  /**
   * Kept apart from the target's fields so unbind can still reach each view and clear its listener
   * after those fields are nulled.
   */
  private View tvSwitchView;

  private View getrexcodeView;

  private View loginWeixinView;

  private View appServiceView;

  private View appServiceOneView;

  public Login_FragmentB_ViewBinding(final Login_FragmentB target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws with a message naming the field if the id is
    // absent from source or the view has another type, so a layout mismatch fails during binding
    // and not later.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearEditText.class);
    // The lookup and the cast are separate steps because the uncast View is also needed for the
    // click listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'OnClick'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click has
    // been handled, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getrexcode, "field 'getrexcode' and method 'OnClick'");
    target.getrexcode = Utils.castView(view, R.id.getrexcode, "field 'getrexcode'", AppCompatButton.class);
    getrexcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.checkboxLayout = Utils.findRequiredViewAsType(source, R.id.checkbox_layout, "field 'checkboxLayout'", QMUILinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_weixin, "field 'loginWeixin' and method 'OnClick'");
    target.loginWeixin = Utils.castView(view, R.id.login_weixin, "field 'loginWeixin'", ImageView.class);
    loginWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_service, "field 'appService' and method 'OnClick'");
    target.appService = Utils.castView(view, R.id.app_service, "field 'appService'", TextView.class);
    appServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_service_one, "field 'appServiceOne' and method 'OnClick'");
    target.appServiceOne = Utils.castView(view, R.id.app_service_one, "field 'appServiceOne'", TextView.class);
    appServiceOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Login_FragmentB target = this.target;
    // Clearing this.target first is what makes a second unbind throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.tvSwitch = null;
    target.getrexcode = null;
    target.checkboxLayout = null;
    target.checkBox = null;
    target.loginWeixin = null;
    target.appService = null;
    target.appServiceOne = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, which it
    // captured as the final target parameter.
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    getrexcodeView.setOnClickListener(null);
    getrexcodeView = null;
    loginWeixinView.setOnClickListener(null);
    loginWeixinView = null;
    appServiceView.setOnClickListener(null);
    appServiceView = null;
    appServiceOneView.setOnClickListener(null);
    appServiceOneView = null;
  }
}
