/*
 * Binds and releases the commit view for ShenHeSuccessActivity. The one-argument constructor uses
 * the activity's window decor view as the source. The two-argument constructor looks up
 * R.id.commit in that source as an ImageView and stores it in the activity's commit field. unbind
 * clears the field and the stored target.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class ShenHeSuccessActivity_ViewBinding implements Unbinder {
  private ShenHeSuccessActivity target;

  @UiThread
  public ShenHeSuccessActivity_ViewBinding(ShenHeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenHeSuccessActivity_ViewBinding(ShenHeSuccessActivity target, View source) {
    this.target = target;

    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenHeSuccessActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
  }
}
