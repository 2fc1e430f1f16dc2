/*
 * Binds the views of RefundDetailsActivity's layout into its fields and clears them again, as a
 * Butter Knife Unbinder. The constructor does all seventeen lookups at once, so every field is set
 * as soon as the binding object exists. The binding keeps the activity in target until unbind
 * runs. unbind releases every view reference and works only once.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here marks the bindings as already cleared.
   */
  private RefundDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType looks the id up under source and casts it to the given class. If a
   * view is missing or of another type, Butter Knife throws, and the quoted field description
   * appears in the message.
   */
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.btn_undo = Utils.findRequiredViewAsType(source, R.id.btn_undo, "field 'btn_undo'", Button.class);
    target.tvStatusname = Utils.findRequiredViewAsType(source, R.id.tv_statusname, "field 'tvStatusname'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.shapsName = Utils.findRequiredViewAsType(source, R.id.shaps_name, "field 'shapsName'", TextView.class);
    target.shapType = Utils.findRequiredViewAsType(source, R.id.shap_type, "field 'shapType'", TextView.class);
    target.shapStatus = Utils.findRequiredViewAsType(source, R.id.shap_status, "field 'shapStatus'", TextView.class);
    target.shapPrice = Utils.findRequiredViewAsType(source, R.id.shap_price, "field 'shapPrice'", TextView.class);
    target.shapCoent = Utils.findRequiredViewAsType(source, R.id.shap_coent, "field 'shapCoent'", TextView.class);
    target.shapName = Utils.findRequiredViewAsType(source, R.id.shap_name, "field 'shapName'", TextView.class);
    target.shapOrderid = Utils.findRequiredViewAsType(source, R.id.shap_orderid, "field 'shapOrderid'", TextView.class);
    target.btShenqing = Utils.findRequiredViewAsType(source, R.id.bt_shenqing, "field 'btShenqing'", LinearLayout.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
    target.timeDay = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'timeDay'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local and nulls it before clearing, so a second unbind call finds null
    // and throws instead of running twice.
    RefundDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree so the views can be
    // collected after the activity goes away.
    target.topbar = null;
    target.btn_undo = null;
    target.tvStatusname = null;
    target.tvContent = null;
    target.shapsName = null;
    target.shapType = null;
    target.shapStatus = null;
    target.shapPrice = null;
    target.shapCoent = null;
    target.shapName = null;
    target.shapOrderid = null;
    target.btShenqing = null;
    target.imgType = null;
    target.llTime = null;
    target.tvPrice = null;
    target.layoutPrice = null;
    target.timeDay = null;
  }
}
