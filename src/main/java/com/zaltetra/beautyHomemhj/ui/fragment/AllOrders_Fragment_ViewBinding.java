/*
 * Binds AllOrders_Fragment's refresh layout and order list from the inflated view and nulls them
 * on unbind; a second unbind throws IllegalStateException.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

/**
 * @ClassName AllOrders_Fragment_ViewBinding
 */

public class AllOrders_Fragment_ViewBinding implements Unbinder {
  private AllOrders_Fragment target;

  public AllOrders_Fragment_ViewBinding(AllOrders_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, naming the
    // field in its message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_obligation = Utils.findRequiredViewAsType(source, R.id.rv_obligation, "field 'rv_obligation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllOrders_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_obligation = null;
  }
}
