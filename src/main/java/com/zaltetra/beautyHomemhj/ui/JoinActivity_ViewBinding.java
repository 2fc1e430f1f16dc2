/*
 * Binds the views of a JoinActivity by id into its fields and routes clicks on the join button to
 * the activity's OnClick method, while unbind clears those fields and the listener again. Each
 * lookup searches the given root view, so the activity's layout must already be set when this
 * binding is built.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class JoinActivity_ViewBinding implements Unbinder {
  private JoinActivity target;

  /**
   * Held only so unbind can detach the click listener from the same view it was set on.
   */
  private View btJoinView;

  @UiThread
  public JoinActivity_ViewBinding(JoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinActivity_ViewBinding(final JoinActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list_join = Utils.findRequiredViewAsType(source, R.id.list_join, "field 'list_join'", RecyclerView.class);
    // Looked up untyped first because the same view feeds both the bt_join field and the click
    // listener; the quoted text names both in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.bt_join, "field 'bt_join' and method 'OnClick'");
    target.bt_join = Utils.castView(view, R.id.bt_join, "field 'bt_join'", Button.class);
    btJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.quaily_layout = Utils.findRequiredViewAsType(source, R.id.quaily_layout, "field 'quaily_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JoinActivity target = this.target;
    // A second unbind fails here instead of working on a binding that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list_join = null;
    target.bt_join = null;
    target.tv_desc = null;
    target.quaily_layout = null;

    btJoinView.setOnClickListener(null);
    btJoinView = null;
  }
}
