/*
 * Binds the three views that ChooseProjectActivity marks with @BindView by looking up each id
 * under a root view and casting the result to the field's type. unbind clears the same fields
 * again.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class ChooseProjectActivity_ViewBinding implements Unbinder {
  private ChooseProjectActivity target;

  @UiThread
  public ChooseProjectActivity_ViewBinding(ChooseProjectActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProjectActivity_ViewBinding(ChooseProjectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout and
    // the field declarations must match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.tvAddhouseGroup = Utils.findRequiredViewAsType(source, R.id.tv_addhouse_group, "field 'tvAddhouseGroup'", TextView.class);
    target.recycleCheckGroup = Utils.findRequiredViewAsType(source, R.id.recycle_check_group, "field 'recycleCheckGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProjectActivity target = this.target;
    // target is dropped on the first call, so a second unbind fails instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvAddhouseGroup = null;
    target.recycleCheckGroup = null;
  }
}
