/*
 * Binds the list, refresh layout and add-car bar of MyCarRc_Fragment from the inflated layout and
 * clears them again. The constructor looks each view up by id and fails if it is missing or of the
 * wrong type. unbind nulls the fields and throws on a second call.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class MyCarRc_Fragment_ViewBinding implements Unbinder {
  private MyCarRc_Fragment target;

  public MyCarRc_Fragment_ViewBinding(MyCarRc_Fragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layout_commit = Utils.findRequiredViewAsType(source, R.id.layout_commit, "field 'layout_commit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCarRc_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's null checks on refreshLayout and layout_commit skip late
    // callbacks.
    target.list = null;
    target.refreshLayout = null;
    target.layout_commit = null;
  }
}
