/*
 * Binds the views of one activity layout into the fields of a Proprietor_infoActivity and wires
 * seven of those views to its single OnClick handler. The constructor looks up every view by
 * resource id under a root view. It writes each view into the matching target field and attaches a
 * debouncing click listener where a handler is needed. The binding keeps its own references to the
 * clickable views so that unbind can detach their listeners after the target's fields are cleared.
 * The two methods must be used in that order, and unbind may run only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class Proprietor_infoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and later reads that null as
   * the sign that the bindings were already cleared.
   */
  private Proprietor_infoActivity target;

  /**
   * The seven ClickView fields hold the views that got a listener. They are kept apart from the
   * target's fields so unbind can still reach those views after it has nulled the target's
   * references.
   */
  private View btnCommit4ClickView;

  private View btnCommit3ClickView;

  private View btnCommit2ClickView;

  private View btnCommitClickView;

  private View ownerChooseGenderClickView;

  private View ownerChooseTimeClickView;

  private View consignorSexClickView;

  /**
   * Uses the window's decor view as the lookup root, so the search covers the whole activity
   * hierarchy; the layout must already be set on the activity, or the first required lookup fails.
   */
  public Proprietor_infoActivity_ViewBinding(Proprietor_infoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException, and the quoted description names the field (and method) in that
   * message. A failure partway leaves the fields bound so far assigned on the target.
   */
  public Proprietor_infoActivity_ViewBinding(final Proprietor_infoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same found view can be cast into a field, stored for
    // unbind and given a listener.
    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.layout_owner = Utils.findRequiredViewAsType(source, R.id.layout_owner, "field 'layout_owner'", LinearLayout.class);
    target.layout_bailor = Utils.findRequiredViewAsType(source, R.id.layout_bailor, "field 'layout_bailor'", LinearLayout.class);
    target.layout_wuye = Utils.findRequiredViewAsType(source, R.id.layout_wuye, "field 'layout_wuye'", LinearLayout.class);
    target.home_info_list = Utils.findRequiredViewAsType(source, R.id.home_info_list, "field 'home_info_list'", RecyclerView.class);
    target.cart_info_list = Utils.findRequiredViewAsType(source, R.id.cart_info_list, "field 'cart_info_list'", RecyclerView.class);
    target.pet_info_list = Utils.findRequiredViewAsType(source, R.id.pet_info_list, "field 'pet_info_list'", RecyclerView.class);
    // Clickable views are found untyped, then cast separately, because the untyped view is also
    // what receives the listener; the description mentions the method so an error points at both
    // uses.
    view = Utils.findRequiredView(source, R.id.btn_commit4, "field 'btn_commit4' and method 'OnClick'");
    target.btn_commit4 = Utils.castView(view, R.id.btn_commit4, "field 'btn_commit4'", Button.class);
    btnCommit4ClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier click from any
    // debouncing listener is still being handled, until the main thread runs again, so rapid
    // double taps reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same OnClick with the clicked view, so the activity must
        // tell the buttons and text views apart by that view, such as by its id.
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit3, "field 'btn_commit3' and method 'OnClick'");
    target.btn_commit3 = Utils.castView(view, R.id.btn_commit3, "field 'btn_commit3'", Button.class);
    btnCommit3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit2, "field 'btn_commit2' and method 'OnClick'");
    target.btn_commit2 = Utils.castView(view, R.id.btn_commit2, "field 'btn_commit2'", Button.class);
    btnCommit2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'OnClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The owner's name is a plain input field with no listener, unlike the gender and time fields
    // next to it, which open choices through OnClick.
    target.owner_name = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'owner_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.owner_choose_gender, "field 'owner_choose_gender' and method 'OnClick'");
    target.owner_choose_gender = Utils.castView(view, R.id.owner_choose_gender, "field 'owner_choose_gender'", TextView.class);
    ownerChooseGenderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The time field is a TextView, not an EditText, so its value is set through the click handler
    // rather than typed.
    view = Utils.findRequiredView(source, R.id.owner_choose_time, "field 'owner_choose_time' and method 'OnClick'");
    target.owner_choose_time = Utils.castView(view, R.id.owner_choose_time, "field 'owner_choose_time'", TextView.class);
    ownerChooseTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The remaining owner fields are plain EditText lookups with no listeners; their order among
    // themselves has no effect beyond which missing id is reported first.
    target.ownerNation = Utils.findRequiredViewAsType(source, R.id.owner_nation, "field 'ownerNation'", EditText.class);
    target.ownerPoliticsStatus = Utils.findRequiredViewAsType(source, R.id.owner_politics_status, "field 'ownerPoliticsStatus'", EditText.class);
    target.ownerRegisteredAddress = Utils.findRequiredViewAsType(source, R.id.owner_registered_address, "field 'ownerRegisteredAddress'", EditText.class);
    target.ownerIdNumber = Utils.findRequiredViewAsType(source, R.id.owner_id_number, "field 'ownerIdNumber'", EditText.class);
    target.ownerAddress = Utils.findRequiredViewAsType(source, R.id.owner_address, "field 'ownerAddress'", EditText.class);
    target.ownerPostcode = Utils.findRequiredViewAsType(source, R.id.owner_postcode, "field 'ownerPostcode'", EditText.class);
    target.ownerPhone1 = Utils.findRequiredViewAsType(source, R.id.owner_phone1, "field 'ownerPhone1'", EditText.class);
    target.ownerPhone2 = Utils.findRequiredViewAsType(source, R.id.owner_phone2, "field 'ownerPhone2'", EditText.class);
    target.ownerPhone3 = Utils.findRequiredViewAsType(source, R.id.owner_phone3, "field 'ownerPhone3'", EditText.class);
    target.ownerPhone4 = Utils.findRequiredViewAsType(source, R.id.owner_phone4, "field 'ownerPhone4'", EditText.class);
    target.ownerEmail = Utils.findRequiredViewAsType(source, R.id.owner_email, "field 'ownerEmail'", EditText.class);
    target.ownerPhone5 = Utils.findRequiredViewAsType(source, R.id.owner_phone5, "field 'ownerPhone5'", EditText.class);
    target.ownerWork = Utils.findRequiredViewAsType(source, R.id.owner_work, "field 'ownerWork'", EditText.class);
    target.ownerWorkAddress = Utils.findRequiredViewAsType(source, R.id.owner_work_address, "field 'ownerWorkAddress'", EditText.class);
    target.ownerQqNum = Utils.findRequiredViewAsType(source, R.id.owner_qq_num, "field 'ownerQqNum'", EditText.class);
    target.owner_like = Utils.findRequiredViewAsType(source, R.id.owner_like, "field 'owner_like'", EditText.class);
    target.consignorName = Utils.findRequiredViewAsType(source, R.id.consignor_name, "field 'consignorName'", EditText.class);
    // The consignor's sex field is the only consignor view bound to OnClick; the other consignor
    // fields are plain EditText lookups.
    view = Utils.findRequiredView(source, R.id.consignor_sex, "field 'consignorSex' and method 'OnClick'");
    target.consignorSex = Utils.castView(view, R.id.consignor_sex, "field 'consignorSex'", TextView.class);
    consignorSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.consignorPhone = Utils.findRequiredViewAsType(source, R.id.consignor_phone, "field 'consignorPhone'", EditText.class);
    target.consignorAddress = Utils.findRequiredViewAsType(source, R.id.consignor_address, "field 'consignorAddress'", EditText.class);
    target.consignorEmailNum = Utils.findRequiredViewAsType(source, R.id.consignor_email_num, "field 'consignorEmailNum'", EditText.class);
    target.consignorWorkaddress = Utils.findRequiredViewAsType(source, R.id.consignor_workaddress, "field 'consignorWorkaddress'", EditText.class);
    target.consignorWork = Utils.findRequiredViewAsType(source, R.id.consignor_work, "field 'consignorWork'", EditText.class);
    target.consignorRelation = Utils.findRequiredViewAsType(source, R.id.consignor_relation, "field 'consignorRelation'", EditText.class);
    target.consignorOther = Utils.findRequiredViewAsType(source, R.id.consignor_other, "field 'consignorOther'", EditText.class);
    // The wuye fields are all plain EditText lookups; this is the last group, so a missing id here
    // fails only after every earlier field has been assigned.
    target.wuyeHomeNum = Utils.findRequiredViewAsType(source, R.id.wuye_home_num, "field 'wuyeHomeNum'", EditText.class);
    target.wuyeHomeType = Utils.findRequiredViewAsType(source, R.id.wuye_home_type, "field 'wuyeHomeType'", EditText.class);
    target.wuyeHomeWater = Utils.findRequiredViewAsType(source, R.id.wuye_home_water, "field 'wuyeHomeWater'", EditText.class);
    target.wuyeHomeEle = Utils.findRequiredViewAsType(source, R.id.wuye_home_ele, "field 'wuyeHomeEle'", EditText.class);
    target.wuyeHomeFulgas = Utils.findRequiredViewAsType(source, R.id.wuye_home_fulgas, "field 'wuyeHomeFulgas'", EditText.class);
    target.wuyeHomeHot = Utils.findRequiredViewAsType(source, R.id.wuye_home_hot, "field 'wuyeHomeHot'", EditText.class);
    target.wuyeHomeBuild = Utils.findRequiredViewAsType(source, R.id.wuye_home_build, "field 'wuyeHomeBuild'", EditText.class);
    target.wuyeHomePropertyNum = Utils.findRequiredViewAsType(source, R.id.wuye_home_property_num, "field 'wuyeHomePropertyNum'", EditText.class);
    target.wuyeType = Utils.findRequiredViewAsType(source, R.id.wuye_type, "field 'wuyeType'", EditText.class);
    target.wuyeOther = Utils.findRequiredViewAsType(source, R.id.wuye_other, "field 'wuyeOther'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears the field before any other work, so a second call
    // finds null and throws instead of clearing twice.
    Proprietor_infoActivity target = this.target;
    // Calling unbind twice, or after a failed clear, throws IllegalStateException with this
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the target, so the activity no longer holds those views after
    // unbinding; code in the activity that touches them afterwards sees null.
    target.topbar = null;
    target.layout_owner = null;
    target.layout_bailor = null;
    target.layout_wuye = null;
    target.home_info_list = null;
    target.cart_info_list = null;
    target.pet_info_list = null;
    target.btn_commit4 = null;
    target.btn_commit3 = null;
    target.btn_commit2 = null;
    target.btn_commit = null;
    target.owner_name = null;
    target.owner_choose_gender = null;
    target.owner_choose_time = null;
    target.ownerNation = null;
    target.ownerPoliticsStatus = null;
    target.ownerRegisteredAddress = null;
    target.ownerIdNumber = null;
    target.ownerAddress = null;
    target.ownerPostcode = null;
    target.ownerPhone1 = null;
    target.ownerPhone2 = null;
    target.ownerPhone3 = null;
    target.ownerPhone4 = null;
    target.ownerEmail = null;
    target.ownerPhone5 = null;
    target.ownerWork = null;
    target.ownerWorkAddress = null;
    target.ownerQqNum = null;
    target.owner_like = null;
    target.consignorName = null;
    target.consignorSex = null;
    target.consignorPhone = null;
    target.consignorAddress = null;
    target.consignorEmailNum = null;
    target.consignorWorkaddress = null;
    target.consignorWork = null;
    target.consignorRelation = null;
    target.consignorOther = null;
    target.wuyeHomeNum = null;
    target.wuyeHomeType = null;
    target.wuyeHomeWater = null;
    target.wuyeHomeEle = null;
    target.wuyeHomeFulgas = null;
    target.wuyeHomeHot = null;
    target.wuyeHomeBuild = null;
    target.wuyeHomePropertyNum = null;
    target.wuyeType = null;
    target.wuyeOther = null;

    // Listeners are removed through the stored views because the target's fields were nulled
    // above; dropping each listener also drops the anonymous class that references the target.
    // Each stored view is then cleared so this binding holds no views.
    btnCommit4ClickView.setOnClickListener(null);
    btnCommit4ClickView = null;
    btnCommit3ClickView.setOnClickListener(null);
    btnCommit3ClickView = null;
    btnCommit2ClickView.setOnClickListener(null);
    btnCommit2ClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
    ownerChooseGenderClickView.setOnClickListener(null);
    ownerChooseGenderClickView = null;
    ownerChooseTimeClickView.setOnClickListener(null);
    ownerChooseTimeClickView = null;
    consignorSexClickView.setOnClickListener(null);
    consignorSexClickView = null;
  }
}
