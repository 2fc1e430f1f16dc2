/*
 * Connects See_HomeProjectActivity's view fields to the views in a given root by id, and sends
 * taps on tv_plot, tv_phone, img_phones, img_yuyue and tv_share to the activity's OnClick method.
 * The constructor fills each field and keeps the five clickable views in fields of its own, so
 * unbind can later null every target field and remove those click listeners. Bindings can be
 * cleared once; a second unbind throws.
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

public class See_HomeProjectActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private See_HomeProjectActivity target;

  /**
   * The five View fields keep the clickable views so unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View view7f0907f7;

  private View view7f0907ee;

  private View view7f09026f;

  private View view7f090286;

  private View view7f090825;

  /**
   * Uses the activity window's decor view as the root, so every id is looked up across the whole
   * window content.
   */
  public See_HomeProjectActivity_ViewBinding(See_HomeProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup fails at once when a view is missing from source or has an unexpected
   * type, so the layout must contain every id bound here.
   */
  public See_HomeProjectActivity_ViewBinding(final See_HomeProjectActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scroll_view, "field 'homeScrollView'", MyNestedScrollView.class);
    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.layoutCommit = Utils.findRequiredViewAsType(source, R.id.layout_commit, "field 'layoutCommit'", LinearLayout.class);
    target.layout_Frame = Utils.findRequiredViewAsType(source, R.id.layout_Frame, "field 'layout_Frame'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // For clickable views the raw View is found first, then cast for the field.
    // DebouncingOnClickListener suppresses a tap that follows too soon after another, and passes
    // the rest to OnClick.
    view = Utils.findRequiredView(source, R.id.tv_plot, "field 'tv_plot' and method 'OnClick'");
    target.tv_plot = Utils.castView(view, R.id.tv_plot, "field 'tv_plot'", TextView.class);
    view7f0907f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_average_price = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'tv_average_price'", TextView.class);
    target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", TextView.class);
    target.tv_house_type = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tv_house_type'", TextView.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    target.tv_building_surface = Utils.findRequiredViewAsType(source, R.id.tv_building_surface, "field 'tv_building_surface'", TextView.class);
    target.tv_open_time = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tv_open_time'", TextView.class);
    target.wuye_phone = Utils.findRequiredViewAsType(source, R.id.wuye_phone, "field 'wuye_phone'", TextView.class);
    target.tv_framenum = Utils.findRequiredViewAsType(source, R.id.tv_framenum, "field 'tv_framenum'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'OnClick'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", ImageView.class);
    view7f0907ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_phones, "field 'imgPhones' and method 'OnClick'");
    target.imgPhones = Utils.castView(view, R.id.img_phones, "field 'imgPhones'", ImageView.class);
    view7f09026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yuyue, "field 'imgYuyue' and method 'OnClick'");
    target.imgYuyue = Utils.castView(view, R.id.img_yuyue, "field 'imgYuyue'", ImageView.class);
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'OnClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    view7f090825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, since target is already null. Otherwise it
   * clears all 24 target fields, then removes and releases the five click listeners.
   */
  @Override
  public void unbind() {
    See_HomeProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.homeScrollView = null;
    target.itemTvType = null;
    target.list = null;
    target.mapview = null;
    target.layoutCommit = null;
    target.layout_Frame = null;
    target.back = null;
    target.title = null;
    target.tv_plot = null;
    target.tv_title = null;
    target.tv_average_price = null;
    target.tv_use = null;
    target.tv_house_type = null;
    target.tv_all_price = null;
    target.tv_building_surface = null;
    target.tv_open_time = null;
    target.wuye_phone = null;
    target.tv_framenum = null;
    target.topbar = null;
    target.tv_phone = null;
    target.imgPhones = null;
    target.imgYuyue = null;
    target.tv_share = null;

    view7f0907f7.setOnClickListener(null);
    view7f0907f7 = null;
    view7f0907ee.setOnClickListener(null);
    view7f0907ee = null;
    view7f09026f.setOnClickListener(null);
    view7f09026f = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f090825.setOnClickListener(null);
    view7f090825 = null;
  }
}
