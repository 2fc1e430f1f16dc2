/*
 * Binds WuYePaySuccessActivity's top bar, amount text and menu image with ButterKnife, and routes
 * clicks on the menu image to the activity's OnClick. unbind clears the fields and removes the
 * listener.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class WuYePaySuccessActivity_ViewBinding implements Unbinder {
  private WuYePaySuccessActivity target;

  /**
   * Held separately so unbind can remove the click listener after target.img_menu has been nulled.
   */
  private View imgMenuView;

  public WuYePaySuccessActivity_ViewBinding(WuYePaySuccessActivity target) {
    // Uses the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WuYePaySuccessActivity_ViewBinding(final WuYePaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.all_price = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'all_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'img_menu' and method 'OnClick'");
    target.img_menu = Utils.castView(view, R.id.img_menu, "field 'img_menu'", ImageView.class);
    imgMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WuYePaySuccessActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.all_price = null;
    target.img_menu = null;

    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
  }
}
