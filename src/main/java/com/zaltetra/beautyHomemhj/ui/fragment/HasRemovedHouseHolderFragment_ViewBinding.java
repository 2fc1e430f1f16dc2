/*
 * Looks up the fragment's single RecyclerView by id when bound, and nulls it on unbind. The lookup
 * fails at construction if the view is missing or is not a RecyclerView, and a second unbind
 * throws IllegalStateException.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class HasRemovedHouseHolderFragment_ViewBinding implements Unbinder {
  private HasRemovedHouseHolderFragment target;

  public HasRemovedHouseHolderFragment_ViewBinding(HasRemovedHouseHolderFragment target,
      View source) {
    this.target = target;

    target.recycleHasRemovedHouseholder = Utils.findRequiredViewAsType(source, R.id.recycle_has_removed_householder, "field 'recycleHasRemovedHouseholder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HasRemovedHouseHolderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleHasRemovedHouseholder = null;
  }
}
