/*
 * Binds the two views Child_Posts_Fragment needs from its inflated layout. unbind nulls both
 * fields and drops the fragment reference, so a second call throws IllegalStateException.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Child_Posts_Fragment_ViewBinding implements Unbinder {
  private Child_Posts_Fragment target;

  public Child_Posts_Fragment_ViewBinding(Child_Posts_Fragment target, View source) {
    this.target = target;

    // ButterKnife fails here if the layout lacks either id or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Child_Posts_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listview = null;
  }
}
