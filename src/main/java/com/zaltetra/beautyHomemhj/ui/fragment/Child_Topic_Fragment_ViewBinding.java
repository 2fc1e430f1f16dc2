/*
 * Binds the refresh layout and record list of Child_Topic_Fragment from its inflated layout.
 * unbind nulls both fields and clears the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Child_Topic_Fragment_ViewBinding implements Unbinder {
  private Child_Topic_Fragment target;

  public Child_Topic_Fragment_ViewBinding(Child_Topic_Fragment target, View source) {
    this.target = target;

    // ButterKnife fails here if either id is absent or the view is not of the expected type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Child_Topic_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listview = null;
  }
}
