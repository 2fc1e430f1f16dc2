/*
 * Connects Home_checkActivity to its layout. The constructor fills every bound field with the view
 * found under a source view and checks each view against its expected type. It also sends clicks
 * on layout_choose and btn_commit to the activity's OnClick. unbind clears all seventeen fields,
 * detaches both click listeners and may run only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Home_checkActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as already released.
   */
  private Home_checkActivity target;

  /**
   * This and commitClickView are the two views given click listeners; they are kept so unbind can
   * remove the listeners after the activity's fields are cleared.
   */
  private View chooseClickView;

  private View commitClickView;

  public Home_checkActivity_ViewBinding(Home_checkActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Home_checkActivity_ViewBinding(final Home_checkActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // any of these ids fails at bind time rather than on first use.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // Clickable views are fetched untyped first and stored in their field after castView. Each is
    // then given a listener that calls OnClick with the clicked view, whose id selects the branch.
    view = Utils.findRequiredView(source, R.id.layout_choose, "field 'layout_choose' and method 'OnClick'");
    target.layout_choose = Utils.castView(view, R.id.layout_choose, "field 'layout_choose'", LinearLayout.class);
    chooseClickView = view;
    // The debouncing listener drops a click that follows another in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // sp_choosehome_layout and the spinner get no click binding; the activity sets the spinner's
    // item-selected listener itself.
    target.sp_choosehome_layout = Utils.findRequiredViewAsType(source, R.id.sp_choosehome_layout, "field 'sp_choosehome_layout'", LinearLayout.class);
    target.mSpinnerSimple = Utils.findRequiredViewAsType(source, R.id.sp_choosehome, "field 'mSpinnerSimple'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'OnClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.home_name = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'home_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.img_type2 = Utils.findRequiredViewAsType(source, R.id.img_type2, "field 'img_type2'", ImageView.class);
    target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    target.img_type3 = Utils.findRequiredViewAsType(source, R.id.img_type3, "field 'img_type3'", ImageView.class);
    target.img_type4 = Utils.findRequiredViewAsType(source, R.id.img_type4, "field 'img_type4'", ImageView.class);
    target.img_type5 = Utils.findRequiredViewAsType(source, R.id.img_type5, "field 'img_type5'", ImageView.class);
    target.web_info = Utils.findRequiredViewAsType(source, R.id.web_info, "field 'web_info'", WebView.class);
    target.rulte_list = Utils.findRequiredViewAsType(source, R.id.rulte_list, "field 'rulte_list'", RecyclerView.class);
    target.check_all = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'check_all'", CheckBox.class);
  }

  @Override
  public void unbind() {
    Home_checkActivity target = this.target;
    // A second call finds target null and throws here before touching the stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.layout_choose = null;
    target.sp_choosehome_layout = null;
    target.mSpinnerSimple = null;
    target.btn_commit = null;
    target.home_name = null;
    target.tv_type = null;
    target.img_type = null;
    target.tv_type2 = null;
    target.img_type2 = null;
    target.tv_type3 = null;
    target.img_type3 = null;
    target.img_type4 = null;
    target.img_type5 = null;
    target.web_info = null;
    target.rulte_list = null;
    target.check_all = null;

    // Listeners are cleared through the saved views, since the activity's fields are already null.
    chooseClickView.setOnClickListener(null);
    chooseClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
