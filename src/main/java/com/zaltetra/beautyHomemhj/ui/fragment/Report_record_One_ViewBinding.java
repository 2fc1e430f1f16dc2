/*
 * Fills Report_record_One's SmartRefreshLayout and record RecyclerView fields from the inflated
 * view by id, and unbind sets them back to null. findRequiredViewAsType throws if a view is
 * missing or has a different type.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Report_record_One_ViewBinding implements Unbinder {
  private Report_record_One target;

  public Report_record_One_ViewBinding(Report_record_One target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Report_record_One target = this.target;
    // Calling unbind again throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listview = null;
  }
}
