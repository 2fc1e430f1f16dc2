/*
 * Binds SwitchShenFenActivity's topbar, confirm button and list by view id, routes confirm clicks
 * through a DebouncingOnClickListener into the activity's OnClick, and unbind nulls those fields
 * again. The one-argument constructor searches the window's decor view.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class SwitchShenFenActivity_ViewBinding implements Unbinder {
  private SwitchShenFenActivity target;

  private View view7f0900da;

  public SwitchShenFenActivity_ViewBinding(SwitchShenFenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchShenFenActivity_ViewBinding(final SwitchShenFenActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sure_switch_shenfen, "field 'btnSureSwitchShenfen' and method 'OnClick'");
    target.btnSureSwitchShenfen = Utils.castView(view, R.id.btn_sure_switch_shenfen, "field 'btnSureSwitchShenfen'", LinearLayout.class);
    // Kept so unbind can remove the click listener from the same view.
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SwitchShenFenActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.btnSureSwitchShenfen = null;
    target.list = null;

    // Detaching the listener drops the anonymous class's reference to target.
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
  }
}
