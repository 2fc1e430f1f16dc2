/*
 * Binds the top bar, list and refresh layout of CommunityBusActivity by id, and sets those fields
 * back to null in unbind.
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

public class CommunityBusActivity_ViewBinding implements Unbinder {
  private CommunityBusActivity target;

  @UiThread
  public CommunityBusActivity_ViewBinding(CommunityBusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityBusActivity_ViewBinding(CommunityBusActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different type, so
    // the layout must contain all three views.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityBusActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
    target.refreshLayout = null;
  }
}
