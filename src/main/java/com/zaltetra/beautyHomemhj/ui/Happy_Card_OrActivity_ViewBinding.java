/*
 * Copies the activity's four views into its fields by ID and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. Each lookup throws, naming the field,
 * if its view is missing or of another type. unbind sets target to null before clearing the
 * fields, so a second call throws IllegalStateException.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zaltetra.beautyHomemhj.R;

public class Happy_Card_OrActivity_ViewBinding implements Unbinder {
  private Happy_Card_OrActivity target;

  public Happy_Card_OrActivity_ViewBinding(Happy_Card_OrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Happy_Card_OrActivity_ViewBinding(Happy_Card_OrActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Happy_Card_OrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvBanner = null;
    target.list = null;
    target.refreshLayout = null;
  }
}
