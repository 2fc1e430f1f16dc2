/*
 * Connects the fragment's room-list RecyclerView field to the view with its id in the given root,
 * and sets it back to null on unbind.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class OtherHouseFragment_ViewBinding implements Unbinder {
  private OtherHouseFragment target;

  public OtherHouseFragment_ViewBinding(OtherHouseFragment target, View source) {
    this.target = target;

    // The lookup requires this id to be present in source as a RecyclerView.
    target.recycleOtherHouse = Utils.findRequiredViewAsType(source, R.id.recycle_other_house, "field 'recycleOtherHouse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherHouseFragment target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleOtherHouse = null;
  }
}
