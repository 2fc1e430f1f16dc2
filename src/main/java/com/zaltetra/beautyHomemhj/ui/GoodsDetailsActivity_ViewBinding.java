// Generated code from Butter Knife. Do not modify!
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled here. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private GoodsDetailsActivity target;

  /**
   * One field is kept for each clickable view so unbind can detach its listener. The seven view
   * fields pair one to one with the seven buttons bound below.
   */
  private View view7f0b0366;

  private View view7f0b00b3;

  private View view7f0b00ad;

  private View view7f0b0367;

  private View view7f0b00ae;

  private View view7f0b00af;

  private View view7f0b00b1;

  /**
   * Uses the activity's decor view as the search root, so every bound id must exist somewhere in
   * the activity's window.
   */
  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type. A layout mismatch therefore fails at bind time instead of leaving a null field
    // to crash later.
    target.rv_goods_details = Utils.findRequiredViewAsType(source, R.id.rv_goods_details, "field 'rv_goods_details'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // For clickable views the lookup and the cast are separate steps, so the raw view can be
    // stored for unbind and given a listener. The description string appears only in the error
    // message.
    view = Utils.findRequiredView(source, R.id.share_endprocess, "field 'shareEndprocess' and method 'OnClick'");
    target.shareEndprocess = Utils.castView(view, R.id.share_endprocess, "field 'shareEndprocess'", Button.class);
    view7f0b0366 = view;
    // All seven click listeners forward to the same target.OnClick(View), so OnClick has to tell
    // the buttons apart by the clicked view's id. The debouncing wrapper drops rapid repeat
    // clicks, which keeps a double tap from running an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_money, "field 'btnGoMoney' and method 'OnClick'");
    target.btnGoMoney = Utils.castView(view, R.id.btn_go_money, "field 'btnGoMoney'", Button.class);
    view7f0b00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a plain field with no listener, like the list and the top bar above.
    target.rl_goto_money = Utils.findRequiredViewAsType(source, R.id.rl_goto_money, "field 'rl_goto_money'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delet, "field 'btn_delet' and method 'OnClick'");
    target.btn_delet = Utils.castView(view, R.id.btn_delet, "field 'btn_delet'", Button.class);
    view7f0b00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_evale, "field 'share_evale' and method 'OnClick'");
    target.share_evale = Utils.castView(view, R.id.share_evale, "field 'share_evale'", Button.class);
    view7f0b0367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_esc, "field 'btnEsc' and method 'OnClick'");
    target.btnEsc = Utils.castView(view, R.id.btn_esc, "field 'btnEsc'", Button.class);
    view7f0b00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_esc_address, "field 'btnEscAddress' and method 'OnClick'");
    target.btnEscAddress = Utils.castView(view, R.id.btn_esc_address, "field 'btnEscAddress'", Button.class);
    view7f0b00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'OnClick'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", Button.class);
    view7f0b00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, and an override has to call through to this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeat call fail fast with the
    // exception below instead of touching cleared fields.
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_goods_details = null;
    target.topbar = null;
    target.shareEndprocess = null;
    target.btnGoMoney = null;
    target.rl_goto_money = null;
    target.btn_delet = null;
    target.share_evale = null;
    target.btnEsc = null;
    target.btnEscAddress = null;
    target.btnGo = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listener objects that reference the activity.
    view7f0b0366.setOnClickListener(null);
    view7f0b0366 = null;
    view7f0b00b3.setOnClickListener(null);
    view7f0b00b3 = null;
    view7f0b00ad.setOnClickListener(null);
    view7f0b00ad = null;
    view7f0b0367.setOnClickListener(null);
    view7f0b0367 = null;
    view7f0b00ae.setOnClickListener(null);
    view7f0b00ae = null;
    view7f0b00af.setOnClickListener(null);
    view7f0b00af = null;
    view7f0b00b1.setOnClickListener(null);
    view7f0b00b1 = null;
  }
}
