/*
 * Fills AdminInfoErrActivity's seven view fields from a root view and sends clicks on the confirm
 * button to commit() through ButterKnife's debouncing listener. unbind reverses both steps by
 * clearing the fields and detaching the listener, and it may run only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class AdminInfoErrActivity_ViewBinding implements Unbinder {
  private AdminInfoErrActivity target;

  /**
   * The clicked view is kept here so unbind can still detach its listener after the field
   * iv_btn_invate_sure has been cleared.
   */
  private View commitView;

  public AdminInfoErrActivity_ViewBinding(AdminInfoErrActivity activity) {
    // The decor view as root lets the lookups reach every view in the window. Because required
    // lookups throw when an id is absent, the content view must be set before this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  public AdminInfoErrActivity_ViewBinding(final AdminInfoErrActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.tvCheckInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_info, "field 'tvCheckInfo'", TextView.class);
    target.etAdminName = Utils.findRequiredViewAsType(source, R.id.et_admin_name, "field 'etAdminName'", EditText.class);
    target.etAdminPhone = Utils.findRequiredViewAsType(source, R.id.et_admin_phone, "field 'etAdminPhone'", EditText.class);
    target.etOtherInfo = Utils.findRequiredViewAsType(source, R.id.et_other_info, "field 'etOtherInfo'", EditText.class);
    target.tvEtListener = Utils.findRequiredViewAsType(source, R.id.tv_et_listener, "field 'tvEtListener'", TextView.class);
    // One lookup serves both the field and the click binding, so the description that appears in a
    // failure message names both.
    view = Utils.findRequiredView(source, R.id.iv_btn_invate_sure, "field 'iv_btn_invate_sure' and method 'commit'");
    target.iv_btn_invate_sure = Utils.castView(view, R.id.iv_btn_invate_sure, "field 'iv_btn_invate_sure'", ImageButton.class);
    commitView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // commit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    AdminInfoErrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCheckInfo = null;
    target.etAdminName = null;
    target.etAdminPhone = null;
    target.etOtherInfo = null;
    target.tvEtListener = null;
    target.iv_btn_invate_sure = null;

    // Removing the listener drops the anonymous listener, which captures target, so the button no
    // longer keeps the activity reachable.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
