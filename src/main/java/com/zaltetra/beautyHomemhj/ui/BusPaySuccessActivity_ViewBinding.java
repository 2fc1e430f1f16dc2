/*
 * Binds BusPaySuccessActivity's top bar, four text views and img_menu through ButterKnife, and
 * routes img_menu clicks to the activity's OnClick. The clickable view is kept so that unbind can
 * drop its listener. unbind nulls every bound field and throws if it is called a second time.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class BusPaySuccessActivity_ViewBinding implements Unbinder {
  private BusPaySuccessActivity target;

  private View imgMenuView;

  public BusPaySuccessActivity_ViewBinding(BusPaySuccessActivity target) {
    // Searching from the decor view means the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BusPaySuccessActivity_ViewBinding(final BusPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.all_price = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'all_price'", TextView.class);
    target.number_num = Utils.findRequiredViewAsType(source, R.id.number_num, "field 'number_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.pay_type_name = Utils.findRequiredViewAsType(source, R.id.pay_type_name, "field 'pay_type_name'", TextView.class);
    // img_menu is bound as a TextView; castView fails with the quoted description if the layout's
    // view is of another type.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'img_menu' and method 'OnClick'");
    target.img_menu = Utils.castView(view, R.id.img_menu, "field 'img_menu'", TextView.class);
    imgMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.all_price = null;
    target.number_num = null;
    target.tv_time = null;
    target.pay_type_name = null;
    target.img_menu = null;

    // Clearing the listener ends the view's reference to the activity through the anonymous class.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
  }
}
