/*
 * Attaches the fragment's removed-tenant RecyclerView field to the view with its id in the given
 * root, and sets it back to null on unbind.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class OtherDetailHasRemovedHolderFragment_ViewBinding implements Unbinder {
  private OtherDetailHasRemovedHolderFragment target;

  public OtherDetailHasRemovedHolderFragment_ViewBinding(
      OtherDetailHasRemovedHolderFragment target, View source) {
    this.target = target;

    // The lookup requires the view to exist in source with RecyclerView type; the quoted field
    // name is what a failed lookup reports.
    target.recycleHasRemovedHouseholder = Utils.findRequiredViewAsType(source, R.id.recycle_has_removed_householder, "field 'recycleHasRemovedHouseholder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherDetailHasRemovedHolderFragment target = this.target;
    // Clearing target first makes any later unbind throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleHasRemovedHouseholder = null;
  }
}
