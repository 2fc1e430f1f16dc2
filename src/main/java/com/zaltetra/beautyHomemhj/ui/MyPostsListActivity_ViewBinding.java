/*
 * Connects MyPostsListActivity's top bar, pager and tab strip fields to views found by id under a
 * root view, and unbind sets them back to null. The activity must not use these fields before
 * binding or after unbinding.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class MyPostsListActivity_ViewBinding implements Unbinder {
  private MyPostsListActivity target;

  public MyPostsListActivity_ViewBinding(MyPostsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type.
   */
  public MyPostsListActivity_ViewBinding(MyPostsListActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'realTabLayout'", SlidingTabLayout.class);
  }

  /**
   * Can run only once; a second call throws because target is already cleared.
   */
  @Override
  public void unbind() {
    MyPostsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.view_pager = null;
    target.realTabLayout = null;
  }
}
