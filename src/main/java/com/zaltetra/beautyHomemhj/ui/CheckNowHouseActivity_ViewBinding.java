/*
 * Binds the toolbar and recycler view into CheckNowHouseActivity. There are no click bindings, so
 * unbind only nulls the two fields and rejects a second call.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class CheckNowHouseActivity_ViewBinding implements Unbinder {
  private CheckNowHouseActivity target;

  public CheckNowHouseActivity_ViewBinding(CheckNowHouseActivity target) {
    // Looks views up in the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CheckNowHouseActivity_ViewBinding(CheckNowHouseActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.recycleCheckNowHouse = Utils.findRequiredViewAsType(source, R.id.recycle_check_now_house, "field 'recycleCheckNowHouse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckNowHouseActivity target = this.target;
    // The target is nulled on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycleCheckNowHouse = null;
  }
}
