/*
 * Binds Guid_Fragment3's click image from the inflated layout and fails if that id is absent.
 * unbind clears the field; a second call throws IllegalStateException because target has already
 * been set to null.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class Guid_Fragment3_ViewBinding implements Unbinder {
  private Guid_Fragment3 target;

  public Guid_Fragment3_ViewBinding(Guid_Fragment3 target, View source) {
    this.target = target;

    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", ImageView.class);
  }

  @Override
  public void unbind() {
    Guid_Fragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.click = null;
  }
}
