/*
 * Attaches the phone field and the send button of a Login_FragmentC to its fields and routes the
 * button's clicks to its OnClick. The button's raw View is kept so unbind can remove its listener
 * after clearing the fragment's fields. unbind can run only once.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.widget.ClearEditText;
import com.zaltetra.beautyHomemhj.R;

public class Login_FragmentC_ViewBinding implements Unbinder {
  private Login_FragmentC target;

  private View getrexcodeView;

  public Login_FragmentC_ViewBinding(final Login_FragmentC target, View source) {
    this.target = target;

    View view;
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearEditText.class);
    // The raw View is fetched before the cast because it is also kept for the listener and for
    // unbind.
    view = Utils.findRequiredView(source, R.id.getrexcode, "field 'getrexcode' and method 'OnClick'");
    target.getrexcode = Utils.castView(view, R.id.getrexcode, "field 'getrexcode'", AppCompatButton.class);
    getrexcodeView = view;
    // The debouncing listener lets a fast double tap reach OnClick only once, so it cannot send
    // the code request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Login_FragmentC target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.getrexcode = null;

    getrexcodeView.setOnClickListener(null);
    getrexcodeView = null;
  }
}
