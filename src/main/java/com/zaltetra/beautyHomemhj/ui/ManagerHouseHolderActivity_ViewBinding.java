/*
 * Binds the header, address and tab views of ManagerHouseHolderActivity from a view tree into the
 * activity's fields, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that tree, so it only finds views once the activity's content view is
 * set. Each lookup goes through Utils.findRequiredViewAsType, which throws when the id is missing
 * or the view has a different type.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class ManagerHouseHolderActivity_ViewBinding implements Unbinder {
  private ManagerHouseHolderActivity target;

  @UiThread
  public ManagerHouseHolderActivity_ViewBinding(ManagerHouseHolderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerHouseHolderActivity_ViewBinding(ManagerHouseHolderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.ivBtnHouseholderAddress = Utils.findRequiredViewAsType(source, R.id.iv_btn_householder_address, "field 'ivBtnHouseholderAddress'", ImageButton.class);
    target.tvHouseholderAddress = Utils.findRequiredViewAsType(source, R.id.tv_householder_address, "field 'tvHouseholderAddress'", TextView.class);
    target.tabManagerHouseholder = Utils.findRequiredViewAsType(source, R.id.tab_manager_householder, "field 'tabManagerHouseholder'", SlidingTabLayout.class);
    target.vpManagerHouseholder = Utils.findRequiredViewAsType(source, R.id.vp_manager_householder, "field 'vpManagerHouseholder'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerHouseHolderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind fail at the check above
    // instead of running twice.
    this.target = null;

    target.toolbar = null;
    target.ivBtnHouseholderAddress = null;
    target.tvHouseholderAddress = null;
    target.tabManagerHouseholder = null;
    target.vpManagerHouseholder = null;
  }
}
