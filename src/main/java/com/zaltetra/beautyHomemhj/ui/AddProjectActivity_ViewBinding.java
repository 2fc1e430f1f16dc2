/*
 * Looks up AddProjectActivity's toolbar, group text view and check-group RecyclerView by id under
 * a root view and stores them in the activity's fields. unbind later clears those fields again.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class AddProjectActivity_ViewBinding implements Unbinder {
  private AddProjectActivity target;

  /**
   * Using the decor view as root lets the lookups reach any view in the window, so the activity's
   * content view must already be set; a required id that is missing throws.
   */
  public AddProjectActivity_ViewBinding(AddProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddProjectActivity_ViewBinding(AddProjectActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.tvAddhouseGroup = Utils.findRequiredViewAsType(source, R.id.tv_addhouse_group, "field 'tvAddhouseGroup'", TextView.class);
    target.recycleCheckGroup = Utils.findRequiredViewAsType(source, R.id.recycle_check_group, "field 'recycleCheckGroup'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddProjectActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvAddhouseGroup = null;
    target.recycleCheckGroup = null;
  }
}
