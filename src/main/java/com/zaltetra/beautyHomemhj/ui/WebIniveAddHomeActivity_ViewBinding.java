/*
 * Binds the views of WebIniveAddHomeActivity with ButterKnife. The constructor looks up each
 * required view by id and stores it in the activity's fields. It routes clicks on the back, cancel
 * and comment images to the activity's single OnClick method. unbind later undoes all of this.
 * Construction must come after the activity's layout is set, and unbind may run only once.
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

import com.zaltetra.beautyHomemhj.R;

public class WebIniveAddHomeActivity_ViewBinding implements Unbinder {
  private WebIniveAddHomeActivity target;

  /**
   * The three clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View imgBackView;

  private View tvCencelView;

  private View tvCommentView;

  public WebIniveAddHomeActivity_ViewBinding(WebIniveAddHomeActivity target) {
    // Searches the whole window's decor view, so the content view must already be in place before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WebIniveAddHomeActivity_ViewBinding(final WebIniveAddHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'OnClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // All three listeners call the same target.OnClick, so the activity tells them apart by the
    // clicked view. Each is wrapped in ButterKnife's debouncing listener, which filters rapid
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.tvTxt1 = Utils.findRequiredViewAsType(source, R.id.tv_txt1, "field 'tvTxt1'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cencel, "field 'tvCencel' and method 'OnClick'");
    target.tvCencel = Utils.castView(view, R.id.tv_cencel, "field 'tvCencel'", ImageView.class);
    tvCencelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'OnClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", ImageView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebIniveAddHomeActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.username = null;
    target.tvTxt1 = null;
    target.tvAddress = null;
    target.layout = null;
    target.tvCencel = null;
    target.tvComment = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCencelView.setOnClickListener(null);
    tvCencelView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
