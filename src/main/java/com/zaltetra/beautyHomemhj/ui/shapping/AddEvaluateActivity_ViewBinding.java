/*
 * Connects AddEvaluateActivity's annotated fields to its layout. The constructor looks up the five
 * views, stores them in the activity, and sends taps on ll_comment to the activity's OnClick
 * through a debouncing listener. unbind clears those fields and the listener. It can run only
 * once, because a second call throws.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class AddEvaluateActivity_ViewBinding implements Unbinder {
  private AddEvaluateActivity target;
  private View llCommentView;

  public AddEvaluateActivity_ViewBinding(AddEvaluateActivity activity) {
    // Uses the window's decor view as the root for all view lookups.
    this(activity, activity.getWindow().getDecorView());
  }

  public AddEvaluateActivity_ViewBinding(final AddEvaluateActivity target, View source) {
    this.target = target;

    View view8;
    // A view that is missing or of the wrong type fails here.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ckName = Utils.findRequiredViewAsType(source, R.id.ck_name, "field 'ckName'", CheckBox.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", ImageView.class);
    view8 = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'OnClick'");
    target.llComment = Utils.castView(view8, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view8;
    // The debouncing listener ignores taps that come right after an accepted one, so a quick
    // double tap sends one submit.
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddEvaluateActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.topbar = null;
    target.ckName = null;
    target.btCommit = null;
    target.llComment = null;

    // Detaches the click listener so it no longer calls the cleared activity.
    llCommentView.setOnClickListener(null);
    llCommentView = null;
  }
}
