/*
 * Links MyCollectShopsFragment to the shared collection layout. The constructor finds the
 * recycler, under the ships id, and the refresh layout, and stores them in the fragment. unbind
 * nulls both fields and forgets the target, so a second call throws.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class MyCollectShopsFragment_ViewBinding implements Unbinder {
  private MyCollectShopsFragment target;

  @UiThread
  public MyCollectShopsFragment_ViewBinding(MyCollectShopsFragment target, View source) {
    this.target = target;

    // The store recycler is looked up under recycle_collect_ships, because the fragment inflates
    // fragment_my_collect_ships.
    target.recycleCollectShops = Utils.findRequiredViewAsType(source, R.id.recycle_collect_ships, "field 'recycleCollectShops'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectShopsFragment target = this.target;
    // Guards against clearing twice; target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleCollectShops = null;
    target.refreshLayout = null;
  }
}
