/*
 * Binds the three views of MyCarRc2_Fragment from the inflated layout and clears them again. The
 * constructor looks each view up by id and fails if it is missing or of the wrong type. unbind
 * nulls the fields and throws if it is called a second time.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class MyCarRc2_Fragment_ViewBinding implements Unbinder {
  private MyCarRc2_Fragment target;

  public MyCarRc2_Fragment_ViewBinding(MyCarRc2_Fragment target, View source) {
    this.target = target;

    target.carNumlist = Utils.findRequiredViewAsType(source, R.id.car_numlist, "field 'carNumlist'", RecyclerView.class);
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCarRc2_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's null checks on refreshLayout guard callbacks that arrive late.
    target.carNumlist = null;
    target.rcList = null;
    target.refreshLayout = null;
  }
}
