/*
 * Connects Home_check_detailsActivity's view fields to the views in its layout and routes clicks
 * on its three buttons to the activity's OnClick method. The constructor looks up each id in the
 * given source view and casts it to the field's type. It also keeps the three button views so
 * their listeners can be detached later. unbind may run only once: it nulls every bound field and
 * listener, and a second call throws IllegalStateException.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Home_check_detailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, and it also marks whether the bindings are still live.
   */
  private Home_check_detailsActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this button.
   */
  private View btnCommitView;

  private View btnCencelCommitView;

  private View btnCommit3View;

  public Home_check_detailsActivity_ViewBinding(Home_check_detailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Home_check_detailsActivity_ViewBinding(final Home_check_detailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup fail, with the quoted field name
    // in the error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.layout_daibanren = Utils.findRequiredViewAsType(source, R.id.layout_daibanren, "field 'layout_daibanren'", LinearLayout.class);
    // Looked up once as a plain View so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'OnClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cencel_commit, "field 'btn_cencel_commit' and method 'OnClick'");
    target.btn_cencel_commit = Utils.castView(view, R.id.btn_cencel_commit, "field 'btn_cencel_commit'", Button.class);
    btnCencelCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit3, "field 'btn_commit3' and method 'OnClick'");
    target.btn_commit3 = Utils.castView(view, R.id.btn_commit3, "field 'btn_commit3'", Button.class);
    btnCommit3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.img_type2 = Utils.findRequiredViewAsType(source, R.id.img_type2, "field 'img_type2'", ImageView.class);
    target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    target.img_type3 = Utils.findRequiredViewAsType(source, R.id.img_type3, "field 'img_type3'", ImageView.class);
    target.homeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'homeName'", TextView.class);
    target.check_person_type = Utils.findRequiredViewAsType(source, R.id.check_person_type, "field 'check_person_type'", TextView.class);
    target.homeTime = Utils.findRequiredViewAsType(source, R.id.home_time, "field 'homeTime'", TextView.class);
    target.homeperson_list = Utils.findRequiredViewAsType(source, R.id.homeperson_list, "field 'homeperson_list'", RecyclerView.class);
    target.ownerName = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'ownerName'", TextView.class);
    target.ownerIdNumber = Utils.findRequiredViewAsType(source, R.id.owner_id_number, "field 'ownerIdNumber'", TextView.class);
    target.ownerIdPhone = Utils.findRequiredViewAsType(source, R.id.owner_id_phone, "field 'ownerIdPhone'", TextView.class);
    target.otherName = Utils.findRequiredViewAsType(source, R.id.other_name, "field 'otherName'", TextView.class);
    target.otherPhone = Utils.findRequiredViewAsType(source, R.id.other_phone, "field 'otherPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    Home_check_detailsActivity target = this.target;
    // Reading the target first makes a repeated unbind fail at once instead of running on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.layout_daibanren = null;
    target.btn_commit = null;
    target.btn_cencel_commit = null;
    target.btn_commit3 = null;
    target.tv_type = null;
    target.img_type = null;
    target.tv_type2 = null;
    target.img_type2 = null;
    target.tv_type3 = null;
    target.img_type3 = null;
    target.homeName = null;
    target.check_person_type = null;
    target.homeTime = null;
    target.homeperson_list = null;
    target.ownerName = null;
    target.ownerIdNumber = null;
    target.ownerIdPhone = null;
    target.otherName = null;
    target.otherPhone = null;

    // Detaching the listeners stops the buttons from holding the anonymous listeners, which in
    // turn reference the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnCencelCommitView.setOnClickListener(null);
    btnCencelCommitView = null;
    btnCommit3View.setOnClickListener(null);
    btnCommit3View = null;
  }
}
