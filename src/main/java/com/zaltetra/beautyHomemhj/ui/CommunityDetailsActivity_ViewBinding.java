/*
 * Binds thirty views of a community details screen into CommunityDetailsActivity fields and routes
 * seven of them to the activity's single OnClick method, then clears all of it in unbind. The
 * constructor resolves each id under source and assigns it straight into the activity. For each
 * clickable view it keeps a separate reference, so unbind can remove that view's listener. Several
 * field names differ from their ids (tv_car_num to tvCarNum, rv_button to rvButton,
 * tablayout_holder to holderTabLayout, tablayout_real to realTabLayout, my_scroll to scrollView),
 * so renaming a layout id means changing the R.id used here, not the field name.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.widget.RoundRLayout;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;

public class CommunityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private CommunityDetailsActivity target;

  /**
   * Each of the seven ClickView fields keeps the view that received a listener, so unbind can
   * detach it without going through the activity's field.
   */
  private View btJoinClickView;

  private View moreJoinClickView;

  private View evnumClickView;

  private View pnclickClickView;

  private View morePrizeClickView;

  private View rvButtonClickView;

  private View moreEvClickView;

  @UiThread
  public CommunityDetailsActivity_ViewBinding(CommunityDetailsActivity target) {
    // The decor view is the root of the window, so every id below must exist in the content view
    // set on the activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityDetailsActivity_ViewBinding(final CommunityDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found as a plain View, cast into the activity
    // field, stored in its ClickView field and then given a listener.
    View view;
    // If an id is missing or the widget has the wrong class, findRequiredViewAsType throws, with
    // the quoted field description in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_join, "field 'bt_join' and method 'OnClick'");
    target.bt_join = Utils.castView(view, R.id.bt_join, "field 'bt_join'", Button.class);
    btJoinClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same OnClick and passes the clicked view, so that
        // method has to branch on which view it got.
        target.OnClick(p0);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_join_num2 = Utils.findRequiredViewAsType(source, R.id.tv_join_num2, "field 'tv_join_num2'", TextView.class);
    target.tv_join_num = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tv_join_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_join, "field 'tv_more_join' and method 'OnClick'");
    target.tv_more_join = Utils.castView(view, R.id.tv_more_join, "field 'tv_more_join'", TextView.class);
    moreJoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evnum, "field 'tv_evnum' and method 'OnClick'");
    target.tv_evnum = Utils.castView(view, R.id.tv_evnum, "field 'tv_evnum'", TextView.class);
    evnumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pnclick, "field 'img_pnclick' and method 'OnClick'");
    // The id img_pnclick is cast to TextView, so the layout must declare it as a TextView or a
    // subclass; any other widget type there makes castView throw.
    target.img_pnclick = Utils.castView(view, R.id.img_pnclick, "field 'img_pnclick'", TextView.class);
    pnclickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_prize, "field 'tv_more_prize' and method 'OnClick'");
    target.tv_more_prize = Utils.castView(view, R.id.tv_more_prize, "field 'tv_more_prize'", TextView.class);
    morePrizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.list_join = Utils.findRequiredViewAsType(source, R.id.list_join, "field 'list_join'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.list_prize = Utils.findRequiredViewAsType(source, R.id.list_prize, "field 'list_prize'", RecyclerView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_button, "field 'rvButton' and method 'OnClick'");
    // rv_button is bound as its RelativeLayout, so the whole container is the click target.
    target.rvButton = Utils.castView(view, R.id.rv_button, "field 'rvButton'", RelativeLayout.class);
    rvButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This SlidingTabLayout comes from tablayout_holder; a second one is bound from tablayout_real
    // below.
    target.holderTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_holder, "field 'holderTabLayout'", SlidingTabLayout.class);
    target.lin_discuss = Utils.findRequiredViewAsType(source, R.id.lin_discuss, "field 'lin_discuss'", LinearLayout.class);
    target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'realTabLayout'", SlidingTabLayout.class);
    // The view behind my_scroll must be the project's MyNestedScrollView for the type check to
    // pass.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'scrollView'", MyNestedScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.weblayout = Utils.findRequiredViewAsType(source, R.id.weblayout, "field 'weblayout'", RoundRLayout.class);
    target.jsonlist_layout = Utils.findRequiredViewAsType(source, R.id.jsonlist_layout, "field 'jsonlist_layout'", RoundRLayout.class);
    target.prize_layout = Utils.findRequiredViewAsType(source, R.id.prize_layout, "field 'prize_layout'", RoundRLayout.class);
    target.tv_activity_name = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tv_activity_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ev, "field 'more_ev' and method 'OnClick'");
    target.more_ev = Utils.castView(view, R.id.more_ev, "field 'more_ev'", TextView.class);
    moreEvClickView = view;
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
    // Kept in a local so the fields can still be cleared after this.target is nulled.
    CommunityDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's view references; any field read after unbind
    // returns null.
    target.topbar = null;
    target.img_bg = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_time2 = null;
    target.bt_join = null;
    target.tv_address = null;
    target.tv_join_num2 = null;
    target.tv_join_num = null;
    target.tv_more_join = null;
    target.tv_evnum = null;
    target.img_pnclick = null;
    target.tv_more_prize = null;
    target.list_join = null;
    target.list2 = null;
    target.list_prize = null;
    target.webview = null;
    target.view_pager = null;
    target.tvCarNum = null;
    target.rvButton = null;
    target.holderTabLayout = null;
    target.lin_discuss = null;
    target.realTabLayout = null;
    target.scrollView = null;
    target.container = null;
    target.weblayout = null;
    target.jsonlist_layout = null;
    target.prize_layout = null;
    target.tv_activity_name = null;
    target.more_ev = null;

    // Detaching the listeners releases the anonymous listeners that capture target. The ClickView
    // fields are all set here because the constructor assigns each one before returning.
    btJoinClickView.setOnClickListener(null);
    btJoinClickView = null;
    moreJoinClickView.setOnClickListener(null);
    moreJoinClickView = null;
    evnumClickView.setOnClickListener(null);
    evnumClickView = null;
    pnclickClickView.setOnClickListener(null);
    pnclickClickView = null;
    morePrizeClickView.setOnClickListener(null);
    morePrizeClickView = null;
    rvButtonClickView.setOnClickListener(null);
    rvButtonClickView = null;
    moreEvClickView.setOnClickListener(null);
    moreEvClickView = null;
  }
}
