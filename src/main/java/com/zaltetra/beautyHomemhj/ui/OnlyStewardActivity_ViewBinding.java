/*
 * Binds the views of an OnlyStewardActivity from a source view into the activity's fields, and
 * sends taps on the phone and wxnumber text views to the activity's OnClick. The one-argument
 * constructor uses the window's decor view as the source. unbind must follow construction exactly
 * once: it nulls every bound field and removes both click listeners, and a second call throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class OnlyStewardActivity_ViewBinding implements Unbinder {
  private OnlyStewardActivity target;

  /**
   * Kept so unbind can still reach the phone view and remove its listener after the activity's
   * field has been nulled.
   */
  private View tvPhoneView;

  private View tvWxnumberView;

  public OnlyStewardActivity_ViewBinding(OnlyStewardActivity target) {
    // Uses the decor view, so every id is looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public OnlyStewardActivity_ViewBinding(final OnlyStewardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: an id missing from source, or a view of another type, makes the
    // constructor fail instead of leaving a null field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", ImageView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", ImageView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The phone view is fetched once and used for both the field and the click listener, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'OnClick'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    tvPhoneView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous tap has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wxnumber, "field 'tv_wxnumber' and method 'OnClick'");
    target.tv_wxnumber = Utils.castView(view, R.id.tv_wxnumber, "field 'tv_wxnumber'", TextView.class);
    tvWxnumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.layout_view = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layout_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OnlyStewardActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity that may be
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.user_img = null;
    target.code = null;
    target.img_bg = null;
    target.tv_address = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_wxnumber = null;
    target.layout_view = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvWxnumberView.setOnClickListener(null);
    tvWxnumberView = null;
  }
}
