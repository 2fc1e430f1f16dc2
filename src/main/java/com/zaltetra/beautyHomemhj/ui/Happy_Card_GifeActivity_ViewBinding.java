/*
 * Connects the activity's views to its fields and wires the commit button's clicks to the
 * activity's OnClick method. Each view is found by id under the given root, which defaults to the
 * window's decor view, and must exist with the expected type. The commit button is also kept in
 * btCommitView so unbind can remove its listener. unbind clears every field and that listener
 * once, and a second call throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Happy_Card_GifeActivity_ViewBinding implements Unbinder {
  private Happy_Card_GifeActivity target;

  /**
   * Kept separately because unbind nulls the activity's field but still needs the view to detach
   * the listener.
   */
  private View btCommitView;

  public Happy_Card_GifeActivity_ViewBinding(Happy_Card_GifeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Happy_Card_GifeActivity_ViewBinding(Happy_Card_GifeActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.vpViewpage = Utils.findRequiredViewAsType(source, R.id.vp_viewpage, "field 'vpViewpage'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.singleHappy = Utils.findRequiredViewAsType(source, R.id.single_happy, "field 'singleHappy'", LinearLayout.class);
    target.moreHappy = Utils.findRequiredViewAsType(source, R.id.more_happy, "field 'moreHappy'", FrameLayout.class);
    View view;
    // Looked up uncast first so the same view can serve both as the typed field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'OnClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", RelativeLayout.class);
    btCommitView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so the claim
    // request is not sent twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Happy_Card_GifeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.vpViewpage = null;
    target.tvTitle = null;
    target.list = null;
    target.singleHappy = null;
    target.moreHappy = null;
    target.btCommit = null;

    // Removing the listener stops the button from holding a reference to the activity after
    // unbinding.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
