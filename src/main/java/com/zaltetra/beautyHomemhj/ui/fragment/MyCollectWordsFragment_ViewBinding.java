/*
 * Links MyCollectWordsFragment to its layout. The constructor finds the recycler and the refresh
 * layout by id and assigns them to the fragment's fields. unbind releases both and clears the
 * stored target, so a repeat call throws instead of silently succeeding.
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

public class MyCollectWordsFragment_ViewBinding implements Unbinder {
  private MyCollectWordsFragment target;

  @UiThread
  public MyCollectWordsFragment_ViewBinding(MyCollectWordsFragment target, View source) {
    this.target = target;

    // Uses the recycle_collect_ships id from the shared fragment_my_collect_ships layout that this
    // fragment inflates.
    target.recycleCollectWords = Utils.findRequiredViewAsType(source, R.id.recycle_collect_ships, "field 'recycleCollectWords'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectWordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the target first makes a second unbind hit the check above.
    this.target = null;

    target.recycleCollectWords = null;
    target.refreshLayout = null;
  }
}
