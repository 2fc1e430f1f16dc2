/*
 * Links the activity's layout views to PersonInfoActivity's fields and sends clicks on the two sex
 * boxes and the avatar to its onClick through DebouncingOnClickListener. The one-argument
 * constructor binds against the window's decor view. unbind clears the fields and listeners, and a
 * second call throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.widget.ClearEditText;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  private View cbManView;

  private View cbWomenView;

  private View avatarView;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails with an exception whose text names the field, so a
    // layout change breaks binding at startup.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.cb_man, "field 'cbMan' and method 'onClick'");
    target.cbMan = Utils.castView(view, R.id.cb_man, "field 'cbMan'", CheckBox.class);
    cbManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_women, "field 'cbWomen' and method 'onClick'");
    target.cbWomen = Utils.castView(view, R.id.cb_women, "field 'cbWomen'", CheckBox.class);
    cbWomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", QMUIRadiusImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before the fields are, so a repeated unbind hits the IllegalStateException
    // instead of working on a detached activity.
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etLoginPhone = null;
    target.cbMan = null;
    target.cbWomen = null;
    target.iv_avatar = null;

    cbManView.setOnClickListener(null);
    cbManView = null;
    cbWomenView.setOnClickListener(null);
    cbWomenView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
