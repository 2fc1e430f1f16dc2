/*
 * Binds captureActivity's topbar and mZBarView fields to views by id and clears them on unbind.
 * The one-argument constructor searches the window's decor view. A missing or wrongly typed view
 * throws at bind time, and a second unbind throws IllegalStateException.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class captureActivity_ViewBinding implements Unbinder {
  private captureActivity target;

  public captureActivity_ViewBinding(captureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public captureActivity_ViewBinding(captureActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
  }

  @Override
  public void unbind() {
    captureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.mZBarView = null;
  }
}
