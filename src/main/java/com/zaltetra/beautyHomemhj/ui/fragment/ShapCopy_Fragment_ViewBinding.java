/*
 * Binds five views of a ShapCopy_Fragment layout to the fragment's fields and clears them again:
 * the constructor looks each one up by id under the given root view and casts it, and unbind nulls
 * the fields and the stored target.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.ShareImageView;

public class ShapCopy_Fragment_ViewBinding implements Unbinder {
  private ShapCopy_Fragment target;

  public ShapCopy_Fragment_ViewBinding(ShapCopy_Fragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class fails here instead of
    // leaving a null field; the quoted text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycleAllService = Utils.findRequiredViewAsType(source, R.id.recycle_all_service, "field 'recycleAllService'", RecyclerView.class);
    target.shareImageView = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'shareImageView'", ShareImageView.class);
    target.siImgBg = Utils.findRequiredViewAsType(source, R.id.si_img_bg, "field 'siImgBg'", ImageView.class);
    target.siImgClose = Utils.findRequiredViewAsType(source, R.id.si_img_close, "field 'siImgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShapCopy_Fragment target = this.target;
    // The target is nulled before the fields, so a second unbind call finds it gone and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycleAllService = null;
    target.shareImageView = null;
    target.siImgBg = null;
    target.siImgClose = null;
  }
}
