/*
 * Binds ShipsDetailActivity's view fields to views found by id under a root view, and sends clicks
 * on the rl_to_check_address layout to the activity's onClick through a debouncing listener. The
 * one-argument constructor uses the window's decor view, so the activity's content view must
 * already be set. Every field is looked up as required, so a layout missing any of these ids fails
 * at binding time, with the field named in the message. unbind nulls every field, removes the
 * click listener, and throws if it is called again.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.widget.SwitchButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class ShipsDetailActivity_ViewBinding implements Unbinder {
  private ShipsDetailActivity target;

  /**
   * Holds the one clickable view so that unbind can detach its listener.
   */
  private View view7f0905a7;

  public ShipsDetailActivity_ViewBinding(ShipsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipsDetailActivity_ViewBinding(ShipsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.userNamePhone = Utils.findRequiredViewAsType(source, R.id.user_name_phone, "field 'userNamePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The untyped view is looked up once and used twice: it is cast for the field and kept as-is
    // for the listener.
    view = Utils.findRequiredView(source, R.id.rl_to_check_address, "field 'rlToCheckAddress' and method 'onClick'");
    target.rlToCheckAddress = Utils.castView(view, R.id.rl_to_check_address, "field 'rlToCheckAddress'", RelativeLayout.class);
    view7f0905a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // None of the views from here on gets a listener; they are only assigned to the activity's
    // fields.
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    target.recycleShips = Utils.findRequiredViewAsType(source, R.id.recycle_ships, "field 'recycleShips'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_discountsss = Utils.findRequiredViewAsType(source, R.id.tv_discountsss, "field 'tv_discountsss'", TextView.class);
    target.tv_yunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tv_yunfei'", TextView.class);
    target.iv_swich = Utils.findRequiredViewAsType(source, R.id.iv_swich, "field 'iv_swich'", ImageView.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    target.ll_ziti = Utils.findRequiredViewAsType(source, R.id.ll_ziti, "field 'll_ziti'", LinearLayout.class);
    target.tvSetAddressState = Utils.findRequiredViewAsType(source, R.id.tv_set_address_state, "field 'tvSetAddressState'", TextView.class);
  }

  @Override
  public void unbind() {
    ShipsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call hits the null check and throws,
    // instead of clearing fields twice.
    this.target = null;

    target.toolbar = null;
    target.userNamePhone = null;
    target.tvAddress = null;
    target.rlToCheckAddress = null;
    target.switchBtn = null;
    target.recycleShips = null;
    target.tvPrice = null;
    target.tv_total = null;
    target.tv_discountsss = null;
    target.tv_yunfei = null;
    target.iv_swich = null;
    target.ivPay = null;
    target.ll_ziti = null;
    target.tvSetAddressState = null;

    // Removing the listener drops the view's reference to the anonymous listener, which in turn
    // references target.
    view7f0905a7.setOnClickListener(null);
    view7f0905a7 = null;
  }
}
