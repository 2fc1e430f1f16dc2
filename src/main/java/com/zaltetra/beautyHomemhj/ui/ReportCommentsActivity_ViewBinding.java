/*
 * Binds the report screen's top bar, reason list and reason input into the activity's fields,
 * looking each one up by id from the given root or from the window's decor view. unbind nulls
 * those fields and throws if called a second time, since the target is cleared on the first call.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class ReportCommentsActivity_ViewBinding implements Unbinder {
  private ReportCommentsActivity target;

  public ReportCommentsActivity_ViewBinding(ReportCommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportCommentsActivity_ViewBinding(ReportCommentsActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.et_input_reason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'et_input_reason'", EditText.class);
  }

  @Override
  public void unbind() {
    ReportCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
    target.et_input_reason = null;
  }
}
