/*
 * Binds TopicActivity's topbar, refresh layout, post list, post button, header image, background
 * image and title by view id, and routes post button clicks through a DebouncingOnClickListener
 * into OnClick. unbind nulls every field the constructor set, so the activity's null checks on
 * refreshLayout and bg_img see null after it.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  private View view7f090271;

  public TopicActivity_ViewBinding(TopicActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public TopicActivity_ViewBinding(final TopicActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'listview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_post, "field 'img_post' and method 'OnClick'");
    target.img_post = Utils.castView(view, R.id.img_post, "field 'img_post'", ImageView.class);
    // view7f090271 keeps the post button so unbind can detach its listener.
    view7f090271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.head_imageView = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'head_imageView'", ImageView.class);
    target.bg_img = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bg_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.refreshLayout = null;
    target.listview = null;
    target.img_post = null;
    target.head_imageView = null;
    target.bg_img = null;
    target.tv_title = null;

    // Removing the listener releases the anonymous class's captured target.
    view7f090271.setOnClickListener(null);
    view7f090271 = null;
  }
}
