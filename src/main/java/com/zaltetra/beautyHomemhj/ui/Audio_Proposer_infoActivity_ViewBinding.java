/*
 * Connects Audio_Proposer_infoActivity's annotated fields to the views of its layout and sends
 * clicks on three of them to its OnClick method. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity. For img_comment, ceacle and img_back
 * it also keeps the view and installs a click listener. unbind undoes all of this: it drops the
 * activity, nulls each field and removes the three listeners; a second call throws.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zaltetra.beautyHomemhj.R;

public class Audio_Proposer_infoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a repeated unbind is detected.
   */
  private Audio_Proposer_infoActivity target;

  /**
   * Click views are kept so unbind can detach their listeners without searching the layout again.
   */
  private View imgCommentClickView;

  private View ceacleClickView;

  private View imgBackClickView;

  public Audio_Proposer_infoActivity_ViewBinding(Audio_Proposer_infoActivity target) {
    // Looks views up from the window decor view, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public Audio_Proposer_infoActivity_ViewBinding(final Audio_Proposer_infoActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail, naming the field and method in the given
    // description.
    view = Utils.findRequiredView(source, R.id.img_comment, "field 'imgComment' and method 'OnClick'");
    target.imgComment = Utils.castView(view, R.id.img_comment, "field 'imgComment'", ImageView.class);
    imgCommentClickView = view;
    // All three clickable views forward to the same OnClick, which tells them apart by comparing
    // the view with its fields; the debouncing listener filters clicks repeated in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", QMUILinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
    target.userinfo = Utils.findRequiredViewAsType(source, R.id.userinfo, "field 'userinfo'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", RelativeLayout.class);
    target.tvTypename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tvTypename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ceacle, "field 'ceacle' and method 'OnClick'");
    target.ceacle = Utils.castView(view, R.id.ceacle, "field 'ceacle'", ImageView.class);
    ceacleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'OnClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
  }

  @Override
  public void unbind() {
    Audio_Proposer_infoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgComment = null;
    target.tvInfo = null;
    target.layout = null;
    target.tvUsername = null;
    target.tvUserphone = null;
    target.userinfo = null;
    target.image = null;
    target.img1 = null;
    target.tvAddress = null;
    target.headimg = null;
    target.tvTypename = null;
    target.ceacle = null;
    target.imgBack = null;
    target.typeName = null;

    // Removing the listeners stops the views from holding the activity through the listeners,
    // which capture target.
    imgCommentClickView.setOnClickListener(null);
    imgCommentClickView = null;
    ceacleClickView.setOnClickListener(null);
    ceacleClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
