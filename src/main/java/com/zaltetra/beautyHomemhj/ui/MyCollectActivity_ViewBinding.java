/*
 * Resolves MyCollectActivity's top bar, tab strip and pager from a root view into the activity's
 * fields; the root is the window's decor view by default. unbind nulls those fields once and
 * throws if it is called again.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is absent or the view is not of the given class, and
    // the error names the field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tabCollect = Utils.findRequiredViewAsType(source, R.id.tab_collect, "field 'tabCollect'", SlidingTabLayout.class);
    target.vpCollect = Utils.findRequiredViewAsType(source, R.id.vp_collect, "field 'vpCollect'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tabCollect = null;
    target.vpCollect = null;
  }
}
