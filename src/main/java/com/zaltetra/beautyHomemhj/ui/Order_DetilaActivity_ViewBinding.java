/*
 * Looks up the views of an Order_DetilaActivity layout by id and stores each one in the matching
 * field of the activity. Clicks on four of them (phone, bt_yanshi, img_commit, tv_chuliren) are
 * routed to the activity's OnClick through debouncing listeners. The binding keeps the activity
 * and those four click views so that unbind can later null every field and detach every listener.
 * The one-argument constructor searches the window's decor view, so the activity's content view
 * must already be set when it runs. unbind may be called only once; a second call throws.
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

public class Order_DetilaActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private Order_DetilaActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on this view; the same holds
   * for the three fields below.
   */
  private View phoneClickView;

  private View btYanshiClickView;

  private View imgCommitClickView;

  private View tvChulirenClickView;

  /**
   * Binds against the whole window, so any view in the activity's hierarchy with a matching id can
   * be found.
   */
  public Order_DetilaActivity_ViewBinding(Order_DetilaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Order_DetilaActivity_ViewBinding(final Order_DetilaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class. The description string names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.processLayout = Utils.findRequiredViewAsType(source, R.id.process_layout, "field 'processLayout'", QMUILinearLayout.class);
    target.imgList = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'imgList'", RecyclerView.class);
    target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // Views that also take clicks are found once as a plain View and then cast for the field, so
    // the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'OnClick'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", TextView.class);
    phoneClickView = view;
    // The debouncing listener ignores clicks that follow one another too closely, so a quick
    // double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four click views go to the same OnClick, which has to tell them apart by the view it
        // is passed.
        target.OnClick(v);
      }
    });
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", QMUILinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_yanshi, "field 'bt_yanshi' and method 'OnClick'");
    target.bt_yanshi = Utils.castView(view, R.id.bt_yanshi, "field 'bt_yanshi'", Button.class);
    btYanshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_commit, "field 'img_commit' and method 'OnClick'");
    target.img_commit = Utils.castView(view, R.id.img_commit, "field 'img_commit'", Button.class);
    imgCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvaddressuser = Utils.findRequiredViewAsType(source, R.id.tv_address_user, "field 'tvaddressuser'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.chulifangan = Utils.findRequiredViewAsType(source, R.id.chulifangan, "field 'chulifangan'", LinearLayout.class);
    target.tv_qc = Utils.findRequiredViewAsType(source, R.id.tv_qc, "field 'tv_qc'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time_chuli = Utils.findRequiredViewAsType(source, R.id.tv_time_chuli, "field 'tv_time_chuli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chuliren, "field 'tv_chuliren' and method 'OnClick'");
    target.tv_chuliren = Utils.castView(view, R.id.tv_chuliren, "field 'tv_chuliren'", TextView.class);
    tvChulirenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.yanshi_layout = Utils.findRequiredViewAsType(source, R.id.yanshi_layout, "field 'yanshi_layout'", LinearLayout.class);
    target.yanshi_type = Utils.findRequiredViewAsType(source, R.id.yanshi_type, "field 'yanshi_type'", TextView.class);
    target.yanshi_content = Utils.findRequiredViewAsType(source, R.id.yanshi_content, "field 'yanshi_content'", TextView.class);
    target.tv_time_finsh = Utils.findRequiredViewAsType(source, R.id.tv_time_finsh, "field 'tv_time_finsh'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field. The nulling below still works, while a
    // second unbind sees null and throws.
    Order_DetilaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.processLayout = null;
    target.imgList = null;
    target.ordernum = null;
    target.time = null;
    target.typeName = null;
    target.content = null;
    target.phone = null;
    target.btCommit = null;
    target.bt_yanshi = null;
    target.img_commit = null;
    target.tvaddressuser = null;
    target.list = null;
    target.chulifangan = null;
    target.tv_qc = null;
    target.tv_content = null;
    target.tv_time_chuli = null;
    target.tv_chuliren = null;
    target.yanshi_layout = null;
    target.yanshi_type = null;
    target.yanshi_content = null;
    target.tv_time_finsh = null;
    target.refreshLayout = null;

    // Listeners are removed as well as references dropped, so the detached views no longer hold an
    // anonymous listener that refers back to the activity.
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    btYanshiClickView.setOnClickListener(null);
    btYanshiClickView = null;
    imgCommitClickView.setOnClickListener(null);
    imgCommitClickView = null;
    tvChulirenClickView.setOnClickListener(null);
    tvChulirenClickView = null;
  }
}
