// Generated code from Butter Knife. Do not modify!
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.education.widget.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rd.PageIndicatorView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;
import com.zaltetra.beautyHomemhj.widget.MyRecycleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills SupplyChainShapDetailActivity's view fields by id and routes taps on iv_share, cb_collect
 * and tv_more to its OnClick; unbind clears the fields and those three listeners.
 */
public class SupplyChainShapDetailActivity_ViewBinding implements Unbinder {
  private SupplyChainShapDetailActivity target;

  /**
   * Holds iv_share so unbind can remove its listener.
   */
  private View view7f0b01ed;

  /**
   * Holds cb_collect for the same reason.
   */
  private View view7f0b00d5;

  /**
   * Holds tv_more for the same reason.
   */
  private View view7f0b045c;

  @UiThread
  public SupplyChainShapDetailActivity_ViewBinding(SupplyChainShapDetailActivity target) {
    // Looks up views under the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyChainShapDetailActivity_ViewBinding(final SupplyChainShapDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the required lookups throw, naming the field.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'OnClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view7f0b01ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // cb_collect is a CheckBox, and CompoundButton toggles its checked state before click
    // listeners run, so OnClick sees the new state.
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cb_collect' and method 'OnClick'");
    target.cb_collect = Utils.castView(view, R.id.cb_collect, "field 'cb_collect'", CheckBox.class);
    view7f0b00d5 = view;
    // Debouncing passes only one of several rapid taps to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // appbarLayout and collapsingToolbarLayout are material appbar classes, so the layout must use
    // those widgets for these ids.
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    // Two SlidingTabLayouts come from different ids, tablayout_real and tablayout_holder, and both
    // must be in the layout.
    target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'realTabLayout'", SlidingTabLayout.class);
    target.holderTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_holder, "field 'holderTabLayout'", SlidingTabLayout.class);
    // view_pager and viewpageMenu are separate ViewPagers with their own ids.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // scrollView must be the app's MyNestedScrollView and recycleViewGroupBuy below it
    // MyRecycleView; plain framework classes under these ids would fail the cast.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
    target.fl_load = Utils.findRequiredViewAsType(source, R.id.fl_load, "field 'fl_load'", FrameLayout.class);
    target.llShip = Utils.findRequiredViewAsType(source, R.id.ll_ship, "field 'llShip'", LinearLayout.class);
    target.llLinli = Utils.findRequiredViewAsType(source, R.id.ll_linli, "field 'llLinli'", LinearLayout.class);
    target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
    target.newList = Utils.findRequiredViewAsType(source, R.id.new_list, "field 'newList'", RecyclerView.class);
    target.recycleViewGroupBuy = Utils.findRequiredViewAsType(source, R.id.recycle_view_group_buy, "field 'recycleViewGroupBuy'", MyRecycleView.class);
    // pvImageIndicator is a PageIndicatorView from com.rd.
    target.pvImageIndicator = Utils.findRequiredViewAsType(source, R.id.pv_image_indicator, "field 'pvImageIndicator'", PageIndicatorView.class);
    target.viewpageMenu = Utils.findRequiredViewAsType(source, R.id.viewpage_menu, "field 'viewpageMenu'", ViewPager.class);
    target.ivPeisong = Utils.findRequiredViewAsType(source, R.id.iv_peisong, "field 'ivPeisong'", ImageView.class);
    target.ivSelf = Utils.findRequiredViewAsType(source, R.id.iv_self, "field 'ivSelf'", ImageView.class);
    target.linliList = Utils.findRequiredViewAsType(source, R.id.linli_list, "field 'linliList'", RecyclerView.class);
    // tv_more is the last of the three clickable views.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'OnClick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    view7f0b045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyChainShapDetailActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so the check above catches any repeat.
    this.target = null;

    // All bound fields go back to null, releasing the old view tree.
    target.collapsingToolbarLayout = null;
    target.iv_share = null;
    target.cb_collect = null;
    target.appbarLayout = null;
    target.iv_shop = null;
    target.realTabLayout = null;
    target.holderTabLayout = null;
    target.view_pager = null;
    target.container = null;
    target.scrollView = null;
    target.fl_load = null;
    target.llShip = null;
    target.llLinli = null;
    target.iv_shop_bg = null;
    target.newList = null;
    target.recycleViewGroupBuy = null;
    target.pvImageIndicator = null;
    target.viewpageMenu = null;
    target.ivPeisong = null;
    target.ivSelf = null;
    target.linliList = null;
    target.tv_more = null;

    // Listeners come off the three stored views before those references are dropped.
    view7f0b01ed.setOnClickListener(null);
    view7f0b01ed = null;
    view7f0b00d5.setOnClickListener(null);
    view7f0b00d5 = null;
    view7f0b045c.setOnClickListener(null);
    view7f0b045c = null;
  }
}
