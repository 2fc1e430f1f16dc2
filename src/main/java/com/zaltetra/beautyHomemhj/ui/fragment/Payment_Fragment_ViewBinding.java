/*
 * Fills Payment_Fragment's swipe-refresh layout and RecyclerView fields from the inflated view by
 * id, and unbind sets them back to null. findRequiredViewAsType throws when a view is missing or
 * has the wrong type.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class Payment_Fragment_ViewBinding implements Unbinder {
  private Payment_Fragment target;

  public Payment_Fragment_ViewBinding(Payment_Fragment target, View source) {
    this.target = target;

    target.swl_obligation = Utils.findRequiredViewAsType(source, R.id.swl_obligation, "field 'swl_obligation'", SwipeRefreshLayout.class);
    target.rv_obligation = Utils.findRequiredViewAsType(source, R.id.rv_obligation, "field 'rv_obligation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Payment_Fragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swl_obligation = null;
    target.rv_obligation = null;
  }
}
