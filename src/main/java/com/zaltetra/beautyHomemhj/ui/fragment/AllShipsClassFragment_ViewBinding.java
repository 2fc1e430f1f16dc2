/*
 * Binds AllShipsClassFragment's store list and refresh layout from the inflated view and nulls
 * them on unbind; a second unbind throws IllegalStateException.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

/**
 * @ClassName AllShipsClassFragment_ViewBinding
 */

public class AllShipsClassFragment_ViewBinding implements Unbinder {
  private AllShipsClassFragment target;

  public AllShipsClassFragment_ViewBinding(AllShipsClassFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view has another type, citing the field name
    // in its message.
    target.listShips = Utils.findRequiredViewAsType(source, R.id.list_ships, "field 'listShips'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllShipsClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listShips = null;
    target.refreshLayout = null;
  }
}
