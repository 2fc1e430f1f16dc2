/*
 * Binds AdvertorialDetailActivity's view fields and routes clicks on five views to the activity's
 * onClick, each through a debouncing listener. The five views are star, comment, collect, share
 * and the view with id con. Lookups start from a root view and throw if an id is missing or the
 * view has the wrong type. unbind is the reverse step: it clears the nine fields, detaches the
 * five listeners through the references held here, and may run only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.MyCheckBox;

public class AdvertorialDetailActivity_ViewBinding implements Unbinder {
  private AdvertorialDetailActivity target;

  /**
   * References to the five clickable views are kept so unbind can clear their listeners. The con
   * view has no activity field and is reachable only through conView.
   */
  private View starView;

  private View commentView;

  private View collectView;

  private View shareView;

  private View conView;

  public AdvertorialDetailActivity_ViewBinding(AdvertorialDetailActivity target) {
    // The decor view as root lets lookups reach any view in the window, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertorialDetailActivity_ViewBinding(final AdvertorialDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ll_head_home = Utils.findRequiredViewAsType(source, R.id.ll_head_home, "field 'll_head_home'", LinearLayout.class);
    // ad_detail_title is bound as a RelativeLayout and ll_head_home as a LinearLayout. A view of
    // another type under these ids makes the lookup fail.
    target.ad_detail_title = Utils.findRequiredViewAsType(source, R.id.ad_detail_title, "field 'ad_detail_title'", RelativeLayout.class);
    target.nsv_home = Utils.findRequiredViewAsType(source, R.id.nsv_home, "field 'nsv_home'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.cb_ad_detail_star, "field 'cbAdDetailStar' and method 'onClick'");
    target.cbAdDetailStar = Utils.castView(view, R.id.cb_ad_detail_star, "field 'cbAdDetailStar'", MyCheckBox.class);
    starView = view;
    // Every listener forwards the clicked view, so onClick can branch on its id. The debouncing
    // base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ad_detail_comment, "field 'tvAdDetailComment' and method 'onClick'");
    target.tvAdDetailComment = Utils.castView(view, R.id.tv_ad_detail_comment, "field 'tvAdDetailComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_ad_detail_collect, "field 'cbAdDetailCollect' and method 'onClick'");
    target.cbAdDetailCollect = Utils.castView(view, R.id.cb_ad_detail_collect, "field 'cbAdDetailCollect'", MyCheckBox.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad_detail_share, "field 'ivAdDetailShare' and method 'onClick'");
    target.ivAdDetailShare = Utils.castView(view, R.id.iv_ad_detail_share, "field 'ivAdDetailShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound for con, because no field receives it.
    view = Utils.findRequiredView(source, R.id.con, "method 'onClick'");
    conView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertorialDetailActivity target = this.target;
    // This guards against a second unbind, which would otherwise call setOnClickListener on
    // references already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ll_head_home = null;
    target.ad_detail_title = null;
    target.nsv_home = null;
    target.cbAdDetailStar = null;
    target.tvAdDetailComment = null;
    target.tv_title = null;
    target.cbAdDetailCollect = null;
    target.ivAdDetailShare = null;

    // Detaching each listener drops the anonymous listener that captures target, so the views stop
    // keeping the activity reachable.
    starView.setOnClickListener(null);
    starView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    conView.setOnClickListener(null);
    conView = null;
  }
}
