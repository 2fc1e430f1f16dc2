/*
 * Binds the views of a CheckHomePayActivity layout into the activity's fields and sends clicks on
 * five of them to the activity's OnClick method. The constructor looks up each view by id in the
 * source tree and fails at once if any view is missing or has the wrong type. It also keeps its
 * own references to the five clickable views. unbind clears the activity's fields, detaches those
 * click listeners and drops the references; it may run only once per binding, and a second call
 * throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class CheckHomePayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; the null value is what marks this
   * binding as already cleared.
   */
  private CheckHomePayActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same object is also cast into
   * target.imgTv1.
   */
  private View imgTv1View;

  private View imgTv2View;

  private View imgTv3View;

  private View imgSubView;

  private View payInfoView;

  public CheckHomePayActivity_ViewBinding(CheckHomePayActivity target) {
    // Searches the whole window's view tree, so the activity's layout must already be set on the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckHomePayActivity_ViewBinding(final CheckHomePayActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the id is absent or the view is not a QMUITopBarLayout; the quoted
    // text names the field in that error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.img_ali_lay = Utils.findRequiredViewAsType(source, R.id.img_ali_lay, "field 'img_ali_lay'", ImageView.class);
    target.ali_pay = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'ali_pay'", LinearLayout.class);
    target.img_wechat = Utils.findRequiredViewAsType(source, R.id.img_wechat, "field 'img_wechat'", ImageView.class);
    target.wechat_pay = Utils.findRequiredViewAsType(source, R.id.wechat_pay, "field 'wechat_pay'", LinearLayout.class);
    target.tv_unionpay = Utils.findRequiredViewAsType(source, R.id.tv_unionpay, "field 'tv_unionpay'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The view is found and cast in two steps so that the uncast View can be stored for listener
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.img_tv1, "field 'imgTv1' and method 'OnClick'");
    target.imgTv1 = Utils.castView(view, R.id.img_tv1, "field 'imgTv1'", ImageView.class);
    imgTv1View = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call OnClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same OnClick, so that method has to tell them apart by
        // the view passed in.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tv2, "field 'imgTv2' and method 'OnClick'");
    target.imgTv2 = Utils.castView(view, R.id.img_tv2, "field 'imgTv2'", ImageView.class);
    imgTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tv3, "field 'imgTv3' and method 'OnClick'");
    target.imgTv3 = Utils.castView(view, R.id.img_tv3, "field 'imgTv3'", ImageView.class);
    imgTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.show_imgs = Utils.findRequiredViewAsType(source, R.id.show_imgs, "field 'show_imgs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_sub, "field 'img_sub' and method 'OnClick'");
    target.img_sub = Utils.castView(view, R.id.img_sub, "field 'img_sub'", TextView.class);
    imgSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pay_time = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'pay_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_info, "field 'pay_info' and method 'OnClick'");
    target.pay_info = Utils.castView(view, R.id.pay_info, "field 'pay_info'", TextView.class);
    payInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckHomePayActivity target = this.target;
    // A second unbind, or an unbind after a failed one, lands here because target was already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.payPrice = null;
    target.img_ali_lay = null;
    target.ali_pay = null;
    target.img_wechat = null;
    target.wechat_pay = null;
    target.tv_unionpay = null;
    target.mRecyclerView = null;
    target.imgTv1 = null;
    target.imgTv2 = null;
    target.imgTv3 = null;
    target.show_imgs = null;
    target.img_sub = null;
    target.pay_time = null;
    target.pay_info = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    imgTv1View.setOnClickListener(null);
    imgTv1View = null;
    imgTv2View.setOnClickListener(null);
    imgTv2View = null;
    imgTv3View.setOnClickListener(null);
    imgTv3View = null;
    imgSubView.setOnClickListener(null);
    imgSubView = null;
    payInfoView.setOnClickListener(null);
    payInfoView = null;
  }
}
