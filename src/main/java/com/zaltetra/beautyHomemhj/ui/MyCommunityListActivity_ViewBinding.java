/*
 * Binds MyCommunityListActivity's top bar, pager and tab strip by id from a root view, which is
 * the window's decor view unless one is passed. unbind clears those three fields.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class MyCommunityListActivity_ViewBinding implements Unbinder {
  private MyCommunityListActivity target;

  public MyCommunityListActivity_ViewBinding(MyCommunityListActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public MyCommunityListActivity_ViewBinding(MyCommunityListActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'realTabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    MyCommunityListActivity target = this.target;
    // A null target means unbind already ran, so the second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.view_pager = null;
    target.realTabLayout = null;
  }
}
