/*
 * Connects Activity_Fragmentc_Menu to its layout by looking up the top bar, tab strip and pager by
 * id and storing them in the activity's fields. unbind clears those fields again and can be called
 * only once.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Activity_Fragmentc_Menu_ViewBinding implements Unbinder {
  private Activity_Fragmentc_Menu target;

  @UiThread
  public Activity_Fragmentc_Menu_ViewBinding(Activity_Fragmentc_Menu target) {
    // Uses the whole window's decor view as the root, so the views are found wherever they sit in
    // the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Fragmentc_Menu_ViewBinding(Activity_Fragmentc_Menu target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field if the id is absent or the view
    // has another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tabLayoutLife = Utils.findRequiredViewAsType(source, R.id.tab_layout_life, "field 'tabLayoutLife'", SlidingTabLayout.class);
    target.viewPagerLife = Utils.findRequiredViewAsType(source, R.id.view_pager_life, "field 'viewPagerLife'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Fragmentc_Menu target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tabLayoutLife = null;
    target.viewPagerLife = null;
  }
}
