/*
 * Fills the activity's seventeen view fields from a root view and wires six of them to its OnClick
 * method. The one-argument constructor uses the window's decor view as the root. Each lookup
 * throws if the ID is missing or the view has another type. The six clickable views are also kept
 * in fields here so unbind can detach their listeners. unbind nulls the activity reference first,
 * so calling it twice throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class YSY_Activity_ViewBinding implements Unbinder {
  private YSY_Activity target;

  /**
   * Kept so unbind can remove the listeners it set, because the activity's own fields are nulled
   * before that step.
   */
  private View muteClickView;
  private View ringoffClickView;
  private View hfClickView;
  private View backFinshClickView;
  private View okOffClickView;
  private View imgOpendoorClickView;

  public YSY_Activity_ViewBinding(YSY_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to call OnClick.
   */
  public YSY_Activity_ViewBinding(final YSY_Activity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivSurface = Utils.findRequiredViewAsType(source, R.id.iv_surface, "field 'ivSurface'", SurfaceView.class);
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.mute, "field 'mute' and method 'OnClick'");
    // castView checks the type separately from the lookup, so the same View both fills the field
    // and receives the listener.
    target.mute = Utils.castView(view, R.id.mute, "field 'mute'", ImageView.class);
    muteClickView = view;
    // DebouncingOnClickListener forwards to doClick but drops a click that arrives right after
    // another, so a quick double tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ringoff, "field 'ringoff' and method 'OnClick'");
    target.ringoff = Utils.castView(view, R.id.ringoff, "field 'ringoff'", TextView.class);
    ringoffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hf, "field 'hf' and method 'OnClick'");
    target.hf = Utils.castView(view, R.id.hf, "field 'hf'", TextView.class);
    hfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The second set of mute, ringoff and hf views is bound as plain fields without listeners, so
    // OnClick never receives their clicks.
    target.mute2 = Utils.findRequiredViewAsType(source, R.id.mute2, "field 'mute2'", TextView.class);
    target.ringoff2 = Utils.findRequiredViewAsType(source, R.id.ringoff2, "field 'ringoff2'", TextView.class);
    target.hf2 = Utils.findRequiredViewAsType(source, R.id.hf2, "field 'hf2'", TextView.class);
    target.okDuijie = Utils.findRequiredViewAsType(source, R.id.ok_duijie, "field 'okDuijie'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_finsh, "field 'backFinsh' and method 'OnClick'");
    target.backFinsh = Utils.castView(view, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    backFinshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_off, "field 'okOff' and method 'OnClick'");
    target.okOff = Utils.castView(view, R.id.ok_off, "field 'okOff'", ImageView.class);
    okOffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_opendoor, "field 'img_opendoor' and method 'OnClick'");
    target.img_opendoor = Utils.castView(view, R.id.img_opendoor, "field 'img_opendoor'", ImageView.class);
    imgOpendoorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.noDuijie = Utils.findRequiredViewAsType(source, R.id.no_duijie, "field 'noDuijie'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", Chronometer.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
    target.lauoyt = Utils.findRequiredViewAsType(source, R.id.lauoyt, "field 'lauoyt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YSY_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivSurface = null;
    target.mute = null;
    target.ringoff = null;
    target.hf = null;
    target.mute2 = null;
    target.ringoff2 = null;
    target.hf2 = null;
    target.okDuijie = null;
    target.tvAddress = null;
    target.backFinsh = null;
    target.okOff = null;
    target.img_opendoor = null;
    target.noDuijie = null;
    target.tvTime = null;
    target.tvAddress2 = null;
    target.lauoyt = null;

    // Detaching the listeners drops the views' references to the activity, which the anonymous
    // listeners hold by capturing target.
    muteClickView.setOnClickListener(null);
    muteClickView = null;
    ringoffClickView.setOnClickListener(null);
    ringoffClickView = null;
    hfClickView.setOnClickListener(null);
    hfClickView = null;
    backFinshClickView.setOnClickListener(null);
    backFinshClickView = null;
    okOffClickView.setOnClickListener(null);
    okOffClickView = null;
    imgOpendoorClickView.setOnClickListener(null);
    imgOpendoorClickView = null;
  }
}
