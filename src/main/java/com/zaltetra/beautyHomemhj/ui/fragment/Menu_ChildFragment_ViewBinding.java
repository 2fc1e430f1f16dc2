/*
 * Attaches nine views from the goods-list layout to the fields of a Menu_ChildFragment, and unbind
 * sets all of them to null again. No click listeners are set here, because the fragment wires its
 * own clicks in initListener. Binding has to finish before initView runs, since the fragment uses
 * these fields there.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Menu_ChildFragment_ViewBinding implements Unbinder {
  private Menu_ChildFragment target;

  /**
   * Each lookup throws if its id is missing from source or the view has another type, so an
   * incomplete layout fails here and not at first use.
   */
  public Menu_ChildFragment_ViewBinding(Menu_ChildFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shaplist = Utils.findRequiredViewAsType(source, R.id.shaplist, "field 'shaplist'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.iv_up = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'iv_up'", ImageView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.img_menu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'img_menu'", ImageView.class);
  }

  @Override
  public void unbind() {
    Menu_ChildFragment target = this.target;
    // A second unbind throws because target is cleared on the first call. Clearing the fields lets
    // the fragment's null check on refreshLayout in onFinish skip a late callback.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.shaplist = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.iv_up = null;
    target.iv_down = null;
    target.tv_number = null;
    target.img_menu = null;
  }
}
