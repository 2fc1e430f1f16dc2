// Generated code from Butter Knife. Do not modify!
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;
import com.zaltetra.beautyHomemhj.widget.MyRecycleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for Shap_Fragment: the constructor finds each bound view in the fragment's
 * root and stores it in the fragment's fields, and hooks five "more" labels to the fragment's
 * OnClick. unbind reverses both, clearing the fields and detaching the listeners.
 */
public class Shap_Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a second unbind.
   */
  private Shap_Fragment target;

  /**
   * These five fields keep the clickable views of their own, so unbind can still detach their
   * listeners after the fragment's fields have been cleared.
   */
  private View view7f0b0462;

  private View view7f0b0463;

  private View view7f0b045e;

  private View view7f0b045f;

  private View view7f0b045d;

  /**
   * source must be the fragment's inflated root; each required lookup throws if its id is missing
   * or its view has the wrong type, naming the field, so layout and fields must change together.
   */
  @UiThread
  public Shap_Fragment_ViewBinding(final Shap_Fragment target, View source) {
    this.target = target;

    // Reused for each of the five clickable labels: found once, cast into the fragment field,
    // remembered here, then given its listener.
    View view;
    target.recycleViewGoodRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_view_good_recommend, "field 'recycleViewGoodRecommend'", RecyclerView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivTouTiao = Utils.findRequiredViewAsType(source, R.id.iv_tou_tiao, "field 'ivTouTiao'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    // Found untyped first and cast in the next step; the message names both the field and the
    // method because the view serves both.
    view = Utils.findRequiredView(source, R.id.tv_more_rush_buy, "field 'tvMoreRushBuy' and method 'OnClick'");
    target.tvMoreRushBuy = Utils.castView(view, R.id.tv_more_rush_buy, "field 'tvMoreRushBuy'", TextView.class);
    view7f0b0462 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five labels call the same OnClick, which has to tell them apart by the view it
        // receives.
        target.OnClick(p0);
      }
    });
    target.tvRushBuyHour = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_hour, "field 'tvRushBuyHour'", TextView.class);
    target.tvRushBuyMinter = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_minter, "field 'tvRushBuyMinter'", TextView.class);
    target.tvRushBuySecond = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_second, "field 'tvRushBuySecond'", TextView.class);
    target.tvRushBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_time, "field 'tvRushBuyTime'", TextView.class);
    target.recycleViewLifeService = Utils.findRequiredViewAsType(source, R.id.recycle_view_life_service, "field 'recycleViewLifeService'", RecyclerView.class);
    target.recycleViewRushBuy = Utils.findRequiredViewAsType(source, R.id.recycle_view_rush_buy, "field 'recycleViewRushBuy'", RecyclerView.class);
    target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text_4, "field 'tvText4'", TextView.class);
    // Same pattern as above: lookup, typed cast, remembered view, debounced listener to OnClick.
    view = Utils.findRequiredView(source, R.id.tv_more_tuijian, "field 'tvMoreTuijian' and method 'OnClick'");
    target.tvMoreTuijian = Utils.castView(view, R.id.tv_more_tuijian, "field 'tvMoreTuijian'", TextView.class);
    view7f0b0463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text_2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text_3, "field 'tvText3'", TextView.class);
    target.tvText6 = Utils.findRequiredViewAsType(source, R.id.tv_text_6, "field 'tvText6'", TextView.class);
    // These two lookups require the project's own MyNestedScrollView and MyRecycleView, so the
    // layout must declare those classes or classes that extend them.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyNestedScrollView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.recycleViewGroupBuy = Utils.findRequiredViewAsType(source, R.id.recycle_view_group_buy, "field 'recycleViewGroupBuy'", MyRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fl_load = Utils.findRequiredViewAsType(source, R.id.fl_load, "field 'fl_load'", FrameLayout.class);
    target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
    target.recycleViewFreshFruit = Utils.findRequiredViewAsType(source, R.id.recycle_view_fresh_fruit, "field 'recycleViewFreshFruit'", RecyclerView.class);
    // Third of the five clickable labels, bound in the same way as the two above.
    view = Utils.findRequiredView(source, R.id.tv_more_fresh_fruit, "field 'tvMoreFreshFruit' and method 'OnClick'");
    target.tvMoreFreshFruit = Utils.castView(view, R.id.tv_more_fresh_fruit, "field 'tvMoreFreshFruit'", TextView.class);
    view7f0b045e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlGroupBuy = Utils.findRequiredViewAsType(source, R.id.rl_group_buy, "field 'rlGroupBuy'", RelativeLayout.class);
    // Fourth clickable label; its listener also goes to OnClick.
    view = Utils.findRequiredView(source, R.id.tv_more_group_buy, "field 'tvMoreGroupBuy' and method 'OnClick'");
    target.tvMoreGroupBuy = Utils.castView(view, R.id.tv_more_group_buy, "field 'tvMoreGroupBuy'", TextView.class);
    view7f0b045f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlFreshFruit = Utils.findRequiredViewAsType(source, R.id.rl_fresh_fruit, "field 'rlFreshFruit'", RelativeLayout.class);
    // Fifth and last clickable label, remembered for unbind like the others.
    view = Utils.findRequiredView(source, R.id.tv_more_diner, "field 'tvMoreDiner' and method 'OnClick'");
    target.tvMoreDiner = Utils.castView(view, R.id.tv_more_diner, "field 'tvMoreDiner'", TextView.class);
    view7f0b045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining plain field lookup; it has no listener.
    target.recycleViewEat = Utils.findRequiredViewAsType(source, R.id.recycle_view_eat, "field 'recycleViewEat'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Shap_Fragment target = this.target;
    // A second call throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the fragment no longer holds the views of its old layout.
    target.recycleViewGoodRecommend = null;
    target.ivRight = null;
    target.ivTouTiao = null;
    target.ll1 = null;
    target.tvMoreRushBuy = null;
    target.tvRushBuyHour = null;
    target.tvRushBuyMinter = null;
    target.tvRushBuySecond = null;
    target.tvRushBuyTime = null;
    target.recycleViewLifeService = null;
    target.recycleViewRushBuy = null;
    target.tvText4 = null;
    target.tvMoreTuijian = null;
    target.ll2 = null;
    target.ll3 = null;
    target.tvBanner = null;
    target.banner = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.tvText6 = null;
    target.scrollView = null;
    target.ivTag = null;
    target.recycleViewGroupBuy = null;
    target.refreshLayout = null;
    target.fl_load = null;
    target.ll_no_more = null;
    target.recycleViewFreshFruit = null;
    target.tvMoreFreshFruit = null;
    target.rlGroupBuy = null;
    target.tvMoreGroupBuy = null;
    target.rlFreshFruit = null;
    target.tvMoreDiner = null;
    target.recycleViewEat = null;

    // Listeners are removed through the remembered views because the fragment's fields were nulled
    // just above; removing them also drops each listener's reference to the fragment.
    view7f0b0462.setOnClickListener(null);
    view7f0b0462 = null;
    view7f0b0463.setOnClickListener(null);
    view7f0b0463 = null;
    view7f0b045e.setOnClickListener(null);
    view7f0b045e = null;
    view7f0b045f.setOnClickListener(null);
    view7f0b045f = null;
    view7f0b045d.setOnClickListener(null);
    view7f0b045d = null;
  }
}
