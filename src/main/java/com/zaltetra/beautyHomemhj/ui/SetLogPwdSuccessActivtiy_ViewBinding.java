// Generated code from Butter Knife. Do not modify!
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that puts the layout's toolbar into SetLogPwdSuccessActivtiy.toolbar and
 * clears it again on unbind.
 */
public class SetLogPwdSuccessActivtiy_ViewBinding implements Unbinder {
  private SetLogPwdSuccessActivtiy target;

  /**
   * The one-argument form searches the window's decor view, so the activity's content view must
   * already be set.
   */
  @UiThread
  public SetLogPwdSuccessActivtiy_ViewBinding(SetLogPwdSuccessActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLogPwdSuccessActivtiy_ViewBinding(SetLogPwdSuccessActivtiy target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a QMUITopBarLayout, naming the field in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetLogPwdSuccessActivtiy target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
