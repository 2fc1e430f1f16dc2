/*
 * Binds and releases the two layout views that SpecialtopicActivity takes from ButterKnife: the
 * footer background image and the main RecyclerView. The header views are not bound here because
 * the activity inflates them itself. The constructors look up both ids in the source view, which
 * defaults to the window decor view. unbind nulls the fields and the stored target.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class SpecialtopicActivity_ViewBinding implements Unbinder {
  private SpecialtopicActivity target;

  @UiThread
  public SpecialtopicActivity_ViewBinding(SpecialtopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialtopicActivity_ViewBinding(SpecialtopicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing from the activity layout or has another
    // view type.
    target.bgFootImg = Utils.findRequiredViewAsType(source, R.id.bg_foot_img, "field 'bgFootImg'", ImageView.class);
    target.recycleAllService = Utils.findRequiredViewAsType(source, R.id.recycle_all_service, "field 'recycleAllService'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialtopicActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgFootImg = null;
    target.recycleAllService = null;
  }
}
