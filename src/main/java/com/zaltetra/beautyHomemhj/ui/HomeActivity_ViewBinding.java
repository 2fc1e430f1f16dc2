/*
 * Binds HomeActivity's NoScrollViewPager and CommonTabLayout by ID, searching the decor view when
 * only the activity is given. Each lookup throws, naming the field, if its view is missing or
 * mistyped. unbind clears both fields and throws IllegalStateException when called a second time.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.CommonTabLayout;
import com.zaltetra.beautyHomemhj.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
