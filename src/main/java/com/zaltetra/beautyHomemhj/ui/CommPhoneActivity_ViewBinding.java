/*
 * Assigns the top bar, refresh layout and phone list of CommPhoneActivity by looking up each id
 * under a root view, and sets them back to null in unbind.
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

public class CommPhoneActivity_ViewBinding implements Unbinder {
  private CommPhoneActivity target;

  @UiThread
  public CommPhoneActivity_ViewBinding(CommPhoneActivity target) {
    // The decor view covers the whole window, so an id anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommPhoneActivity_ViewBinding(CommPhoneActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // Throws if the id is missing or the view is not a SmartRefreshLayout, so the layout and the
    // field type must agree.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.num_list = Utils.findRequiredViewAsType(source, R.id.num_list, "field 'num_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommPhoneActivity target = this.target;
    // target is dropped on the first call, so a second unbind fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.refreshLayout = null;
    target.num_list = null;
  }
}
