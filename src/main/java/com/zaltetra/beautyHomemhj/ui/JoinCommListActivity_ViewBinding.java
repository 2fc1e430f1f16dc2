/*
 * Binds the top bar, refresh layout and list of a JoinCommListActivity into its fields by id,
 * searching the given root view, and clears them again on unbind.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class JoinCommListActivity_ViewBinding implements Unbinder {
  private JoinCommListActivity target;

  @UiThread
  public JoinCommListActivity_ViewBinding(JoinCommListActivity target) {
    // The decor view holds the activity's whole window, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinCommListActivity_ViewBinding(JoinCommListActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JoinCommListActivity target = this.target;
    // Calling unbind twice throws here rather than nulling the fields of a binding that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.refreshLayout = null;
    target.listview = null;
  }
}
