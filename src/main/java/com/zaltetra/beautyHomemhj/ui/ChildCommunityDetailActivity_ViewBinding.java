/*
 * Connects `ChildCommunityDetailActivity`'s thirteen layout views to its fields through
 * ButterKnife's `Utils`. It finds each view by id in the source view, which for the
 * single-argument constructor is the window's decor view. Each lookup throws if the view is
 * missing or has another type, so the layout must contain all thirteen ids. `unbind` sets each
 * field back to null and drops its reference to the activity. Calling `unbind` a second time
 * throws `IllegalStateException`.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.education.widget.RoundRLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class ChildCommunityDetailActivity_ViewBinding implements Unbinder {
  private ChildCommunityDetailActivity target;

  public ChildCommunityDetailActivity_ViewBinding(ChildCommunityDetailActivity target) {
    // Looks for the views in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChildCommunityDetailActivity_ViewBinding(ChildCommunityDetailActivity target,
      View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.tv_time222 = Utils.findRequiredViewAsType(source, R.id.tv_time222, "field 'tv_time222'", TextView.class);
    target.round_img = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'round_img'", QMUIRadiusImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.info_layout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'info_layout'", RoundRLayout.class);
    target.tv_baomingone = Utils.findRequiredViewAsType(source, R.id.tv_baomingone, "field 'tv_baomingone'", LinearLayout.class);
    target.tv_baomingtwo = Utils.findRequiredViewAsType(source, R.id.tv_baomingtwo, "field 'tv_baomingtwo'", LinearLayout.class);
    target.onclcik_datils = Utils.findRequiredViewAsType(source, R.id.onclcik_datils, "field 'onclcik_datils'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChildCommunityDetailActivity target = this.target;
    // A second `unbind` throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tv_time = null;
    target.tv_title = null;
    target.tv_time2 = null;
    target.tv_address = null;
    target.tv_nums = null;
    target.tv_time222 = null;
    target.round_img = null;
    target.list = null;
    target.info_layout = null;
    target.tv_baomingone = null;
    target.tv_baomingtwo = null;
    target.onclcik_datils = null;
  }
}
