/*
 * Connects the views of an already inflated layout to fields of an Edu_FragmentD and routes their
 * taps to that fragment, in the ButterKnife Unbinder style. The constructor looks up each view by
 * its R.id in the given root, casts it to the type its field needs, and stores it on the target.
 * For tappable views it also keeps the raw View in a private field and attaches a debounced
 * listener that calls target.OnClick(v). unbind() later nulls those target fields, detaches every
 * listener and drops the fragment, and it may run only once per binding.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;

/**
 * One instance serves one fragment and one inflated view tree. It is not meant to be reused after
 * unbind().
 */
public class Edu_FragmentD_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(). It is set to null there, and that null is
   * what makes a second unbind() call fail.
   */
  private Edu_FragmentD target;

  /**
   * This and the other private View fields keep the tappable views apart from the fragment's
   * fields. unbind() can then remove their listeners without reading the fragment's fields, which
   * it has already nulled by that point.
   */
  private View ivNoticeView;

  private View tvPersonNameView;

  private View rlMyRepairRecordView;

  private View ivMeMyServiceIcon1View;

  private View ivMeMyServiceIcon2View;

  private View ivMeMyServiceIcon3View;

  private View ivMeMyServiceIcon4View;

  private View ivMeMyServiceIcon6View;

  private View ivMeMyServiceIcon8View;

  private View ivMeMyServiceIcon9View;

  private View ivMeMyServiceIcon15View;

  private View ivMeMyServiceIcon16View;

  private View settingImgView;

  private View imgLoginView;

  private View allOrderView;

  private View layoutJifenView;

  private View rlMeObligationView;

  private View rlMeShipmentsView;

  private View rlMePaymentView;

  private View rlMeEvaluateView;

  private View checkHomeView;

  private View rlCustomerView;

  private View goTieDouView;

  private View layoutDoscountView;

  private View ivMeMyServiceIconMycarView;

  private View imgLevelView;

  /**
   * The source view must already contain every id used below, so the layout has to be inflated
   * before this runs. The target's fields are only valid after this returns.
   */
  public Edu_FragmentD_ViewBinding(Edu_FragmentD target, View source) {
    this.target = target;

    // Utils.findRequiredView throws IllegalStateException when the id is missing from source. The
    // quoted string goes into that exception's message, so a failure names the field that could
    // not be bound.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    // This one local is reused for every view that needs both a typed field and a listener. Each
    // lookup overwrites it before the View is stored in its own private field.
    View view;
    // The description names both the field and the OnClick method, because this view feeds both. A
    // missing iv_notice therefore reports both of them in one error.
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'OnClick'");
    // castView checks the view found on the line above against ImageView and throws if it has the
    // wrong type. No listener is attached to a view of the wrong type, because the throw comes
    // first.
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    // The untyped reference is kept so unbind() can clear this view's listener later.
    ivNoticeView = view;
    // DebouncingOnClickListener drops a second tap that arrives while an earlier one is still
    // pending. Fast double taps on this view therefore produce one OnClick call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method. The View passed in is the only
        // thing that tells the fragment which control was tapped. The anonymous class captures the
        // constructor's target parameter, so the view keeps a reference to the fragment until its
        // listener is cleared.
        target.OnClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that get a field but no
    // listener. It fails in the same ways: a missing id or a wrong type throws.
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    target.ivPersonIcon = Utils.findRequiredViewAsType(source, R.id.iv_person_icon, "field 'ivPersonIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName' and method 'OnClick'");
    target.tvPersonName = Utils.castView(view, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    tvPersonNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    // The four order icons and their number labels are bound as pairs with matching suffixes 1 to
    // 4. None of them gets a listener here.
    target.ivMeOrderIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_me_order_icon_1, "field 'ivMeOrderIcon1'", ImageView.class);
    target.tvMeOrderIconNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_me_order_icon_number_1, "field 'tvMeOrderIconNumber1'", TextView.class);
    target.ivMeOrderIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_me_order_icon_2, "field 'ivMeOrderIcon2'", ImageView.class);
    target.tvMeOrderIconNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_me_order_icon_number_2, "field 'tvMeOrderIconNumber2'", TextView.class);
    target.ivMeOrderIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_me_order_icon_3, "field 'ivMeOrderIcon3'", ImageView.class);
    target.tvMeOrderIconNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_me_order_icon_number_3, "field 'tvMeOrderIconNumber3'", TextView.class);
    target.ivMeOrderIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_me_order_icon_4, "field 'ivMeOrderIcon4'", ImageView.class);
    target.tvMeOrderIconNumber4 = Utils.findRequiredViewAsType(source, R.id.tv_me_order_icon_number_4, "field 'tvMeOrderIconNumber4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_repair_record, "field 'rlMyRepairRecord' and method 'OnClick'");
    // The field gets an ImageView cast. If the layout's rl_my_repair_record is not an ImageView or
    // a subclass of it, construction throws here.
    target.rlMyRepairRecord = Utils.castView(view, R.id.rl_my_repair_record, "field 'rlMyRepairRecord'", ImageView.class);
    rlMyRepairRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_1, "field 'ivMeMyServiceIcon1' and method 'OnClick'");
    // Service icons 1 to 4 are cast to RelativeLayout. Icons 6, 8, 9, 15 and 16 are cast to
    // ImageView. Each field's declared type must match what the layout inflates for that id.
    target.ivMeMyServiceIcon1 = Utils.castView(view, R.id.iv_me_my_service_icon_1, "field 'ivMeMyServiceIcon1'", RelativeLayout.class);
    ivMeMyServiceIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_2, "field 'ivMeMyServiceIcon2' and method 'OnClick'");
    target.ivMeMyServiceIcon2 = Utils.castView(view, R.id.iv_me_my_service_icon_2, "field 'ivMeMyServiceIcon2'", RelativeLayout.class);
    ivMeMyServiceIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_3, "field 'ivMeMyServiceIcon3' and method 'OnClick'");
    target.ivMeMyServiceIcon3 = Utils.castView(view, R.id.iv_me_my_service_icon_3, "field 'ivMeMyServiceIcon3'", RelativeLayout.class);
    ivMeMyServiceIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_4, "field 'ivMeMyServiceIcon4' and method 'OnClick'");
    target.ivMeMyServiceIcon4 = Utils.castView(view, R.id.iv_me_my_service_icon_4, "field 'ivMeMyServiceIcon4'", RelativeLayout.class);
    ivMeMyServiceIcon4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Icon 5 is bound without a listener, so taps on it never reach OnClick through this binding.
    // The same holds for icons 7 and 10 further down.
    target.ivMeMyServiceIcon5 = Utils.findRequiredViewAsType(source, R.id.iv_me_my_service_icon_5, "field 'ivMeMyServiceIcon5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_6, "field 'ivMeMyServiceIcon6' and method 'OnClick'");
    target.ivMeMyServiceIcon6 = Utils.castView(view, R.id.iv_me_my_service_icon_6, "field 'ivMeMyServiceIcon6'", ImageView.class);
    ivMeMyServiceIcon6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ivMeMyServiceIcon7 = Utils.findRequiredViewAsType(source, R.id.iv_me_my_service_icon_7, "field 'ivMeMyServiceIcon7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_8, "field 'ivMeMyServiceIcon8' and method 'OnClick'");
    target.ivMeMyServiceIcon8 = Utils.castView(view, R.id.iv_me_my_service_icon_8, "field 'ivMeMyServiceIcon8'", ImageView.class);
    ivMeMyServiceIcon8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_9, "field 'ivMeMyServiceIcon9' and method 'OnClick'");
    target.ivMeMyServiceIcon9 = Utils.castView(view, R.id.iv_me_my_service_icon_9, "field 'ivMeMyServiceIcon9'", ImageView.class);
    ivMeMyServiceIcon9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ivMeMyServiceIcon10 = Utils.findRequiredViewAsType(source, R.id.iv_me_my_service_icon_10, "field 'ivMeMyServiceIcon10'", ImageView.class);
    // The quoted strings use the fragment's snake_case field names. The private holder here uses
    // camelCase (ivMeMyServiceIcon15View). Only the strings appear in error messages, so they must
    // name the fragment's field to be useful.
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_15, "field 'iv_me_my_service_icon_15' and method 'OnClick'");
    target.iv_me_my_service_icon_15 = Utils.castView(view, R.id.iv_me_my_service_icon_15, "field 'iv_me_my_service_icon_15'", ImageView.class);
    ivMeMyServiceIcon15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_16, "field 'iv_me_my_service_icon_16' and method 'OnClick'");
    target.iv_me_my_service_icon_16 = Utils.castView(view, R.id.iv_me_my_service_icon_16, "field 'iv_me_my_service_icon_16'", ImageView.class);
    ivMeMyServiceIcon16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Only the RecyclerView reference is bound here. This class sets no adapter or layout manager
    // on it.
    target.recycleViewGoodRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_view_good_recommend, "field 'recycleViewGoodRecommend'", RecyclerView.class);
    // The cast goes to the project's MyNestedScrollView, so the layout must inflate that class or
    // a subclass for scroll_view, not a plain scroll view.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.setting_img, "field 'settingimg' and method 'OnClick'");
    target.settingimg = Utils.castView(view, R.id.setting_img, "field 'settingimg'", ImageView.class);
    settingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The userLoginOk and userLogin containers are both bound unconditionally. Both ids must exist
    // in the layout whatever the login state is.
    target.userLoginOk = Utils.findRequiredViewAsType(source, R.id.user_login_ok, "field 'userLoginOk'", LinearLayout.class);
    target.userLogin = Utils.findRequiredViewAsType(source, R.id.user_login, "field 'userLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_login, "field 'imglogin' and method 'OnClick'");
    target.imglogin = Utils.castView(view, R.id.img_login, "field 'imglogin'", ImageView.class);
    imgLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_order, "field 'allOrder' and method 'OnClick'");
    target.allOrder = Utils.castView(view, R.id.all_order, "field 'allOrder'", LinearLayout.class);
    allOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The layout_jifen row is tappable. Its value labels on the lines below are bound without
    // listeners.
    view = Utils.findRequiredView(source, R.id.layout_jifen, "field 'layout_jifen' and method 'OnClick'");
    target.layout_jifen = Utils.castView(view, R.id.layout_jifen, "field 'layout_jifen'", LinearLayout.class);
    layoutJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tv_numtiedou = Utils.findRequiredViewAsType(source, R.id.tv_numtiedou, "field 'tv_numtiedou'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    target.num_red = Utils.findRequiredViewAsType(source, R.id.num_red, "field 'num_red'", TextView.class);
    // The four rl_me_* rows follow the same pattern as the other tappable views: a typed
    // RelativeLayout field plus a saved raw View for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_me_obligation, "field 'rlMeObligation' and method 'OnClick'");
    target.rlMeObligation = Utils.castView(view, R.id.rl_me_obligation, "field 'rlMeObligation'", RelativeLayout.class);
    rlMeObligationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_shipments, "field 'rlMeShipments' and method 'OnClick'");
    target.rlMeShipments = Utils.castView(view, R.id.rl_me_shipments, "field 'rlMeShipments'", RelativeLayout.class);
    rlMeShipmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_payment, "field 'rlMePayment' and method 'OnClick'");
    target.rlMePayment = Utils.castView(view, R.id.rl_me_payment, "field 'rlMePayment'", RelativeLayout.class);
    rlMePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_evaluate, "field 'rlMeEvaluate' and method 'OnClick'");
    target.rlMeEvaluate = Utils.castView(view, R.id.rl_me_evaluate, "field 'rlMeEvaluate'", RelativeLayout.class);
    rlMeEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // fl_load and ll_no_more are bound only as fields, with no listeners.
    target.fl_load = Utils.findRequiredViewAsType(source, R.id.fl_load, "field 'fl_load'", FrameLayout.class);
    target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_home, "field 'check_home' and method 'OnClick'");
    target.check_home = Utils.castView(view, R.id.check_home, "field 'check_home'", ImageView.class);
    checkHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer, "field 'rl_customer' and method 'OnClick'");
    target.rl_customer = Utils.castView(view, R.id.rl_customer, "field 'rl_customer'", RelativeLayout.class);
    rlCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The id go_tieDou is mixed-case. The R.id constant, the field name and the description must
    // all match it exactly.
    view = Utils.findRequiredView(source, R.id.go_tieDou, "field 'go_tieDou' and method 'OnClick'");
    target.go_tieDou = Utils.castView(view, R.id.go_tieDou, "field 'go_tieDou'", LinearLayout.class);
    goTieDouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_doscount, "field 'layout_doscount' and method 'OnClick'");
    target.layout_doscount = Utils.castView(view, R.id.layout_doscount, "field 'layout_doscount'", LinearLayout.class);
    layoutDoscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_mycar, "field 'iv_me_my_service_icon_mycar' and method 'OnClick'");
    // This tappable view is cast to RelativeLayout even though it shares the iv_me_my_service_icon
    // prefix with the ImageView icons.
    target.iv_me_my_service_icon_mycar = Utils.castView(view, R.id.iv_me_my_service_icon_mycar, "field 'iv_me_my_service_icon_mycar'", RelativeLayout.class);
    ivMeMyServiceIconMycarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // This is the last tappable view. If any later lookup throws, every listener attached above
    // stays in place. The binding is never returned to the caller, so unbind() cannot be used to
    // detach them.
    view = Utils.findRequiredView(source, R.id.img_level, "field 'img_level' and method 'OnClick'");
    target.img_level = Utils.castView(view, R.id.img_level, "field 'img_level'", ImageView.class);
    imgLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // This is the last required lookup. If tv_discounts is missing, the constructor throws after
    // every other field on the target has already been assigned.
    target.tv_discounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tv_discounts'", TextView.class);
  }

  /**
   * Call this once when the fragment's view hierarchy is torn down. After it returns, the
   * fragment's bound fields are null and none of the views here will call OnClick again.
   */
  @Override
  public void unbind() {
    // A local copy lets the method keep working on the fragment after this.target has been cleared
    // on the next lines.
    Edu_FragmentD target = this.target;
    // A second call finds this.target already null and throws instead of clearing the listeners
    // again. For example, calling unbind() twice fails on this line during the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so the binding stops referencing the fragment
    // even if a later step throws.
    this.target = null;

    // Every field that the constructor assigned on the fragment is reset to null, including the
    // ones without listeners, such as ivMeMyServiceIcon5. Code that touches these fields after
    // unbind() must handle null.
    target.viewHead = null;
    target.ivNotice = null;
    target.rlSetting = null;
    target.ivPersonIcon = null;
    target.tvPersonName = null;
    target.tvCommunityName = null;
    target.ivMeOrderIcon1 = null;
    target.tvMeOrderIconNumber1 = null;
    target.ivMeOrderIcon2 = null;
    target.tvMeOrderIconNumber2 = null;
    target.ivMeOrderIcon3 = null;
    target.tvMeOrderIconNumber3 = null;
    target.ivMeOrderIcon4 = null;
    target.tvMeOrderIconNumber4 = null;
    target.rlMyRepairRecord = null;
    target.ivMeMyServiceIcon1 = null;
    target.ivMeMyServiceIcon2 = null;
    target.ivMeMyServiceIcon3 = null;
    target.ivMeMyServiceIcon4 = null;
    target.ivMeMyServiceIcon5 = null;
    target.ivMeMyServiceIcon6 = null;
    target.ivMeMyServiceIcon7 = null;
    target.ivMeMyServiceIcon8 = null;
    target.ivMeMyServiceIcon9 = null;
    target.ivMeMyServiceIcon10 = null;
    target.iv_me_my_service_icon_15 = null;
    target.iv_me_my_service_icon_16 = null;
    target.recycleViewGoodRecommend = null;
    target.scrollView = null;
    target.settingimg = null;
    target.userLoginOk = null;
    target.userLogin = null;
    target.imglogin = null;
    target.allOrder = null;
    target.layout_jifen = null;
    target.tv_numtiedou = null;
    target.tv_jifen = null;
    target.num_red = null;
    target.rlMeObligation = null;
    target.rlMeShipments = null;
    target.rlMePayment = null;
    target.rlMeEvaluate = null;
    target.fl_load = null;
    target.ll_no_more = null;
    target.check_home = null;
    target.rl_customer = null;
    target.go_tieDou = null;
    target.layout_doscount = null;
    target.iv_me_my_service_icon_mycar = null;
    target.img_level = null;
    target.tv_discounts = null;

    // Clearing each listener removes the views' reference to the fragment that each anonymous
    // listener captured. Nulling the holder then drops this binding's reference to the view.
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
    tvPersonNameView.setOnClickListener(null);
    tvPersonNameView = null;
    rlMyRepairRecordView.setOnClickListener(null);
    rlMyRepairRecordView = null;
    ivMeMyServiceIcon1View.setOnClickListener(null);
    ivMeMyServiceIcon1View = null;
    ivMeMyServiceIcon2View.setOnClickListener(null);
    ivMeMyServiceIcon2View = null;
    ivMeMyServiceIcon3View.setOnClickListener(null);
    ivMeMyServiceIcon3View = null;
    ivMeMyServiceIcon4View.setOnClickListener(null);
    ivMeMyServiceIcon4View = null;
    ivMeMyServiceIcon6View.setOnClickListener(null);
    ivMeMyServiceIcon6View = null;
    ivMeMyServiceIcon8View.setOnClickListener(null);
    ivMeMyServiceIcon8View = null;
    ivMeMyServiceIcon9View.setOnClickListener(null);
    ivMeMyServiceIcon9View = null;
    ivMeMyServiceIcon15View.setOnClickListener(null);
    ivMeMyServiceIcon15View = null;
    ivMeMyServiceIcon16View.setOnClickListener(null);
    ivMeMyServiceIcon16View = null;
    settingImgView.setOnClickListener(null);
    settingImgView = null;
    imgLoginView.setOnClickListener(null);
    imgLoginView = null;
    allOrderView.setOnClickListener(null);
    allOrderView = null;
    layoutJifenView.setOnClickListener(null);
    layoutJifenView = null;
    rlMeObligationView.setOnClickListener(null);
    rlMeObligationView = null;
    rlMeShipmentsView.setOnClickListener(null);
    rlMeShipmentsView = null;
    rlMePaymentView.setOnClickListener(null);
    rlMePaymentView = null;
    rlMeEvaluateView.setOnClickListener(null);
    rlMeEvaluateView = null;
    checkHomeView.setOnClickListener(null);
    checkHomeView = null;
    rlCustomerView.setOnClickListener(null);
    rlCustomerView = null;
    goTieDouView.setOnClickListener(null);
    goTieDouView = null;
    layoutDoscountView.setOnClickListener(null);
    layoutDoscountView = null;
    ivMeMyServiceIconMycarView.setOnClickListener(null);
    ivMeMyServiceIconMycarView = null;
    // This pair must stay last, after the fragment's fields have been cleared. Any tappable view
    // added to the constructor needs its own setOnClickListener(null) and null assignment in this
    // list.
    imgLevelView.setOnClickListener(null);
    imgLevelView = null;
  }
}
