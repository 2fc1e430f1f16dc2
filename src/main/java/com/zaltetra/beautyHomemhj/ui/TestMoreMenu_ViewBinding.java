/*
 * Looks up the required RecyclerView with id list and assigns it to TestMoreMenu.list, using the
 * window's decor view when no source view is given; unbind clears it.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class TestMoreMenu_ViewBinding implements Unbinder {
  private TestMoreMenu target;

  public TestMoreMenu_ViewBinding(TestMoreMenu target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestMoreMenu_ViewBinding(TestMoreMenu target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestMoreMenu target = this.target;
    // Throws on a repeated unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
