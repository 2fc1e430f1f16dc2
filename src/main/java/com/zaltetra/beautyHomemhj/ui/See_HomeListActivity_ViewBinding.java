/*
 * Connects See_HomeListActivity's top bar, refresh layout and list fields to views looked up by
 * id, and sets them back to null on unbind.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class See_HomeListActivity_ViewBinding implements Unbinder {
  private See_HomeListActivity target;

  public See_HomeListActivity_ViewBinding(See_HomeListActivity target) {
    // Without an explicit root view, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public See_HomeListActivity_ViewBinding(See_HomeListActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    See_HomeListActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.refreshLayout = null;
    target.listview = null;
  }
}
