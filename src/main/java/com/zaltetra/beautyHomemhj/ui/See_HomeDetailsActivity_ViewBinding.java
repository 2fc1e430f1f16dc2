/*
 * Connects See_HomeDetailsActivity's annotated fields to its layout and wires three views to its
 * OnClick method. The constructor looks up each id under the given root view, casts the view to
 * the field's type and assigns it. For my_yuyue, tv_share and tv_phone, it also keeps the view in
 * a private field and sets a debouncing click listener that forwards to target.OnClick. unbind
 * reverses both steps, nulling the activity's fields and removing those three listeners, and it
 * may run only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.amap.api.maps2d.MapView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;

public class See_HomeDetailsActivity_ViewBinding implements Unbinder {
  private See_HomeDetailsActivity target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners even
   * after the activity's own fields are nulled.
   */
  private View view7f0802a6;

  private View view7f080328;

  private View view7f08036d;

  public See_HomeDetailsActivity_ViewBinding(See_HomeDetailsActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public See_HomeDetailsActivity_ViewBinding(See_HomeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scroll_view, "field 'homeScrollView'", MyNestedScrollView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.layoutCommit = Utils.findRequiredViewAsType(source, R.id.layout_commit, "field 'layoutCommit'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView fails if the id is absent, and its description names both the field and the
    // OnClick method so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.my_yuyue, "field 'my_yuyue' and method 'OnClick'");
    target.my_yuyue = Utils.castView(view, R.id.my_yuyue, "field 'my_yuyue'", TextView.class);
    view7f0802a6 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and calls doClick for the rest.
    // doClick passes the clicked view on so that OnClick can tell the three views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", RelativeLayout.class);
    target.wuye_phone = Utils.findRequiredViewAsType(source, R.id.wuye_phone, "field 'wuye_phone'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_home_type = Utils.findRequiredViewAsType(source, R.id.tv_home_type, "field 'tv_home_type'", TextView.class);
    target.tv_ping = Utils.findRequiredViewAsType(source, R.id.tv_ping, "field 'tv_ping'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_guwen = Utils.findRequiredViewAsType(source, R.id.tv_guwen, "field 'tv_guwen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'OnClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    view7f080328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.layout_sell = Utils.findRequiredViewAsType(source, R.id.layout_sell, "field 'layout_sell'", LinearLayout.class);
    // tv_phone is cast to ImageView, so the view with this id must be an ImageView or castView
    // fails.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'OnClick'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", ImageView.class);
    view7f08036d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    See_HomeDetailsActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.homeScrollView = null;
    target.list = null;
    target.mapview = null;
    target.layoutCommit = null;
    target.back = null;
    target.title = null;
    target.my_yuyue = null;
    target.topbar = null;
    target.wuye_phone = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_home_type = null;
    target.tv_ping = null;
    target.tv_direction = null;
    target.tv_address = null;
    target.tv_guwen = null;
    target.tv_share = null;
    target.layout_sell = null;
    target.tv_phone = null;

    // Listeners are removed last, through the saved views, because the activity's fields were
    // already nulled above.
    view7f0802a6.setOnClickListener(null);
    view7f0802a6 = null;
    view7f080328.setOnClickListener(null);
    view7f080328 = null;
    view7f08036d.setOnClickListener(null);
    view7f08036d = null;
  }
}
