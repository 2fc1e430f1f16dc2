/*
 * Attaches the fragment's administrator image, its name and number text views, and its tenant
 * RecyclerView to the views with matching ids in the given root, and sets all four back to null on
 * unbind.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class OtherDetailHouseHolderFragment_ViewBinding implements Unbinder {
  private OtherDetailHouseHolderFragment target;

  public OtherDetailHouseHolderFragment_ViewBinding(OtherDetailHouseHolderFragment target,
      View source) {
    this.target = target;

    // Each lookup requires its id to be present in source with the stated view type; the quoted
    // field name is what a failed lookup reports.
    target.ivHouseAdminHead = Utils.findRequiredViewAsType(source, R.id.iv_house_admin_head, "field 'ivHouseAdminHead'", ImageView.class);
    target.tvHouseAdminname = Utils.findRequiredViewAsType(source, R.id.tv_house_adminname, "field 'tvHouseAdminname'", TextView.class);
    target.tvHouseAdminNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_admin_number, "field 'tvHouseAdminNumber'", TextView.class);
    target.recycleAllhouseholder = Utils.findRequiredViewAsType(source, R.id.recycle_allhouseholder, "field 'recycleAllhouseholder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherDetailHouseHolderFragment target = this.target;
    // Setting target to null before the fields are cleared means a repeated unbind throws rather
    // than clearing an already-cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHouseAdminHead = null;
    target.tvHouseAdminname = null;
    target.tvHouseAdminNumber = null;
    target.recycleAllhouseholder = null;
  }
}
