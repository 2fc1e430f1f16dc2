/*
 * Connects the fragment's listShips field to the R.id.list_ships RecyclerView in the inflated
 * view, and unbind drops that reference again. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class AllShipsMenuFragment_ViewBinding implements Unbinder {
  private AllShipsMenuFragment target;

  public AllShipsMenuFragment_ViewBinding(AllShipsMenuFragment target, View source) {
    this.target = target;

    target.listShips = Utils.findRequiredViewAsType(source, R.id.list_ships, "field 'listShips'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllShipsMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listShips = null;
  }
}
