/*
 * Connects AdviceActivty's annotated view fields to the views in its layout and routes btn_commit
 * clicks to the activity's OnClick method. unbind clears these references again.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class AdviceActivty_ViewBinding implements Unbinder {
  private AdviceActivty target;

  /**
   * Keeps the button so unbind can detach its click listener.
   */
  private View view7f0900c3;

  /**
   * Uses the window's decor view as the root, so every id is looked up in the whole activity
   * layout.
   */
  public AdviceActivty_ViewBinding(AdviceActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if its id is missing, naming the field in the message, so a layout without
   * one of these views breaks binding at once.
   */
  public AdviceActivty_ViewBinding(final AdviceActivty target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.recycleViewAdviceType = Utils.findRequiredViewAsType(source, R.id.recycle_view_advice_type, "field 'recycleViewAdviceType'", RecyclerView.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
    target.tvAllLimit = Utils.findRequiredViewAsType(source, R.id.tv_all_limit, "field 'tvAllLimit'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'OnClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f0900c3 = view;
    // The debouncing listener ignores rapid repeat taps before they reach OnClick, which lowers
    // the chance of sending the feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AdviceActivty target = this.target;
    // A second call fails here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.recycleViewAdviceType = null;
    target.etInputReason = null;
    target.tvTextLimit = null;
    target.tvAllLimit = null;
    target.etPhone = null;
    target.btnCommit = null;

    // Removes the listener, which holds target, so the activity is no longer referenced through
    // the button.
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
  }
}
