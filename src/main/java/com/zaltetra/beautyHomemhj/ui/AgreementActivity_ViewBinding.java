/*
 * Binds AgreementActivity's top bar and WebView fields from its layout. unbind clears them. No
 * click handlers are bound here, so unbind only clears the two fields.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if the id is missing or the view has the wrong type.
   */
  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // unbind can run only once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvContent = null;
  }
}
