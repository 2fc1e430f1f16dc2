/*
 * Connects Activity_Shopinxuan's annotated fields to the views of its layout and routes clicks on
 * the cart icon to its OnClick method. The constructor finds each id under a root view. unbind
 * clears the eleven fields, the stored target and that click listener, so it can be called only
 * once after binding.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Activity_Shopinxuan_ViewBinding implements Unbinder {
  private Activity_Shopinxuan target;

  /**
   * Kept so that unbind can detach the click listener set on the cart icon.
   */
  private View imgMenuView;

  public Activity_Shopinxuan_ViewBinding(Activity_Shopinxuan target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Shopinxuan_ViewBinding(final Activity_Shopinxuan target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.shapeList = Utils.findRequiredViewAsType(source, R.id.shape_list, "field 'shapeList'", RecyclerView.class);
    // Looked up untyped first because the same view both fills imgMenu and receives the listener.
    // The description string names both the field and the method for the error raised when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'OnClick'");
    target.imgMenu = Utils.castView(view, R.id.img_menu, "field 'imgMenu'", QMUIRadiusImageView.class);
    imgMenuView = view;
    // DebouncingOnClickListener drops clicks that follow each other too closely, so a double tap
    // opens the cart screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv3_onclick = Utils.findRequiredViewAsType(source, R.id.tv3_onclick, "field 'tv3_onclick'", RelativeLayout.class);
    target.iv_up = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'iv_up'", ImageView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
  }

  @Override
  public void unbind() {
    Activity_Shopinxuan target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.shapeList = null;
    target.imgMenu = null;
    target.refreshLayout = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv_num = null;
    target.tv3_onclick = null;
    target.iv_up = null;
    target.iv_down = null;

    // Removing the listener ends the view's hold on the activity through the anonymous listener,
    // which captures target.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
  }
}
