/*
 * Connects the activity's top bar, list and refresh layout fields to their views. It looks each
 * view up by id under the given root, which is the window's decor view by default, and fails if a
 * view is missing or has the wrong type. unbind releases the fields once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Happy_CardDetaillActivity_ViewBinding implements Unbinder {
  private Happy_CardDetaillActivity target;

  public Happy_CardDetaillActivity_ViewBinding(Happy_CardDetaillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Happy_CardDetaillActivity_ViewBinding(Happy_CardDetaillActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Happy_CardDetaillActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
    target.refreshLayout = null;
  }
}
