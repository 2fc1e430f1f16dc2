/*
 * Binds the list and top bar of MoreLogisycsActivity into its fields and clears them on unbind.
 * Lookups use Utils.findRequiredViewAsType, which throws if an id is missing or has another type.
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

public class MoreLogisycsActivity_ViewBinding implements Unbinder {
  private MoreLogisycsActivity target;

  @UiThread
  public MoreLogisycsActivity_ViewBinding(MoreLogisycsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreLogisycsActivity_ViewBinding(MoreLogisycsActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreLogisycsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above.
    this.target = null;

    target.list = null;
    target.topbar = null;
  }
}
