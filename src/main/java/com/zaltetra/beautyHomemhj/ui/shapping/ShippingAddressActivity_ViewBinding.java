/*
 * Binds ShippingAddressActivity's three view fields to views found by id under a root view, and
 * routes clicks on the add button to the activity's onClick through a debouncing listener. The
 * one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set. unbind clears the fields and the listener, and it may be called only once.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
  private ShippingAddressActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View view7f0902db;

  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout that lacks this id, or has a view of another type,
    // fails here with the quoted field name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.recycleShippingAddress = Utils.findRequiredViewAsType(source, R.id.recycle_shipping_address, "field 'recycleShippingAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_add_shipping_address, "field 'ivBtnAddShippingAddress' and method 'onClick'");
    target.ivBtnAddShippingAddress = Utils.castView(view, R.id.iv_btn_add_shipping_address, "field 'ivBtnAddShippingAddress'", ImageButton.class);
    view7f0902db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShippingAddressActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycleShippingAddress = null;
    target.ivBtnAddShippingAddress = null;

    view7f0902db.setOnClickListener(null);
    view7f0902db = null;
  }
}
