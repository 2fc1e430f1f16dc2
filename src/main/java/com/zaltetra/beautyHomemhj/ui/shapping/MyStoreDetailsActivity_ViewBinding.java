// Generated code from Butter Knife. Do not modify!
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.education.widget.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds thirty-four of MyStoreDetailsActivity's fields to views by id. Because no listeners are
 * set, unbind only has to null those fields.
 */
public class MyStoreDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null target makes a second unbind throw.
   */
  private MyStoreDetailsActivity target;

  @UiThread
  public MyStoreDetailsActivity_ViewBinding(MyStoreDetailsActivity target) {
    // The root is the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreDetailsActivity_ViewBinding(MyStoreDetailsActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, and the message
    // names the field. Renaming a field or changing the layout means changing both sides together.
    target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'realTabLayout'", SlidingTabLayout.class);
    // tablayout_real and tablayout_holder are two separate tab strips, and both must be present in
    // the layout.
    target.holderTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_holder, "field 'holderTabLayout'", SlidingTabLayout.class);
    target.img_menu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'img_menu'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tv_isbusnis = Utils.findRequiredViewAsType(source, R.id.tv_isbusnis, "field 'tv_isbusnis'", TextView.class);
    target.iv_lover = Utils.findRequiredViewAsType(source, R.id.iv_lover, "field 'iv_lover'", ImageView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.lin_featured = Utils.findRequiredViewAsType(source, R.id.lin_featured, "field 'lin_featured'", LinearLayout.class);
    // rc_featured, rc_love and rc_discuss are bound only as RecyclerView fields; nothing here sets
    // their adapters or layout managers.
    target.rc_featured = Utils.findRequiredViewAsType(source, R.id.rc_featured, "field 'rc_featured'", RecyclerView.class);
    // The field name and the id differ: rl_phonecall is bound to R.id.rl_phones, so renaming
    // either side must keep this pairing.
    target.rl_phonecall = Utils.findRequiredViewAsType(source, R.id.rl_phones, "field 'rl_phonecall'", RelativeLayout.class);
    target.rl_ship = Utils.findRequiredViewAsType(source, R.id.rl_ship, "field 'rl_ship'", RelativeLayout.class);
    target.lin_love = Utils.findRequiredViewAsType(source, R.id.lin_love, "field 'lin_love'", LinearLayout.class);
    target.rc_love = Utils.findRequiredViewAsType(source, R.id.rc_love, "field 'rc_love'", RecyclerView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_jingxuan = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan, "field 'tv_jingxuan'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.tv_fenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tv_fenlei'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    // Both the field and the id are spelled 'Img' with a capital letter, and this lookup depends
    // on that exact spelling.
    target.Img = Utils.findRequiredViewAsType(source, R.id.Img, "field 'Img'", ImageView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.lin_discuss = Utils.findRequiredViewAsType(source, R.id.lin_discuss, "field 'lin_discuss'", LinearLayout.class);
    target.rc_discuss = Utils.findRequiredViewAsType(source, R.id.rc_discuss, "field 'rc_discuss'", RecyclerView.class);
    // The collapsing toolbar, app bar and MyNestedScrollView are bound as these concrete types.
    // Swapping the view class in the layout makes the cast fail when binding, not later.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'scrollView'", MyNestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreDetailsActivity target = this.target;
    // Guards against unbinding twice; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer refers to the activity.
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity does not keep views after
    // unbind. A field added above needs a matching line in this list.
    target.realTabLayout = null;
    target.holderTabLayout = null;
    target.img_menu = null;
    target.container = null;
    target.ivShopBg = null;
    target.tv_isbusnis = null;
    target.iv_lover = null;
    target.iv_line = null;
    target.iv_share = null;
    target.lin_featured = null;
    target.rc_featured = null;
    target.rl_phonecall = null;
    target.rl_ship = null;
    target.lin_love = null;
    target.rc_love = null;
    target.tv_more = null;
    target.tv_total = null;
    target.tv_address = null;
    target.tv_number = null;
    target.tv_jingxuan = null;
    target.tv_time = null;
    target.ll_time = null;
    target.ll_more = null;
    target.tv_fenlei = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.Img = null;
    target.view_pager = null;
    target.lin_discuss = null;
    target.rc_discuss = null;
    target.collapsingToolbarLayout = null;
    target.appbarLayout = null;
    target.scrollView = null;
  }
}
