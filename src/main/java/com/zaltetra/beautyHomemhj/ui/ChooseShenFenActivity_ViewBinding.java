/*
 * Looks up the top bar, confirm button and list of ChooseShenFenActivity under a root view,
 * assigns them to its fields, and sends confirm clicks to the activity's OnClick. unbind clears
 * the fields and detaches the click listener.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class ChooseShenFenActivity_ViewBinding implements Unbinder {
  private ChooseShenFenActivity target;

  /**
   * Kept here because unbind has to remove the listener after the activity's own field has been
   * cleared.
   */
  private View btnSureView;

  @UiThread
  public ChooseShenFenActivity_ViewBinding(ChooseShenFenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseShenFenActivity_ViewBinding(final ChooseShenFenActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    View view;
    // Found first as a plain View so the same reference can carry the listener and then be cast
    // for the field. The description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_sure_switch_shenfen, "field 'btnSureSwitchShenfen' and method 'OnClick'");
    target.btnSureSwitchShenfen = Utils.castView(view, R.id.btn_sure_switch_shenfen, "field 'btnSureSwitchShenfen'", LinearLayout.class);
    btnSureView = view;
    // The debouncing listener ignores further clicks until the main thread has run again, which
    // limits double submits of the apply request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseShenFenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.btnSureSwitchShenfen = null;
    target.list = null;

    // The anonymous listener captures the activity, so removing it stops the button from keeping
    // that activity reachable.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
