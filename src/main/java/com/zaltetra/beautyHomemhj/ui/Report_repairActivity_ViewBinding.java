/*
 * Wires the repair-report screen's views into the activity's fields and routes clicks on the
 * address row and the commit button to the activity's OnClick. The one-argument constructor
 * searches the window's decor view, so it can only run after the activity's layout has been set.
 * The two-argument constructor finds each view by id, and a missing view or a wrong type throws an
 * exception that names the field. The two clickable views are kept in fields so that unbind can
 * detach their listeners after it nulls every bound field, and unbind works only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Report_repairActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private Report_repairActivity target;

  /**
   * Holds the address row so that unbind can remove its click listener later.
   */
  private View view2131297702;

  /**
   * Holds the commit button for the same reason as the address row.
   */
  private View view2131296451;

  @UiThread
  public Report_repairActivity_ViewBinding(Report_repairActivity target) {
    // The whole window is the search root, so every id below must exist somewhere in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Report_repairActivity_ViewBinding(final Report_repairActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivTagAddress = Utils.findRequiredViewAsType(source, R.id.iv_tag_address, "field 'ivTagAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTagRight = Utils.findRequiredViewAsType(source, R.id.iv_tag_right, "field 'ivTagRight'", ImageView.class);
    // The untyped lookup is used because this one view both fills a field and gets a listener, and
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.rl_to_address, "field 'rlToAddress' and method 'OnClick'");
    target.rlToAddress = Utils.castView(view, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    view2131297702 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not run
    // OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share the activity's single OnClick, which tells them apart by the
        // view passed in.
        target.OnClick(p0);
      }
    });
    target.recycleViewRepairType = Utils.findRequiredViewAsType(source, R.id.recycle_view_repair_type, "field 'recycleViewRepairType'", RecyclerView.class);
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'etInputAddress'", EditText.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
    target.tvAllLimit = Utils.findRequiredViewAsType(source, R.id.tv_all_limit, "field 'tvAllLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'OnClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
    target.myphone = Utils.findRequiredViewAsType(source, R.id.myphone, "field 'myphone'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Report_repairActivity target = this.target;
    // Makes unbind single-use: a second call throws instead of working on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivTagAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.ivTagRight = null;
    target.rlToAddress = null;
    target.recycleViewRepairType = null;
    target.etInputAddress = null;
    target.etInputReason = null;
    target.tvTextLimit = null;
    target.tvAllLimit = null;
    target.btnCommit = null;
    target.tvUserphone = null;
    target.myphone = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity captured in the
    // constructor.
    view2131297702.setOnClickListener(null);
    view2131297702 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
  }
}
