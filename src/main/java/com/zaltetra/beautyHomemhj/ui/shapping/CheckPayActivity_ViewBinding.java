// Generated code from Butter Knife. Do not modify!
package com.zaltetra.beautyHomemhj.ui.shapping;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds CheckPayActivity's views by id to its fields and sends clicks on cb_wechat, cb_ali and
 * iv_sure_pay to target.onClick. unbind undoes both the fields and the listeners.
 */
public class CheckPayActivity_ViewBinding implements Unbinder {
  private CheckPayActivity target;

  /**
   * The clickable views are kept only so that unbind can clear the listeners set on them.
   */
  private View view7f0b00d9;

  private View view7f0b00d2;

  private View view7f0b01f3;

  @UiThread
  public CheckPayActivity_ViewBinding(CheckPayActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPayActivity_ViewBinding(final CheckPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // message names the field; layout and field changes must match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.tvCanDikou = Utils.findRequiredViewAsType(source, R.id.tv_can_dikou, "field 'tvCanDikou'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDikouInfo = Utils.findRequiredViewAsType(source, R.id.tv_dikou_info, "field 'tvDikouInfo'", TextView.class);
    // Clickable views are looked up first and cast afterwards, so an error message names both the
    // field and onClick.
    view = Utils.findRequiredView(source, R.id.cb_wechat, "field 'cbWechat' and method 'onClick'");
    target.cbWechat = Utils.castView(view, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    view7f0b00d9 = view;
    // Debounced, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ali, "field 'cbAli' and method 'onClick'");
    target.cbAli = Utils.castView(view, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
    view7f0b00d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // switchBtn is only bound as a field; no listener is attached here.
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.iv_sure_pay, "field 'ivSurePay' and method 'onClick'");
    target.ivSurePay = Utils.castView(view, R.id.iv_sure_pay, "field 'ivSurePay'", ImageView.class);
    view7f0b01f3 = view;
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
    CheckPayActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding stops referring to the activity.
    this.target = null;

    target.toolbar = null;
    target.tvCanDikou = null;
    target.tvBalance = null;
    target.tvPrice = null;
    target.tvDikouInfo = null;
    target.cbWechat = null;
    target.cbAli = null;
    target.switchBtn = null;
    target.ivSurePay = null;

    // Listeners are removed from the stored views so those views stop holding the target, and then
    // the references are dropped.
    view7f0b00d9.setOnClickListener(null);
    view7f0b00d9 = null;
    view7f0b00d2.setOnClickListener(null);
    view7f0b00d2 = null;
    view7f0b01f3.setOnClickListener(null);
    view7f0b01f3 = null;
  }
}
