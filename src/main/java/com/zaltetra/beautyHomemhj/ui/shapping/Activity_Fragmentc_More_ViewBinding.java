/*
 * Connects Activity_Fragmentc_More to its layout: it looks up every annotated view by id into the
 * activity's fields and attaches a debounced click listener to img_menu that calls the activity's
 * OnClick. unbind clears all those fields and detaches the listener, after which the binding
 * cannot be used again.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Activity_Fragmentc_More_ViewBinding implements Unbinder {
  private Activity_Fragmentc_More target;

  /**
   * Kept separately so unbind can still remove the click listener after the field target.imgMenu
   * has been cleared.
   */
  private View imgMenuView;

  @UiThread
  public Activity_Fragmentc_More_ViewBinding(Activity_Fragmentc_More target) {
    // Uses the window's decor view as the root, so views anywhere in the activity layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Fragmentc_More_ViewBinding(final Activity_Fragmentc_More target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.shapeList = Utils.findRequiredViewAsType(source, R.id.shape_list, "field 'shapeList'", RecyclerView.class);
    View view;
    // Fetched untyped first because the same view serves both the field and the click method, then
    // cast to the field's type.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'OnClick'");
    target.imgMenu = Utils.castView(view, R.id.img_menu, "field 'imgMenu'", QMUIRadiusImageView.class);
    imgMenuView = view;
    // The debouncing listener drops a click that follows another too quickly, so one tap opens the
    // cart screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has a different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.iv_up = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'iv_up'", ImageView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Fragmentc_More target = this.target;
    // Clearing target first makes a second unbind throw, so bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.shapeList = null;
    target.imgMenu = null;
    target.refreshLayout = null;
    target.tv_num = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.iv_up = null;
    target.iv_down = null;

    // Removing the listener stops the view from keeping the activity reachable through the click
    // callback.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
  }
}
