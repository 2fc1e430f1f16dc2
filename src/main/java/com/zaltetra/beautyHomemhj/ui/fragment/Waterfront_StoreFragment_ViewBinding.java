/*
 * Looks up six views of Waterfront_StoreFragment's layout by id and assigns them to its fields:
 * the banner, both tab strips, the container, the scroll view and the ViewPager. It throws if any
 * id is missing or has the wrong type. unbind clears the same six fields and marks the binding
 * spent, so a second call throws IllegalStateException. No click listeners are attached, so
 * unbinding has nothing else to detach.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.education.widget.tablayout.SlidingTabLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;
import com.zaltetra.beautyHomemhj.widget.MyViewPager;

public class Waterfront_StoreFragment_ViewBinding implements Unbinder {
  private Waterfront_StoreFragment target;

  public Waterfront_StoreFragment_ViewBinding(Waterfront_StoreFragment target, View source) {
    this.target = target;

    target.bannerFind = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerFind'", BGABanner.class);
    target.tabLayoutLife = Utils.findRequiredViewAsType(source, R.id.tab_layout_life, "field 'tabLayoutLife'", SlidingTabLayout.class);
    target.tab_layout_lifes = Utils.findRequiredViewAsType(source, R.id.tab_layout_lifes, "field 'tab_layout_lifes'", SlidingTabLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'scrollView'", MyNestedScrollView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    Waterfront_StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above catches any repeated call.
    this.target = null;

    target.bannerFind = null;
    target.tabLayoutLife = null;
    target.tab_layout_lifes = null;
    target.container = null;
    target.scrollView = null;
    target.mViewPager = null;
  }
}
