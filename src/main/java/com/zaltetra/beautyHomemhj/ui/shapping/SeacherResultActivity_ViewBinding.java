/*
 * Binds SeacherResultActivity's eleven view fields and routes taps on five of them (tvSynthesize,
 * tvSeacherHome, tvSalesVolume, price and back) to the activity's OnClick method. Each clickable
 * view is kept in one of the view7f fields so unbind can detach its listener. After unbind, target
 * is null, and a second unbind call throws.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class SeacherResultActivity_ViewBinding implements Unbinder {
  private SeacherResultActivity target;

  /**
   * These five fields hold the views given click listeners, so unbind can remove them later.
   */
  private View view7f090840;

  private View view7f090818;

  private View view7f090812;

  private View view7f0904ff;

  private View view7f09008a;

  /**
   * Searches from the window's decor view, so the activity's layout must already be inflated.
   */
  public SeacherResultActivity_ViewBinding(SeacherResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public SeacherResultActivity_ViewBinding(final SeacherResultActivity target, View source) {
    this.target = target;

    View view;
    target.editSeachshop = Utils.findRequiredViewAsType(source, R.id.edit_seachshop, "field 'editSeachshop'", ClearEditText.class);
    target.seacherList = Utils.findRequiredViewAsType(source, R.id.seacher_list, "field 'seacherList'", RecyclerView.class);
    // One findRequiredView serves both the field and the listener, and castView then checks the
    // type. The description names the field and the method so a failed lookup points at both.
    view = Utils.findRequiredView(source, R.id.tv_synthesize, "field 'tvSynthesize' and method 'OnClick'");
    target.tvSynthesize = Utils.castView(view, R.id.tv_synthesize, "field 'tvSynthesize'", TextView.class);
    view7f090840 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to OnClick,
    // which tells the tabs apart by comparing the view with the fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seacher_home, "field 'tvSeacherHome' and method 'OnClick'");
    target.tvSeacherHome = Utils.castView(view, R.id.tv_seacher_home, "field 'tvSeacherHome'", TextView.class);
    view7f090818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume' and method 'OnClick'");
    target.tvSalesVolume = Utils.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    view7f090812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'OnClick'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", TextView.class);
    view7f0904ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Views bound without a method use the single-step findRequiredViewAsType and get no listener.
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pullToRefresh'", SmartRefreshLayout.class);
    target.up = Utils.findRequiredViewAsType(source, R.id.up, "field 'up'", ImageView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.storeList = Utils.findRequiredViewAsType(source, R.id.store_list, "field 'storeList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeacherResultActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSeachshop = null;
    target.seacherList = null;
    target.tvSynthesize = null;
    target.tvSeacherHome = null;
    target.tvSalesVolume = null;
    target.price = null;
    target.pullToRefresh = null;
    target.up = null;
    target.down = null;
    target.back = null;
    target.storeList = null;

    // The listeners are removed as well as the fields, because each anonymous listener still holds
    // the activity through target.
    view7f090840.setOnClickListener(null);
    view7f090840 = null;
    view7f090818.setOnClickListener(null);
    view7f090818 = null;
    view7f090812.setOnClickListener(null);
    view7f090812 = null;
    view7f0904ff.setOnClickListener(null);
    view7f0904ff = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
  }
}
