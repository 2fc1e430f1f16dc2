/*
 * Binds the record screen's top bar, tab strip and view pager by id into the activity's fields,
 * and a view that is missing or of the wrong type throws an exception naming the field. Nothing
 * here is clickable, so unbind only nulls the three fields and clears the target. A second call to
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

public class Report_repair_RecordActivity_ViewBinding implements Unbinder {
  private Report_repair_RecordActivity target;

  @UiThread
  public Report_repair_RecordActivity_ViewBinding(Report_repair_RecordActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Report_repair_RecordActivity_ViewBinding(Report_repair_RecordActivity target,
      View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tabLayoutLife = Utils.findRequiredViewAsType(source, R.id.tab_layout_life, "field 'tabLayoutLife'", SlidingTabLayout.class);
    target.viewPagerLife = Utils.findRequiredViewAsType(source, R.id.view_pager_life, "field 'viewPagerLife'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Report_repair_RecordActivity target = this.target;
    // Clearing the target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tabLayoutLife = null;
    target.viewPagerLife = null;
  }
}
