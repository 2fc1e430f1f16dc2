/*
 * Connects an inflated layout to Home_check_infoActivity. The constructor looks up 20 views by id
 * and stores each one in a field of the activity. For 9 of them it also installs a debounced click
 * listener that passes the clicked view to target.OnClick, so a single method handles every
 * button. Those 9 views are also kept here so that unbind can detach their listeners. Construction
 * needs the layout to exist already, and unbind may run only once: it clears the activity's fields
 * and then removes the listeners.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

/**
 * This is the activity whose fields get filled. unbind sets it to null, and that null is also how
 * a second unbind call is detected.
 */
public class Home_check_infoActivity_ViewBinding implements Unbinder {
  private Home_check_infoActivity target;

  /**
   * Each of these nine fields holds a clickable view only so that unbind can remove its listener.
   * The activity's own typed fields are cleared separately.
   */
  private View btnCommitView;

  private View chooseTimeView;

  private View menu1View;

  private View menu2View;

  private View menu3View;

  private View menu4View;

  private View menu5View;

  private View menu6View;

  private View chooseTime22View;

  @UiThread
  public Home_check_infoActivity_ViewBinding(Home_check_infoActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home_check_infoActivity_ViewBinding(final Home_check_infoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when source has no view with this id or when the view has another
    // type. The quoted text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // Clickable views are first looked up untyped. The same View object can then be cast into the
    // activity field and also kept in btnCommitView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'OnClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    // The debouncing listener drops a click that follows another one too quickly, so a fast double
    // tap on commit reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.home_name = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'home_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_time, "field 'choose_time' and method 'OnClick'");
    target.choose_time = Utils.castView(view, R.id.choose_time, "field 'choose_time'", TextView.class);
    chooseTimeView = view;
    // All nine listeners pass the clicked view to the same OnClick, so that method can only tell
    // its sources apart by the view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // menu1 to menu6 repeat the same steps: untyped lookup, cast into the activity field, keep the
    // view for unbind, attach a listener.
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'OnClick'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", TextView.class);
    menu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'OnClick'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", TextView.class);
    menu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu3, "field 'menu3' and method 'OnClick'");
    target.menu3 = Utils.castView(view, R.id.menu3, "field 'menu3'", TextView.class);
    menu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu4, "field 'menu4' and method 'OnClick'");
    target.menu4 = Utils.castView(view, R.id.menu4, "field 'menu4'", TextView.class);
    menu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu5, "field 'menu5' and method 'OnClick'");
    target.menu5 = Utils.castView(view, R.id.menu5, "field 'menu5'", TextView.class);
    menu5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu6, "field 'menu6' and method 'OnClick'");
    target.menu6 = Utils.castView(view, R.id.menu6, "field 'menu6'", TextView.class);
    menu6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_time22, "field 'choose_time22' and method 'OnClick'");
    target.choose_time22 = Utils.castView(view, R.id.choose_time22, "field 'choose_time22'", TextView.class);
    chooseTime22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining views are only bound, not made clickable, so unbind just nulls their fields.
    target.other_info = Utils.findRequiredViewAsType(source, R.id.other_info, "field 'other_info'", LinearLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.img_type2 = Utils.findRequiredViewAsType(source, R.id.img_type2, "field 'img_type2'", ImageView.class);
    target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    target.img_type3 = Utils.findRequiredViewAsType(source, R.id.img_type3, "field 'img_type3'", ImageView.class);
    target.img_type4 = Utils.findRequiredViewAsType(source, R.id.img_type4, "field 'img_type4'", ImageView.class);
    target.img_type5 = Utils.findRequiredViewAsType(source, R.id.img_type5, "field 'img_type5'", ImageView.class);
  }

  /**
   * The order is: take the target, clear the stored reference, null every activity field, then
   * detach and drop the nine listeners. Each listener captures the activity, so detaching them
   * removes the views' references to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    Home_check_infoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.btn_commit = null;
    target.home_name = null;
    target.choose_time = null;
    target.menu1 = null;
    target.menu2 = null;
    target.menu3 = null;
    target.menu4 = null;
    target.menu5 = null;
    target.menu6 = null;
    target.choose_time22 = null;
    target.other_info = null;
    target.tv_type = null;
    target.img_type = null;
    target.tv_type2 = null;
    target.img_type2 = null;
    target.tv_type3 = null;
    target.img_type3 = null;
    target.img_type4 = null;
    target.img_type5 = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    chooseTimeView.setOnClickListener(null);
    chooseTimeView = null;
    menu1View.setOnClickListener(null);
    menu1View = null;
    menu2View.setOnClickListener(null);
    menu2View = null;
    menu3View.setOnClickListener(null);
    menu3View = null;
    menu4View.setOnClickListener(null);
    menu4View = null;
    menu5View.setOnClickListener(null);
    menu5View = null;
    menu6View.setOnClickListener(null);
    menu6View = null;
    chooseTime22View.setOnClickListener(null);
    chooseTime22View = null;
  }
}
