/*
 * Connects `Check_Home_RecActivity`'s three layout views to its fields through ButterKnife's
 * `Utils` and clears them again on `unbind`. The single-argument constructor uses the window's
 * decor view as the place to look for the views.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Check_Home_RecActivity_ViewBinding implements Unbinder {
  private Check_Home_RecActivity target;

  public Check_Home_RecActivity_ViewBinding(Check_Home_RecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Check_Home_RecActivity_ViewBinding(Check_Home_RecActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, so the layout must contain all three ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'listview'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    Check_Home_RecActivity target = this.target;
    // A second `unbind` throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listview = null;
    target.topbar = null;
  }
}
