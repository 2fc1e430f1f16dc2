/*
 * Binds the views of a comment details screen into fields of CommentsDetailsActivity and wires
 * five of them to the activity's single OnClick method, then undoes both in unbind. The
 * constructor looks up each view by id under a source view and assigns it straight into the
 * activity's fields. For each clickable view it also keeps its own reference, so unbind can later
 * remove that view's listener. unbind may run only once, and only after the constructor has
 * finished; a second call throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;

public class CommentsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared first in unbind, where null
   * marks the binding as already released.
   */
  private CommentsDetailsActivity target;

  /**
   * Holds the view that received a click listener so unbind can remove it; the other four
   * ClickView fields below work the same way.
   */
  private View jubaoClickView;

  private View backClickView;

  private View hotTitleClickView;

  private View snedClickView;

  private View videoLayoutClickView;

  @UiThread
  public CommentsDetailsActivity_ViewBinding(CommentsDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsDetailsActivity_ViewBinding(final CommentsDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity field, stored
    // in its ClickView field and then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted description names the field in that error.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", QMUIRadiusImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Looked up as a plain View first, so the same object can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.jubao, "field 'jubao' and method 'OnClick'");
    target.jubao = Utils.castView(view, R.id.jubao, "field 'jubao'", ImageView.class);
    jubaoClickView = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same target.OnClick with the clicked view, so that
        // method must tell them apart, for example by view id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.img_list = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'img_list'", RecyclerView.class);
    target.comm_list = Utils.findRequiredViewAsType(source, R.id.comm_list, "field 'comm_list'", RecyclerView.class);
    target.cb_goods = Utils.findRequiredViewAsType(source, R.id.cb_goods, "field 'cb_goods'", CheckBox.class);
    target.tv_eva_num = Utils.findRequiredViewAsType(source, R.id.tv_eva_num, "field 'tv_eva_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hot_title, "field 'tv_hot_title' and method 'OnClick'");
    target.tv_hot_title = Utils.castView(view, R.id.tv_hot_title, "field 'tv_hot_title'", TextView.class);
    hotTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.iv_avatars = Utils.findRequiredViewAsType(source, R.id.iv_avatars, "field 'iv_avatars'", ImageView.class);
    target.tv_seacher = Utils.findRequiredViewAsType(source, R.id.tv_seacher, "field 'tv_seacher'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sned, "field 'sned' and method 'OnClick'");
    target.sned = Utils.castView(view, R.id.sned, "field 'sned'", TextView.class);
    snedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'video_layout' and method 'OnClick'");
    // video_layout is bound as its RelativeLayout, so the whole container is the click target.
    target.video_layout = Utils.castView(view, R.id.video_layout, "field 'video_layout'", RelativeLayout.class);
    videoLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.video_img = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'video_img'", QMUIRadiusImageView.class);
    target.ship_img = Utils.findRequiredViewAsType(source, R.id.ship_img, "field 'ship_img'", QMUIRadiusImageView.class);
    target.share_ship = Utils.findRequiredViewAsType(source, R.id.share_ship, "field 'share_ship'", QMUILinearLayout.class);
    target.tv_ship_title = Utils.findRequiredViewAsType(source, R.id.tv_ship_title, "field 'tv_ship_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_activity_start_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_start_time, "field 'tv_activity_start_time'", TextView.class);
    target.tv_activity_end_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_end_time, "field 'tv_activity_end_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_two = Utils.findRequiredViewAsType(source, R.id.tv_price_two, "field 'tv_price_two'", TextView.class);
    target.layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", LinearLayout.class);
    target.layout_ship = Utils.findRequiredViewAsType(source, R.id.layout_ship, "field 'layout_ship'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of unbind still reaches the
    // activity while any later call sees null.
    CommentsDetailsActivity target = this.target;
    // A second call to unbind ends here, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the views; reading one of these
    // fields after unbind gives null.
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_time = null;
    target.jubao = null;
    target.back = null;
    target.tv_content = null;
    target.img_list = null;
    target.comm_list = null;
    target.cb_goods = null;
    target.tv_eva_num = null;
    target.tv_hot_title = null;
    target.iv_avatars = null;
    target.tv_seacher = null;
    target.sned = null;
    target.video_layout = null;
    target.video_img = null;
    target.ship_img = null;
    target.share_ship = null;
    target.tv_ship_title = null;
    target.tv_info = null;
    target.tv_activity_start_time = null;
    target.tv_activity_end_time = null;
    target.tv_address = null;
    target.tv_price = null;
    target.tv_price_two = null;
    target.layout_address = null;
    target.layout_ship = null;

    // Removing the listeners drops the anonymous DebouncingOnClickListener objects, each of which
    // captures target. The five ClickView fields are non-null here because the constructor
    // assigned all of them before returning.
    jubaoClickView.setOnClickListener(null);
    jubaoClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    hotTitleClickView.setOnClickListener(null);
    hotTitleClickView = null;
    snedClickView.setOnClickListener(null);
    snedClickView = null;
    videoLayoutClickView.setOnClickListener(null);
    videoLayoutClickView = null;
  }
}
