/*
 * Binds Edu_FragmentC's views from a root view: the tab layout, the pager, the cart-count text and
 * two clickable views. Clicks on the notice icon and the search text go to target.OnClick through
 * debounced listeners. Only those two clickable views are kept in fields, so unbind can clear
 * their listeners. unbind also nulls every bound field on the target.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.zaltetra.beautyHomemhj.R;

public class Edu_FragmentC_ViewBinding implements Unbinder {
  private Edu_FragmentC target;

  private View ivNoticeView;

  private View tvSeacherView;

  public Edu_FragmentC_ViewBinding(final Edu_FragmentC target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'OnClick'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    ivNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The tab layout and pager are only looked up and cast, and no listener is attached to them.
    target.tabLayoutLife = Utils.findRequiredViewAsType(source, R.id.tab_layout_life, "field 'tabLayoutLife'", SlidingTabLayout.class);
    target.viewPagerLife = Utils.findRequiredViewAsType(source, R.id.view_pager_life, "field 'viewPagerLife'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_seacher, "field 'tvSeacher' and method 'OnClick'");
    target.tvSeacher = Utils.castView(view, R.id.tv_seacher, "field 'tvSeacher'", TextView.class);
    tvSeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tv_car_num = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tv_car_num'", TextView.class);
  }

  @Override
  public void unbind() {
    // A repeat call finds target already null and throws, so unbind can run only once per binding.
    Edu_FragmentC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotice = null;
    target.tabLayoutLife = null;
    target.viewPagerLife = null;
    target.tvSeacher = null;
    target.tv_car_num = null;

    // The saved views are used here because the target's own fields were nulled just above.
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
    tvSeacherView.setOnClickListener(null);
    tvSeacherView = null;
  }
}
