/*
 * Binds the views of a puzzle-ship screen into the activity's fields with Butter Knife and wires
 * four of them to the activity's shared OnClick handler. The constructor does every lookup from a
 * root view, which defaults to the window's decor view. unbind later clears every field and
 * removes the four listeners, so it must follow construction and may run only once. The four click
 * views are also kept in this binding's own fields, because unbind needs them after the activity's
 * references have been nulled.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class PuzzleShipActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; it is set to null on the first unbind, which is how a
   * second unbind is detected.
   */
  private PuzzleShipActivity target;

  /**
   * Views that carry click listeners are held here so unbind can detach those listeners; by that
   * step the activity's own fields are already cleared.
   */
  private View view2131297852;

  private View view2131298113;

  private View view2131297843;

  private View view2131297006;

  public PuzzleShipActivity_ViewBinding(PuzzleShipActivity target) {
    // Binds against the activity's decor view, so every id below must exist somewhere in the
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public PuzzleShipActivity_ViewBinding(final PuzzleShipActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is not found or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.itemIvIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'itemIvIcon'", QMUIRadiusImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.itemTvSelfMention = Utils.findRequiredViewAsType(source, R.id.item_tv_self_mention, "field 'itemTvSelfMention'", TextView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", QMUIRadiusImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", QMUIRadiusImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", QMUIRadiusImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    target.puzz_type = Utils.findRequiredViewAsType(source, R.id.puzz_type, "field 'puzz_type'", ImageView.class);
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", QMUIRadiusImageView.class);
    target.imglist = Utils.findRequiredViewAsType(source, R.id.imglist, "field 'imglist'", RelativeLayout.class);
    // A click target is first fetched untyped and then cast, so the same instance can be stored
    // for later listener removal and also given a listener.
    view = Utils.findRequiredView(source, R.id.invite_friends, "field 'inviteFriends' and method 'OnClick'");
    target.inviteFriends = Utils.castView(view, R.id.invite_friends, "field 'inviteFriends'", TextView.class);
    view2131297852 = view;
    // Butter Knife's debouncing listener ignores further clicks until a reset it posts to the main
    // thread has run, so a quick double tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view, so the activity must tell the four sources apart
        // by that view, for example by its id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reload_open, "field 'reloadOpen' and method 'OnClick'");
    target.reloadOpen = Utils.castView(view, R.id.reload_open, "field 'reloadOpen'", TextView.class);
    view2131298113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // joinIn is bound as a plain field, with no click listener, unlike the buttons around it.
    target.joinIn = Utils.findRequiredViewAsType(source, R.id.join_in, "field 'joinIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_odrer, "field 'seeOdrer' and method 'OnClick'");
    target.seeOdrer = Utils.castView(view, R.id.see_odrer, "field 'seeOdrer'", TextView.class);
    view2131297843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvRushBuyHour = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_hour, "field 'tvRushBuyHour'", TextView.class);
    target.tvRushBuyMinter = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_minter, "field 'tvRushBuyMinter'", TextView.class);
    target.tvRushBuySecond = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_second, "field 'tvRushBuySecond'", TextView.class);
    target.puzzPrice = Utils.findRequiredViewAsType(source, R.id.puzz_price, "field 'puzzPrice'", TextView.class);
    target.alonePrice = Utils.findRequiredViewAsType(source, R.id.alone_price, "field 'alonePrice'", TextView.class);
    target.end_person = Utils.findRequiredViewAsType(source, R.id.end_person, "field 'end_person'", TextView.class);
    target.end_tall = Utils.findRequiredViewAsType(source, R.id.end_tall, "field 'end_tall'", TextView.class);
    target.puzz_success = Utils.findRequiredViewAsType(source, R.id.puzz_success, "field 'puzz_success'", LinearLayout.class);
    target.puzz_fail = Utils.findRequiredViewAsType(source, R.id.puzz_fail, "field 'puzz_fail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ship_details, "field 'ship_details' and method 'OnClick'");
    // ship_details is a LinearLayout, so the whole row responds to clicks, not just a text view
    // inside it.
    target.ship_details = Utils.castView(view, R.id.ship_details, "field 'ship_details'", LinearLayout.class);
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.time_layout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'time_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PuzzleShipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second call throw instead of touching the
    // activity again.
    this.target = null;

    target.topbar = null;
    target.itemIvIcon = null;
    target.title = null;
    target.itemTvSelfMention = null;
    target.img3 = null;
    target.img2 = null;
    target.img1 = null;
    target.more = null;
    target.puzz_type = null;
    target.imgNo = null;
    target.imglist = null;
    target.inviteFriends = null;
    target.reloadOpen = null;
    target.joinIn = null;
    target.seeOdrer = null;
    target.tvRushBuyHour = null;
    target.tvRushBuyMinter = null;
    target.tvRushBuySecond = null;
    target.puzzPrice = null;
    target.alonePrice = null;
    target.end_person = null;
    target.end_tall = null;
    target.puzz_success = null;
    target.puzz_fail = null;
    target.ship_details = null;
    target.time_layout = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which reach
    // the activity through target.
    view2131297852.setOnClickListener(null);
    view2131297852 = null;
    view2131298113.setOnClickListener(null);
    view2131298113 = null;
    view2131297843.setOnClickListener(null);
    view2131297843 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
  }
}
