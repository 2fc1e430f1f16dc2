/*
 * Connects See_HomePlotActivity's top bar and its sixteen numbered text views to views looked up
 * by id in a source view, and nulls each of those fields on unbind. Construction performs every
 * lookup at once, so the activity's layout must contain all seventeen ids with the expected types.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class See_HomePlotActivity_ViewBinding implements Unbinder {
  private See_HomePlotActivity target;

  public See_HomePlotActivity_ViewBinding(See_HomePlotActivity target) {
    // The single-argument form searches the activity window's decor view, which holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public See_HomePlotActivity_ViewBinding(See_HomePlotActivity target, View source) {
    // The target is kept only so unbind can clear its fields and detect a repeated call.
    this.target = target;

    // Each required lookup throws if its id is missing from the layout or the view found is not of
    // the requested class, so a layout change that removes or retypes any of these views fails
    // here at binding time.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvConent1 = Utils.findRequiredViewAsType(source, R.id.tv_conent1, "field 'tvConent1'", TextView.class);
    target.tvConent2 = Utils.findRequiredViewAsType(source, R.id.tv_conent2, "field 'tvConent2'", TextView.class);
    target.tvConent3 = Utils.findRequiredViewAsType(source, R.id.tv_conent3, "field 'tvConent3'", TextView.class);
    target.tvConent4 = Utils.findRequiredViewAsType(source, R.id.tv_conent4, "field 'tvConent4'", TextView.class);
    target.tvConent5 = Utils.findRequiredViewAsType(source, R.id.tv_conent5, "field 'tvConent5'", TextView.class);
    target.tvConent6 = Utils.findRequiredViewAsType(source, R.id.tv_conent6, "field 'tvConent6'", TextView.class);
    target.tvConent7 = Utils.findRequiredViewAsType(source, R.id.tv_conent7, "field 'tvConent7'", TextView.class);
    target.tvConent8 = Utils.findRequiredViewAsType(source, R.id.tv_conent8, "field 'tvConent8'", TextView.class);
    target.tvConent9 = Utils.findRequiredViewAsType(source, R.id.tv_conent9, "field 'tvConent9'", TextView.class);
    target.tvConent10 = Utils.findRequiredViewAsType(source, R.id.tv_conent10, "field 'tvConent10'", TextView.class);
    target.tvConent11 = Utils.findRequiredViewAsType(source, R.id.tv_conent11, "field 'tvConent11'", TextView.class);
    target.tvConent12 = Utils.findRequiredViewAsType(source, R.id.tv_conent12, "field 'tvConent12'", TextView.class);
    target.tvConent13 = Utils.findRequiredViewAsType(source, R.id.tv_conent13, "field 'tvConent13'", TextView.class);
    target.tvConent14 = Utils.findRequiredViewAsType(source, R.id.tv_conent14, "field 'tvConent14'", TextView.class);
    target.tvConent15 = Utils.findRequiredViewAsType(source, R.id.tv_conent15, "field 'tvConent15'", TextView.class);
    target.tvConent16 = Utils.findRequiredViewAsType(source, R.id.tv_conent16, "field 'tvConent16'", TextView.class);
  }

  @Override
  public void unbind() {
    See_HomePlotActivity target = this.target;
    // The first unbind clears the target, so calling unbind again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so they are no longer held
    // through the activity after unbind.
    target.topbar = null;
    target.tvConent1 = null;
    target.tvConent2 = null;
    target.tvConent3 = null;
    target.tvConent4 = null;
    target.tvConent5 = null;
    target.tvConent6 = null;
    target.tvConent7 = null;
    target.tvConent8 = null;
    target.tvConent9 = null;
    target.tvConent10 = null;
    target.tvConent11 = null;
    target.tvConent12 = null;
    target.tvConent13 = null;
    target.tvConent14 = null;
    target.tvConent15 = null;
    target.tvConent16 = null;
  }
}
