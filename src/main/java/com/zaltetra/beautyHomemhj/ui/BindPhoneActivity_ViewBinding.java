/*
 * Binds BindPhoneActivity's views by id from a source view and sends clicks on the send-code image
 * to the activity's onClick. The constructor fills the activity's fields and keeps that image
 * view, and unbind reverses the wiring once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the click listener after the
   * target's fields are cleared.
   */
  private View ivSendRexcodeView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Looked up as a plain View first because this one view serves both the field cast and the
    // click listener below.
    view = Utils.findRequiredView(source, R.id.iv_send_rexcode, "field 'ivSendRexcode' and method 'onClick'");
    target.ivSendRexcode = Utils.castView(view, R.id.iv_send_rexcode, "field 'ivSendRexcode'", ImageView.class);
    ivSendRexcodeView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a burst of taps reaches the
    // activity's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.ivSendRexcode = null;

    ivSendRexcodeView.setOnClickListener(null);
    ivSendRexcodeView = null;
  }
}
