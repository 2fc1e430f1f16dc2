/*
 * Finds each required view of the comment screen in its layout and assigns it to the activity's
 * fields, throwing if a required view is missing. Taps on the commit layout go to the activity's
 * OnClick through a debouncing listener. unbind clears every field set here and the click
 * listener, and it can run only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Community_CommentActivity_ViewBinding implements Unbinder {
  private Community_CommentActivity target;

  private View layoutCommitView;

  public Community_CommentActivity_ViewBinding(Community_CommentActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public Community_CommentActivity_ViewBinding(final Community_CommentActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
    target.round_imgs = Utils.findRequiredViewAsType(source, R.id.round_imgs, "field 'round_imgs'", QMUIRadiusImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.et_input_reason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'et_input_reason'", EditText.class);
    target.imgnum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_commit, "field 'layoutCommit' and method 'OnClick'");
    target.layoutCommit = Utils.castView(view, R.id.layout_commit, "field 'layoutCommit'", LinearLayout.class);
    // Keeps the commit view so that unbind can detach its listener after clearing the activity's
    // field.
    layoutCommitView = view;
    // The debouncing listener ignores further taps until it resets, which keeps a quick double tap
    // from sending the comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    Community_CommentActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvTextLimit = null;
    target.round_imgs = null;
    target.tv_titles = null;
    target.et_input_reason = null;
    target.imgnum = null;
    target.layoutCommit = null;
    target.mPhotosSnpl = null;

    layoutCommitView.setOnClickListener(null);
    layoutCommitView = null;
  }
}
