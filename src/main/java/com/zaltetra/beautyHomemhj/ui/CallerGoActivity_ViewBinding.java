/*
 * Binds a CallerGoActivity to its layout: the constructor finds each required view by id, stores
 * it in the activity's fields and sends clicks on the address row and the commit image to the
 * activity's OnClick. Those two views are also held here so unbind can detach their listeners
 * before dropping them. The constructor must run before the activity reads those fields, and
 * unbind may run only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class CallerGoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private CallerGoActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View rlToAddressView;

  private View imgCommitView;

  /**
   * Searches from the window's decor view, so every id below must be present in the activity's
   * content.
   */
  @UiThread
  public CallerGoActivity_ViewBinding(CallerGoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallerGoActivity_ViewBinding(final CallerGoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.ivTagAddress = Utils.findRequiredViewAsType(source, R.id.iv_tag_address, "field 'ivTagAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
    target.ivTagRight = Utils.findRequiredViewAsType(source, R.id.iv_tag_right, "field 'ivTagRight'", ImageView.class);
    // Throws IllegalStateException if the id is missing; the text, naming the field and method, is
    // used in that message.
    view = Utils.findRequiredView(source, R.id.rl_to_address, "field 'rlToAddress' and method 'OnClick'");
    target.rlToAddress = Utils.castView(view, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    rlToAddressView = view;
    // Clicks go through the debouncing listener, which filters rapid repeats, then to OnClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_commit, "field 'imgCommit' and method 'OnClick'");
    target.imgCommit = Utils.castView(view, R.id.img_commit, "field 'imgCommit'", ImageView.class);
    imgCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallerGoActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivTagAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvUserphone = null;
    target.ivTagRight = null;
    target.rlToAddress = null;
    target.imgCommit = null;
    target.list = null;

    // Detaching the listeners releases the references they hold to the activity before the stored
    // views are dropped.
    rlToAddressView.setOnClickListener(null);
    rlToAddressView = null;
    imgCommitView.setOnClickListener(null);
    imgCommitView = null;
  }
}
