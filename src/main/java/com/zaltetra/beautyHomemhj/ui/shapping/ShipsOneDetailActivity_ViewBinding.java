// Generated code from Butter Knife. Do not modify!
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.education.widget.SwitchButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills ShipsOneDetailActivity's view fields by id and sends taps on rl_to_check_address,
 * tv_checked_peisong and tv_decounts to its single Click method, which receives the tapped view;
 * unbind reverses all of it.
 */
public class ShipsOneDetailActivity_ViewBinding implements Unbinder {
  private ShipsOneDetailActivity target;

  /**
   * Holds the rl_to_check_address view so unbind can remove its listener.
   */
  private View view7f0b033e;

  /**
   * Holds the tv_checked_peisong view for the same reason.
   */
  private View view7f0b03d7;

  /**
   * Holds the tv_decounts view for the same reason.
   */
  private View view7f0b03fd;

  @UiThread
  public ShipsOneDetailActivity_ViewBinding(ShipsOneDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipsOneDetailActivity_ViewBinding(final ShipsOneDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if its id is missing or the view is not of the
    // named class, and the message names the field.
    target.ivShip = Utils.findRequiredViewAsType(source, R.id.iv_ship, "field 'ivShip'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    // toolbar is typed as QMUITopBarLayout, so the layout must use that widget for this id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    // Views bound with a method are found untyped first, cast to the field's type, then kept in a
    // holder field and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_to_check_address, "field 'rlToCheckAddress' and method 'Click'");
    target.rlToCheckAddress = Utils.castView(view, R.id.rl_to_check_address, "field 'rlToCheckAddress'", RelativeLayout.class);
    view7f0b033e = view;
    // Debouncing passes only one of several rapid taps on to Click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.rlShow = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rlShow'", RelativeLayout.class);
    target.tvSetAddressState = Utils.findRequiredViewAsType(source, R.id.tv_set_address_state, "field 'tvSetAddressState'", TextView.class);
    target.userNamePhone = Utils.findRequiredViewAsType(source, R.id.user_name_phone, "field 'userNamePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPeisongPrice = Utils.findRequiredViewAsType(source, R.id.tv_peisong_price, "field 'tvPeisongPrice'", TextView.class);
    target.llShowCheckPeisong = Utils.findRequiredViewAsType(source, R.id.ll_show_check_peisong, "field 'llShowCheckPeisong'", LinearLayout.class);
    // tv_checked_peisong is a TextView, yet taps on it reach Click through this listener.
    view = Utils.findRequiredView(source, R.id.tv_checked_peisong, "field 'tvCheckedPeisong' and method 'Click'");
    target.tvCheckedPeisong = Utils.castView(view, R.id.tv_checked_peisong, "field 'tvCheckedPeisong'", TextView.class);
    view7f0b03d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.llZiti = Utils.findRequiredViewAsType(source, R.id.ll_ziti, "field 'llZiti'", LinearLayout.class);
    // switchBtn must be the SwitchButton class from com.education.widget; any other view under
    // this id fails the cast.
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    // Field names here mix camelCase and underscores; each must match the activity's field
    // exactly.
    target.tv_peisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tv_peisong'", TextView.class);
    target.freight_pay = Utils.findRequiredViewAsType(source, R.id.freight_pay, "field 'freight_pay'", RelativeLayout.class);
    target.ll_self_address_show = Utils.findRequiredViewAsType(source, R.id.ll_self_address_show, "field 'll_self_address_show'", LinearLayout.class);
    target.tv_selft_time = Utils.findRequiredViewAsType(source, R.id.tv_selft_time, "field 'tv_selft_time'", TextView.class);
    target.tvGetShipAddress = Utils.findRequiredViewAsType(source, R.id.tv_get_ship_address, "field 'tvGetShipAddress'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // tv_decounts is the third view routed to Click.
    view = Utils.findRequiredView(source, R.id.tv_decounts, "field 'tv_decounts' and method 'Click'");
    target.tv_decounts = Utils.castView(view, R.id.tv_decounts, "field 'tv_decounts'", TextView.class);
    view7f0b03fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // The field name and the id differ here, layout_discount against layout_discountsss, so
    // renaming either side must keep the pair in step.
    target.layout_discount = Utils.findRequiredViewAsType(source, R.id.layout_discountsss, "field 'layout_discount'", RelativeLayout.class);
    target.tvExpressFee = Utils.findRequiredViewAsType(source, R.id.tv_express_fee, "field 'tvExpressFee'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipsOneDetailActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields so a repeated call hits the check above.
    this.target = null;

    // Every bound field goes back to null so the activity stops referring to its old views.
    target.ivShip = null;
    target.tvName = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvTotal = null;
    target.tvYunfei = null;
    target.tvAmount = null;
    target.ivPay = null;
    target.toolbar = null;
    target.rlToCheckAddress = null;
    target.rlShow = null;
    target.tvSetAddressState = null;
    target.userNamePhone = null;
    target.tvAddress = null;
    target.tvPeisongPrice = null;
    target.llShowCheckPeisong = null;
    target.tvCheckedPeisong = null;
    target.llZiti = null;
    target.switchBtn = null;
    target.tv_peisong = null;
    target.freight_pay = null;
    target.ll_self_address_show = null;
    target.tv_selft_time = null;
    target.tvGetShipAddress = null;
    target.iv = null;
    target.tv = null;
    target.tv_decounts = null;
    target.layout_discount = null;
    target.tvExpressFee = null;
    target.tv_shop_name = null;

    // Only the three clickable views need their listeners removed; the others were never given one
    // here.
    view7f0b033e.setOnClickListener(null);
    view7f0b033e = null;
    view7f0b03d7.setOnClickListener(null);
    view7f0b03d7 = null;
    view7f0b03fd.setOnClickListener(null);
    view7f0b03fd = null;
  }
}
