/*
 * Wires LoginPwdActivity's toolbar, phone label and dialog row to their views by id, and sends
 * clicks on the row to LoginPwdActivity.onClick. unbind clears those fields and the row's
 * listener, after which the binding cannot be used again.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  private LoginPwdActivity target;

  private View rlShowCheckPhoneDialogView;

  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing any of these ids fails when the binding is
    // built.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The row view is kept in its own field as well as in the activity, so unbind can still remove
    // its listener after the activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.rl_show_check_phone_dialog, "field 'rlShowCheckPhoneDialog' and method 'onClick'");
    target.rlShowCheckPhoneDialog = Utils.castView(view, R.id.rl_show_check_phone_dialog, "field 'rlShowCheckPhoneDialog'", RelativeLayout.class);
    rlShowCheckPhoneDialogView = view;
    // Debouncing drops quick repeated taps that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPwdActivity target = this.target;
    // Calling unbind a second time throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvPhone = null;
    target.rlShowCheckPhoneDialog = null;

    rlShowCheckPhoneDialogView.setOnClickListener(null);
    rlShowCheckPhoneDialogView = null;
  }
}
