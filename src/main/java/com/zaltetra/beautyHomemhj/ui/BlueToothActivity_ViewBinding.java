/*
 * Binds a BlueToothActivity's views through ButterKnife. The constructor looks up each required
 * view under the source view, stores it in the activity's fields, and routes clicks on the address
 * row and on the two status images to the activity's OnClick. Those three clickable views are also
 * kept here so that unbind can detach their listeners. unbind clears the activity's fields and
 * listeners, and a second call on the same binding throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class BlueToothActivity_ViewBinding implements Unbinder {
  private BlueToothActivity target;

  /**
   * Held only so unbind can remove the click listener after the activity's own field has been
   * nulled.
   */
  private View rlToAddressView;

  /**
   * Same role as rlToAddressView, for the status_type image.
   */
  private View statusTypeView;

  private View statusView;

  /**
   * The search root is the window's decor view, so the activity's content view must already be
   * set; otherwise every required lookup fails.
   */
  public BlueToothActivity_ViewBinding(BlueToothActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlueToothActivity_ViewBinding(final BlueToothActivity target, View source) {
    this.target = target;

    View view;
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    // One lookup serves both the field and the click binding. castView then checks the type and
    // fails with the quoted description if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_to_address, "field 'rlToAddress' and method 'OnClick'");
    target.rlToAddress = Utils.castView(view, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    rlToAddressView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
    // status_type and status both share the activity's single OnClick handler, which must tell
    // them apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.status_type, "field 'status_type' and method 'OnClick'");
    target.status_type = Utils.castView(view, R.id.status_type, "field 'status_type'", ImageView.class);
    statusTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'OnClick'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", ImageView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a repeated unbind stops at the null check instead
    // of touching the views again.
    BlueToothActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tip = null;
    target.toolbar = null;
    target.rlToAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvUserphone = null;
    target.status_type = null;
    target.status = null;

    // Removing each listener ends the view's reference to the activity through the anonymous
    // class.
    rlToAddressView.setOnClickListener(null);
    rlToAddressView = null;
    statusTypeView.setOnClickListener(null);
    statusTypeView = null;
    statusView.setOnClickListener(null);
    statusView = null;
  }
}
