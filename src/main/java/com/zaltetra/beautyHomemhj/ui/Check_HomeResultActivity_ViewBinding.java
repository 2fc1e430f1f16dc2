/*
 * Connects a Check_HomeResultActivity to the views in its layout. The constructor finds each view
 * by R.id under a root view and writes it into the activity's matching field, so the activity can
 * read those fields once binding finishes. Ten of the views also get a debouncing click listener
 * that calls the activity's OnClick with the tapped view. The binding keeps the activity and those
 * ten views. unbind nulls every bound field, detaches the ten listeners, and may be called only
 * once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Check_HomeResultActivity_ViewBinding implements Unbinder {
  private Check_HomeResultActivity target;

  /**
   * Each of these ten fields keeps a clickable view as a plain View, so unbind can remove its
   * listener even after the activity's typed field has been nulled.
   */
  private View btnCommitView;

  private View btnPostView;

  private View btnCommitKeyView;

  private View tvRefreshView;

  private View imgSubView;

  private View payInfoView;

  private View tvSginContentView;

  private View imgTv1View;

  private View imgTv2View;

  private View imgTv3View;

  public Check_HomeResultActivity_ViewBinding(Check_HomeResultActivity target) {
    // Binds against the window's decor view, so setContentView must have run before this
    // constructor, and a layout lacking any required id makes the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, so the same bindings can run against a view other than the decor view, as
   * long as it contains all the ids below.
   */
  public Check_HomeResultActivity_ViewBinding(final Check_HomeResultActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id, or a view that is not of the named class, makes
    // ButterKnife throw IllegalStateException with the quoted field text in its message, and
    // binding stops at that view.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.imgType2 = Utils.findRequiredViewAsType(source, R.id.img_type2, "field 'imgType2'", ImageView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
    target.imgType3 = Utils.findRequiredViewAsType(source, R.id.img_type3, "field 'imgType3'", ImageView.class);
    target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tvType4'", TextView.class);
    target.imgType4 = Utils.findRequiredViewAsType(source, R.id.img_type4, "field 'imgType4'", ImageView.class);
    target.tvType5 = Utils.findRequiredViewAsType(source, R.id.tv_type5, "field 'tvType5'", TextView.class);
    target.imgType5 = Utils.findRequiredViewAsType(source, R.id.img_type5, "field 'imgType5'", ImageView.class);
    target.homeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'homeName'", TextView.class);
    target.weixiu_name = Utils.findRequiredViewAsType(source, R.id.weixiu_name, "field 'weixiu_name'", TextView.class);
    target.weixiu_type = Utils.findRequiredViewAsType(source, R.id.weixiu_type, "field 'weixiu_type'", TextView.class);
    target.statusType = Utils.findRequiredViewAsType(source, R.id.status_type, "field 'statusType'", LinearLayout.class);
    target.persionInfo = Utils.findRequiredViewAsType(source, R.id.persion_info, "field 'persionInfo'", LinearLayout.class);
    target.layoutDaibanren = Utils.findRequiredViewAsType(source, R.id.layout_daibanren, "field 'layoutDaibanren'", LinearLayout.class);
    // RecyclerViews are only located here; adapters and layout managers are not set in this class.
    target.keyList = Utils.findRequiredViewAsType(source, R.id.key_list, "field 'keyList'", RecyclerView.class);
    // btnCencelCommit gets no click listener here, unlike btnCommit below, and the same holds for
    // btnCommit3.
    target.btnCencelCommit = Utils.findRequiredViewAsType(source, R.id.btn_cencel_commit, "field 'btnCencelCommit'", Button.class);
    // For clickable views the view is found untyped first and then cast, so the same object can be
    // stored both in the activity's typed field and in btnCommitView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'OnClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on the next main-thread pass, so a second tap on any of these ten views that
    // arrives before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same OnClick with the tapped view, so any
        // per-view behaviour must come from OnClick inspecting that view or its id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btn_post' and method 'OnClick'");
    target.btn_post = Utils.castView(view, R.id.btn_post, "field 'btn_post'", Button.class);
    btnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.btnCommit3 = Utils.findRequiredViewAsType(source, R.id.btn_commit3, "field 'btnCommit3'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_commit_key, "field 'btn_commit_key' and method 'OnClick'");
    target.btn_commit_key = Utils.castView(view, R.id.btn_commit_key, "field 'btn_commit_key'", Button.class);
    btnCommitKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.belowMenu = Utils.findRequiredViewAsType(source, R.id.below_menu, "field 'belowMenu'", LinearLayout.class);
    target.homepersonList = Utils.findRequiredViewAsType(source, R.id.homeperson_list, "field 'homepersonList'", RecyclerView.class);
    target.weixiu_list = Utils.findRequiredViewAsType(source, R.id.weixiu_list, "field 'weixiu_list'", RecyclerView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    target.on_line = Utils.findRequiredViewAsType(source, R.id.on_line, "field 'on_line'", LinearLayout.class);
    target.offline = Utils.findRequiredViewAsType(source, R.id.offline, "field 'offline'", LinearLayout.class);
    target.layout_sgin = Utils.findRequiredViewAsType(source, R.id.layout_sgin, "field 'layout_sgin'", LinearLayout.class);
    target.layout_key = Utils.findRequiredViewAsType(source, R.id.layout_key, "field 'layout_key'", LinearLayout.class);
    target.ali_pay = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'ali_pay'", LinearLayout.class);
    target.wechat_pay = Utils.findRequiredViewAsType(source, R.id.wechat_pay, "field 'wechat_pay'", LinearLayout.class);
    target.layout_weixiu = Utils.findRequiredViewAsType(source, R.id.layout_weixiu, "field 'layout_weixiu'", LinearLayout.class);
    target.layout_info_sss = Utils.findRequiredViewAsType(source, R.id.layout_info_sss, "field 'layout_info_sss'", LinearLayout.class);
    target.show_imgs = Utils.findRequiredViewAsType(source, R.id.show_imgs, "field 'show_imgs'", LinearLayout.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    // tvRefresh is a TextView that takes taps through the same OnClick path as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'OnClick'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.isagent = Utils.findRequiredViewAsType(source, R.id.isagent, "field 'isagent'", TextView.class);
    target.own_name = Utils.findRequiredViewAsType(source, R.id.own_name, "field 'own_name'", TextView.class);
    target.own_id_num = Utils.findRequiredViewAsType(source, R.id.own_id_num, "field 'own_id_num'", TextView.class);
    target.own_phone = Utils.findRequiredViewAsType(source, R.id.own_phone, "field 'own_phone'", TextView.class);
    target.agent_name = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'agent_name'", TextView.class);
    target.agent_phone = Utils.findRequiredViewAsType(source, R.id.agent_phone, "field 'agent_phone'", TextView.class);
    target.bt_jump = Utils.findRequiredViewAsType(source, R.id.bt_jump, "field 'bt_jump'", TextView.class);
    // line1 to line4 are kept as plain View fields, so findRequiredView is used without a type
    // check and any view class with these ids is accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    // tv_sign must be an ImageView or a subclass in the layout, because the requested class, not
    // the name, decides the cast.
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", ImageView.class);
    target.img_wechat = Utils.findRequiredViewAsType(source, R.id.img_wechat, "field 'img_wechat'", ImageView.class);
    target.img_ali_lay = Utils.findRequiredViewAsType(source, R.id.img_ali_lay, "field 'img_ali_lay'", ImageView.class);
    target.tv_unionpay = Utils.findRequiredViewAsType(source, R.id.tv_unionpay, "field 'tv_unionpay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_sub, "field 'img_sub' and method 'OnClick'");
    // img_sub is cast to TextView, so the layout must supply a TextView or a subclass such as
    // Button under this id.
    target.img_sub = Utils.castView(view, R.id.img_sub, "field 'img_sub'", TextView.class);
    imgSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'pay_price'", TextView.class);
    target.pay_time = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'pay_time'", TextView.class);
    // pay_info and tv_sgin_content are TextViews wired to OnClick as well, and only their untyped
    // views are kept for unbind.
    view = Utils.findRequiredView(source, R.id.pay_info, "field 'pay_info' and method 'OnClick'");
    target.pay_info = Utils.castView(view, R.id.pay_info, "field 'pay_info'", TextView.class);
    payInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sgin_content, "field 'tv_sgin_content' and method 'OnClick'");
    target.tv_sgin_content = Utils.castView(view, R.id.tv_sgin_content, "field 'tv_sgin_content'", TextView.class);
    tvSginContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The field name differs from the id: mRecyclerView is filled from R.id.recycler, and the
    // quoted text names the field, not the id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The three image views imgTv1 to imgTv3 follow the same find, cast, store and listen sequence
    // as the buttons above.
    view = Utils.findRequiredView(source, R.id.img_tv1, "field 'imgTv1' and method 'OnClick'");
    target.imgTv1 = Utils.castView(view, R.id.img_tv1, "field 'imgTv1'", ImageView.class);
    imgTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tv2, "field 'imgTv2' and method 'OnClick'");
    target.imgTv2 = Utils.castView(view, R.id.img_tv2, "field 'imgTv2'", ImageView.class);
    imgTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tv3, "field 'imgTv3' and method 'OnClick'");
    target.imgTv3 = Utils.castView(view, R.id.img_tv3, "field 'imgTv3'", ImageView.class);
    imgTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor by nulling every view field it set in the activity and detaching the
   * ten listeners.
   */
  @Override
  public void unbind() {
    Check_HomeResultActivity target = this.target;
    // The target field doubles as the bound/cleared flag: the first call nulls it, so a second
    // call throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any of its code that reads them after
    // unbind must handle null.
    target.topbar = null;
    target.tvType = null;
    target.imgType = null;
    target.tvType2 = null;
    target.imgType2 = null;
    target.tvType3 = null;
    target.imgType3 = null;
    target.tvType4 = null;
    target.imgType4 = null;
    target.tvType5 = null;
    target.imgType5 = null;
    target.homeName = null;
    target.weixiu_name = null;
    target.weixiu_type = null;
    target.statusType = null;
    target.persionInfo = null;
    target.layoutDaibanren = null;
    target.keyList = null;
    target.btnCencelCommit = null;
    target.btnCommit = null;
    target.btn_post = null;
    target.btnCommit3 = null;
    target.btn_commit_key = null;
    target.belowMenu = null;
    target.homepersonList = null;
    target.weixiu_list = null;
    target.layoutStatus = null;
    target.on_line = null;
    target.offline = null;
    target.layout_sgin = null;
    target.layout_key = null;
    target.ali_pay = null;
    target.wechat_pay = null;
    target.layout_weixiu = null;
    target.layout_info_sss = null;
    target.show_imgs = null;
    target.tvStatusName = null;
    target.tvRefresh = null;
    target.isagent = null;
    target.own_name = null;
    target.own_id_num = null;
    target.own_phone = null;
    target.agent_name = null;
    target.agent_phone = null;
    target.bt_jump = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.tv_sign = null;
    target.img_wechat = null;
    target.img_ali_lay = null;
    target.tv_unionpay = null;
    target.img_sub = null;
    target.pay_price = null;
    target.pay_time = null;
    target.pay_info = null;
    target.tv_sgin_content = null;
    target.mRecyclerView = null;
    target.imgTv1 = null;
    target.imgTv2 = null;
    target.imgTv3 = null;

    // Removing the listeners breaks each view's reference to its anonymous listener and, through
    // it, to the activity. All ten fields are non-null here because the constructor either set
    // every one or threw.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnPostView.setOnClickListener(null);
    btnPostView = null;
    btnCommitKeyView.setOnClickListener(null);
    btnCommitKeyView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    imgSubView.setOnClickListener(null);
    imgSubView = null;
    payInfoView.setOnClickListener(null);
    payInfoView = null;
    tvSginContentView.setOnClickListener(null);
    tvSginContentView = null;
    imgTv1View.setOnClickListener(null);
    imgTv1View = null;
    imgTv2View.setOnClickListener(null);
    imgTv2View = null;
    imgTv3View.setOnClickListener(null);
    imgTv3View = null;
  }
}
