/*
 * Connects ScanPaySuccessActivity's four annotated view fields to views in its layout. The
 * constructors look up each id under the given root view, cast the view to the field's type and
 * assign it, and unbind clears the fields again.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class ScanPaySuccessActivity_ViewBinding implements Unbinder {
  private ScanPaySuccessActivity target;

  public ScanPaySuccessActivity_ViewBinding(ScanPaySuccessActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanPaySuccessActivity_ViewBinding(ScanPaySuccessActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanPaySuccessActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvBtn = null;
  }
}
