/*
 * Connects a CheckRexCodeBindPhoneActivity to the views in its layout and routes taps on three of
 * them to the activity's onClick. The constructor looks up each view by its R.id under a root view
 * and writes it straight into the activity's matching field. It also attaches a
 * DebouncingOnClickListener to the three clickable views. The binding keeps the activity and those
 * three views so that unbind can later null every bound field and detach the listeners, and unbind
 * may run only once per binding.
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
import com.zaltetra.beautyHomemhj.widget.VerificationCodeView;

public class CheckRexCodeBindPhoneActivity_ViewBinding implements Unbinder {
  private CheckRexCodeBindPhoneActivity target;

  private View tvResendRexcodeView;

  private View noPhonecodeView;

  private View ivCommitView;

  public CheckRexCodeBindPhoneActivity_ViewBinding(CheckRexCodeBindPhoneActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CheckRexCodeBindPhoneActivity_ViewBinding(final CheckRexCodeBindPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // If a view is missing from the layout or is of another type, ButterKnife throws
    // IllegalStateException, and the quoted field text is what that message names.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.tvNowPhone = Utils.findRequiredViewAsType(source, R.id.tv_now_phone, "field 'tvNowPhone'", TextView.class);
    target.tvSendRexPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_rex_phone, "field 'tvSendRexPhone'", TextView.class);
    target.verificationcodeview = Utils.findRequiredViewAsType(source, R.id.verificationcodeview, "field 'verificationcodeview'", VerificationCodeView.class);
    // Clickable views are found and cast in two steps so the untyped view can also be kept in
    // tvResendRexcodeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_resend_rexcode, "field 'tvResendRexcode' and method 'onClick'");
    target.tvResendRexcode = Utils.castView(view, R.id.tv_resend_rexcode, "field 'tvResendRexcode'", TextView.class);
    tvResendRexcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the tapped view to the one onClick method.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_phonecode, "field 'no_phonecode' and method 'onClick'");
    target.no_phonecode = Utils.castView(view, R.id.no_phonecode, "field 'no_phonecode'", TextView.class);
    noPhonecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_commit, "field 'ivCommit' and method 'onClick'");
    target.ivCommit = Utils.castView(view, R.id.iv_commit, "field 'ivCommit'", ImageView.class);
    ivCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckRexCodeBindPhoneActivity target = this.target;
    // Clearing target before anything else makes a second unbind call fail here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvNowPhone = null;
    target.tvSendRexPhone = null;
    target.verificationcodeview = null;
    target.tvResendRexcode = null;
    target.no_phonecode = null;
    target.ivCommit = null;
    target.llFirst = null;

    // Removing the listeners detaches the anonymous listeners, which hold the activity as target,
    // from the three views.
    tvResendRexcodeView.setOnClickListener(null);
    tvResendRexcodeView = null;
    noPhonecodeView.setOnClickListener(null);
    noPhonecodeView = null;
    ivCommitView.setOnClickListener(null);
    ivCommitView = null;
  }
}
