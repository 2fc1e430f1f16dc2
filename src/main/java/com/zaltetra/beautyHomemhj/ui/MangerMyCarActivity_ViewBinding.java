/*
 * Binds the top bar, list and refresh layout of MangerMyCarActivity into its fields and clears
 * them on unbind. Each lookup uses Utils.findRequiredViewAsType, which throws if the id is missing
 * or the type differs, and the one-argument constructor searches the window's decor view.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class MangerMyCarActivity_ViewBinding implements Unbinder {
  private MangerMyCarActivity target;

  @UiThread
  public MangerMyCarActivity_ViewBinding(MangerMyCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MangerMyCarActivity_ViewBinding(MangerMyCarActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MangerMyCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws rather than resetting the fields again.
    this.target = null;

    target.topbar = null;
    target.list = null;
    target.refreshLayout = null;
  }
}
