/*
 * Ties Audit_BodyActivity's annotated fields to the views in its layout and forwards clicks on
 * tv_change_phone, cv_test_countdown and tv_comment to its OnClick method. The constructor finds
 * and casts each required view and stores it on the activity, keeping the three clickable views
 * and giving each a debouncing listener. unbind nulls every field, detaches the three listeners
 * and throws if called again.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.widget.CountdownView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Audit_BodyActivity_ViewBinding implements Unbinder {
  private Audit_BodyActivity target;

  private View tvChangePhoneClickView;

  private View cvTestCountdownClickView;

  private View tvCommentClickView;

  /**
   * Binds against the decor view, so the activity's layout must already be inflated.
   */
  public Audit_BodyActivity_ViewBinding(Audit_BodyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Audit_BodyActivity_ViewBinding(final Audit_BodyActivity target, View source) {
    this.target = target;

    View view;
    // The top bar is bound first because initView adds the back button to it.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "field 'tvChangePhone' and method 'OnClick'");
    target.tvChangePhone = Utils.castView(view, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
    tvChangePhoneClickView = view;
    // Every listener calls the same OnClick, which works out the source by comparing the clicked
    // view with its fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_test_countdown, "field 'cvTestCountdown' and method 'OnClick'");
    target.cvTestCountdown = Utils.castView(view, R.id.cv_test_countdown, "field 'cvTestCountdown'", CountdownView.class);
    cvTestCountdownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.codePhone = Utils.findRequiredViewAsType(source, R.id.code_phone, "field 'codePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'OnClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", ImageView.class);
    tvCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Audit_BodyActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvChangePhone = null;
    target.phoneNumber = null;
    target.cvTestCountdown = null;
    target.codePhone = null;
    target.tvComment = null;

    // Detaching the listeners breaks the link from the views back to the activity captured by the
    // listeners.
    tvChangePhoneClickView.setOnClickListener(null);
    tvChangePhoneClickView = null;
    cvTestCountdownClickView.setOnClickListener(null);
    cvTestCountdownClickView = null;
    tvCommentClickView.setOnClickListener(null);
    tvCommentClickView = null;
  }
}
