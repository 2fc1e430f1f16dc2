/*
 * Wires an Edu_FragmentB's layout to its fields and click handler. The constructor looks up each
 * view by id in the given root view and stores it on the target. For four of those views it also
 * installs a listener that forwards to target.onClick. Those four views are kept here so unbind
 * can detach their listeners later. unbind may run only once after construction, and it clears
 * both the target's view fields and those listeners.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class Edu_FragmentB_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a second unbind call is detected.
   */
  private Edu_FragmentB target;

  /**
   * Views that carry listeners, held here so unbind can remove the listeners after the target's
   * fields are cleared.
   */
  private View ivNoticeView;
  private View tvHotPostingView;
  private View tvMyNewPostingView;
  private View fabView;

  public Edu_FragmentB_ViewBinding(final Edu_FragmentB target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing from the
    // layout, so a layout that drops one of these ids breaks here rather than later with a null
    // field.
    target.ivPersonIcon = Utils.findRequiredViewAsType(source, R.id.iv_person_icon, "field 'ivPersonIcon'", ImageView.class);
    // Clickable views are looked up once as a plain View and then cast for the field, so the field
    // and the listener share the same object.
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onClick'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    ivNoticeView = view;
    // The debouncing listener drops a click that arrives before the main thread has reset it after
    // the previous click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleViewInterest = Utils.findRequiredViewAsType(source, R.id.recycle_view_interest, "field 'recycleViewInterest'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_hot_posting, "field 'tvHotPosting' and method 'onClick'");
    target.tvHotPosting = Utils.castView(view, R.id.tv_hot_posting, "field 'tvHotPosting'", TextView.class);
    tvHotPostingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_new_posting, "field 'tvMyNewPosting' and method 'onClick'");
    target.tvMyNewPosting = Utils.castView(view, R.id.tv_my_new_posting, "field 'tvMyNewPosting'", TextView.class);
    tvMyNewPostingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.num_red = Utils.findRequiredViewAsType(source, R.id.num_red, "field 'num_red'", TextView.class);
    target.recycleViewHotTopic = Utils.findRequiredViewAsType(source, R.id.recycle_view_hot_topic, "field 'recycleViewHotTopic'", RecyclerView.class);
    target.rlHotTopic = Utils.findRequiredViewAsType(source, R.id.rl_hot_topic, "field 'rlHotTopic'", RelativeLayout.class);
    target.recycleViewTopicList = Utils.findRequiredViewAsType(source, R.id.recycle_view_topic_list, "field 'recycleViewTopicList'", RecyclerView.class);
    target.recycle_activity_group = Utils.findRequiredViewAsType(source, R.id.recycle_activity_group, "field 'recycle_activity_group'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageView.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Edu_FragmentB target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    target.ivPersonIcon = null;
    target.ivNotice = null;
    target.recycleViewInterest = null;
    target.tvHotPosting = null;
    target.tvMyNewPosting = null;
    target.num_red = null;
    target.recycleViewHotTopic = null;
    target.rlHotTopic = null;
    target.recycleViewTopicList = null;
    target.recycle_activity_group = null;
    target.fab = null;
    target.refreshLayout = null;

    // Listeners are removed through the saved views, because the target's own fields are already
    // null at this point.
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
    tvHotPostingView.setOnClickListener(null);
    tvHotPostingView = null;
    tvMyNewPostingView.setOnClickListener(null);
    tvMyNewPostingView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
