/*
 * Binds Property_pay's eight view fields from the given root through ButterKnife, and each lookup
 * fails if the id is missing or the view has another type. No click handlers are attached, so
 * unbind only clears the fields and the target.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Property_pay_ViewBinding implements Unbinder {
  private Property_pay target;

  /**
   * The single-argument form searches the activity's decor view, so the content view has to be set
   * before binding.
   */
  public Property_pay_ViewBinding(Property_pay target) {
    this(target, target.getWindow().getDecorView());
  }

  public Property_pay_ViewBinding(Property_pay target, View source) {
    this.target = target;

    // The description string names the field in the exception raised when a view cannot be found
    // or cast.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivTagAddress = Utils.findRequiredViewAsType(source, R.id.iv_tag_address, "field 'ivTagAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTagRight = Utils.findRequiredViewAsType(source, R.id.iv_tag_right, "field 'ivTagRight'", ImageView.class);
    target.rlToAddress = Utils.findRequiredViewAsType(source, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.rlPaymentList = Utils.findRequiredViewAsType(source, R.id.rl_payment_list, "field 'rlPaymentList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Property_pay target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so a repeat call throws
    // instead of clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivTagAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.ivTagRight = null;
    target.rlToAddress = null;
    target.recycleView = null;
    target.rlPaymentList = null;
  }
}
