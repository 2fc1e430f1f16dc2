/*
 * Binds the detail screen's views to ProductionContentActivity's fields through ButterKnife and
 * routes taps on tv_sumit to the activity's OnClick method. The constructor looks up each view in
 * source and fails if one is missing or of the wrong type. unbind clears the fields and the click
 * listener and may run only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class ProductionContentActivity_ViewBinding implements Unbinder {
  private ProductionContentActivity target;

  private View tvSumitView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public ProductionContentActivity_ViewBinding(ProductionContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductionContentActivity_ViewBinding(final ProductionContentActivity target,
      View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", QMUIRadiusImageView.class);
    target.img_head_bg = Utils.findRequiredViewAsType(source, R.id.img_head_bg, "field 'img_head_bg'", QMUIRadiusImageView.class);
    target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tv_top_num = Utils.findRequiredViewAsType(source, R.id.tv_top_num, "field 'tv_top_num'", TextView.class);
    target.tv_pro_num = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'tv_pro_num'", TextView.class);
    target.tv_all_num = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tv_all_num'", TextView.class);
    // tv_sumit is looked up once and serves as both the field and the click target; keeping it in
    // tvSumitView lets unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_sumit, "field 'tv_sumit' and method 'OnClick'");
    target.tv_sumit = Utils.castView(view, R.id.tv_sumit, "field 'tv_sumit'", TextView.class);
    tvSumitView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a fast
    // double tap does not send two votes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.img_list = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'img_list'", RecyclerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductionContentActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.img_head = null;
    target.img_head_bg = null;
    target.img_top = null;
    target.name = null;
    target.tv_top_num = null;
    target.tv_pro_num = null;
    target.tv_all_num = null;
    target.tv_sumit = null;
    target.img_list = null;
    target.tv_content = null;

    tvSumitView.setOnClickListener(null);
    tvSumitView = null;
  }
}
