/*
 * Connects MyCarListDetailActivity to its layout. The constructor resolves the top bar, the
 * address and resident views, the detail list and the refresh layout by id and stores them in the
 * activity's fields, and unbind sets all of them back to null.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class MyCarListDetailActivity_ViewBinding implements Unbinder {
  private MyCarListDetailActivity target;

  public MyCarListDetailActivity_ViewBinding(MyCarListDetailActivity target) {
    // The decor view is the default root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyCarListDetailActivity_ViewBinding(MyCarListDetailActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivTagAddress = Utils.findRequiredViewAsType(source, R.id.iv_tag_address, "field 'ivTagAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
    target.rlToAddress = Utils.findRequiredViewAsType(source, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    // The list and refresh layout bound here are the fields that the activity's list setup and
    // refresh handling rely on after binding.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCarListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail with IllegalStateException rather than
    // touch the activity again.
    this.target = null;

    target.topbar = null;
    target.ivTagAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvUserphone = null;
    target.rlToAddress = null;
    target.list = null;
    target.refreshLayout = null;
  }
}
