/*
 * Binds AllShipsClassActivity's vertical tab layout, no-scroll pager and top bar from the activity
 * layout. Binding fails at once if any id is missing or has the wrong type. unbind clears the
 * three fields and works only once. No click handlers are bound, so there are no listeners to
 * remove.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.education.widget.NoScrollViewPager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class AllShipsClassActivity_ViewBinding implements Unbinder {
  private AllShipsClassActivity target;

  public AllShipsClassActivity_ViewBinding(AllShipsClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root that all three ids are looked up under.
   */
  public AllShipsClassActivity_ViewBinding(AllShipsClassActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", VerticalTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    AllShipsClassActivity target = this.target;
    // The null target after the first call is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.topbar = null;
  }
}
