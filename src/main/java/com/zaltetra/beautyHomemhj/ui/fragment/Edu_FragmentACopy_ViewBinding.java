/*
 * Binds twelve views of Edu_FragmentACopy from its inflated layout. Five of them (ivNotice,
 * menu_one, fab, bt_oder, scan_code) also get a click listener, and each of those listeners
 * forwards the clicked view to target.OnClick, which tells them apart by the view it receives.
 * Those five views are also kept in this class's own fields, so unbind can still reach them after
 * nulling the fragment's fields. unbind nulls all twelve fields, then removes the five listeners,
 * and a second call throws IllegalStateException.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Edu_FragmentACopy_ViewBinding implements Unbinder {
  private Edu_FragmentACopy target;

  /**
   * The five view fields here hold the clickable views only so unbind can detach their listeners.
   */
  private View ivNoticeView;

  private View menuOneView;

  private View fabView;

  private View btOderView;

  private View scanCodeView;

  public Edu_FragmentACopy_ViewBinding(final Edu_FragmentACopy target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the same view is also kept and given a
    // listener below.
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'OnClick'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    ivNoticeView = view;
    // ButterKnife's debouncing listener filters out rapid repeated taps, so OnClick is not called
    // twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_one, "field 'menu_one' and method 'OnClick'");
    target.menu_one = Utils.castView(view, R.id.menu_one, "field 'menu_one'", ImageView.class);
    menuOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept here.
    target.noficNum = Utils.findRequiredViewAsType(source, R.id.nofic_num, "field 'noficNum'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'OnClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageView.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_oder, "field 'bt_oder' and method 'OnClick'");
    target.bt_oder = Utils.castView(view, R.id.bt_oder, "field 'bt_oder'", RelativeLayout.class);
    btOderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_code, "field 'scan_code' and method 'OnClick'");
    target.scan_code = Utils.castView(view, R.id.scan_code, "field 'scan_code'", RelativeLayout.class);
    scanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tv_wather = Utils.findRequiredViewAsType(source, R.id.tv_wather, "field 'tv_wather'", TextView.class);
  }

  @Override
  public void unbind() {
    Edu_FragmentACopy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above instead of running twice.
    this.target = null;

    target.ivNotice = null;
    target.menu_one = null;
    target.noficNum = null;
    target.toolbar = null;
    target.recycle = null;
    target.refreshLayout = null;
    target.fab = null;
    target.title = null;
    target.appbar_layout = null;
    target.bt_oder = null;
    target.scan_code = null;
    target.tv_wather = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a reference to the fragment.
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
    menuOneView.setOnClickListener(null);
    menuOneView = null;
    fabView.setOnClickListener(null);
    fabView = null;
    btOderView.setOnClickListener(null);
    btOderView = null;
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
  }
}
