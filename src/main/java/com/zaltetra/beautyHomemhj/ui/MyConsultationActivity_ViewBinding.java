/*
 * Looks up the consultation screen's top bar, refresh layout and record list by id and stores them
 * in the activity's fields, then clears them on unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any root view it is given. Each
 * instance can be unbound only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class MyConsultationActivity_ViewBinding implements Unbinder {
  private MyConsultationActivity target;

  public MyConsultationActivity_ViewBinding(MyConsultationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyConsultationActivity_ViewBinding(MyConsultationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type, and the quoted field text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topbar'", QMUITopBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyConsultationActivity target = this.target;
    // The first call nulls target, so a second call always throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.refreshLayout = null;
    target.listview = null;
  }
}
