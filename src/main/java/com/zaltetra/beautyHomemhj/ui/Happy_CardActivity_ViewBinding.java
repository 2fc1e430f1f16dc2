/*
 * Fills Happy_CardActivity's annotated fields with views found by id under a source view, and
 * wires seven clickable views to its OnClick through ButterKnife's DebouncingOnClickListener. The
 * constructor that takes only the activity uses the window's decor view as the source. Each
 * click-bound view is also kept in a private field so that unbind can detach its listener. unbind
 * nulls the activity's fields and these references, and it works only once.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;

public class Happy_CardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used to detect a second call.
   */
  private Happy_CardActivity target;

  /**
   * This and the six view fields below exist only so unbind can remove their click listeners.
   */
  private View imgBackView;

  private View imgInfoView;

  private View happyCardLogView;

  private View happyHistoryLogView;

  private View layoutOrientationCardView;

  private View tvInfoView;

  private View tvOkView;

  /**
   * Searches the whole window, so the content view must already be set; a missing id makes the
   * lookups below throw.
   */
  public Happy_CardActivity_ViewBinding(Happy_CardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Happy_CardActivity_ViewBinding(final Happy_CardActivity target, View source) {
    this.target = target;

    View view;
    // A lookup fails with an error that names the field when the id is absent or the view has
    // another type.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", LinearLayout.class);
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scroll_view, "field 'homeScrollView'", MyNestedScrollView.class);
    target.rlHomeTitle = Utils.findRequiredViewAsType(source, R.id.rl_home_title, "field 'rlHomeTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For each click-bound id, the view is found once, cast into the activity's field, kept here
    // and given a listener. The description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'OnClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view to the single OnClick, which tells the views apart
        // by identity.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_info, "field 'imgInfo' and method 'OnClick'");
    target.imgInfo = Utils.castView(view, R.id.img_info, "field 'imgInfo'", ImageView.class);
    imgInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.list3 = Utils.findRequiredViewAsType(source, R.id.list3, "field 'list3'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.happy_card_log, "field 'happyCardLog' and method 'OnClick'");
    target.happyCardLog = Utils.castView(view, R.id.happy_card_log, "field 'happyCardLog'", TextView.class);
    happyCardLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.happy_history_log, "field 'happyHistoryLog' and method 'OnClick'");
    target.happyHistoryLog = Utils.castView(view, R.id.happy_history_log, "field 'happyHistoryLog'", TextView.class);
    happyHistoryLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_orientation_card, "field 'layoutOrientationCard' and method 'OnClick'");
    target.layoutOrientationCard = Utils.castView(view, R.id.layout_orientation_card, "field 'layoutOrientationCard'", LinearLayout.class);
    layoutOrientationCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvSginIn = Utils.findRequiredViewAsType(source, R.id.tv_sgin_in, "field 'tvSginIn'", TextView.class);
    target.tvHappyPrice = Utils.findRequiredViewAsType(source, R.id.tv_happy_price, "field 'tvHappyPrice'", TextView.class);
    target.tvHappyCommprice = Utils.findRequiredViewAsType(source, R.id.tv_happy_Commprice, "field 'tvHappyCommprice'", TextView.class);
    target.tvHappyOrienteprice = Utils.findRequiredViewAsType(source, R.id.tv_happy_orienteprice, "field 'tvHappyOrienteprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'OnClick'");
    target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", TextView.class);
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'OnClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", ImageView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Happy_CardActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a call made partway through still counts as already
    // unbound.
    this.target = null;

    target.imgBg = null;
    target.homeScrollView = null;
    target.rlHomeTitle = null;
    target.tvTitle = null;
    target.imgBack = null;
    target.imgInfo = null;
    target.list = null;
    target.list2 = null;
    target.list3 = null;
    target.refreshLayout = null;
    target.happyCardLog = null;
    target.happyHistoryLog = null;
    target.layoutOrientationCard = null;
    target.tvSginIn = null;
    target.tvHappyPrice = null;
    target.tvHappyCommprice = null;
    target.tvHappyOrienteprice = null;
    target.tv_info = null;
    target.tvOk = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // classes that capture target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgInfoView.setOnClickListener(null);
    imgInfoView = null;
    happyCardLogView.setOnClickListener(null);
    happyCardLogView = null;
    happyHistoryLogView.setOnClickListener(null);
    happyHistoryLogView = null;
    layoutOrientationCardView.setOnClickListener(null);
    layoutOrientationCardView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
