/*
 * Binds the refresh layout and list view of a Report_repair_order_childFragment to views found in
 * the given source view, and clears both fields again on unbind.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Report_repair_order_childFragment_ViewBinding implements Unbinder {
  private Report_repair_order_childFragment target;

  /**
   * Each lookup fails if the id is missing or the view has another type, so the layout must
   * contain both views.
   */
  public Report_repair_order_childFragment_ViewBinding(Report_repair_order_childFragment target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Report_repair_order_childFragment target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listview = null;
  }
}
