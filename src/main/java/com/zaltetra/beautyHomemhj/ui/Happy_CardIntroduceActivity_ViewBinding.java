/*
 * Connects the activity's top bar and WebView fields to their views. It finds each by id under the
 * given root, which defaults to the window's decor view, and requires each to exist with the right
 * type. unbind clears both fields once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Happy_CardIntroduceActivity_ViewBinding implements Unbinder {
  private Happy_CardIntroduceActivity target;

  public Happy_CardIntroduceActivity_ViewBinding(Happy_CardIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Happy_CardIntroduceActivity_ViewBinding(Happy_CardIntroduceActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    Happy_CardIntroduceActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.webview = null;
  }
}
