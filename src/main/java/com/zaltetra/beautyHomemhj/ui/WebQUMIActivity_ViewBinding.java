/*
 * Binds WebQUMIActivity's one web view with ButterKnife and clears it on unbind. Binding fails if
 * the layout lacks the testweb id, and a second unbind throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.zaltetra.beautyHomemhj.R;

public class WebQUMIActivity_ViewBinding implements Unbinder {
  private WebQUMIActivity target;

  public WebQUMIActivity_ViewBinding(WebQUMIActivity target) {
    // Uses the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WebQUMIActivity_ViewBinding(WebQUMIActivity target, View source) {
    this.target = target;

    target.testweb = Utils.findRequiredViewAsType(source, R.id.testweb, "field 'testweb'", QMUIWebView.class);
  }

  @Override
  public void unbind() {
    WebQUMIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testweb = null;
  }
}
