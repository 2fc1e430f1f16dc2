/*
 * Binds the toolbar, the code-entry view and the complete button into CheckLastPayPwdActivity, and
 * routes button clicks to its onClick. unbind nulls those fields and detaches the listener, and
 * throws if called a second time.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.VerificationCodeView;

public class CheckLastPayPwdActivity_ViewBinding implements Unbinder {
  private CheckLastPayPwdActivity target;

  private View llBtnCompleteView;

  public CheckLastPayPwdActivity_ViewBinding(CheckLastPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckLastPayPwdActivity_ViewBinding(final CheckLastPayPwdActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.verificationcodeview = Utils.findRequiredViewAsType(source, R.id.verificationcodeview, "field 'verificationcodeview'", VerificationCodeView.class);
    View view;
    // The uncast View is kept so that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.ll_btn_complete, "field 'llBtnComplete' and method 'onClick'");
    target.llBtnComplete = Utils.castView(view, R.id.ll_btn_complete, "field 'llBtnComplete'", LinearLayout.class);
    llBtnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the same view object that was stored in llBtnComplete, which is what lets
        // onClick's identity comparison succeed.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckLastPayPwdActivity target = this.target;
    // The target is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.verificationcodeview = null;
    target.llBtnComplete = null;

    llBtnCompleteView.setOnClickListener(null);
    llBtnCompleteView = null;
  }
}
