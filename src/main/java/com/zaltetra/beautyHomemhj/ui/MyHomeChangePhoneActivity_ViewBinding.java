/*
 * Finds the agreement screen's top bar, heading text and web view by id and assigns them to the
 * activity's fields. When no root is given, it searches the window's decor view. unbind nulls the
 * three fields once, and calling it again throws because the stored target is already null.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.zaltetra.beautyHomemhj.R;

public class MyHomeChangePhoneActivity_ViewBinding implements Unbinder {
  private MyHomeChangePhoneActivity target;

  public MyHomeChangePhoneActivity_ViewBinding(MyHomeChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHomeChangePhoneActivity_ViewBinding(MyHomeChangePhoneActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_info, "field 'webview'", QMUIWebView.class);
  }

  @Override
  public void unbind() {
    MyHomeChangePhoneActivity target = this.target;
    // The target is read into a local first, so its fields can still be cleared after this.target
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.title = null;
    target.webview = null;
  }
}
