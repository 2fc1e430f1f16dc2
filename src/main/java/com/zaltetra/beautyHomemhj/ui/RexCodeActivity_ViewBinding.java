/*
 * Connects RexCodeActivity's view fields to views in its layout and sends clicks on the back and
 * resend views to its onClick. The one-argument constructor binds against the window's decor view,
 * and each required lookup fails if the id is missing from the layout. unbind clears the fields
 * and removes the listeners; a second call throws IllegalStateException.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.widget.CountdownView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.VerificationCodeView;

public class RexCodeActivity_ViewBinding implements Unbinder {
  private RexCodeActivity target;

  private View backView;

  private View tvRexcodeView;

  /**
   * Used for an activity: its whole window content is searched for the ids.
   */
  public RexCodeActivity_ViewBinding(RexCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RexCodeActivity_ViewBinding(final RexCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.verificationcodeview = Utils.findRequiredViewAsType(source, R.id.verificationcodeview, "field 'verificationcodeview'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_rexcode, "field 'tvRexcode' and method 'onClick'");
    target.tvRexcode = Utils.castView(view, R.id.tv_rexcode, "field 'tvRexcode'", CountdownView.class);
    tvRexcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    RexCodeActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvPhone = null;
    target.verificationcodeview = null;
    target.tvRexcode = null;
    target.imgLayout = null;

    // Removing the listeners means the kept views no longer reference the activity through the
    // click callbacks.
    backView.setOnClickListener(null);
    backView = null;
    tvRexcodeView.setOnClickListener(null);
    tvRexcodeView = null;
  }
}
