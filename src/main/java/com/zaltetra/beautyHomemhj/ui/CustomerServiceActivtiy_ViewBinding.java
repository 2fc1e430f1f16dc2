/*
 * Looks up the activity's toolbar, tv and ivCode views in a root view and assigns them to its
 * fields; unbind clears them so the activity no longer holds the views.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class CustomerServiceActivtiy_ViewBinding implements Unbinder {
  private CustomerServiceActivtiy target;

  public CustomerServiceActivtiy_ViewBinding(CustomerServiceActivtiy target) {
    // The one-argument form searches the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivtiy_ViewBinding(CustomerServiceActivtiy target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomerServiceActivtiy target = this.target;
    // A second unbind call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv = null;
    target.ivCode = null;
  }
}
