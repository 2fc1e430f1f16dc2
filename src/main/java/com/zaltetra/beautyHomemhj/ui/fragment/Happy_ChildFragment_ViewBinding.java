/*
 * Connects the four view fields of a Happy_ChildFragment to views in its inflated layout by id,
 * and clears them again on unbind. Each lookup is required, so a missing id or a view of the wrong
 * type fails in the constructor. Unbind may run only once.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class Happy_ChildFragment_ViewBinding implements Unbinder {
  private Happy_ChildFragment target;

  public Happy_ChildFragment_ViewBinding(Happy_ChildFragment target, View source) {
    this.target = target;

    target.pagenum = Utils.findRequiredViewAsType(source, R.id.pagenum, "field 'pagenum'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.vlist = Utils.findRequiredViewAsType(source, R.id.list, "field 'vlist'", RecyclerView.class);
    target.cbAddhouse = Utils.findRequiredViewAsType(source, R.id.cb_addhouse, "field 'cbAddhouse'", ImageView.class);
  }

  @Override
  public void unbind() {
    Happy_ChildFragment target = this.target;
    // Nulling target before clearing the fields lets a second unbind be detected, and that second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagenum = null;
    target.name = null;
    target.vlist = null;
    target.cbAddhouse = null;
  }
}
