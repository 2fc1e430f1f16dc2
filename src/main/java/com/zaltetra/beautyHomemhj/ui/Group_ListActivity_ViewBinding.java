/*
 * Finds the activity's top bar, RecyclerView and refresh layout by id and assigns them to its
 * fields, then clears those fields on unbind. The one-argument constructor searches the window's
 * decor view. findRequiredViewAsType throws when a view is missing or has the wrong type. Calling
 * unbind a second time throws IllegalStateException, since target is already null after the first
 * call.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Group_ListActivity_ViewBinding implements Unbinder {
  private Group_ListActivity target;

  public Group_ListActivity_ViewBinding(Group_ListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Group_ListActivity_ViewBinding(Group_ListActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Group_ListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
    target.refreshLayout = null;
  }
}
