/*
 * Assigns the rc_featured and rc_recommend RecyclerViews from the inflated layout to
 * Waterfront_Store_ChildFragment's fields, throwing if either id is missing or is not a
 * RecyclerView. unbind nulls the stored target and then both fields, so calling it again throws
 * IllegalStateException.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class Waterfront_Store_ChildFragment_ViewBinding implements Unbinder {
  private Waterfront_Store_ChildFragment target;

  public Waterfront_Store_ChildFragment_ViewBinding(Waterfront_Store_ChildFragment target,
      View source) {
    this.target = target;

    target.rc_featured = Utils.findRequiredViewAsType(source, R.id.rc_featured, "field 'rc_featured'", RecyclerView.class);
    target.rc_recommend = Utils.findRequiredViewAsType(source, R.id.rc_recommend, "field 'rc_recommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Waterfront_Store_ChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_featured = null;
    target.rc_recommend = null;
  }
}
