/*
 * Connects ChoosePayTypeActivity to its layout. The constructor finds each annotated view id under
 * the source view, casts it and stores it on the activity. It also routes clicks on the confirm
 * button and both checkboxes to the activity's OnClick. The three clickable views are kept in
 * fields so unbind can remove their listeners before it nulls every view field on the activity.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.widget.SwitchButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class ChoosePayTypeActivity_ViewBinding implements Unbinder {
  private ChoosePayTypeActivity target;

  /**
   * Holds the iv_sure_pay view so unbind can detach its click listener.
   */
  private View view7f090344;

  /**
   * Holds the cb_zgb view for the same unbind cleanup.
   */
  private View view7f090105;

  /**
   * Holds the cb_wx view for the same unbind cleanup.
   */
  private View view7f090104;

  public ChoosePayTypeActivity_ViewBinding(ChoosePayTypeActivity target) {
    // Uses the window decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePayTypeActivity_ViewBinding(final ChoosePayTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivTagAddress = Utils.findRequiredViewAsType(source, R.id.iv_tag_address, "field 'ivTagAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.userphone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'userphone'", TextView.class);
    target.ivTagRight = Utils.findRequiredViewAsType(source, R.id.iv_tag_right, "field 'ivTagRight'", ImageView.class);
    target.rlToAddress = Utils.findRequiredViewAsType(source, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCanDikou = Utils.findRequiredViewAsType(source, R.id.tv_can_dikou, "field 'tvCanDikou'", TextView.class);
    target.tvDikouInfo = Utils.findRequiredViewAsType(source, R.id.tv_dikou_info, "field 'tvDikouInfo'", TextView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    target.rlAliPay = Utils.findRequiredViewAsType(source, R.id.rl_ali_pay, "field 'rlAliPay'", RelativeLayout.class);
    target.rlWechatPay = Utils.findRequiredViewAsType(source, R.id.rl_wechat_pay, "field 'rlWechatPay'", RelativeLayout.class);
    // Lookup and cast are split here so the raw view can be stored and given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_sure_pay, "field 'ivSurePay' and method 'OnClick'");
    target.ivSurePay = Utils.castView(view, R.id.iv_sure_pay, "field 'ivSurePay'", ImageView.class);
    view7f090344 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable has been
    // posted on the main thread, so a fast double tap on confirm reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.allprice = Utils.findRequiredViewAsType(source, R.id.allprice, "field 'allprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_zgb, "field 'cbZgb' and method 'OnClick'");
    target.cbZgb = Utils.castView(view, R.id.cb_zgb, "field 'cbZgb'", CheckBox.class);
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wx, "field 'cbWx' and method 'OnClick'");
    target.cbWx = Utils.castView(view, R.id.cb_wx, "field 'cbWx'", CheckBox.class);
    view7f090104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePayTypeActivity target = this.target;
    // target is cleared below, so a second unbind fails here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivTagAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.userphone = null;
    target.ivTagRight = null;
    target.rlToAddress = null;
    target.tvBalance = null;
    target.tvCanDikou = null;
    target.tvDikouInfo = null;
    target.switchBtn = null;
    target.rlAliPay = null;
    target.rlWechatPay = null;
    target.ivSurePay = null;
    target.tvTime = null;
    target.allprice = null;
    target.cbZgb = null;
    target.cbWx = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous classes.
    view7f090344.setOnClickListener(null);
    view7f090344 = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
  }
}
