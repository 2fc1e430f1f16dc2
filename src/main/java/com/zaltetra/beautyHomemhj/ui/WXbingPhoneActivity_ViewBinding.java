/*
 * Binds WXbingPhoneActivity's avatar, name, phone, top bar and two confirm-button fields to views
 * under the given root, by default the decor view. Both buttons get debounced click listeners that
 * call the activity's OnClick with the tapped view. The button views are also kept here so that
 * unbind can detach their listeners. unbind then clears every field and may run only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class WXbingPhoneActivity_ViewBinding implements Unbinder {
  private WXbingPhoneActivity target;

  /**
   * Kept only so unbind can remove the listener installed on this view.
   */
  private View ntCommiteView;

  private View ntCommiteOneView;

  public WXbingPhoneActivity_ViewBinding(WXbingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can call it.
   */
  public WXbingPhoneActivity_ViewBinding(final WXbingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", QMUIRadiusImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userphone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'userphone'", TextView.class);
    // Found as a plain View first, so the same reference can be cast for the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.nt_commite, "field 'ntCommite' and method 'OnClick'");
    target.ntCommite = Utils.castView(view, R.id.nt_commite, "field 'ntCommite'", ImageView.class);
    ntCommiteView = view;
    // ButterKnife's debouncing listener drops taps that arrive too quickly after an earlier one,
    // so a double tap does not send bind_phone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nt_commite_one, "field 'ntCommiteOne' and method 'OnClick'");
    target.ntCommiteOne = Utils.castView(view, R.id.nt_commite_one, "field 'ntCommiteOne'", ImageView.class);
    ntCommiteOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    WXbingPhoneActivity target = this.target;
    // A second unbind throws here, before the listener views below are touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headimg = null;
    target.username = null;
    target.userphone = null;
    target.ntCommite = null;
    target.ntCommiteOne = null;
    target.topbar = null;

    // Listeners are removed so the views no longer point back to the activity through these
    // callbacks.
    ntCommiteView.setOnClickListener(null);
    ntCommiteView = null;
    ntCommiteOneView.setOnClickListener(null);
    ntCommiteOneView = null;
  }
}
