/*
 * Binds the top bar and the WebView into HomeAgreementActivity's fields by ID, using the decor
 * view when only the activity is given. A missing or mistyped view throws with the field name.
 * unbind nulls target and both fields, and a second call throws IllegalStateException.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class HomeAgreementActivity_ViewBinding implements Unbinder {
  private HomeAgreementActivity target;

  public HomeAgreementActivity_ViewBinding(HomeAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeAgreementActivity_ViewBinding(HomeAgreementActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    HomeAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvContent = null;
  }
}
