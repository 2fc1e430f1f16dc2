/*
 * Binds communityActivity's topbar and viewpage fields by id, using the window's decor view when
 * no source view is given. A missing or mistyped view throws at bind time. unbind clears both
 * fields and throws IllegalStateException if it is called twice.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.education.widget.OrientedView.OrientedViewPager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class communityActivity_ViewBinding implements Unbinder {
  private communityActivity target;

  public communityActivity_ViewBinding(communityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public communityActivity_ViewBinding(communityActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", OrientedViewPager.class);
  }

  @Override
  public void unbind() {
    communityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.viewpage = null;
  }
}
