/*
 * Looks up each view of Order_Record_DetilaActivity by resource id under a root view, casts it and
 * stores it in the matching field of the activity. Clicks on tv_chuliren and img_status go to the
 * activity's single OnClick method through ButterKnife's debouncing listener. The activity is kept
 * in target so that unbind can later null every field and detach both listeners. Binding and
 * unbinding form a one-shot pair: after unbind the object holds no target, and a second unbind
 * throws.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Order_Record_DetilaActivity_ViewBinding implements Unbinder {
  private Order_Record_DetilaActivity target;

  /**
   * Raw view of tv_chuliren, kept so unbind can remove its click listener even after the
   * activity's own field has been nulled.
   */
  private View tvChulirenView;

  private View imgStatusView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be present somewhere
   * in the activity's content when this runs.
   */
  public Order_Record_DetilaActivity_ViewBinding(Order_Record_DetilaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Order_Record_DetilaActivity_ViewBinding(final Order_Record_DetilaActivity target,
                                                 View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is absent or the view is not of the
    // given class, so a layout change that drops or retypes a view breaks here rather than later.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.processLayout = Utils.findRequiredViewAsType(source, R.id.process_layout, "field 'processLayout'", QMUILinearLayout.class);
    target.imgList = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'imgList'", RecyclerView.class);
    target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tv_qc = Utils.findRequiredViewAsType(source, R.id.tv_qc, "field 'tv_qc'", TextView.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    target.tv_time_chuli = Utils.findRequiredViewAsType(source, R.id.tv_time_chuli, "field 'tv_time_chuli'", TextView.class);
    View view;
    // Found as a plain View first and cast separately, because the uncast view is also needed for
    // the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_chuliren, "field 'tv_chuliren' and method 'OnClick'");
    target.tv_chuliren = Utils.castView(view, R.id.tv_chuliren, "field 'tv_chuliren'", TextView.class);
    tvChulirenView = view;
    // Both clickable views call the same OnClick, so the View passed in is the only thing that
    // lets the activity tell tv_chuliren from img_status.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", QMUILinearLayout.class);
    target.chulifangan = Utils.findRequiredViewAsType(source, R.id.chulifangan, "field 'chulifangan'", LinearLayout.class);
    target.tvaddressuser = Utils.findRequiredViewAsType(source, R.id.tv_address_user, "field 'tvaddressuser'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_status, "field 'img_status' and method 'OnClick'");
    target.img_status = Utils.castView(view, R.id.img_status, "field 'img_status'", Button.class);
    imgStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copying and clearing this.target first means a second call sees null and throws instead of
    // nulling the fields twice.
    Order_Record_DetilaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.processLayout = null;
    target.imgList = null;
    target.ordernum = null;
    target.time = null;
    target.tv_qc = null;
    target.typeName = null;
    target.tv_time_chuli = null;
    target.tv_chuliren = null;
    target.content = null;
    target.phone = null;
    target.tv_content = null;
    target.btCommit = null;
    target.chulifangan = null;
    target.tvaddressuser = null;
    target.list = null;
    target.img_status = null;
    target.refreshLayout = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    tvChulirenView.setOnClickListener(null);
    tvChulirenView = null;
    imgStatusView.setOnClickListener(null);
    imgStatusView = null;
  }
}
