/*
 * Connects MyLevelActivity's view fields to views found by id under a root view, and sends clicks
 * on the points row to the activity's OnClick. The constructor assigns every field and must run
 * before the activity touches them. unbind nulls every field again and removes the click listener.
 * After unbind, the activity sees null views, which is why its Handler checks progressBar for
 * null.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.SaundProgressBar;

public class MyLevelActivity_ViewBinding implements Unbinder {
  private MyLevelActivity target;

  private View layoutJifenView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public MyLevelActivity_ViewBinding(MyLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has another type. A layout change
   * therefore fails here, at binding time, instead of later as a null field.
   */
  public MyLevelActivity_ViewBinding(final MyLevelActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivPersonIcon = Utils.findRequiredViewAsType(source, R.id.iv_person_icon, "field 'ivPersonIcon'", QMUIRadiusImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvAllProgress = Utils.findRequiredViewAsType(source, R.id.tv_all_progress, "field 'tvAllProgress'", TextView.class);
    // The points row is looked up once and used three ways: as the field, as a saved reference for
    // unbind, and as the click source.
    view = Utils.findRequiredView(source, R.id.layout_jifen, "field 'layoutJifen' and method 'OnClick'");
    target.layoutJifen = Utils.castView(view, R.id.layout_jifen, "field 'layoutJifen'", LinearLayout.class);
    layoutJifenView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap opens the points screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.playList = Utils.findRequiredViewAsType(source, R.id.play_list, "field 'playList'", RecyclerView.class);
    target.layoutIndcort = Utils.findRequiredViewAsType(source, R.id.layout_indcort, "field 'layoutIndcort'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", SaundProgressBar.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.allLevel = Utils.findRequiredViewAsType(source, R.id.all_level, "field 'allLevel'", ImageView.class);
    target.tv_progresss = Utils.findRequiredViewAsType(source, R.id.tv_progresss, "field 'tv_progresss'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.tv_level_max = Utils.findRequiredViewAsType(source, R.id.tv_level_max, "field 'tv_level_max'", TextView.class);
    target.tv_level_min = Utils.findRequiredViewAsType(source, R.id.tv_level_min, "field 'tv_level_min'", TextView.class);
    target.bg_layout_level = Utils.findRequiredViewAsType(source, R.id.bg_layout_level, "field 'bg_layout_level'", RelativeLayout.class);
  }

  /**
   * Can run only once; a second call throws because target is already cleared.
   */
  @Override
  public void unbind() {
    MyLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivPersonIcon = null;
    target.tvNickname = null;
    target.tvProgress = null;
    target.tvAllProgress = null;
    target.layoutJifen = null;
    target.playList = null;
    target.layoutIndcort = null;
    target.progressBar = null;
    target.layoutProgress = null;
    target.allLevel = null;
    target.tv_progresss = null;
    target.tv_min = null;
    target.tv_max = null;
    target.tv_level_max = null;
    target.tv_level_min = null;
    target.bg_layout_level = null;

    // Clears the listener kept in layoutJifenView, so the row no longer holds a reference back to
    // the activity.
    layoutJifenView.setOnClickListener(null);
    layoutJifenView = null;
  }
}
