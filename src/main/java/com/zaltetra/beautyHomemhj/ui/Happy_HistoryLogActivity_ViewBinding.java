/*
 * Copies the top bar, list and pull-to-refresh layout into the activity's fields by ID and sets
 * them back to null on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup throws, naming the field, if its view is missing or of another type. A second unbind
 * throws because target is already null.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Happy_HistoryLogActivity_ViewBinding implements Unbinder {
  private Happy_HistoryLogActivity target;

  public Happy_HistoryLogActivity_ViewBinding(Happy_HistoryLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Happy_HistoryLogActivity_ViewBinding(Happy_HistoryLogActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", QMUIPullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Happy_HistoryLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
    target.pullToRefresh = null;
  }
}
