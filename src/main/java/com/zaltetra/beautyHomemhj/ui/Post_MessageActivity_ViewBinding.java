/*
 * Fills the view fields of Post_MessageActivity by looking up each resource id in a source view
 * and checking it against the field's widget type; ButterKnife's required lookups throw if an id
 * is missing or the type differs. Two views, the topic chooser and the commit layout, also get
 * click listeners that both forward to the activity's single OnClick, which must tell them apart
 * by the view it receives. unbind undoes all of this once: it drops the target, nulls every field
 * and detaches both listeners, and a second call throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Post_MessageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks bindings as already cleared.
   */
  private Post_MessageActivity target;

  /**
   * Keeps the raw view found for choose_huati so unbind can remove its click listener later.
   */
  private View view7f090120;

  /**
   * Keeps the raw view found for layout_commit so unbind can remove its click listener later.
   */
  private View view7f090374;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public Post_MessageActivity_ViewBinding(Post_MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Post_MessageActivity_ViewBinding(final Post_MessageActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // Found as a plain View first and cast separately, because the uncast view is what gets the
    // listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.choose_huati, "field 'choose_huati' and method 'OnClick'");
    target.choose_huati = Utils.castView(view, R.id.choose_huati, "field 'choose_huati'", QMUILinearLayout.class);
    view7f090120 = view;
    // The debouncing listener filters rapid repeat clicks so a double tap does not call OnClick
    // twice; it captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
    target.imgnum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgnum'", TextView.class);
    target.tv_choose_topic = Utils.findRequiredViewAsType(source, R.id.tv_choose_topic, "field 'tv_choose_topic'", TextView.class);
    target.tv_ship_title = Utils.findRequiredViewAsType(source, R.id.tv_ship_title, "field 'tv_ship_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.layoutItem1 = Utils.findRequiredViewAsType(source, R.id.layout_item1, "field 'layoutItem1'", RelativeLayout.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    // Same pattern as choose_huati: keep the raw view, cast it for the field, then attach a
    // listener that forwards to OnClick.
    view = Utils.findRequiredView(source, R.id.layout_commit, "field 'layoutCommit' and method 'OnClick'");
    target.layoutCommit = Utils.castView(view, R.id.layout_commit, "field 'layoutCommit'", LinearLayout.class);
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imglist = Utils.findRequiredViewAsType(source, R.id.imglist, "field 'imglist'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.img_recycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'img_recycler'", RecyclerView.class);
    target.ship_img = Utils.findRequiredViewAsType(source, R.id.ship_img, "field 'ship_img'", QMUIRadiusImageView.class);
    target.share_ship = Utils.findRequiredViewAsType(source, R.id.share_ship, "field 'share_ship'", LinearLayout.class);
    target.layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", LinearLayout.class);
    target.layout_ship = Utils.findRequiredViewAsType(source, R.id.layout_ship, "field 'layout_ship'", LinearLayout.class);
    target.tv_activity_start_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_start_time, "field 'tv_activity_start_time'", TextView.class);
    target.tv_activity_end_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_end_time, "field 'tv_activity_end_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means any later unbind call sees null and
    // throws, instead of clearing twice.
    Post_MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.choose_huati = null;
    target.etInputReason = null;
    target.tvTextLimit = null;
    target.imgnum = null;
    target.tv_choose_topic = null;
    target.tv_ship_title = null;
    target.tv_info = null;
    target.layoutItem1 = null;
    target.mPhotosSnpl = null;
    target.layoutCommit = null;
    target.imglist = null;
    target.mRecyclerView = null;
    target.img_recycler = null;
    target.ship_img = null;
    target.share_ship = null;
    target.layout_address = null;
    target.layout_ship = null;
    target.tv_activity_start_time = null;
    target.tv_activity_end_time = null;
    target.tv_address = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which still
    // hold the activity.
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
  }
}
