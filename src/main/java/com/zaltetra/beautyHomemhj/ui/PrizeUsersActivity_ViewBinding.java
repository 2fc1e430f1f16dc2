/*
 * Binds the title bar and list fields of PrizeUsersActivity by id, either from the window's decor
 * view or from a given root. unbind nulls both fields once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class PrizeUsersActivity_ViewBinding implements Unbinder {
  private PrizeUsersActivity target;

  public PrizeUsersActivity_ViewBinding(PrizeUsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrizeUsersActivity_ViewBinding(PrizeUsersActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrizeUsersActivity target = this.target;
    // A cleared target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
  }
}
