/*
 * Links PersonFaceActivity's annotated view fields to views found under a root view and sends
 * clicks on open and bt_commit to its OnClick. unbind clears those fields and listeners and may be
 * called only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class PersonFaceActivity_ViewBinding implements Unbinder {
  private PersonFaceActivity target;

  private View view2131297437;

  private View view2131296436;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public PersonFaceActivity_ViewBinding(PersonFaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonFaceActivity_ViewBinding(final PersonFaceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'OnClick'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", ImageView.class);
    // Kept so unbind can remove this view's click listener.
    view2131297437 = view;
    // The debouncing listener ignores a second click that arrives before the first is processed,
    // so a quick double tap opens the camera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'OnClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", ImageView.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.onUpLayout = Utils.findRequiredViewAsType(source, R.id.on_up_layout, "field 'onUpLayout'", LinearLayout.class);
    target.offUpLayout = Utils.findRequiredViewAsType(source, R.id.off_up_layout, "field 'offUpLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonFaceActivity target = this.target;
    // target is set to null below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.img = null;
    target.open = null;
    target.headimg = null;
    target.tvLocation = null;
    target.tvTime = null;
    target.btCommit = null;
    target.onUpLayout = null;
    target.offUpLayout = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    view2131297437.setOnClickListener(null);
    view2131297437 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
  }
}
