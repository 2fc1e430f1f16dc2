/*
 * Finds the discount screen's top bar, view pager and sliding tab strip by id inside a root view
 * and assigns them to the activity's fields. unbind later nulls those fields. When no root is
 * given, the activity window's decor view is searched.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class MyDiscountListActivity_ViewBinding implements Unbinder {
  private MyDiscountListActivity target;

  public MyDiscountListActivity_ViewBinding(MyDiscountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDiscountListActivity_ViewBinding(MyDiscountListActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'realTabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    MyDiscountListActivity target = this.target;
    // Because the first unbind cleared target, a second call throws here. Each binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.view_pager = null;
    target.realTabLayout = null;
  }
}
