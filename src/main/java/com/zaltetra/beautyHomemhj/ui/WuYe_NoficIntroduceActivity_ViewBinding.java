/*
 * Connects six views from the activity's layout to its fields by resource ID and clears them again
 * later. The one-argument constructor searches the window's decor view, and the two-argument
 * constructor searches any given root. Each lookup fails if the ID is absent or the view has
 * another type. unbind clears the activity reference first, so a second call throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class WuYe_NoficIntroduceActivity_ViewBinding implements Unbinder {
  private WuYe_NoficIntroduceActivity target;

  public WuYe_NoficIntroduceActivity_ViewBinding(WuYe_NoficIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WuYe_NoficIntroduceActivity_ViewBinding(WuYe_NoficIntroduceActivity target, View source) {
    this.target = target;

    // The description string is what the failure message shows if this lookup fails, naming the
    // field that could not be filled.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
    target.scale_scor = Utils.findRequiredViewAsType(source, R.id.scale_scor, "field 'scale_scor'", ScrollView.class);
  }

  @Override
  public void unbind() {
    WuYe_NoficIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.webview = null;
    target.title_layout = null;
    target.title = null;
    target.tv_times = null;
    target.scale_scor = null;
  }
}
