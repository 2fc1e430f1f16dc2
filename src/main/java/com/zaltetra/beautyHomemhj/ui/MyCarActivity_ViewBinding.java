/*
 * Binds the views of MyCarActivity's layout to its fields and later releases them. The constructor
 * looks up each view by id under a root view, which defaults to the window's decor view, and
 * assigns it to the matching activity field. unbind clears each of those fields and may be called
 * only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class MyCarActivity_ViewBinding implements Unbinder {
  private MyCarActivity target;

  public MyCarActivity_ViewBinding(MyCarActivity target) {
    // Without an explicit root, the lookups search the whole window content through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public MyCarActivity_ViewBinding(MyCarActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the stated class; the quoted field
    // name labels the failure.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivTagAddress = Utils.findRequiredViewAsType(source, R.id.iv_tag_address, "field 'ivTagAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
    target.rlToAddress = Utils.findRequiredViewAsType(source, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    target.tabCollect = Utils.findRequiredViewAsType(source, R.id.tab_collect, "field 'tabCollect'", SlidingTabLayout.class);
    target.vpCollect = Utils.findRequiredViewAsType(source, R.id.vp_collect, "field 'vpCollect'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MyCarActivity target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivTagAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvUserphone = null;
    target.rlToAddress = null;
    target.tabCollect = null;
    target.vpCollect = null;
  }
}
