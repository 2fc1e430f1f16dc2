/*
 * Connects ScanPayActivity's @BindView fields and its @OnClick handler to views in a layout. The
 * constructor finds each required view by id, casts it, and assigns it to the activity. It wraps
 * the two checkboxes and the pay button in DebouncingOnClickListener, which forwards clicks to
 * ScanPayActivity.onClick. unbind reverses this by clearing every field and listener; a second
 * call throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.widget.SwitchButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class ScanPayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as cleared.
   */
  private ScanPayActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View cbAliView;

  private View cbWechatView;

  private View ivSurePayView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ScanPayActivity_ViewBinding(ScanPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanPayActivity_ViewBinding(final ScanPayActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tv_storname = Utils.findRequiredViewAsType(source, R.id.tv_storname, "field 'tv_storname'", TextView.class);
    target.item_iv_icon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'item_iv_icon'", QMUIRadiusImageView.class);
    target.edit_pay = Utils.findRequiredViewAsType(source, R.id.edit_pay, "field 'edit_pay'", EditText.class);
    // Looked up untyped first so the same view can be stored, cast into the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.cb_ali, "field 'cbAli' and method 'onClick'");
    target.cbAli = Utils.castView(view, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
    cbAliView = view;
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
  public void unbind() {
    ScanPayActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tv_storname = null;
    target.item_iv_icon = null;
    target.edit_pay = null;
    target.cbAli = null;
    target.cbWechat = null;
    target.tvCanDikou = null;
    target.tvDikouInfo = null;
    target.switchBtn = null;
    target.tvBalance = null;
    target.tvPrice = null;
    target.ivSurePay = null;

    // Removes the click listeners so the views no longer hold the activity through them.
    cbAliView.setOnClickListener(null);
    cbAliView = null;
    cbWechatView.setOnClickListener(null);
    cbWechatView = null;
    ivSurePayView.setOnClickListener(null);
    ivSurePayView = null;
  }
}
