/*
 * Connects Login_FragmentA to its inflated layout. The constructor finds each required view by id,
 * casts it to the field's type and assigns it into the fragment. The six clickable views also get
 * a debouncing listener that forwards to the fragment's OnClick. Those six views are kept in
 * fields so that unbind can detach their listeners and clear every fragment reference; unbind may
 * run only once per binding.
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
import com.education.widget.PasswordEditText;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zaltetra.beautyHomemhj.R;

public class Login_FragmentA_ViewBinding implements Unbinder {

  /**
   * The fragment being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private Login_FragmentA target;

  /**
   * Each of these six fields holds one clickable view from the constructor so unbind can remove
   * its listener. They are filled in the order tv_switch, tv_resetpassworld, bt_login,
   * login_weixin, app_service, app_service_one.
   */
  private View view2131298367;

  private View view2131298315;

  private View view2131296441;

  private View view2131297304;

  private View view2131296377;

  private View view2131296378;

  public Login_FragmentA_ViewBinding(final Login_FragmentA target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from source, so the
    // layout must contain every bound view. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'OnClick'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    view2131298367 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick passes the view to
    // OnClick. OnClick then picks its branch by comparing that view with the bound fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resetpassworld, "field 'tvResetPassworld' and method 'OnClick'");
    target.tvResetPassworld = Utils.castView(view, R.id.tv_resetpassworld, "field 'tvResetPassworld'", TextView.class);
    view2131298315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views take no click listener, so they are found and cast in one step and no view field
    // is kept for them.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearEditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'OnClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", AppCompatButton.class);
    view2131296441 = view;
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
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_service, "field 'appService' and method 'OnClick'");
    target.appService = Utils.castView(view, R.id.app_service, "field 'appService'", TextView.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_service_one, "field 'appServiceOne' and method 'OnClick'");
    target.appServiceOne = Utils.castView(view, R.id.app_service_one, "field 'appServiceOne'", TextView.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Login_FragmentA target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSwitch = null;
    target.tvResetPassworld = null;
    target.etLoginPhone = null;
    target.etLoginPassword = null;
    target.btLogin = null;
    target.checkboxLayout = null;
    target.checkBox = null;
    target.loginWeixin = null;
    target.appService = null;
    target.appServiceOne = null;

    // Removing the listeners drops their captured target, so the views no longer keep the fragment
    // reachable.
    view2131298367.setOnClickListener(null);
    view2131298367 = null;
    view2131298315.setOnClickListener(null);
    view2131298315 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
  }
}
