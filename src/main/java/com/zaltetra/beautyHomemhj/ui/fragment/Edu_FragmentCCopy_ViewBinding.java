/*
 * Binds Edu_FragmentCCopy's view fields from a root view and routes clicks on the notice icon, the
 * search text and the fab to its OnClick method; unbind undoes all of it. Each id is looked up as
 * a required view, so a layout missing any of these ids fails when binding, not on first use.
 * Clicks go through DebouncingOnClickListener rather than plain listeners. The three clickable
 * views are kept in their own fields so unbind can remove their listeners after nulling the
 * target's fields.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Edu_FragmentCCopy_ViewBinding implements Unbinder {
  private Edu_FragmentCCopy target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivNoticeView;

  private View tvSeacherView;

  private View fabView;

  public Edu_FragmentCCopy_ViewBinding(final Edu_FragmentCCopy target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'OnClick'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    ivNoticeView = view;
    // Every clickable view forwards to the same target.OnClick, which tells them apart by
    // comparing views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seacher, "field 'tvSeacher' and method 'OnClick'");
    target.tvSeacher = Utils.castView(view, R.id.tv_seacher, "field 'tvSeacher'", TextView.class);
    tvSeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Views without click handlers are looked up and cast in one call.
    target.tv_car_num = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tv_car_num'", TextView.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'OnClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageView.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding works only once: target is cleared first, so a second call throws
    // IllegalStateException. Afterwards the fragment's view fields are null, which its response
    // callbacks check for.
    Edu_FragmentCCopy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotice = null;
    target.tvSeacher = null;
    target.tv_car_num = null;
    target.list1 = null;
    target.list2 = null;
    target.refreshLayout = null;
    target.banner = null;
    target.fab = null;

    // Listeners are removed from the saved views because the target's fields are already null at
    // this point.
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
    tvSeacherView.setOnClickListener(null);
    tvSeacherView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
