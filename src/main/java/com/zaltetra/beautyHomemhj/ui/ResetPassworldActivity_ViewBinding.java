/*
 * Binds the reset-password screen's views by id into the activity's fields and sends taps on the
 * back icon and the commit button to the activity's OnClick. The constructor looks up each view
 * and throws, naming the field, if one is missing or of the wrong type. The two clickable views
 * are kept so that unbind can detach their listeners after nulling the five fields. unbind throws
 * if it is called again.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.widget.PasswordEditText;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zaltetra.beautyHomemhj.R;

public class ResetPassworldActivity_ViewBinding implements Unbinder {
  private ResetPassworldActivity target;

  /**
   * Holds the back icon so that unbind can remove its listener.
   */
  private View view2131296394;

  /**
   * Holds the commit button so that unbind can remove its listener.
   */
  private View view2131296436;

  @UiThread
  public ResetPassworldActivity_ViewBinding(ResetPassworldActivity target) {
    // Searches the decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassworldActivity_ViewBinding(final ResetPassworldActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup lets the same view fill the field and receive the listener, and castView
    // then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296394 = view;
    // The debouncing listener keeps a quick double tap from calling OnClick twice, which matters
    // for commit because each call can start a network request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", PasswordEditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", PasswordEditText.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", QMUILinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'OnClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPassworldActivity target = this.target;
    // Makes a second unbind throw instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etLoginPhone = null;
    target.etLoginPassword = null;
    target.imgLayout = null;
    target.btCommit = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
  }
}
