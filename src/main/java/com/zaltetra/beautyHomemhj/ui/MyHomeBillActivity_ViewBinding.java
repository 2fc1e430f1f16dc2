/*
 * Binds the bill screen's views by id into the activity's fields and sends clicks on the address
 * row and the commit button to the activity's OnClick. OnClick tells the two apart by comparing
 * the clicked view with its fields. Both clickable views are also kept here, so unbind can take
 * their listeners off after nulling every field. unbind works once, and a second call throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class MyHomeBillActivity_ViewBinding implements Unbinder {
  private MyHomeBillActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view, because the activity's field is
   * nulled first.
   */
  private View rlToAddressView;

  private View btCommitView;

  public MyHomeBillActivity_ViewBinding(MyHomeBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHomeBillActivity_ViewBinding(final MyHomeBillActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivTagAddress = Utils.findRequiredViewAsType(source, R.id.iv_tag_address, "field 'ivTagAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTagRight = Utils.findRequiredViewAsType(source, R.id.iv_tag_right, "field 'ivTagRight'", ImageView.class);
    // The view is found once and serves both as the field and as the click source. castView then
    // checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_to_address, "field 'rlToAddress' and method 'OnClick'");
    target.rlToAddress = Utils.castView(view, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    rlToAddressView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which OnClick compares with btCommit and rlToAddress.
        target.OnClick(p0);
      }
    });
    target.recycleViewRepairType = Utils.findRequiredViewAsType(source, R.id.recycle_view_repair_type, "field 'recycleViewRepairType'", RecyclerView.class);
    target.userphone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'userphone'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.allProice = Utils.findRequiredViewAsType(source, R.id.all_proice, "field 'allProice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'OnClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", ImageView.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyHomeBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivTagAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.ivTagRight = null;
    target.rlToAddress = null;
    target.recycleViewRepairType = null;
    target.userphone = null;
    target.all = null;
    target.allProice = null;
    target.btCommit = null;

    // The listeners capture target, so removing them keeps the views from holding the activity
    // after unbind.
    rlToAddressView.setOnClickListener(null);
    rlToAddressView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
