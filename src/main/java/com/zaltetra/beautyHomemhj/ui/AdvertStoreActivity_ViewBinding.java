/*
 * Binds AdvertStoreActivity's layout. Nineteen view fields, among them the collapsing toolbar, app
 * bar, shop images, a WebView for the content, counters, the list and the scroll view, are looked
 * up by id under a root view. Seven views get debounced click listeners that all call
 * target.onClick with the clicked view. The constructor sets all state, and unbind clears the
 * activity's fields and then detaches each listener through the private View references kept here.
 * unbind throws if called twice.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.MyCheckBox;

public class AdvertStoreActivity_ViewBinding implements Unbinder {
  private AdvertStoreActivity target;

  /**
   * Each of these seven references keeps a clickable view so unbind can remove its listener. The
   * share view has no activity field, so this is its only reference.
   */
  private View tvAdDetailCommentView;

  private View tvEditCommentView;

  private View cbAdDetailStarView;

  private View cbAdDetailCollectView;

  private View rlPhonesView;

  private View rvButtonView;

  private View ivAdDetailShareView;

  public AdvertStoreActivity_ViewBinding(AdvertStoreActivity target) {
    // Using the decor view as root covers the whole window, so this must run after the content
    // view is set; otherwise a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertStoreActivity_ViewBinding(final AdvertStoreActivity target, View source) {
    this.target = target;

    View view;
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
    target.tvAdDetailContentText = Utils.findRequiredViewAsType(source, R.id.tv_ad_detail_content_text, "field 'tvAdDetailContentText'", WebView.class);
    target.tvAdDetailCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_ad_detail_comment_count, "field 'tvAdDetailCommentCount'", TextView.class);
    // Each listener passes the clicked view itself, so the single onClick handler receives all
    // seven click sources and can branch on the view's id.
    view = Utils.findRequiredView(source, R.id.tv_ad_detail_comment, "field 'tvAdDetailComment' and method 'onClick'");
    target.tvAdDetailComment = Utils.castView(view, R.id.tv_ad_detail_comment, "field 'tvAdDetailComment'", TextView.class);
    tvAdDetailCommentView = view;
    // DebouncingOnClickListener calls doClick only for the first of several clicks arriving in
    // quick succession, so a double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAdDetailViewsCount = Utils.findRequiredViewAsType(source, R.id.tv_ad_detail_views_count, "field 'tvAdDetailViewsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_comment, "field 'tvEditComment' and method 'onClick'");
    target.tvEditComment = Utils.castView(view, R.id.tv_edit_comment, "field 'tvEditComment'", TextView.class);
    tvEditCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_self = Utils.findRequiredViewAsType(source, R.id.iv_self, "field 'iv_self'", TextView.class);
    // The star and collect views are MyCheckBox widgets. Since a View holds a single
    // OnClickListener, this one replaces any listener set on them earlier.
    view = Utils.findRequiredView(source, R.id.cb_ad_detail_star, "field 'cbAdDetailStar' and method 'onClick'");
    target.cbAdDetailStar = Utils.castView(view, R.id.cb_ad_detail_star, "field 'cbAdDetailStar'", MyCheckBox.class);
    cbAdDetailStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ad_detail_collect, "field 'cbAdDetailCollect' and method 'onClick'");
    target.cbAdDetailCollect = Utils.castView(view, R.id.cb_ad_detail_collect, "field 'cbAdDetailCollect'", MyCheckBox.class);
    cbAdDetailCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.nsvHome = Utils.findRequiredViewAsType(source, R.id.nsv_home, "field 'nsv_home'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_phones, "field 'rl_phones' and method 'onClick'");
    target.rl_phones = Utils.castView(view, R.id.rl_phones, "field 'rl_phones'", RelativeLayout.class);
    rlPhonesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_button, "field 'rvButton' and method 'onClick'");
    target.rvButton = Utils.castView(view, R.id.rv_button, "field 'rvButton'", RelativeLayout.class);
    rvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup only wires a listener, because no field receives the share view; that is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_ad_detail_share, "method 'onClick'");
    ivAdDetailShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertStoreActivity target = this.target;
    // target is set to null before any other step, so a repeated unbind throws here rather than
    // calling methods on view references already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the nineteen fields means the activity no longer holds the bound views.
    target.collapsingToolbarLayout = null;
    target.appbarLayout = null;
    target.iv_shop = null;
    target.iv_shop_bg = null;
    target.tvAdDetailContentText = null;
    target.tvAdDetailCommentCount = null;
    target.tvAdDetailComment = null;
    target.tvAdDetailViewsCount = null;
    target.tvEditComment = null;
    target.tv_time = null;
    target.tv_address = null;
    target.iv_self = null;
    target.cbAdDetailStar = null;
    target.cbAdDetailCollect = null;
    target.rvList = null;
    target.nsvHome = null;
    target.rl_phones = null;
    target.ll_time = null;
    target.rvButton = null;

    // Listeners are removed through the kept references, not the activity fields, because those
    // fields were cleared above and the share view never had a field.
    tvAdDetailCommentView.setOnClickListener(null);
    tvAdDetailCommentView = null;
    tvEditCommentView.setOnClickListener(null);
    tvEditCommentView = null;
    cbAdDetailStarView.setOnClickListener(null);
    cbAdDetailStarView = null;
    cbAdDetailCollectView.setOnClickListener(null);
    cbAdDetailCollectView = null;
    rlPhonesView.setOnClickListener(null);
    rlPhonesView = null;
    rvButtonView.setOnClickListener(null);
    rvButtonView = null;
    ivAdDetailShareView.setOnClickListener(null);
    ivAdDetailShareView = null;
  }
}
