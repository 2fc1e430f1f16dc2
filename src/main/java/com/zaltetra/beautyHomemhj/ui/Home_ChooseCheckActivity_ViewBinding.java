/*
 * Connects Home_ChooseCheckActivity to its layout. The constructor looks up each view by id under
 * a source view, casts it and stores it in the activity's field. It also routes clicks on
 * btn_commit, layout_yezhu and layout_daiban to the activity's OnClick. Those three clickable
 * views are kept here as well, so unbind can detach their listeners after it clears the activity's
 * fields; unbind works once per binding.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Home_ChooseCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private Home_ChooseCheckActivity target;

  private View commitClickView;

  private View yezhuClickView;

  private View daibanClickView;

  public Home_ChooseCheckActivity_ViewBinding(Home_ChooseCheckActivity target) {
    // With no explicit root, lookups run against the activity window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Home_ChooseCheckActivity_ViewBinding(final Home_ChooseCheckActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // findRequiredView fails rather than returning null when the id is absent; the text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'OnClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    commitClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which limits
    // double taps starting Home_checkActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yezhu, "field 'layout_yezhu' and method 'OnClick'");
    target.layout_yezhu = Utils.castView(view, R.id.layout_yezhu, "field 'layout_yezhu'", LinearLayout.class);
    yezhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_daiban, "field 'layout_daiban' and method 'OnClick'");
    target.layout_daiban = Utils.castView(view, R.id.layout_daiban, "field 'layout_daiban'", LinearLayout.class);
    daibanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.img_check2 = Utils.findRequiredViewAsType(source, R.id.img_check2, "field 'img_check2'", ImageView.class);
  }

  @Override
  public void unbind() {
    Home_ChooseCheckActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.btn_commit = null;
    target.layout_yezhu = null;
    target.layout_daiban = null;
    target.tv_name = null;
    target.img_check = null;
    target.tv_name2 = null;
    target.img_check2 = null;

    // Listeners are removed through the stored views, not through the activity's fields, which
    // were nulled just above.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    yezhuClickView.setOnClickListener(null);
    yezhuClickView = null;
    daibanClickView.setOnClickListener(null);
    daibanClickView = null;
  }
}
