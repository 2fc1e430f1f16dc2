/*
 * Connects My_SubscribeActivity's annotated fields to views under a given root and routes
 * commit-button clicks to its OnClick, then undoes both in unbind. The one-argument constructor
 * uses the window's decor view as that root. Each lookup in the two-argument constructor fails if
 * its id is absent or the view has another type, and the text names the field in that error.
 * btnCommitView keeps the button so unbind can remove the listener set on it.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class My_SubscribeActivity_ViewBinding implements Unbinder {
  private My_SubscribeActivity target;

  private View btnCommitView;

  public My_SubscribeActivity_ViewBinding(My_SubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public My_SubscribeActivity_ViewBinding(final My_SubscribeActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
    target.tvAllLimit = Utils.findRequiredViewAsType(source, R.id.tv_all_limit, "field 'tvAllLimit'", TextView.class);
    // Looked up once and cast separately so the same View both fills btnCommit and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'OnClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // ButterKnife's debouncing listener ignores a click arriving while a previous one is still
    // pending, which limits double submissions of the form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    My_SubscribeActivity target = this.target;
    // Only one unbind is allowed; the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etName = null;
    target.et_phone = null;
    target.etInputReason = null;
    target.tvTextLimit = null;
    target.tvAllLimit = null;
    target.btnCommit = null;

    // Removing the listener drops the anonymous listener's reference to the activity along with
    // the stored view.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
