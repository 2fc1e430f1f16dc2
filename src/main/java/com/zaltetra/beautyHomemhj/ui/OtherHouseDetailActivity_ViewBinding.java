/*
 * Resolves the top bar, the RecyclerView and the switch-house ImageButton of
 * OtherHouseDetailActivity by id and stores them in its fields. It runs toSwitchHouse when the
 * button is clicked, with rapid repeat clicks filtered by ButterKnife's debouncing listener.
 * unbind clears the fields and the listener and may run only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class OtherHouseDetailActivity_ViewBinding implements Unbinder {
  private OtherHouseDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field is set to null.
   */
  private View ivBtnSwitchhouseView;

  public OtherHouseDetailActivity_ViewBinding(OtherHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherHouseDetailActivity_ViewBinding(final OtherHouseDetailActivity target,
      View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.recycleOtherHouseDetail = Utils.findRequiredViewAsType(source, R.id.recycle_other_house_detail, "field 'recycleOtherHouseDetail'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_btn_switchhouse, "field 'ivBtnSwitchhouse' and method 'toSwitchHouse'");
    target.ivBtnSwitchhouse = Utils.castView(view, R.id.iv_btn_switchhouse, "field 'ivBtnSwitchhouse'", ImageButton.class);
    ivBtnSwitchhouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSwitchHouse();
      }
    });
  }

  @Override
  public void unbind() {
    OtherHouseDetailActivity target = this.target;
    // A null target means unbind already ran, so calling it twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.recycleOtherHouseDetail = null;
    target.ivBtnSwitchhouse = null;

    // Clearing the listener drops the anonymous class's reference to the activity, which the
    // button would otherwise keep holding.
    ivBtnSwitchhouseView.setOnClickListener(null);
    ivBtnSwitchhouseView = null;
  }
}
