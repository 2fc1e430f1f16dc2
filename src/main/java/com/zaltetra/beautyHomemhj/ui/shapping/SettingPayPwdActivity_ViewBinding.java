// Generated code from Butter Knife. Do not modify!
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.education.widget.PasswordEditText;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills SettingPayPwdActivity's view fields by id and sends img_commit taps to its OnClick; unbind
 * undoes both so the activity no longer holds its views.
 */
public class SettingPayPwdActivity_ViewBinding implements Unbinder {
  private SettingPayPwdActivity target;

  /**
   * Kept only so unbind can detach the img_commit click listener.
   */
  private View view7f0b0156;

  @UiThread
  public SettingPayPwdActivity_ViewBinding(SettingPayPwdActivity target) {
    // Searches under the window's decor view, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPayPwdActivity_ViewBinding(final SettingPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", PasswordEditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", PasswordEditText.class);
    // Throws if img_commit is absent from the layout, naming both the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.img_commit, "field 'imgCommit' and method 'OnClick'");
    target.imgCommit = Utils.castView(view, R.id.img_commit, "field 'imgCommit'", ImageView.class);
    view7f0b0156 = view;
    // Debouncing lets only one of several rapid taps reach OnClick.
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
    SettingPayPwdActivity target = this.target;
    // A second unbind fails loudly, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.imgCommit = null;

    view7f0b0156.setOnClickListener(null);
    view7f0b0156 = null;
  }
}
