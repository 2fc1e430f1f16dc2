/*
 * Assigns the participle_list RecyclerView from the inflated layout to
 * ShopSeacherTwoFragment.participleList, throwing if the id is missing, and clears that field on
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class ShopSeacherTwoFragment_ViewBinding implements Unbinder {
  private ShopSeacherTwoFragment target;

  public ShopSeacherTwoFragment_ViewBinding(ShopSeacherTwoFragment target, View source) {
    this.target = target;

    target.participleList = Utils.findRequiredViewAsType(source, R.id.participle_list, "field 'participleList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopSeacherTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.participleList = null;
  }
}
