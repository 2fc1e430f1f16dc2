/*
 * Looks up HotCommentsActivity's top bar, refresh layout and list by id and stores them in its
 * fields, then nulls them in unbind. No listeners are installed, so unbind has nothing to detach.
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

public class HotCommentsActivity_ViewBinding implements Unbinder {
  private HotCommentsActivity target;

  @UiThread
  public HotCommentsActivity_ViewBinding(HotCommentsActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotCommentsActivity_ViewBinding(HotCommentsActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCommentsActivity target = this.target;
    // Calling unbind a second time throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.refreshLayout = null;
    target.listview = null;
  }
}
