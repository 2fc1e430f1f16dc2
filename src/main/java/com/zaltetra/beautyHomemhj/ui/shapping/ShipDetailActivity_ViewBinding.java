/*
 * Binds the views of a product detail screen to fields of ShipDetailActivity and routes the
 * screen's clicks to that activity's onClick. The constructor looks up each required id under a
 * root view, casts it to the field's declared type, assigns it on the activity, and for clickable
 * ids also installs a debounced listener and keeps the raw View in a private field. unbind later
 * clears every assigned activity field and detaches every stored listener. The two steps must run
 * in that order: bind once, then unbind at most once, since a second unbind throws.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;

/**
 * Implements Butter Knife's Unbinder, so the owner keeps the returned instance and calls unbind
 * when its views go away; the binding itself holds only the activity and the clickable views.
 */
public class ShipDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and treats a null value as
   * proof that bindings were already cleared.
   */
  private ShipDetailActivity target;

  /**
   * Each ClickView field holds the same View object that was cast into the matching activity
   * field, kept here as a plain View so unbind can remove its listener without knowing its widget
   * type; all seventeen are assigned in the constructor before it returns.
   */
  private View rlShowPeisongDialogClickView;

  private View rlShowGuigeDialogClickView;

  private View ivToShopClickView;

  private View llToshopClickView;

  private View llShopCardClickView;

  private View cbCollectClickView;

  private View llAddToShipcardClickView;

  private View llBuyNowClickView;

  private View ivBackClickView;

  private View ivShareClickView;

  private View llToMoreClickView;

  private View rlDiaryClickView;

  private View rlPhonesClickView;

  private View moreGroupClickView;

  private View groupAlonePriceClickView;

  private View postGroupPricesClickView;

  private View tvSubCardClickView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content; the activity's layout must already be set, otherwise the first required lookup fails
   * and no binding is created.
   */
  public ShipDetailActivity_ViewBinding(ShipDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order and stops at the first id that is missing or of the wrong type, because
   * Butter Knife's required lookups throw IllegalStateException; fields assigned before the
   * failure stay set on the activity.
   */
  public ShipDetailActivity_ViewBinding(final ShipDetailActivity target, View source) {
    this.target = target;

    // One local reused for every clickable id: it carries the found View from lookup to cast, to
    // the stored ClickView field, and to setOnClickListener.
    View view;
    // findRequiredViewAsType combines lookup and cast; the quoted description only feeds the
    // exception message, naming the field that could not be bound.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvPeisongType = Utils.findRequiredViewAsType(source, R.id.tv_peisong_type, "field 'tvPeisongType'", TextView.class);
    // Clickable ids are found and cast in two calls rather than one because the uncast View is
    // also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.rl_show_peisong_dialog, "field 'rlShowPeisongDialog' and method 'onClick'");
    target.rlShowPeisongDialog = Utils.castView(view, R.id.rl_show_peisong_dialog, "field 'rlShowPeisongDialog'", RelativeLayout.class);
    // Stored so unbind can reach this view after the activity field it was cast into has been
    // nulled.
    rlShowPeisongDialogClickView = view;
    // DebouncingOnClickListener ignores any click on a debounced view until a re-enable posted to
    // the main thread has run, so a fast double tap on any of these views reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick, so the activity must tell the sources
        // apart, for example by p0.getId(); p0 is the clicked view, the same object stored in the
        // matching ClickView field.
        target.onClick(p0);
      }
    });
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.web_info = Utils.findRequiredViewAsType(source, R.id.web_info, "field 'web_info'", QMUIWebView.class);
    target.tvGuigeType = Utils.findRequiredViewAsType(source, R.id.tv_guige_type, "field 'tvGuigeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_show_guige_dialog, "field 'rlShowGuigeDialog' and method 'onClick'");
    target.rlShowGuigeDialog = Utils.castView(view, R.id.rl_show_guige_dialog, "field 'rlShowGuigeDialog'", RelativeLayout.class);
    rlShowGuigeDialogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", QMUIRadiusImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_to_shop, "field 'ivToShop' and method 'onClick'");
    target.ivToShop = Utils.castView(view, R.id.iv_to_shop, "field 'ivToShop'", ImageView.class);
    ivToShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleShopRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_shop_recommend, "field 'recycleShopRecommend'", RecyclerView.class);
    target.recycleDiary = Utils.findRequiredViewAsType(source, R.id.recycle_diary, "field 'recycleDiary'", RecyclerView.class);
    target.tvTuwen = Utils.findRequiredViewAsType(source, R.id.tv_tuwen, "field 'tvTuwen'", TextView.class);
    target.recycleOst = Utils.findRequiredViewAsType(source, R.id.recycle_ost, "field 'recycleOst'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_toshop, "field 'll_toshop' and method 'onClick'");
    target.ll_toshop = Utils.castView(view, R.id.ll_toshop, "field 'll_toshop'", LinearLayout.class);
    llToshopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopCardNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_card_num, "field 'tvShopCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_card, "field 'll_shop_card' and method 'onClick'");
    target.ll_shop_card = Utils.castView(view, R.id.ll_shop_card, "field 'll_shop_card'", LinearLayout.class);
    llShopCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The class passed to the lookup, not the field name, fixes the required type: the element
    // with this id must be a TextView or subclass, or binding throws.
    target.ll_ship_undercarriage = Utils.findRequiredViewAsType(source, R.id.ll_ship_undercarriage, "field 'll_ship_undercarriage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollect' and method 'onClick'");
    // A CheckBox toggles its checked state before its click listener runs, so onClick sees the new
    // state when it reads this field.
    target.cbCollect = Utils.castView(view, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    cbCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with no listener: only cbCollect itself reports clicks, not this surrounding layout.
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_to_shipcard, "field 'llAddToShipcard' and method 'onClick'");
    target.llAddToShipcard = Utils.castView(view, R.id.ll_add_to_shipcard, "field 'llAddToShipcard'", LinearLayout.class);
    llAddToShipcardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_now, "field 'llBuyNow' and method 'onClick'");
    target.llBuyNow = Utils.castView(view, R.id.ll_buy_now, "field 'llBuyNow'", LinearLayout.class);
    llBuyNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The custom scroll container is bound by its own class, so the layout must use that exact
    // class or a subclass of it.
    target.shipDetailScroll = Utils.findRequiredViewAsType(source, R.id.ship_detail_scroll, "field 'shipDetailScroll'", MyNestedScrollView.class);
    target.rlTuijian = Utils.findRequiredViewAsType(source, R.id.rl_tuijian, "field 'rlTuijian'", LinearLayout.class);
    target.rlDianping = Utils.findRequiredViewAsType(source, R.id.rl_dianping, "field 'rlDianping'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // Bound only as a field; no listener is attached here, so any tab selection handling must be
    // set up by the activity itself.
    target.titleTab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'titleTab'", TabLayout.class);
    target.tvShipPrice = Utils.findRequiredViewAsType(source, R.id.tv_ship_price, "field 'tvShipPrice'", TextView.class);
    target.tvShipDesc = Utils.findRequiredViewAsType(source, R.id.tv_ship_desc, "field 'tvShipDesc'", TextView.class);
    target.tvCollectState = Utils.findRequiredViewAsType(source, R.id.tv_collect_state, "field 'tvCollectState'", TextView.class);
    target.tvMarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_mark_price, "field 'tvMarkPrice'", TextView.class);
    target.fl_load = Utils.findRequiredViewAsType(source, R.id.fl_load, "field 'fl_load'", FrameLayout.class);
    target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_more, "field 'll_to_more' and method 'onClick'");
    target.ll_to_more = Utils.castView(view, R.id.ll_to_more, "field 'll_to_more'", LinearLayout.class);
    llToMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_diary, "field 'rl_diary' and method 'onClick'");
    target.rl_diary = Utils.castView(view, R.id.rl_diary, "field 'rl_diary'", RelativeLayout.class);
    rlDiaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phones, "field 'rl_phones' and method 'onClick'");
    target.rl_phones = Utils.castView(view, R.id.rl_phones, "field 'rl_phones'", RelativeLayout.class);
    rlPhonesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These price and group views are bound without listeners; the activity fills them, and only
    // moreGroup, groupAlonePrice and postGroupPrices in this block send clicks to onClick.
    target.groupPrice = Utils.findRequiredViewAsType(source, R.id.group_price, "field 'groupPrice'", TextView.class);
    target.groupPrices = Utils.findRequiredViewAsType(source, R.id.group_prices, "field 'groupPrices'", TextView.class);
    target.groupParson = Utils.findRequiredViewAsType(source, R.id.group_parson, "field 'groupParson'", TextView.class);
    // Bound like the other required views, so the layout must contain a ProgressBar with this id
    // even when it stays hidden.
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    target.groupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_group, "field 'moreGroup' and method 'onClick'");
    target.moreGroup = Utils.castView(view, R.id.more_group, "field 'moreGroup'", LinearLayout.class);
    moreGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupPersonlist = Utils.findRequiredViewAsType(source, R.id.group_personlist, "field 'groupPersonlist'", RecyclerView.class);
    target.layoutGroups = Utils.findRequiredViewAsType(source, R.id.layout_groups, "field 'layoutGroups'", LinearLayout.class);
    target.layoutShips = Utils.findRequiredViewAsType(source, R.id.layout_ships, "field 'layoutShips'", LinearLayout.class);
    target.layoutGroupss = Utils.findRequiredViewAsType(source, R.id.layout_groupss, "field 'layoutGroupss'", LinearLayout.class);
    target.layoutShip = Utils.findRequiredViewAsType(source, R.id.layout_ship, "field 'layoutShip'", LinearLayout.class);
    target.alonePrice = Utils.findRequiredViewAsType(source, R.id.alone_price, "field 'alonePrice'", TextView.class);
    // Bound as a RelativeLayout, so the click target is the whole layout row; a click on a child
    // view only reaches this listener when that child does not consume the click itself.
    view = Utils.findRequiredView(source, R.id.group_alone_price, "field 'groupAlonePrice' and method 'onClick'");
    target.groupAlonePrice = Utils.castView(view, R.id.group_alone_price, "field 'groupAlonePrice'", RelativeLayout.class);
    groupAlonePriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_discount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'layout_discount'", RelativeLayout.class);
    target.alonePrice2 = Utils.findRequiredViewAsType(source, R.id.alone_price2, "field 'alonePrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.post_group_prices, "field 'postGroupPrices' and method 'onClick'");
    target.postGroupPrices = Utils.castView(view, R.id.post_group_prices, "field 'postGroupPrices'", RelativeLayout.class);
    postGroupPricesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutGroup = Utils.findRequiredViewAsType(source, R.id.layout_group, "field 'layoutGroup'", LinearLayout.class);
    target.alone_pricess = Utils.findRequiredViewAsType(source, R.id.alone_pricess, "field 'alone_pricess'", TextView.class);
    target.group_pricess = Utils.findRequiredViewAsType(source, R.id.group_pricess, "field 'group_pricess'", TextView.class);
    target.tv_discounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tv_discounts'", TextView.class);
    // Last binding: once this listener is set the constructor returns, and all seventeen ClickView
    // fields are non-null, which unbind relies on when it calls setOnClickListener without null
    // checks.
    view = Utils.findRequiredView(source, R.id.tv_sub_card, "field 'tv_sub_card' and method 'onClick'");
    target.tv_sub_card = Utils.castView(view, R.id.tv_sub_card, "field 'tv_sub_card'", TextView.class);
    tvSubCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in three steps: guard and mark unbound, null every activity view field, then detach and
   * drop every stored listener; a second call throws rather than running twice.
   */
  @Override
  public void unbind() {
    ShipDetailActivity target = this.target;
    // A null target means unbind already ran; the exception makes a double unbind visible instead
    // of silently touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later step throws, a repeat call still fails at the
    // guard instead of running again.
    this.target = null;

    // After this block any activity code that touches these fields gets null, so view access must
    // not happen after unbind, for example in late callbacks.
    target.banner = null;
    target.rlTitle = null;
    target.tvPeisongType = null;
    target.rlShowPeisongDialog = null;
    target.tvGuige = null;
    target.web_info = null;
    target.tvGuigeType = null;
    target.rlShowGuigeDialog = null;
    target.ivShop = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.ivToShop = null;
    target.recycleShopRecommend = null;
    target.recycleDiary = null;
    target.tvTuwen = null;
    target.recycleOst = null;
    target.ll_toshop = null;
    target.tvShopCardNum = null;
    target.ll_shop_card = null;
    target.ll_ship_undercarriage = null;
    target.cbCollect = null;
    target.llCollect = null;
    target.llAddToShipcard = null;
    target.llBuyNow = null;
    target.ivBack = null;
    target.ivShare = null;
    target.shipDetailScroll = null;
    target.rlTuijian = null;
    target.rlDianping = null;
    target.llInfo = null;
    target.titleTab = null;
    target.tvShipPrice = null;
    target.tvShipDesc = null;
    target.tvCollectState = null;
    target.tvMarkPrice = null;
    target.fl_load = null;
    target.ll_no_more = null;
    target.tv_car = null;
    target.tv_buy = null;
    target.ll_to_more = null;
    target.rl_diary = null;
    target.rl_phones = null;
    target.groupPrice = null;
    target.groupPrices = null;
    target.groupParson = null;
    target.loadingProgress = null;
    target.groupList = null;
    target.moreGroup = null;
    target.groupPersonlist = null;
    target.layoutGroups = null;
    target.layoutShips = null;
    target.layoutGroupss = null;
    target.layoutShip = null;
    target.alonePrice = null;
    target.groupAlonePrice = null;
    target.layout_discount = null;
    target.alonePrice2 = null;
    target.postGroupPrices = null;
    target.layoutGroup = null;
    target.alone_pricess = null;
    target.group_pricess = null;
    target.tv_discounts = null;
    target.tv_sub_card = null;

    // The anonymous listeners capture the activity through the final target parameter; removing
    // them from the views and dropping the view references means neither the views nor this
    // binding keep the activity reachable.
    rlShowPeisongDialogClickView.setOnClickListener(null);
    rlShowPeisongDialogClickView = null;
    rlShowGuigeDialogClickView.setOnClickListener(null);
    rlShowGuigeDialogClickView = null;
    ivToShopClickView.setOnClickListener(null);
    ivToShopClickView = null;
    llToshopClickView.setOnClickListener(null);
    llToshopClickView = null;
    llShopCardClickView.setOnClickListener(null);
    llShopCardClickView = null;
    cbCollectClickView.setOnClickListener(null);
    cbCollectClickView = null;
    llAddToShipcardClickView.setOnClickListener(null);
    llAddToShipcardClickView = null;
    llBuyNowClickView.setOnClickListener(null);
    llBuyNowClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    llToMoreClickView.setOnClickListener(null);
    llToMoreClickView = null;
    rlDiaryClickView.setOnClickListener(null);
    rlDiaryClickView = null;
    rlPhonesClickView.setOnClickListener(null);
    rlPhonesClickView = null;
    moreGroupClickView.setOnClickListener(null);
    moreGroupClickView = null;
    groupAlonePriceClickView.setOnClickListener(null);
    groupAlonePriceClickView = null;
    postGroupPricesClickView.setOnClickListener(null);
    postGroupPricesClickView = null;
    // Last ClickView field: after this line the binding holds no activity and no view references,
    // and the instance can only report the cleared state.
    tvSubCardClickView.setOnClickListener(null);
    tvSubCardClickView = null;
  }
}
