/*
 * Connects SendProductionActivity to its layout: the constructor looks up each bound view under a
 * root view, stores it in the activity's field and attaches the commit click handler, and unbind
 * undoes all of this once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class SendProductionActivity_ViewBinding implements Unbinder {
  private SendProductionActivity target;

  private View layoutCommitView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public SendProductionActivity_ViewBinding(SendProductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendProductionActivity_ViewBinding(final SendProductionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, naming the field in
    // the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
    target.imgnum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgnum'", TextView.class);
    target.layoutItem1 = Utils.findRequiredViewAsType(source, R.id.layout_item1, "field 'layoutItem1'", RelativeLayout.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    // The commit view is both a field and the click source, so it is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.layout_commit, "field 'layoutCommit' and method 'OnClick'");
    target.layoutCommit = Utils.castView(view, R.id.layout_commit, "field 'layoutCommit'", LinearLayout.class);
    layoutCommitView = view;
    // Debouncing drops a click that comes right after another, so one tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SendProductionActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etInputReason = null;
    target.tvTextLimit = null;
    target.imgnum = null;
    target.layoutItem1 = null;
    target.mPhotosSnpl = null;
    target.layoutCommit = null;

    // Detaching the listener stops the kept view from calling into the activity after unbind.
    layoutCommitView.setOnClickListener(null);
    layoutCommitView = null;
  }
}
