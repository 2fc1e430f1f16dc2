/*
 * Binds the order screen's top bar, tab strip and view pager by id into the activity's fields, and
 * a view that is missing or of the wrong type throws an exception naming the field. There are no
 * click listeners, so unbind only nulls the three fields and clears the target. A second call to
 * unbind throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Report_repair_OrderActivity_ViewBinding implements Unbinder {
  private Report_repair_OrderActivity target;

  @UiThread
  public Report_repair_OrderActivity_ViewBinding(Report_repair_OrderActivity target) {
    // Searches the decor view, so this constructor must run after the layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Report_repair_OrderActivity_ViewBinding(Report_repair_OrderActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tabLayoutLife = Utils.findRequiredViewAsType(source, R.id.tab_layout_life, "field 'tabLayoutLife'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Report_repair_OrderActivity target = this.target;
    // Guard that makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tabLayoutLife = null;
    target.mViewPager = null;
  }
}
