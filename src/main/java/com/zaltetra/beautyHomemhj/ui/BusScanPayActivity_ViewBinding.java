/*
 * Connects a BusScanPayActivity to its layout by looking up each required view by id, storing it
 * in the activity's fields and routing clicks on the Alipay checkbox, the WeChat checkbox and the
 * confirm-pay image to the activity's onClick. The three clickable views are also kept here so
 * that unbind can detach their listeners. The constructor must run before the activity touches
 * those fields, and unbind may run only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.widget.SwitchButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class BusScanPayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind call is detected.
   */
  private BusScanPayActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View cbAliView;

  private View cbWechatView;

  private View ivSurePayView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public BusScanPayActivity_ViewBinding(BusScanPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusScanPayActivity_ViewBinding(final BusScanPayActivity target, View source) {
    this.target = target;

    // Reused for the three clickable views: each is looked up once, cast into its field, stored
    // and given a listener.
    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.edit_pay = Utils.findRequiredViewAsType(source, R.id.edit_pay, "field 'edit_pay'", TextView.class);
    // findRequiredView throws IllegalStateException when the id is absent, and the text names the
    // field and method for that message; castView throws if the view is not a CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_ali, "field 'cbAli' and method 'onClick'");
    target.cbAli = Utils.castView(view, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
    cbAliView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to onClick,
    // which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wechat, "field 'cbWechat' and method 'onClick'");
    target.cbWechat = Utils.castView(view, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    cbWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCanDikou = Utils.findRequiredViewAsType(source, R.id.tv_can_dikou, "field 'tvCanDikou'", TextView.class);
    target.tvDikouInfo = Utils.findRequiredViewAsType(source, R.id.tv_dikou_info, "field 'tvDikouInfo'", TextView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sure_pay, "field 'ivSurePay' and method 'onClick'");
    target.ivSurePay = Utils.castView(view, R.id.iv_sure_pay, "field 'ivSurePay'", ImageView.class);
    ivSurePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusScanPayActivity target = this.target;
    // Bindings are single-use, so a second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.edit_pay = null;
    target.cbAli = null;
    target.cbWechat = null;
    target.tvCanDikou = null;
    target.tvDikouInfo = null;
    target.switchBtn = null;
    target.tvBalance = null;
    target.tvPrice = null;
    target.tv_desc = null;
    target.ivSurePay = null;

    // Removing listeners drops the anonymous listeners that hold the activity, so a view that
    // outlives the activity does not keep it alive.
    cbAliView.setOnClickListener(null);
    cbAliView = null;
    cbWechatView.setOnClickListener(null);
    cbWechatView = null;
    ivSurePayView.setOnClickListener(null);
    ivSurePayView = null;
  }
}
