/*
 * Connects NotifacationSettingActivity's top bar and five switch fields to views found under a
 * root, and nulls them again in unbind. The one-argument constructor takes the window's decor view
 * as that root. No listeners are attached, so unbind only clears the stored target and its fields.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.education.widget.SwitchButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class NotifacationSettingActivity_ViewBinding implements Unbinder {
  private NotifacationSettingActivity target;

  public NotifacationSettingActivity_ViewBinding(NotifacationSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifacationSettingActivity_ViewBinding(NotifacationSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type; the string names the field in that message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.switchBtnSystem = Utils.findRequiredViewAsType(source, R.id.switch_btn_system, "field 'switchBtnSystem'", SwitchButton.class);
    target.switchBtnBeauty = Utils.findRequiredViewAsType(source, R.id.switch_btn_beauty, "field 'switchBtnBeauty'", SwitchButton.class);
    target.switchBtnService = Utils.findRequiredViewAsType(source, R.id.switch_btn_service, "field 'switchBtnService'", SwitchButton.class);
    target.switchBtnActivity = Utils.findRequiredViewAsType(source, R.id.switch_btn_activity, "field 'switchBtnActivity'", SwitchButton.class);
    target.switchBtnEach = Utils.findRequiredViewAsType(source, R.id.switch_btn_each, "field 'switchBtnEach'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    NotifacationSettingActivity target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.switchBtnSystem = null;
    target.switchBtnBeauty = null;
    target.switchBtnService = null;
    target.switchBtnActivity = null;
    target.switchBtnEach = null;
  }
}
