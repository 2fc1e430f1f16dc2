/*
 * Looks up the refresh layout and the record list by their ids in the inflated view and assigns
 * them to the fragment's fields. unbind sets both back to null, the case the fragment's onFinish
 * null check handles. Calling unbind a second time throws IllegalStateException.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Child_Discount_Fragment_ViewBinding implements Unbinder {
  private Child_Discount_Fragment target;

  public Child_Discount_Fragment_ViewBinding(Child_Discount_Fragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Child_Discount_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listview = null;
  }
}
