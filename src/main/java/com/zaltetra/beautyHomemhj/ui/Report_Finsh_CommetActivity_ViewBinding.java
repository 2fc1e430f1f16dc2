/*
 * Connects the activity's annotated fields to the views in its layout and routes taps on the
 * commit layout to OnClick. The one-argument constructor binds against the window's decor view,
 * and binding throws if a required view is missing or of the wrong type. unbind clears every field
 * and the click listener, and it may be called only once.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Report_Finsh_CommetActivity_ViewBinding implements Unbinder {
  private Report_Finsh_CommetActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View layoutCommitView;

  public Report_Finsh_CommetActivity_ViewBinding(Report_Finsh_CommetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Report_Finsh_CommetActivity_ViewBinding(final Report_Finsh_CommetActivity target,
      View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
    target.tvAllLimit = Utils.findRequiredViewAsType(source, R.id.tv_all_limit, "field 'tvAllLimit'", TextView.class);
    target.imgnum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgnum'", TextView.class);
    target.layoutItem1 = Utils.findRequiredViewAsType(source, R.id.layout_item1, "field 'layoutItem1'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_commit, "field 'layoutCommit' and method 'OnClick'");
    target.layoutCommit = Utils.castView(view, R.id.layout_commit, "field 'layoutCommit'", LinearLayout.class);
    layoutCommitView = view;
    // The debouncing listener drops a tap that follows another too closely, so a quick double tap
    // does not run OnClick and its submit request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Report_Finsh_CommetActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etInputReason = null;
    target.tvTextLimit = null;
    target.tvAllLimit = null;
    target.imgnum = null;
    target.layoutItem1 = null;
    target.mRecyclerView = null;
    target.layoutCommit = null;

    layoutCommitView.setOnClickListener(null);
    layoutCommitView = null;
  }
}
