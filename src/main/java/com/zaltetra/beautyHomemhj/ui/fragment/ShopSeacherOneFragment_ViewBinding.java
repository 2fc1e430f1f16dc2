/*
 * Connects ShopSeacherOneFragment's annotated fields to views found in its inflated layout and
 * sends clicks on the clear icon to its OnClick method. unbind reverses this by nulling the fields
 * and removing the listener. The lookup throws if a required id is absent from the layout or has
 * the wrong type, and a second unbind throws.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class ShopSeacherOneFragment_ViewBinding implements Unbinder {
  private ShopSeacherOneFragment target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View viewCencelHistory;

  public ShopSeacherOneFragment_ViewBinding(final ShopSeacherOneFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cencel_history, "field 'cencelHistory' and method 'OnClick'");
    target.cencelHistory = Utils.castView(view, R.id.cencel_history, "field 'cencelHistory'", ImageView.class);
    viewCencelHistory = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding one to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.seacherHistory = Utils.findRequiredViewAsType(source, R.id.seacher_history, "field 'seacherHistory'", RecyclerView.class);
    target.seacherHot = Utils.findRequiredViewAsType(source, R.id.seacher_hot, "field 'seacherHot'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopSeacherOneFragment target = this.target;
    // target is nulled on the first unbind, which makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cencelHistory = null;
    target.seacherHistory = null;
    target.seacherHot = null;

    viewCencelHistory.setOnClickListener(null);
    viewCencelHistory = null;
  }
}
