/*
 * Connects InviteDetailsActivity's fields to the views under a root view, and routes clicks on
 * save_noitc and share to the activity's OnClick. The one-argument constructor uses the window's
 * decor view as root. The two-argument constructor looks up every view by id, casts it to its
 * field's type and assigns it, so the activity's content view must be set before either
 * constructor runs. unbind nulls the fields and detaches the two click listeners, and may run only
 * once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class InviteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private InviteDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the save_noitc view. view7f0905fd does
   * the same for share.
   */
  private View view7f0905c4;

  private View view7f0905fd;

  public InviteDetailsActivity_ViewBinding(InviteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteDetailsActivity_ViewBinding(final InviteDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // error message names the field. A layout change must therefore keep each id and view type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topbar'", QMUITopBarLayout.class);
    target.zuofei = Utils.findRequiredViewAsType(source, R.id.zuofei, "field 'zuofei'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.tvTxt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tvTxt2'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    // Looked up untyped first because the same View is stored in the field, remembered for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.save_noitc, "field 'saveNoitc' and method 'OnClick'");
    target.saveNoitc = Utils.castView(view, R.id.save_noitc, "field 'saveNoitc'", ImageView.class);
    view7f0905c4 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession. Each
    // accepted click passes the clicked view to OnClick, which compares it with saveNoitc and
    // share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'OnClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view7f0905fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvYidao = Utils.findRequiredViewAsType(source, R.id.tv_yidao, "field 'tvYidao'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvTime22 = Utils.findRequiredViewAsType(source, R.id.tv_time22, "field 'tvTime22'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
    target.imgCode2 = Utils.findRequiredViewAsType(source, R.id.img_code2, "field 'imgCode2'", ImageView.class);
    target.typeName2 = Utils.findRequiredViewAsType(source, R.id.type_name2, "field 'typeName2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteDetailsActivity target = this.target;
    // Throws on a second call, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.zuofei = null;
    target.titleLayout = null;
    target.tvName = null;
    target.layout3 = null;
    target.tvTxt2 = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.imgCode = null;
    target.saveNoitc = null;
    target.share = null;
    target.tvYidao = null;
    target.btnLayout = null;
    target.tvName2 = null;
    target.tvTime22 = null;
    target.tvAddress2 = null;
    target.imgCode2 = null;
    target.typeName2 = null;
    target.tvTime2 = null;
    target.shareLayout = null;

    // Removing the listeners means the views no longer hold listeners that point back to the
    // activity.
    view7f0905c4.setOnClickListener(null);
    view7f0905c4 = null;
    view7f0905fd.setOnClickListener(null);
    view7f0905fd = null;
  }
}
