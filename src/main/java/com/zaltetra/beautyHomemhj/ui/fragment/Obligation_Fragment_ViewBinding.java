/*
 * Connects the fragment's swipe-refresh layout and RecyclerView fields to the views with matching
 * ids in the given root, and clears them again on unbind.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class Obligation_Fragment_ViewBinding implements Unbinder {
  private Obligation_Fragment target;

  public Obligation_Fragment_ViewBinding(Obligation_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType requires each id to be present in source with the stated type; the
    // quoted field name is what a failed lookup reports.
    target.swl_obligation = Utils.findRequiredViewAsType(source, R.id.swl_obligation, "field 'swl_obligation'", SwipeRefreshLayout.class);
    target.rv_obligation = Utils.findRequiredViewAsType(source, R.id.rv_obligation, "field 'rv_obligation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Obligation_Fragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swl_obligation = null;
    target.rv_obligation = null;
  }
}
