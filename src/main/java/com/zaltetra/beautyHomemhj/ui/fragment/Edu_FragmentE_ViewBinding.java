/*
 * Binds Edu_FragmentE's seven views from the inflated layout and routes taps on the cover image,
 * collect icon and action button to the fragment's OnClick. The constructor looks up each required
 * view, casts it to the field's type and, for the three clickable views, keeps the view and
 * attaches a DebouncingOnClickListener. unbind clears every field, detaches the three listeners
 * and drops the kept views; a second call throws IllegalStateException because target is already
 * null.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class Edu_FragmentE_ViewBinding implements Unbinder {
  private Edu_FragmentE target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor; the same holds for
   * the two fields below.
   */
  private View view7f090250;

  private View view7f090256;

  private View view7f0900b8;

  public Edu_FragmentE_ViewBinding(final Edu_FragmentE target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method so that the error raised for a missing
    // id identifies what could not be bound.
    view = Utils.findRequiredView(source, R.id.img_bg, "field 'img_bg' and method 'OnClick'");
    target.img_bg = Utils.castView(view, R.id.img_bg, "field 'img_bg'", ImageView.class);
    view7f090250 = view;
    // Each listener forwards the tapped view unchanged, and OnClick switches on its id to tell the
    // three views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_collect, "field 'img_collect' and method 'OnClick'");
    target.img_collect = Utils.castView(view, R.id.img_collect, "field 'img_collect'", ImageView.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_jump, "field 'bt_jump' and method 'OnClick'");
    target.bt_jump = Utils.castView(view, R.id.bt_jump, "field 'bt_jump'", Button.class);
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Edu_FragmentE target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_bg = null;
    target.tv_title = null;
    target.tv_address = null;
    target.tv_time = null;
    target.img_collect = null;
    target.tv_num = null;
    target.bt_jump = null;

    // Listeners are detached before the references are dropped, so a later tap cannot call into
    // the fragment whose fields were just cleared.
    view7f090250.setOnClickListener(null);
    view7f090250 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
