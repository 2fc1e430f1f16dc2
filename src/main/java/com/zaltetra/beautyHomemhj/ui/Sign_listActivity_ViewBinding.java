/*
 * Binds and releases the top bar and the RecyclerView for Sign_listActivity. The one-argument
 * constructor uses the activity's window decor view as the lookup source. The two-argument
 * constructor looks up R.id.topbar and R.id.list as required views of the given types and stores
 * them in the activity fields. unbind nulls both fields and the stored target.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Sign_listActivity_ViewBinding implements Unbinder {
  private Sign_listActivity target;

  @UiThread
  public Sign_listActivity_ViewBinding(Sign_listActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Sign_listActivity_ViewBinding(Sign_listActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Sign_listActivity target = this.target;
    // Throws on a second unbind because target was already nulled by the first, so bindings are
    // released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
  }
}
