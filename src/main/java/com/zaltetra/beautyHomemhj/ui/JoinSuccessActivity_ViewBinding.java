/*
 * Binds the views of a JoinSuccessActivity by id into its fields and routes clicks on tv_share to
 * the activity's OnClick method, while unbind clears the fields and removes that listener. The
 * lookups search the given root view, so the activity's layout must be set before this binding is
 * built.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class JoinSuccessActivity_ViewBinding implements Unbinder {
  private JoinSuccessActivity target;

  /**
   * Kept so unbind can remove the listener from the exact view it was set on.
   */
  private View tvShareView;

  @UiThread
  public JoinSuccessActivity_ViewBinding(JoinSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinSuccessActivity_ViewBinding(final JoinSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // Fetched untyped because the view serves both the tv_share field and the click listener; the
    // quoted text names both in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'OnClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // The debouncing listener drops rapid repeat clicks, so quick double taps do not open two
    // share sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_join_num = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tv_join_num'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinSuccessActivity target = this.target;
    // A second unbind fails here instead of working on a binding that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tv_share = null;
    target.img_bg = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_address = null;
    target.tv_join_num = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
