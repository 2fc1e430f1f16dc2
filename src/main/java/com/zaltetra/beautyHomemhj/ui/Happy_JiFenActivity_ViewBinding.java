/*
 * Copies the top bar, list and refresh layout into the activity's fields by ID; the one-argument
 * constructor searches the window's decor view. Each lookup throws, naming the field, if its view
 * is missing or has another type. unbind nulls target first, so a second call throws
 * IllegalStateException, and then nulls the three fields.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Happy_JiFenActivity_ViewBinding implements Unbinder {
  private Happy_JiFenActivity target;

  public Happy_JiFenActivity_ViewBinding(Happy_JiFenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Happy_JiFenActivity_ViewBinding(Happy_JiFenActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Happy_JiFenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
    target.refreshLayout = null;
  }
}
