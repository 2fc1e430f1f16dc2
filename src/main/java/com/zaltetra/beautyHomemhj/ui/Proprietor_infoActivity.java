/*
 * Edits one of six sections of a home-check record: owner, consignor, family members, vehicles,
 * pets or property details, chosen by the "title" extra. initData reads that title, shows only
 * that section's views through showUI, and refills them through showDrafts from drafts held in
 * CommTools. The submit button checks the section's required fields, stores the values in
 * CommTools, posts a SAVE_CHECKHOME_INFO event tagged with a section number from 1 to 6, and
 * closes the screen. The back arrow and the back key both open a dialog that can store the current
 * input as a draft before closing. The family, vehicle and pet sections keep their rows in
 * adapters, and their add buttons cap the row count before appending a blank row.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.AddCarAdapter;
import com.zaltetra.beautyHomemhj.adapter.AddHomeAdapter;
import com.zaltetra.beautyHomemhj.adapter.AddPetAdapter;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddCarInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddCarListInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddHomeInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddHomeListInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddPetInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddPetListInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.ConsignorInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.OwnerInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.WuYeInfoBean;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Several handlers turn the same six title strings into an index from 0 to 5 with an identical
 * switch. An unknown title leaves the index at -1, and -1 reaches only empty default branches, so
 * the click or draft action does nothing.
 */
