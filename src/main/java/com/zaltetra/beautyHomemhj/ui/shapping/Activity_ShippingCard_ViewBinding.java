/*
 * Binds the views of Activity_ShippingCard's layout to that activity's fields and clears them
 * again. The constructor resolves each id under a root view and casts it to the field's type.
 * unbind nulls the same twelve fields and the stored target, so the object supports one bind
 * followed by one unbind, in that order.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Activity_ShippingCard_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private Activity_ShippingCard target;

  public Activity_ShippingCard_ViewBinding(Activity_ShippingCard target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_ShippingCard_ViewBinding(Activity_ShippingCard target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here with an exception
    // that quotes the field description string, instead of leaving a null field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.cardlistnormal = Utils.findRequiredViewAsType(source, R.id.cardlistnormal, "field 'cardlistnormal'", RecyclerView.class);
    target.cardlistofflin = Utils.findRequiredViewAsType(source, R.id.cardlistofflin, "field 'cardlistofflin'", RecyclerView.class);
    target.likelist = Utils.findRequiredViewAsType(source, R.id.likelist, "field 'likelist'", RecyclerView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.cx_all_goods = Utils.findRequiredViewAsType(source, R.id.cx_all_goods, "field 'cx_all_goods'", TextView.class);
    target.no_view = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'no_view'", RelativeLayout.class);
    target.layoutLike = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'layoutLike'", QMUILinearLayout.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", QMUILinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    Activity_ShippingCard target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views so they can be collected
    // after the activity is gone.
    target.topbar = null;
    target.cardlistnormal = null;
    target.cardlistofflin = null;
    target.likelist = null;
    target.tvComment = null;
    target.tv_price = null;
    target.tv_delete = null;
    target.cx_all_goods = null;
    target.no_view = null;
    target.layoutLike = null;
    target.allPrice = null;
    target.iv = null;
  }
}
