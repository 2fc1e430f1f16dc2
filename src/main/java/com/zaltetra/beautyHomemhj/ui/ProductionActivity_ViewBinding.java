/*
 * Connects ProductionActivity's annotated fields to views found by id in the given root view. It
 * attaches debounced click listeners to the search and submit views, and both forward to the
 * activity's OnClick. The one-argument constructor uses the window's decor view as the root.
 * unbind nulls every bound field and removes both listeners; calling it a second time throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class ProductionActivity_ViewBinding implements Unbinder {
  private ProductionActivity target;

  /**
   * The two clickable views are held so unbind can remove their listeners.
   */
  private View view2131296885;

  private View view2131297341;

  @UiThread
  public ProductionActivity_ViewBinding(ProductionActivity target) {
    // The decor view is the root of the whole window, so every id below is looked up across the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductionActivity_ViewBinding(final ProductionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.et_eacher = Utils.findRequiredViewAsType(source, R.id.et_eacher, "field 'et_eacher'", EditText.class);
    // This view is fetched once and then cast, so the same instance can be stored and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.img_seacher, "field 'img_seacher' and method 'OnClick'");
    target.img_seacher = Utils.castView(view, R.id.img_seacher, "field 'img_seacher'", TextView.class);
    view2131296885 = view;
    // The debouncing listener drops clicks that come in too quickly after one another before
    // calling OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.activity_time = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'activity_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.menu_send, "field 'menu_send' and method 'OnClick'");
    target.menu_send = Utils.castView(view, R.id.menu_send, "field 'menu_send'", ImageView.class);
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionActivity target = this.target;
    // Clearing target first makes a second unbind fail here, before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.et_eacher = null;
    target.img_seacher = null;
    target.activity_time = null;
    target.end_time = null;
    target.list = null;
    target.menu_send = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding the activity through their anonymous
    // click handlers.
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
  }
}