public class Proprietor_infoActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Container for the owner section. showUI makes one of the six section containers visible and
     * hides the other five.
     */
    @BindView(R.id.layout_owner)
    LinearLayout layout_owner;
    @BindView(R.id.owner_name)
    EditText owner_name;
    @BindView(R.id.owner_choose_gender)
    TextView owner_choose_gender;
    /**
     * Shows the owner's birth date. It is filled by the submit button of the date sheet in
     * showBirthDateDialog, and validation treats it as unset while its text equals the prompt
     * string.
     */
    @BindView(R.id.owner_choose_time)
    TextView owner_choose_time;
    @BindView(R.id.owner_nation)
    EditText ownerNation;
    @BindView(R.id.owner_politics_status)
    EditText ownerPoliticsStatus;
    @BindView(R.id.owner_registered_address)
    EditText ownerRegisteredAddress;
    @BindView(R.id.owner_id_number)
    EditText ownerIdNumber;
    @BindView(R.id.owner_address)
    EditText ownerAddress;
    @BindView(R.id.owner_postcode)
    EditText ownerPostcode;
    @BindView(R.id.owner_phone1)
    EditText ownerPhone1;
    @BindView(R.id.owner_phone2)
    EditText ownerPhone2;
    @BindView(R.id.owner_phone3)
    EditText ownerPhone3;
    @BindView(R.id.owner_phone4)
    EditText ownerPhone4;
    @BindView(R.id.owner_email)
    EditText ownerEmail;
    @BindView(R.id.owner_phone5)
    EditText ownerPhone5;
    @BindView(R.id.owner_work)
    EditText ownerWork;
    @BindView(R.id.owner_work_address)
    EditText ownerWorkAddress;
    @BindView(R.id.owner_qq_num)
    EditText ownerQqNum;
    @BindView(R.id.owner_like)
    EditText owner_like;

    /**
     * Container for the consignor section, shown only when the title maps to index 1.
     */
    @BindView(R.id.layout_bailor)
    LinearLayout layout_bailor;
    @BindView(R.id.consignor_name)
    EditText consignorName;
    @BindView(R.id.consignor_sex)
    TextView consignorSex;
    @BindView(R.id.consignor_phone)
    EditText consignorPhone;
    @BindView(R.id.consignor_address)
    EditText consignorAddress;
    @BindView(R.id.consignor_email_num)
    EditText consignorEmailNum;
    @BindView(R.id.consignor_workaddress)
    EditText consignorWorkaddress;
    @BindView(R.id.consignor_work)
    EditText consignorWork;
    @BindView(R.id.consignor_relation)
    EditText consignorRelation;
    @BindView(R.id.consignor_other)
    EditText consignorOther;

    /**
     * Container for the property fields, shown only when the title maps to index 5.
     * getWuYeInfoBean reads all ten of its EditTexts.
     */
    @BindView(R.id.layout_wuye)
    LinearLayout layout_wuye;
    @BindView(R.id.wuye_type)
    EditText wuyeType;
    @BindView(R.id.wuye_home_type)
    EditText wuyeHomeType;
    @BindView(R.id.wuye_home_build)
    EditText wuyeHomeBuild;
    @BindView(R.id.wuye_home_ele)
    EditText wuyeHomeEle;
    @BindView(R.id.wuye_home_fulgas)
    EditText wuyeHomeFulgas;
    @BindView(R.id.wuye_home_hot)
    EditText wuyeHomeHot;
    @BindView(R.id.wuye_home_water)
    EditText wuyeHomeWater;
    @BindView(R.id.wuye_home_num)
    EditText wuyeHomeNum;
    @BindView(R.id.wuye_home_property_num)
    EditText wuyeHomePropertyNum;
    @BindView(R.id.wuye_other)
    EditText wuyeOther;

    /**
     * Family rows. Validation reads the views of the last row from here through
     * addHomeAdapter.getViewByPosition.
     */
    @BindView(R.id.home_info_list)
    RecyclerView home_info_list;
    /**
     * Vehicle rows. Validation reads the six required fields of the last row from here.
     */
    @BindView(R.id.cart_info_list)
    RecyclerView cart_info_list;

    @BindView(R.id.pet_info_list)
    RecyclerView pet_info_list;

    /**
     * Submit button shared by all six sections. The handler picks what to check and store from
     * title.
     */
    @BindView(R.id.btn_commit)
    Button btn_commit;

    /**
     * Adds a family row. Only the family case of showUI makes it visible.
     */
    @BindView(R.id.btn_commit2)
    Button btn_commit2;

    /**
     * Adds a pet row. Only the pet case of showUI makes it visible.
     */
    @BindView(R.id.btn_commit3)
    Button btn_commit3;

    /**
     * Adds a vehicle row. Only the vehicle case of showUI makes it visible.
     */
    @BindView(R.id.btn_commit4)
    Button btn_commit4;

    /**
     * The data lists of these adapters are what submit and the draft dialog pass to CommTools for
     * the list sections.
     */
    private AddHomeAdapter addHomeAdapter;
    private AddCarAdapter addCarAdapter;
    private AddPetAdapter addPetAdapter;


    /**
     * Filled by showDrafts from stored drafts, then handed to the matching adapter through
     * setNewData.
     */
    private List<AddPetInfoBean> addPetInfoBeanList;
    private List<AddHomeInfoBean> addHomeInfoBeanList;
    private List<AddCarInfoBean> addCarInfoBeanList;
    /**
     * The two gender labels added in initView, offered as choices by showGenderDialog.
     */
    private List<String> sex_list;


    /**
     * Set in initData from the intent extras. Every section switch runs on it, and a switch on a
     * null String throws NullPointerException in Java, so the screen needs the "title" extra
     * before any click handler or the draft dialog runs.
     */
    private String title;
    /**
     * Held in a field so the cancel and submit listeners inside showBirthDateDialog can dismiss
     * the sheet.
     */
    private QMUIBottomSheet bottomSheet;
    /**
     * Current day text, month text and month number of the date picker. showBirthDateDialog resets
     * all three to the first day of month 1 each time it opens.
     */
    private String day = "1日";
    private String mouthss = "1月";
    private int mouth;

    /**
     * Single entry point for the gender pickers, the birth-date picker, the submit button and the
     * three add-row buttons.
     */
    @OnClick({R.id.owner_choose_gender, R.id.owner_choose_time,
            R.id.consignor_sex, R.id.btn_commit, R.id.btn_commit2, R.id.btn_commit3,R.id.btn_commit4
    })
    public void OnClick(View view) {
        int i = -1;
        switch (view.getId()) {

            case R.id.owner_choose_gender:
            case R.id.consignor_sex:
                // The gender views exist only in the owner and consignor sections. Indexes 2 to 5
                // fall through the inner switch and open no dialog.
                switch (title) {
                    case "业主信息":
                        i = 0;
                        break;
                    case "委托人信息":
                        i = 1;
                        break;
                    case "家人信息":
                        i = 2;
                        break;
                    case "车辆信息":
                        i = 3;
                        break;
                    case "宠物信息":
                        i = 4;
                        break;
                    case "物业信息":
                        i = 5;
                        break;
                    default:
                        break;
                }
                // The owner section sends the chosen gender to owner_choose_gender, and the
                // consignor section sends it to consignorSex.
                switch (i) {
                    case 0:
                        showGenderDialog(owner_choose_gender);
                        break;
                    case 1:
                        showGenderDialog(consignorSex);
                        break;
                }
                break;
            // Only the owner section has a date field, so this always writes to owner_choose_time.
            case R.id.owner_choose_time:
                showBirthDateDialog();
                break;
            case R.id.btn_commit:
                switch (title) {
                    case "业主信息":
                        i = 0;
                        break;
                    case "委托人信息":
                        i = 1;
                        break;
                    case "家人信息":
                        i = 2;
                        break;
                    case "车辆信息":
                        i = 3;
                        break;
                    case "宠物信息":
                        i = 4;
                        break;
                    case "物业信息":
                        i = 5;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        // Owner checks run in this order and stop at the first failure, with one
                        // toast and no save. Nation, postcode, phones, email, work fields, QQ
                        // number and the last field are optional. The gender TextView must be
                        // non-empty, so a gender has to have been picked or restored from a draft.
                        if (TextUtils.isEmpty(owner_name.getText().toString())) {
                            ToastUtils.showShort("姓名不能为空");
                            return;
                        } else if (TextUtils.isEmpty(owner_choose_gender.getText().toString())) {
                            ToastUtils.showShort("性别不能为空");
                            return;
                        } else if (TextUtils.isEmpty(ownerPoliticsStatus.getText().toString())) {
                            ToastUtils.showShort("政治面貌不能为空");
                            return;
                        } else if (TextUtils.isEmpty(ownerRegisteredAddress.getText().toString())) {
                            ToastUtils.showShort("户口所在地不能为空");
                            return;
                        } else if (TextUtils.isEmpty(ownerIdNumber.getText().toString())) {
                            ToastUtils.showShort("身份证不能为空");
                            return;
                        } else if (TextUtils.isEmpty(ownerAddress.getText().toString())) {
                            ToastUtils.showShort("联系地址不能为空");
                            return;
                        } else if (owner_choose_time.getText().toString().equals("请选择出生日期")) {
                            ToastUtils.showShort("请选择出生日期");
                            return;
                        }

                        // Stores the draft in CommTools before posting. getOwnerInfoBean is called
                        // twice, so the stored bean and the posted bean are separate objects built
                        // from the same view values.
                        CommTools.setOwnerInfoBean(getOwnerInfoBean());
                        ToastUtils.showShort("提交成功");
                        CommEventBusBean commEventBusBean = new CommEventBusBean();
                        // check_home_info is the section index plus one: owner 1, consignor 2,
                        // family 3, vehicle 4, pet 5, property 6. Receivers of SAVE_CHECKHOME_INFO
                        // use it to tell which bean field is set.
                        commEventBusBean.check_home_info = 1;
                        commEventBusBean.ownerInfoBean = getOwnerInfoBean();

                        EventBus.getDefault().post(new MessageEventBus<>(EventType.SAVE_CHECKHOME_INFO, commEventBusBean));
                        // Closes this screen through ActivityUtils by class, after the event has
                        // been posted.
                        ActivityUtils.finishActivity(Proprietor_infoActivity.class);

                        break;
                    case 1:

                        // The consignor section requires only name, phone and relation to the
                        // owner. Its gender and the remaining fields may be blank.
                        if (TextUtils.isEmpty(consignorName.getText().toString())) {
                            ToastUtils.showShort("姓名不能为空");
                            return;
                        } else if (TextUtils.isEmpty(consignorPhone.getText().toString())) {
                            ToastUtils.showShort("联系电话不能为空");
                            return;
                        } else if (TextUtils.isEmpty(consignorRelation.getText().toString())) {
                            ToastUtils.showShort("与业主关系不能为空");
                            return;
                        }

                        CommTools.setConsignorInfoBean(getConsignorInfoBean());


                        ToastUtils.showShort("提交成功");

                        CommEventBusBean commEventBusBean1 = new CommEventBusBean();
                        commEventBusBean1.check_home_info = 2;
                        // As in the owner case, a second bean is built from the views for the
                        // event.
                        commEventBusBean1.consignorInfoBean = getConsignorInfoBean();

                        EventBus.getDefault().post(new MessageEventBus<>(EventType.SAVE_CHECKHOME_INFO, commEventBusBean1));
                        ActivityUtils.finishActivity(Proprietor_infoActivity.class);

                        break;
                    case 2:

                        // Only the last family row is read and checked. Each earlier row passed
                        // the same four checks when btn_commit2 appended the row after it. The row
                        // is at index size - 1, for example index 1 when two rows exist.
                        TextView name = (TextView) addHomeAdapter.getViewByPosition(home_info_list, addHomeAdapter.getData().size() - 1,
                                R.id.name);
                        TextView time = (TextView) addHomeAdapter.getViewByPosition(home_info_list, addHomeAdapter.getData().size() - 1,
                                R.id.time);
                        TextView id_code = (TextView) addHomeAdapter.getViewByPosition(home_info_list, addHomeAdapter.getData().size() - 1,
                                R.id.id_code);
                        TextView work_address = (TextView) addHomeAdapter.getViewByPosition(home_info_list, addHomeAdapter.getData().size() - 1,
                                R.id.work_address);


                        // The last row needs a name, a birth date other than the prompt string, an
                        // ID number and a workplace. Phone, address and the other row fields are
                        // not checked.
                        if (TextUtils.isEmpty(name.getText().toString())) {
                            ToastUtils.showShort("姓名不能为空");
                            return;
                        } else if (time.getText().toString().equals("请选择出生日期")) {
                            ToastUtils.showShort("请选择出生日期");
                            return;
                        } else if (TextUtils.isEmpty(id_code.getText().toString())) {
                            ToastUtils.showShort("身份证号不能为空");
                            return;
                        } else if (TextUtils.isEmpty(work_address.getText().toString())) {
                            ToastUtils.showShort("工作单位不能为空");
                            return;
                        }

                        // The adapter's whole list is stored. The event then carries the list
                        // object CommTools returns after storing, which is of type
                        // AddHomeListInfoBean, not the adapter's list of AddHomeInfoBean.
                        CommTools.setAddHomeInfoBeanList(addHomeAdapter.getData());
                        ToastUtils.showShort("提交成功");
                        CommEventBusBean commEventBusBean2 = new CommEventBusBean();
                        commEventBusBean2.check_home_info = 3;
                        commEventBusBean2.addHomeListInfoBean = CommTools.getAddHomeInfoBeanList();
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.SAVE_CHECKHOME_INFO, commEventBusBean2));
                        ActivityUtils.finishActivity(Proprietor_infoActivity.class);


                        break;
                    case 3:

                        // All six vehicle fields of the last row are required. car_outin_num and
                        // other are copied in drafts but are never checked.
                        TextView car_num = (TextView) addCarAdapter.getViewByPosition(cart_info_list, addCarAdapter.getData().size() - 1,
                                R.id.car_num);
                        TextView car_type = (TextView) addCarAdapter.getViewByPosition(cart_info_list, addCarAdapter.getData().size() - 1,
                                R.id.car_type);
                        TextView car_name = (TextView) addCarAdapter.getViewByPosition(cart_info_list, addCarAdapter.getData().size() - 1,
                                R.id.car_name);
                        TextView car_color = (TextView) addCarAdapter.getViewByPosition(cart_info_list, addCarAdapter.getData().size() - 1,
                                R.id.car_color);
                        TextView car_run_num = (TextView) addCarAdapter.getViewByPosition(cart_info_list, addCarAdapter.getData().size() - 1,
                                R.id.car_run_num);
                        TextView car_id_num = (TextView) addCarAdapter.getViewByPosition(cart_info_list, addCarAdapter.getData().size() - 1,
                                R.id.car_id_num);

                        // Separate if-blocks, each returning on failure, so only the first empty
                        // field in this order is reported.
                        if (TextUtils.isEmpty(car_num.getText().toString())) {
                            ToastUtils.showShort("车牌号码不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(car_type.getText().toString())) {
                            ToastUtils.showShort("类型不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(car_name.getText().toString())) {
                            ToastUtils.showShort("车主姓名不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(car_color.getText().toString())) {
                            ToastUtils.showShort("颜色不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(car_run_num.getText().toString())) {
                            ToastUtils.showShort("行驶证号码不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(car_id_num.getText().toString())) {
                            ToastUtils.showShort("驾驶证号码不能为空");
                            return;
                        }

                        // As with family rows, the event carries the list object CommTools returns
                        // after storing the adapter data.
                        CommTools.setAddCarInfoBeanList(addCarAdapter.getData());
                        ToastUtils.showShort("提交成功");
                        CommEventBusBean commEventBusBean3 = new CommEventBusBean();
                        commEventBusBean3.check_home_info = 4;
                        commEventBusBean3.addCarListInfoBean = CommTools.getAddCarInfoBeanList();
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.SAVE_CHECKHOME_INFO, commEventBusBean3));
                        ActivityUtils.finishActivity(Proprietor_infoActivity.class);

                        break;

                    case 4:

                        // Pet rows are stored with no field checks, so a blank row is saved as it
                        // is.
                        CommTools.setAddPetInfoBeanList(addPetAdapter.getData());
                        ToastUtils.showShort("提交成功");
                        CommEventBusBean commEventBusBean4 = new CommEventBusBean();
                        commEventBusBean4.check_home_info = 5;
                        commEventBusBean4.addPetListInfoBean = CommTools.getAddPetInfoBeanList();
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.SAVE_CHECKHOME_INFO, commEventBusBean4));
                        ActivityUtils.finishActivity(Proprietor_infoActivity.class);

                        break;
                    case 5:
                        // Property fields are stored with no checks.
                        CommTools.setWuYeInfoBean(getWuYeInfoBean());
                        ToastUtils.showShort("提交成功");

                        CommEventBusBean commEventBusBean5 = new CommEventBusBean();
                        commEventBusBean5.check_home_info = 6;
                        commEventBusBean5.wuYeInfoBean = getWuYeInfoBean();
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.SAVE_CHECKHOME_INFO, commEventBusBean5));
                        ActivityUtils.finishActivity(Proprietor_infoActivity.class);

                        break;
                    default:
                        break;
                }
                break;
            case R.id.btn_commit2:


                // Caps family rows at four. With four rows the size is 4 > 3 and the toast shows.
                // With three rows the check passes, the last row is checked, and a fourth row is
                // appended.
                if (addHomeAdapter.getData().size() > 3) {
                    ToastUtils.showShort("家人信息最多能添加4个");
                    return;
                }

                TextView name1 = (TextView) addHomeAdapter.getViewByPosition(home_info_list, addHomeAdapter.getData().size() - 1,
                        R.id.name);
                TextView time1 = (TextView) addHomeAdapter.getViewByPosition(home_info_list, addHomeAdapter.getData().size() - 1,
                        R.id.time);
                TextView id_code1 = (TextView) addHomeAdapter.getViewByPosition(home_info_list, addHomeAdapter.getData().size() - 1,
                        R.id.id_code);
                TextView work_address1 = (TextView) addHomeAdapter.getViewByPosition(home_info_list, addHomeAdapter.getData().size() - 1,
                        R.id.work_address);


                // A new row is allowed only after the current last row passes the same four checks
                // as submit. This keeps every earlier row complete at the moment its successor is
                // added.
                if (TextUtils.isEmpty(name1.getText().toString())) {
                    ToastUtils.showShort("姓名不能为空");
                    return;
                } else if (time1.getText().toString().equals("请选择出生日期")) {
                    ToastUtils.showShort("请选择出生日期");
                    return;
                } else if (TextUtils.isEmpty(id_code1.getText().toString())) {
                    ToastUtils.showShort("身份证号不能为空");
                    return;
                } else if (TextUtils.isEmpty(work_address1.getText().toString())) {
                    ToastUtils.showShort("工作单位不能为空");
                    return;
                }

                // Appends an empty bean, and the adapter shows it as a new blank row at the end.
                addHomeAdapter.addData(new AddHomeInfoBean());
                break;

            case R.id.btn_commit3:


                // Allows at most one pet row. initRecyclerView already adds a blank row when there
                // is no stored pet draft, so this button adds a row only when the list is empty.
                if (addPetAdapter.getData().size() >= 1) {
                    ToastUtils.showShort("宠物信息最多能添加1个");
                    return;
                }

                addPetAdapter.addData(new AddPetInfoBean());
                break;

            case R.id.btn_commit4:


                // Caps vehicles at three rows. Three rows give 3 > 2 and a toast, while two rows
                // pass on to the last-row check.
                if (addCarAdapter.getData().size() > 2) {
                    ToastUtils.showShort("车辆信息最多能添加3个");
                    return;
                }

                TextView car_num1 = (TextView) addCarAdapter.getViewByPosition(cart_info_list, addCarAdapter.getData().size() - 1,
                        R.id.car_num);
                TextView car_type1 = (TextView) addCarAdapter.getViewByPosition(cart_info_list, addCarAdapter.getData().size() - 1,
                        R.id.car_type);
                TextView car_name1 = (TextView) addCarAdapter.getViewByPosition(cart_info_list, addCarAdapter.getData().size() - 1,
                        R.id.car_name);
                TextView car_color1 = (TextView) addCarAdapter.getViewByPosition(cart_info_list, addCarAdapter.getData().size() - 1,
                        R.id.car_color);
                TextView car_run_num1 = (TextView) addCarAdapter.getViewByPosition(cart_info_list, addCarAdapter.getData().size() - 1,
                        R.id.car_run_num);
                TextView car_id_num1 = (TextView) addCarAdapter.getViewByPosition(cart_info_list, addCarAdapter.getData().size() - 1,
                        R.id.car_id_num);

                // The last vehicle row must be complete before another is added, using the same
                // six checks as submit.
                if (TextUtils.isEmpty(car_num1.getText().toString())) {
                    ToastUtils.showShort("车牌号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(car_type1.getText().toString())) {
                    ToastUtils.showShort("类型不能为空");
                    return;
                }
                if (TextUtils.isEmpty(car_name1.getText().toString())) {
                    ToastUtils.showShort("车主姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(car_color1.getText().toString())) {
                    ToastUtils.showShort("颜色不能为空");
                    return;
                }
                if (TextUtils.isEmpty(car_run_num1.getText().toString())) {
                    ToastUtils.showShort("行驶证号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(car_id_num1.getText().toString())) {
                    ToastUtils.showShort("驾驶证号码不能为空");
                    return;
                }


                addCarAdapter.addData(new AddCarInfoBean());
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proprietor_info;
    }

    @Override
    protected void initView() {


        addHomeInfoBeanList = new ArrayList<>();
        addCarInfoBeanList = new ArrayList<>();
        addPetInfoBeanList = new ArrayList<>();
        // Item order sets the order of choices in the gender sheet.
        sex_list = new ArrayList<>();
        sex_list.add("男");
        sex_list.add("女");


        initTop();

        initRecyclerView();

    }

    /**
     * Sets up all three lists whatever the section. Each adapter starts empty. It gets one blank
     * row when CommTools has no stored list or a stored list with no entries. When a stored list
     * has entries, the adapter stays empty here until showDrafts replaces its data.
     */
    private void initRecyclerView() {
        addHomeAdapter = new AddHomeAdapter(R.layout.item_addhome, new ArrayList<>());
        CommTools.InitRecyclerView(Proprietor_infoActivity.this, home_info_list, 4);
        home_info_list.setAdapter(addHomeAdapter);

        // A stored family draft with rows adds nothing here, so the restored rows are not preceded
        // by a blank row.
        if (CommTools.getAddHomeInfoBeanList() != null) {
            if (CommTools.getAddHomeInfoBeanList().getData().size() == 0) {
                addHomeAdapter.addData(new AddHomeInfoBean());
            }
        } else {
            addHomeAdapter.addData(new AddHomeInfoBean());

        }

        addCarAdapter = new AddCarAdapter(R.layout.item_addcar, new ArrayList<>());
        CommTools.InitRecyclerView(Proprietor_infoActivity.this, cart_info_list, 4);
        cart_info_list.setAdapter(addCarAdapter);

        if (CommTools.getAddCarInfoBeanList() != null) {
            if (CommTools.getAddCarInfoBeanList().getData().size() == 0) {
                addCarAdapter.addData(new AddCarInfoBean());
            }
        } else {
            addCarAdapter.addData(new AddCarInfoBean());

        }

        // Pet rows follow the same rule, one blank row unless a stored draft has entries.
        addPetAdapter = new AddPetAdapter(R.layout.item_addpet, new ArrayList<>());
        CommTools.InitRecyclerView(Proprietor_infoActivity.this, pet_info_list, 4);
        pet_info_list.setAdapter(addPetAdapter);


        if (CommTools.getAddPetInfoBeanList() != null) {
            if (CommTools.getAddPetInfoBeanList().getData().size() == 0) {
                addPetAdapter.addData(new AddPetInfoBean());
            }
        } else {
            addPetAdapter.addData(new AddPetInfoBean());

        }


    }

    /**
     * Replaces the default back arrow behavior with the save-draft dialog, matching onBackPressed.
     */
    private void initTop() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDraftDialog();
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            topbar.setTitle(title);

            // showUI runs before showDrafts, but either order works because showDrafts only sets
            // values and replaces adapter data.
            showUI(title);

            showDrafts(title);

        }
    }

    /**
     * Each case shows one container and hides the other five. The add-row buttons are only ever
     * set to VISIBLE here, so their hidden state elsewhere comes from the layout.
     */
    private void showUI(String title) {
        int i = -1;
        switch (title) {
            case "业主信息":
                i = 0;
                break;
            case "委托人信息":
                i = 1;
                break;
            case "家人信息":
                i = 2;
                break;
            case "车辆信息":
                i = 3;
                break;
            case "宠物信息":
                i = 4;
                break;
            case "物业信息":
                i = 5;
                break;
            default:
                break;
        }
        switch (i) {
            case 0:
                layout_owner.setVisibility(View.VISIBLE);
                layout_bailor.setVisibility(View.GONE);
                home_info_list.setVisibility(View.GONE);
                cart_info_list.setVisibility(View.GONE);
                pet_info_list.setVisibility(View.GONE);
                layout_wuye.setVisibility(View.GONE);

                break;
            case 1:
                layout_owner.setVisibility(View.GONE);
                layout_bailor.setVisibility(View.VISIBLE);
                home_info_list.setVisibility(View.GONE);
                cart_info_list.setVisibility(View.GONE);
                pet_info_list.setVisibility(View.GONE);
                layout_wuye.setVisibility(View.GONE);

                break;
            case 2:


                layout_owner.setVisibility(View.GONE);
                layout_bailor.setVisibility(View.GONE);
                home_info_list.setVisibility(View.VISIBLE);
                // The family section also reveals its add-row button, and the vehicle and pet
                // cases below do the same for theirs.
                btn_commit2.setVisibility(View.VISIBLE);
                cart_info_list.setVisibility(View.GONE);
                pet_info_list.setVisibility(View.GONE);
                layout_wuye.setVisibility(View.GONE);


                break;

            case 3:

                layout_owner.setVisibility(View.GONE);
                layout_bailor.setVisibility(View.GONE);
                home_info_list.setVisibility(View.GONE);
                cart_info_list.setVisibility(View.VISIBLE);
                btn_commit4.setVisibility(View.VISIBLE);
                pet_info_list.setVisibility(View.GONE);
                layout_wuye.setVisibility(View.GONE);


                break;
            case 4:

                layout_owner.setVisibility(View.GONE);
                layout_bailor.setVisibility(View.GONE);
                home_info_list.setVisibility(View.GONE);
                cart_info_list.setVisibility(View.GONE);
                pet_info_list.setVisibility(View.VISIBLE);
                btn_commit3.setVisibility(View.VISIBLE);
                layout_wuye.setVisibility(View.GONE);


                break;

            case 5:
                layout_owner.setVisibility(View.GONE);
                layout_bailor.setVisibility(View.GONE);
                home_info_list.setVisibility(View.GONE);
                cart_info_list.setVisibility(View.GONE);
                pet_info_list.setVisibility(View.GONE);
                layout_wuye.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * The target view is passed in so the owner and consignor gender fields share this sheet.
     */
    private void showGenderDialog(TextView view) {
        QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        // One sheet item per entry of sex_list, in list order.
        for (String sex : sex_list) {
            bottomListSheetBuilder.addItem(sex);
        }
        bottomListSheetBuilder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // addItem(String) uses the text as the item's tag, so the tag written here is the
                // label the user tapped.
                view.setText(tag);
            }
        }).build().show();
    }

    /**
     * Opens a bottom sheet with year, month and day wheels, styled by setwheel. Confirming writes
     * the composed date into owner_choose_time. The third wheel is made visible because the shared
     * dialog layout can also hide it.
     */
    private void showBirthDateDialog() {
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.dialog_fangke1, null);
        WheelPicker whee1 = view.findViewById(R.id.wheel);
        WheelPicker whee2 = view.findViewById(R.id.whee2);
        WheelPicker whee3 = view.findViewById(R.id.whee3);
        whee3.setVisibility(View.VISIBLE);
        // Resets the date state on each opening. Confirming without turning the month or day wheel
        // then yields "1月" and "1日" whatever the previous opening chose.
        mouth = 1;
        mouthss = "1月";
        day = "1日";

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_submit = view.findViewById(R.id.tv_submit);

        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(view);
        bottomSheet.show();

        setwheel(whee1);
        setwheel(whee2);
        setwheel(whee3);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });

        // Each read from CommModer here follows a call to CommTools.getModerData(). The day wheel
        // is first filled with the list for month 1 to match the reset state.
        CommTools.getModerData();
        whee3.setData(CommModer.getDaylist(1));
        CommTools.getModerData();
        whee2.setData(CommModer.getMouthlist());
        CommTools.getModerData();
        whee1.setData(CommModer.getYearlist());
        // A month change re-parses the month number from its label, for example "3月" becomes 3. It
        // refills the day wheel for that month and re-reads day at the day wheel's current
        // position in the new list, so day stays in step with a new month even if the day wheel is
        // not touched.
        whee2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                CommTools.getModerData();
                mouthss = CommModer.getMouthlist().get(position);
                mouth = Integer.parseInt(mouthss.replace("月", ""));
                CommTools.getModerData();
                whee3.setData(CommModer.getDaylist(mouth));
                CommTools.getModerData();
                day = CommModer.getDaylist(mouth).get(whee3.getCurrentItemPosition());
            }
        });
        whee3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                CommTools.getModerData();
                // The day text is taken from the list for the month last picked on whee2. mouth
                // is reset to 1 each time the picker opens.
                day = CommModer.getDaylist(mouth).get(position);
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommTools.getModerData();
                // Concatenates the selected year entry, the month text and the day text with no
                // separator, for example a year entry followed by "3月15日". Only the year is read
                // from the wheel position at submit time, while month and day come from the fields
                // kept by the listeners.
                owner_choose_time.setText(CommModer.getYearlist().get(whee1.getCurrentItemPosition()) + mouthss + day);
                bottomSheet.dismiss();
            }
        });

    }

    /**
     * Gives all three date wheels the same indicator, spacing, ten visible items, 20sp text and
     * colors, with the selected item drawn in the main color.
     */
    private void setwheel(WheelPicker wheel) {
        wheel.setIndicator(true);
        wheel.setIndicatorColor(getResources().getColor(R.color.text_color_999999));
        wheel.setIndicatorSize(3);
        wheel.setItemSpace(50);
        wheel.setVisibleItemCount(10);
        wheel.setItemTextSize(ConvertUtils.sp2px(20));
        wheel.setItemTextColor(getResources().getColor(R.color.text_color_999999));
        wheel.setSelectedItemTextColor(getResources().getColor(R.color.main_color));
        wheel.setCurtain(false);
        wheel.setAtmospheric(true);
        wheel.setCurved(true);
    }


    /**
     * Trims leading and trailing whitespace. Fields read directly with getText, such as gender,
     * birth date and consignor phone, keep their whitespace.
     */
    private String getinfo(EditText ed) {
        return ed.getText().toString().trim();
    }

    /**
     * Builds a new bean from the current view contents on each call. Nothing is cached, so each
     * call reflects the latest edits.
     */
    private OwnerInfoBean getOwnerInfoBean() {
        OwnerInfoBean ownerInfoBean = new OwnerInfoBean();


        ownerInfoBean.name = getinfo(owner_name);
        ownerInfoBean.sex = owner_choose_gender.getText().toString();
        // Stores the date text as shown, which is the prompt string when no date was chosen and a
        // draft was saved.
        ownerInfoBean.time = owner_choose_time.getText().toString();
        ownerInfoBean.nation = getinfo(ownerNation);
        ownerInfoBean.politics_status = getinfo(ownerPoliticsStatus);
        ownerInfoBean.registered_address = getinfo(ownerRegisteredAddress);
        ownerInfoBean.id_number = getinfo(ownerIdNumber);
        ownerInfoBean.address = getinfo(ownerAddress);
        ownerInfoBean.postcode = getinfo(ownerPostcode);
        ownerInfoBean.phone1 = getinfo(ownerPhone1);
        ownerInfoBean.phone2 = getinfo(ownerPhone2);
        ownerInfoBean.phone3 = getinfo(ownerPhone3);
        ownerInfoBean.phone4 = getinfo(ownerPhone4);
        ownerInfoBean.email = getinfo(ownerEmail);
        ownerInfoBean.phone5 = getinfo(ownerPhone5);
        ownerInfoBean.work = getinfo(ownerWork);
        ownerInfoBean.work_address = getinfo(ownerWorkAddress);
        ownerInfoBean.qq_num = getinfo(ownerQqNum);
        ownerInfoBean.like = getinfo(owner_like);


        return ownerInfoBean;
    }

    /**
     * Builds a new consignor bean from the views on each call. The phone is the only EditText here
     * read without trimming.
     */
    private ConsignorInfoBean getConsignorInfoBean() {
        ConsignorInfoBean consignorInfoBean = new ConsignorInfoBean();
        consignorInfoBean.name = getinfo(consignorName);
        consignorInfoBean.sex = consignorSex.getText().toString();
        consignorInfoBean.phone = consignorPhone.getText().toString();
        consignorInfoBean.address = getinfo(consignorAddress);
        consignorInfoBean.email_num = getinfo(consignorEmailNum);
        consignorInfoBean.workaddress = getinfo(consignorWorkaddress);
        consignorInfoBean.work = getinfo(consignorWork);
        consignorInfoBean.relation = getinfo(consignorRelation);
        consignorInfoBean.other = getinfo(consignorOther);


        return consignorInfoBean;

    }

    /**
     * Builds a new property bean from the ten property EditTexts with all values trimmed. Submit
     * stores it with no checks.
     */
    private WuYeInfoBean getWuYeInfoBean() {

        WuYeInfoBean wuYeInfoBean = new WuYeInfoBean();
        wuYeInfoBean.wuyeHomeBuild = getinfo(wuyeHomeBuild);
        wuYeInfoBean.wuyeHomeEle = getinfo(wuyeHomeEle);
        wuYeInfoBean.wuyeHomeFulgas = getinfo(wuyeHomeFulgas);
        wuYeInfoBean.wuyeHomeHot = getinfo(wuyeHomeHot);
        wuYeInfoBean.wuyeHomeNum = getinfo(wuyeHomeNum);
        wuYeInfoBean.wuyeHomePropertyNum = getinfo(wuyeHomePropertyNum);
        wuYeInfoBean.wuyeOther = getinfo(wuyeOther);
        wuYeInfoBean.wuyeType = getinfo(wuyeType);
        wuYeInfoBean.wuyeHomeType = getinfo(wuyeHomeType);
        wuYeInfoBean.wuyeHomeWater = getinfo(wuyeHomeWater);

        return wuYeInfoBean;
    }

    /**
     * Restores only the current section's draft from CommTools. Owner, consignor and property
     * drafts refill the views directly. List drafts are converted row by row into adapter beans
     * and then replace the adapter data.
     */
    private void showDrafts(String title) {
        int i = -1;
        switch (title) {
            case "业主信息":
                i = 0;
                break;
            case "委托人信息":
                i = 1;
                break;
            case "家人信息":
                i = 2;
                break;
            case "车辆信息":
                i = 3;
                break;
            case "宠物信息":
                i = 4;
                break;
            case "物业信息":
                i = 5;
                break;
            default:
                break;
        }
        switch (i) {
            case 0:
                //业主信息

                if (CommTools.getOwnerInfoBean() != null) {
                    // Each field read calls CommTools.getOwnerInfoBean() again. This sets each
                    // view from the stored draft's matching field, including the birth date text.
                    owner_name.setText(CommTools.getOwnerInfoBean().name);
                    owner_choose_gender.setText(CommTools.getOwnerInfoBean().sex);
                    owner_choose_time.setText(CommTools.getOwnerInfoBean().time);
                    ownerNation.setText(CommTools.getOwnerInfoBean().nation);
                    ownerPoliticsStatus.setText(CommTools.getOwnerInfoBean().politics_status);
                    ownerRegisteredAddress.setText(CommTools.getOwnerInfoBean().registered_address);
                    ownerIdNumber.setText(CommTools.getOwnerInfoBean().id_number);
                    ownerAddress.setText(CommTools.getOwnerInfoBean().address);
                    ownerPostcode.setText(CommTools.getOwnerInfoBean().postcode);
                    ownerPhone1.setText(CommTools.getOwnerInfoBean().phone1);
                    ownerPhone2.setText(CommTools.getOwnerInfoBean().phone2);
                    ownerPhone3.setText(CommTools.getOwnerInfoBean().phone3);
                    ownerPhone4.setText(CommTools.getOwnerInfoBean().phone4);
                    ownerPhone5.setText(CommTools.getOwnerInfoBean().phone5);
                    ownerEmail.setText(CommTools.getOwnerInfoBean().email);
                    ownerWork.setText(CommTools.getOwnerInfoBean().work);
                    ownerWorkAddress.setText(CommTools.getOwnerInfoBean().work_address);
                    ownerQqNum.setText(CommTools.getOwnerInfoBean().qq_num);
                    owner_like.setText(CommTools.getOwnerInfoBean().like);
                }

                break;
            case 1:
                if (CommTools.getConsignorInfoBean() != null) {
                    consignorName.setText(CommTools.getConsignorInfoBean().name);
                    consignorSex.setText(CommTools.getConsignorInfoBean().sex);
                    consignorPhone.setText(CommTools.getConsignorInfoBean().phone);
                    consignorAddress.setText(CommTools.getConsignorInfoBean().address);
                    consignorEmailNum.setText(CommTools.getConsignorInfoBean().email_num);
                    consignorWorkaddress.setText(CommTools.getConsignorInfoBean().workaddress);
                    consignorWork.setText(CommTools.getConsignorInfoBean().work);
                    consignorRelation.setText(CommTools.getConsignorInfoBean().relation);
                    consignorOther.setText(CommTools.getConsignorInfoBean().other);
                }
                break;
            case 2:
                if (CommTools.getAddHomeInfoBeanList() != null) {
                    // Copies each stored DataBean into a new AddHomeInfoBean field by field. The
                    // adapter works on AddHomeInfoBean while CommTools returns AddHomeListInfoBean
                    // records.
                    for (AddHomeListInfoBean.DataBean dataBean : CommTools.getAddHomeInfoBeanList().getData()) {
                        AddHomeInfoBean homeInfoBean = new AddHomeInfoBean();
                        homeInfoBean.phone = dataBean.getPhone();
                        homeInfoBean.name = dataBean.getName();
                        homeInfoBean.work = dataBean.getWork();
                        homeInfoBean.address = dataBean.getAddress();
                        homeInfoBean.work_address = dataBean.getWork_address();
                        homeInfoBean.id_code = dataBean.getId_code();
                        homeInfoBean.city = dataBean.getCity();
                        homeInfoBean.title = dataBean.getTitle();
                        homeInfoBean.time = dataBean.getTime();
                        homeInfoBean.sex = dataBean.getSex();

                        addHomeInfoBeanList.add(homeInfoBean);

                    }

                    // Replaces the adapter contents with the restored rows. An empty stored list
                    // keeps the blank row that initRecyclerView adds in that case.
                    if (!addHomeInfoBeanList.isEmpty()) {
                        addHomeAdapter.setNewData(addHomeInfoBeanList);
                    }
                }

                break;

            case 3:

                if (CommTools.getAddCarInfoBeanList() != null) {
                    // Vehicle records are converted the same way, including car_outin_num and
                    // other, which are not checked on submit.
                    for (AddCarListInfoBean.DataBean dataBean : CommTools.getAddCarInfoBeanList().getData()) {
                        AddCarInfoBean carInfoBean = new AddCarInfoBean();
                        carInfoBean.car_num = dataBean.getCar_num();
                        carInfoBean.car_color = dataBean.getCar_color();
                        carInfoBean.car_id_num = dataBean.getCar_id_num();
                        carInfoBean.car_name = dataBean.getCar_name();
                        carInfoBean.car_outin_num = dataBean.getCar_outin_num();
                        carInfoBean.car_run_num = dataBean.getCar_run_num();
                        carInfoBean.car_type = dataBean.getCar_type();
                        carInfoBean.other = dataBean.getOther();

                        addCarInfoBeanList.add(carInfoBean);

                    }

                    // The vehicle adapter data is replaced with the converted list even when it
                    // has no entries.
                    addCarAdapter.setNewData(addCarInfoBeanList);
                }
                break;
            case 4:
                if (CommTools.getAddPetInfoBeanList() != null) {
                    // Pet records are converted field by field into AddPetInfoBean rows, and the
                    // converted list then replaces the adapter data.
                    for (AddPetListInfoBean.DataBean dataBean : CommTools.getAddPetInfoBeanList().getData()) {
                        AddPetInfoBean petInfoBean = new AddPetInfoBean();
                        petInfoBean.pet_color = dataBean.getPet_color();
                        petInfoBean.pet_name = dataBean.getPet_name();
                        petInfoBean.pet_trait = dataBean.getPet_trait();
                        petInfoBean.pet_trait_info = dataBean.getPet_trait_info();
                        petInfoBean.pet_type = dataBean.getPet_type();
                        petInfoBean.pet_type2 = dataBean.getPet_type2();
                        petInfoBean.other = dataBean.getOther();

                        addPetInfoBeanList.add(petInfoBean);

                    }

                    addPetAdapter.setNewData(addPetInfoBeanList);
                }

                break;

            case 5:

                // Every property field is restored from the stored bean, calling the getter once
                // per field.
                if (CommTools.getWuYeInfoBean() != null) {
                    wuyeHomeBuild.setText(CommTools.getWuYeInfoBean().wuyeHomeBuild);
                    wuyeHomeEle.setText(CommTools.getWuYeInfoBean().wuyeHomeEle);
                    wuyeHomeFulgas.setText(CommTools.getWuYeInfoBean().wuyeHomeFulgas);
                    wuyeHomeHot.setText(CommTools.getWuYeInfoBean().wuyeHomeHot);
                    wuyeHomeNum.setText(CommTools.getWuYeInfoBean().wuyeHomeNum);
                    wuyeHomePropertyNum.setText(CommTools.getWuYeInfoBean().wuyeHomePropertyNum);
                    wuyeHomeType.setText(CommTools.getWuYeInfoBean().wuyeHomeType);
                    wuyeHomeWater.setText(CommTools.getWuYeInfoBean().wuyeHomeWater);
                    wuyeOther.setText(CommTools.getWuYeInfoBean().wuyeOther);
                    wuyeType.setText(CommTools.getWuYeInfoBean().wuyeType);

                }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        showSaveDraftDialog();
    }

    /**
     * Shows a confirm dialog. Cancel closes the screen without storing. Save stores the current
     * section's input in CommTools with no field checks and then closes. No event is posted on
     * either path, so only the submit button notifies listeners.
     */
    private void showSaveDraftDialog() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.dialog_alert_pay_pwd, null);

        new BaseDialogFragment.Builder<>(this)
                .setContentView(view)
                .setText(R.id.tv_content, "    是否保存为草稿    ")
                .setText(R.id.tv_to_set, "保存")
                .setVisibility(R.id.iv_close, View.GONE)
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                        // Closes without touching CommTools, so any earlier draft stays stored.
                        ActivityUtils.finishActivity(Proprietor_infoActivity.class);

                    }
                })
                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                        // Uses the same title-to-index mapping as OnClick. An unknown title stores
                        // nothing but still closes the screen.
                        int i = -1;
                        switch (title) {
                            case "业主信息":
                                i = 0;
                                break;
                            case "委托人信息":
                                i = 1;
                                break;
                            case "家人信息":
                                i = 2;
                                break;
                            case "车辆信息":
                                i = 3;
                                break;
                            case "宠物信息":
                                i = 4;
                                break;
                            case "物业信息":
                                i = 5;
                                break;
                            default:
                                break;
                        }
                        switch (i) {
                            case 0:
                                //业主信息
                                CommTools.setOwnerInfoBean(getOwnerInfoBean());
                                break;
                            case 1:
                                CommTools.setConsignorInfoBean(getConsignorInfoBean());
                                break;
                            case 2:

                                // For list sections the adapter's data is stored as it is,
                                // including blank or partly filled rows.
                                CommTools.setAddHomeInfoBeanList(addHomeAdapter.getData());
                                break;

                            case 3:


                                CommTools.setAddCarInfoBeanList(addCarAdapter.getData());

                                break;
                            case 4:

                                CommTools.setAddPetInfoBeanList(addPetAdapter.getData());
                                break;

                            case 5:
                                CommTools.setWuYeInfoBean(getWuYeInfoBean());
                                break;
                        }

                        // Closes the screen after the draft has been stored, whichever section was
                        // saved.
                        ActivityUtils.finishActivity(Proprietor_infoActivity.class);


                    }
                })
                .show();
    }
}
