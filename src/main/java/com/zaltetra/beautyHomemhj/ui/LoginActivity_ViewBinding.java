/*
 * Wires LoginActivity's three view fields to the views with matching ids in its layout and sends
 * clicks on back to LoginActivity.OnClick. unbind reverses this, after which the activity's fields
 * are null.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.widget.NoScrollViewPager;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zaltetra.beautyHomemhj.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View backView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The view is required, so a layout without R.id.back fails here with an exception naming the
    // field and method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollViewPager.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.viewpage = null;
    target.imgLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
