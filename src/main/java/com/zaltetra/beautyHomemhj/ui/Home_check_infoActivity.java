/*
 * Collects a home-handover inspection booking and posts it to the server as one JSON request. Six
 * menu rows each open Proprietor_infoActivity with a different title. Saved sections come back
 * through Event and are stored in fields, and the owner and delegate sections also set flags. Two
 * bottom-sheet wheels fill the booking-type label and the date-time label, and the date range
 * comes from the rule request started in initData. On commit the flags and labels are checked,
 * then PostYuYue maps every stored section into a PostAppointmentBean and opens a result or
 * details screen depending on the booking type.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddCarListInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddHomeListInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddPetListInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.ConsignorInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.OwnerInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.PostAppointmentBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.WuYeInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.YuYueSuccessInfoBean;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.GetOwnerBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.ReleInfoBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "type" extra read in initData sets the booking mode. Value 1 hides the delegate row. Value 2
 * shows it, requires delegate data before commit and sends is_agent 1.
 */
public class Home_check_infoActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.home_name)
    TextView home_name;
    @BindView(R.id.menu1)
    TextView menu1;
    @BindView(R.id.menu2)
    TextView menu2;
    @BindView(R.id.menu3)
    TextView menu3;
    @BindView(R.id.menu4)
    TextView menu4;
    @BindView(R.id.menu5)
    TextView menu5;
    @BindView(R.id.menu6)
    TextView menu6;
    @BindView(R.id.other_info)
    LinearLayout other_info;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.img_type)
    ImageView img_type;
    @BindView(R.id.img_type2)
    ImageView img_type2;
    @BindView(R.id.img_type3)
    ImageView img_type3;
    @BindView(R.id.img_type4)
    ImageView img_type4;
    @BindView(R.id.img_type5)
    ImageView img_type5;
    @BindView(R.id.choose_time22)
    TextView choose_time22;

    /**
     * Comes from the "type" extra and stays 0 when the extra is missing. With 0 the delegate row
     * stays visible, but commit does not require delegate data because only value 2 triggers that
     * check.
     */
    private int choose_type;
    private int roomid;
    /**
     * Event sets this to 1 when owner data is saved (check_home_info 1), and commit refuses to
     * proceed until then. getOwner never changes it.
     */
    private int yezhu = 0;
    /**
     * Event sets this to 2 when delegate data arrives (check_home_info 2). It is checked only when
     * choose_type is 2.
     */
    private int weituoren = 0;
    private String house_name;
    /**
     * Both values are filled by getRuleInFo's response only when its status is 1, and they bound
     * the date wheel. Until both are non-empty, the date picker will not open.
     */
    private String contract_delivery_at, inspection_end_at;
    /**
     * Set only by the owner event. PostYuYue reads it without a null check and relies on the yezhu
     * == 1 guard in OnClick having passed.
     */
    private OwnerInfoBean ownerInfoBea;
    private ConsignorInfoBean consignorInfoBean;
    /**
     * These three lists stay null until their events arrive, and PostYuYue then sends an empty
     * list for that section.
     */
    private List<AddHomeListInfoBean.DataBean> familiesdata;
    private List<AddCarListInfoBean.DataBean> carListdata;
    private List<AddPetListInfoBean.DataBean> petListdata;
    /**
     * Stays null if no property data was saved, in which case PostYuYue sends a Property object
     * with no fields set.
     */
    private WuYeInfoBean wuYeInfoBean;

    /**
     * Every menu row opens the same activity, and only the "title" extra differs. Saved data
     * returns through Event, whose check_home_info values 1 to 6 follow the same order as menu1 to
     * menu6.
     */
    @OnClick({R.id.btn_commit, R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5, R.id.menu6, R.id.choose_time,
            R.id.choose_time22})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.menu1:
                Bundle bundle = new Bundle();
                bundle.putString("title", "业主信息");
                ActivityUtils.startActivity(bundle, Proprietor_infoActivity.class);
                break;
            case R.id.menu2:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "委托人信息");
                ActivityUtils.startActivity(bundle2, Proprietor_infoActivity.class);
                break;
            case R.id.menu3:
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", "家人信息");
                ActivityUtils.startActivity(bundle3, Proprietor_infoActivity.class);
                break;
            case R.id.menu4:
                Bundle bundle4 = new Bundle();
                bundle4.putString("title", "车辆信息");
                ActivityUtils.startActivity(bundle4, Proprietor_infoActivity.class);
                break;
            case R.id.menu5:
                Bundle bundle5 = new Bundle();
                bundle5.putString("title", "宠物信息");
                ActivityUtils.startActivity(bundle5, Proprietor_infoActivity.class);
                break;
            case R.id.menu6:
                Bundle bundle6 = new Bundle();
                bundle6.putString("title", "物业信息");
                ActivityUtils.startActivity(bundle6, Proprietor_infoActivity.class);
                break;
            // The checks run in this order: owner data, then booking type, then visit time, then
            // delegate data when needed. The two label checks depend on each label still showing
            // its exact placeholder text until a wheel choice replaces it.
            case R.id.btn_commit:
                if (yezhu != 1) {
                    ToastUtils.showShort("请填写业主本人信息");
                    return;
                }
                if (choose_time22.getText().equals("请选择预约验房类型")) {
                    ToastUtils.showShort("请选择预约验房类型");
                    return;
                }
                if (choose_time.getText().equals("请选择到场交房日期和时间")) {
                    ToastUtils.showShort("请选择到场交房日期和时间");
                    return;
                }
                if (choose_type == 2) {
                    if (weituoren != 2) {
                        ToastUtils.showShort("请填写委托联系人信息");
                        return;
                    }
                }
                PostYuYue();
                break;

            // Mode 1 fills choose_time22 with a booking type from the first wheel only.
            case R.id.choose_time22:
                showShareDialog(1);
                break;
            case R.id.choose_time:
                // The date wheel needs both bounds from the rule response, so a missing value of
                // either kind shows the same toast and the sheet stays closed.
                if (TextUtils.isEmpty(contract_delivery_at)) {
                    ToastUtils.showShort("暂无交房日期");
                    return;
                }

                if (TextUtils.isEmpty(inspection_end_at)) {
                    ToastUtils.showShort("暂无交房日期");
                    return;
                }

                showShareDialog(2);
                break;
        }
    }

    /**
     * Builds the whole request from fields filled earlier by events and pickers, serialises it
     * with GsonUtils and posts the JSON. It must only be reached after OnClick's checks, because
     * the owner and delegate objects are dereferenced without null checks.
     */
    private void PostYuYue() {
        PostAppointmentBean yuyue = new PostAppointmentBean();
        if (choose_type == 2) {//委托人
            yuyue.setIs_agent(1);
        } else {//非委托
            yuyue.setIs_agent(0);

        }
        yuyue.setHouse_id(roomid);
        // The server type comes from the label text: "线上" gives 2, and any other chosen value
        // gives 1. The same label later picks the next screen.
        if (choose_time22.getText().equals("线上")) {
            yuyue.type = 2;
        } else {
            yuyue.type = 1;

        }
        // Turns the picker label into a dashed date. For a label shaped "Y年M月D日 HH:MM:00" the
        // result is "Y-M-D HH:MM:00". Any text without these characters passes through unchanged.
        yuyue.setReservation_at(choose_time.getText().toString().replace("年", "-").replace("月", "-").replace("日", ""));
        // The token is read from static shared preferences under the key held in the Sp_api_token
        // string resource.
        yuyue.setApi_token(SPStaticUtils.getString(getString(R.string.Sp_api_token)));

        // The numbered phone fields map by position: phone1 is the original home phone, phone2 the
        // home phone, phone3 the mobile, phone4 the company phone and phone5 the emergency number.
        // getOwner also puts the phone into phone3.
        PostAppointmentBean.Owner postownerInfoBean = new PostAppointmentBean.Owner();
        postownerInfoBean.name = (ownerInfoBea.name);
        postownerInfoBean.certificate_number = (ownerInfoBea.id_number);
        postownerInfoBean.address = (ownerInfoBea.address);
        postownerInfoBean.birthday = (ownerInfoBea.time);
        // "男" maps to "1", and any other text maps to "2". sex must be non-null here. The same
        // rule is used for the delegate and for family members.
        if (ownerInfoBea.sex.equals("男")) {
            postownerInfoBean.sex = "1";
        } else {
            postownerInfoBean.sex = "2";

        }
        postownerInfoBean.email = (ownerInfoBea.email);
        postownerInfoBean.hukou = (ownerInfoBea.registered_address);
        postownerInfoBean.emergency_contact_number = (ownerInfoBea.phone5);
        postownerInfoBean.original_home_phone = (ownerInfoBea.phone1);
        postownerInfoBean.position = (ownerInfoBea.work);
        postownerInfoBean.post_code = (ownerInfoBea.postcode);
        postownerInfoBean.company = (ownerInfoBea.work_address);
        postownerInfoBean.home_phone = (ownerInfoBea.phone2);
        postownerInfoBean.qq = (ownerInfoBea.qq_num);
        postownerInfoBean.hobbies = (ownerInfoBea.like);
        postownerInfoBean.minzu = (ownerInfoBea.nation);
        postownerInfoBean.political_status = (ownerInfoBea.politics_status);
        postownerInfoBean.phone = (ownerInfoBea.phone3);
        postownerInfoBean.company_phone = (ownerInfoBea.phone4);
        yuyue.setOwner(postownerInfoBean);


        // For non-delegate bookings an empty Agent object is attached rather than null, so the
        // request always carries an agent value.
        if (choose_type == 2) {
            PostAppointmentBean.Agent agent = new PostAppointmentBean.Agent();
            agent.name = (consignorInfoBean.name);
            if (consignorInfoBean.sex.equals("男")) {
                agent.sex = "1";
            } else {
                agent.sex = "2";

            }
            agent.address = (consignorInfoBean.address);
            agent.owner_relation = (consignorInfoBean.relation);
            agent.other_contact = (consignorInfoBean.other);
            agent.position = (consignorInfoBean.work);
            agent.company = (consignorInfoBean.workaddress);
            agent.phone = (consignorInfoBean.phone);
            agent.post_code = (consignorInfoBean.email_num);
            yuyue.setAgent(agent);
        } else {
            yuyue.setAgent(new PostAppointmentBean.Agent());

        }
        // A new list is built even when there is no family data, so families is empty rather than
        // null. Cars and pets follow the same pattern below.
        List<PostAppointmentBean.Famile> families = new ArrayList<>();
        if (familiesdata != null) {

            for (AddHomeListInfoBean.DataBean data : familiesdata) {
                PostAppointmentBean.Famile famile = new PostAppointmentBean.Famile();
                famile.name = (data.getName());

                // The same rule as the owner applies here: "男" gives "1" and anything else gives
                // "2". getSex must not return null.
                if (data.getSex().equals("男")) {
                    famile.sex = "1";
                } else {
                    famile.sex = "2";

                }
                famile.birthday = (data.getTime());
                famile.appellation = (data.getTitle());
                famile.nationality = (data.getCity());
                famile.certificate_number = (data.getId_code());
                famile.hukou = (data.getAddress());
                famile.company = (data.getWork_address());
                famile.position = (data.getWork());
                famile.phone = (data.getPhone());
                families.add(famile);
            }

        }
        yuyue.setFamilies(families);
        List<PostAppointmentBean.Car> cars = new ArrayList<>();
        if (carListdata != null) {
            for (AddCarListInfoBean.DataBean data : carListdata) {

                PostAppointmentBean.Car car = new PostAppointmentBean.Car();
                car.no = (data.getCar_num());
                car.color = (data.getCar_color());
                car.car_type = (data.getCar_type());
                car.driving_license = (data.getCar_id_num());
                car.vehicle_license = (data.getCar_run_num());
                car.pass_card_no = (data.getCar_outin_num());
                car.owner_name = (data.getCar_name());
                car.remake = (data.getOther());
                cars.add(car);

            }
        }

        yuyue.setCars(cars);
        List<PostAppointmentBean.Pate> pates = new ArrayList<>();
        if (petListdata != null) {

            for (AddPetListInfoBean.DataBean data : petListdata) {
                PostAppointmentBean.Pate pete = new PostAppointmentBean.Pate();
                pete.species = (data.getPet_type());
                pete.variety = (data.getPet_type2());
                pete.name = (data.getPet_name());
                pete.color = (data.getPet_color());
                pete.features = (data.getPet_trait());
                pete.special_order = (data.getPet_trait_info());
                pete.remake = (data.getOther());

                pates.add(pete);

            }
        }
        yuyue.setPates(pates);
        // The Property object is created in every case, and its fields are copied only when
        // property data was saved.
        PostAppointmentBean.Property property = new PostAppointmentBean.Property();
        if (wuYeInfoBean != null) {
            property.room_number = (wuYeInfoBean.wuyeHomeNum);
            property.house_type = (wuYeInfoBean.wuyeHomeType);
            property.water = (wuYeInfoBean.wuyeHomeWater);
            property.electricity = (wuYeInfoBean.wuyeHomeEle);
            property.gas = (wuYeInfoBean.wuyeHomeFulgas);
            property.heating = (wuYeInfoBean.wuyeHomeHot);
            property.area = (wuYeInfoBean.wuyeHomeBuild);
            property.ownership_certificates_no = (wuYeInfoBean.wuyeHomePropertyNum);
            property.type = (wuYeInfoBean.wuyeType);
            property.remake = (wuYeInfoBean.wuyeOther);


        }
        yuyue.setProperty(property);

        String appointmentJson = GsonUtils.toJson(yuyue);

        // On status 1 the new record id and choose_type are passed on. Online bookings open
        // Check_HomeResultActivity and the others open Home_check_detailsActivity. On any other
        // status the server message is shown and the form stays open for another try.
        OkGoUtils.postjson(CommTools.getUrlConstant().houseinspection, appointmentJson, new DialogCallback<YuYueSuccessInfoBean>(Home_check_infoActivity.this, YuYueSuccessInfoBean.class) {
            @Override
            public void onSuccess(Response<YuYueSuccessInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (choose_time22.getText().equals("线上")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", choose_type);
                        bundle.putInt("id", response.body().getData().getId());
                        ActivityUtils.startActivity(bundle, Check_HomeResultActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", choose_type);
                        bundle.putInt("id", response.body().getData().getId());
                        ActivityUtils.startActivity(bundle, Home_check_detailsActivity.class);
                    }
                    // This form is closed once the next screen is started, so going back does not
                    // return to the submitted booking.
                    Home_check_infoActivity.this.finish();

                    ToastUtils.showShort("预约成功 ~");
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_check_info;
    }

    /**
     * initView only sets up the top bar. Data loading and event registration happen in initData.
     */
    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        topbar.setTitle("交房验收");
        // finishActivity is called with this class, so the utility finishes activities of this
        // type rather than only this one instance.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(Home_check_infoActivity.class);

                    }
                });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Registration happens before the extras are read, so saved-section events can reach Event.
     * Nothing past registration runs without extras, which means house_id, the rule dates and the
     * owner lookup are all skipped then.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            choose_type = bundle.getInt("type");

            roomid = bundle.getInt("roomid");
            house_name = bundle.getString("house_name");
            home_name.setText(house_name);

            if (choose_type == 1) {
                menu2.setVisibility(View.GONE);
            } else {
                menu2.setVisibility(View.VISIBLE);
            }

            // The rule request runs for every booking mode, because the date picker needs its two
            // dates.
            getRuleInFo();


            // The owner lookup runs only for mode 1, and only when CommTools has no cached owner
            // yet.
            if (choose_type == 1) {
                if (CommTools.getOwnerInfoBean() == null) {
                    getOwner();
                }
            }

        }

    }


    /**
     * Stores name, phone (as phone3) and certificate number in CommTools' shared owner cache, not
     * in ownerInfoBea. Because of that, commit still waits for the owner event.
     */
    private void getOwner() {
        HttpParams params = new HttpParams();
        params.put("house_id", roomid);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().house_show, params, new DialogCallback<GetOwnerBean>(Home_check_infoActivity.this, GetOwnerBean.class) {
            @Override
            public void onSuccess(Response<GetOwnerBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    OwnerInfoBean ownerInfo = new OwnerInfoBean();
                    ownerInfo.name = (response.body().getData().getTruename());
                    ownerInfo.phone3 = (response.body().getData().getPhone());
                    ownerInfo.id_number = (response.body().getData().getCertificate_number());
                    CommTools.setOwnerInfoBean(ownerInfo);
                }
            }
        });
    }

    /**
     * Fetches the handover rule for this house. Only a status of 1 stores the two dates, so any
     * other status leaves the time picker blocked.
     */
    private void getRuleInFo() {
        HttpParams params = new HttpParams();
        params.put("house_id", roomid);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().house_inspectionrule, params, new DialogCallback<ReleInfoBean>(Home_check_infoActivity.this, ReleInfoBean.class) {
            @Override
            public void onSuccess(Response<ReleInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    contract_delivery_at = response.body().getData().getContract_delivery_at();
                    inspection_end_at = response.body().getData().getInspection_end_at();

                }
            }
        });
    }


    /**
     * Reacts only to SAVE_CHECKHOME_INFO events. For each section it stores the payload and marks
     * its menu row done with white text, the main colour background and a check icon on the right.
     * Cases 3 to 5 keep the list from getData().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void Event(MessageEventBus<CommEventBusBean> event) {
        CommEventBusBean commEventBusBean = event.getT();
        if (event.getEventType() == EventType.SAVE_CHECKHOME_INFO) {
            switch (commEventBusBean.check_home_info) {
                case 1://业主信息
                    ownerInfoBea = event.getT().ownerInfoBean;
                    yezhu = 1;
                    menu1.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                    menu1.setBackgroundResource(R.color.main_color);
                    Drawable drawable = getResources().getDrawable(
                            R.drawable.appointment_content_icon_choose);
                    // setCompoundDrawables draws using the drawable's own bounds, and without
                    // setBounds those bounds stay empty, so the icon would not show. The same step
                    // repeats in every case.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    menu1.setCompoundDrawables(null, null, drawable, null);

                    break;

                case 2://委托人信息
                    consignorInfoBean = event.getT().consignorInfoBean;
                    weituoren = 2;
                    menu2.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                    menu2.setBackgroundResource(R.color.main_color);
                    Drawable drawable2 = getResources().getDrawable(
                            R.drawable.appointment_content_icon_choose);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    menu2.setCompoundDrawables(null, null, drawable2, null);
                    break;

                case 3://家人信息
                    // A later event replaces the earlier list instead of adding to it. The same
                    // holds for cars and pets.
                    familiesdata = event.getT().addHomeListInfoBean.getData();
                    menu3.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                    menu3.setBackgroundResource(R.color.main_color);
                    Drawable drawable3 = getResources().getDrawable(
                            R.drawable.appointment_content_icon_choose);
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                    menu3.setCompoundDrawables(null, null, drawable3, null);

                    break;

                case 4://车辆信息
                    carListdata = event.getT().addCarListInfoBean.getData();
                    menu4.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                    menu4.setBackgroundResource(R.color.main_color);
                    Drawable drawable4 = getResources().getDrawable(
                            R.drawable.appointment_content_icon_choose);
                    drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                    menu4.setCompoundDrawables(null, null, drawable4, null);

                    break;

                case 5://宠物信息
                    petListdata = event.getT().addPetListInfoBean.getData();
                    menu5.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                    menu5.setBackgroundResource(R.color.main_color);
                    Drawable drawable5 = getResources().getDrawable(
                            R.drawable.appointment_content_icon_choose);
                    drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                    menu5.setCompoundDrawables(null, null, drawable5, null);
                    break;

                case 6://物业信息
                    wuYeInfoBean = event.getT().wuYeInfoBean;
                    menu6.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                    menu6.setBackgroundResource(R.color.main_color);
                    Drawable drawable6 = getResources().getDrawable(
                            R.drawable.appointment_content_icon_choose);
                    drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
                    menu6.setCompoundDrawables(null, null, drawable6, null);
                    break;
            }
        }
    }

    /**
     * Each showShareDialog call creates a new sheet here. The submit and cancel listeners read
     * this field to dismiss it.
     */
    private QMUIBottomSheet bottomSheet;

    /**
     * Mode 1 shows one wheel of booking types and hides the time wheel. Mode 2 shows a date wheel
     * bounded by the rule dates beside a time wheel. The time wheel gets its data in both modes,
     * even when it is hidden. CommTools.getModerData is called before each read of a CommModer
     * list.
     */
    private void showShareDialog(int type) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_fangke1, null);
        WheelPicker whee1 = inflate.findViewById(R.id.wheel);
        WheelPicker whee2 = inflate.findViewById(R.id.whee2);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_submit = inflate.findViewById(R.id.tv_submit);
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(inflate);
        bottomSheet.show();
        setwheel(whee1);
        setwheel(whee2);
        CommTools.getModerData();
        whee2.setData(CommModer.getYanHomeHHMMlist());


        if (type == 1) {
            whee2.setVisibility(View.GONE);

            CommTools.getModerData();
            whee1.setData(CommModer.getXianShan());
        } else {
            whee2.setVisibility(View.VISIBLE);

            // The date list is built from the two rule dates and the arguments 30 and 1. The
            // submit listener rebuilds it with the same arguments.
            whee1.setData(CommTools.getFetureDates(contract_delivery_at, inspection_end_at, 30, 1));
        }
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The wheel positions are used as indexes into freshly read lists. Those lists
                // must match what the wheels were filled with, or the chosen text would differ
                // from what was shown.
                if (type == 1) {
                    CommTools.getModerData();
                    choose_time22.setText(CommModer.getXianShan().get(whee1.getCurrentItemPosition()));

                } else {
                    String date = CommTools.getFetureDates(contract_delivery_at, inspection_end_at, 30, 1).get(whee1.getCurrentItemPosition());
                    CommTools.getModerData();
                    // The label is the date, a space, the time item and ":00". A time item of
                    // "09:30" gives a label ending "09:30:00", which PostYuYue later converts into
                    // dashed form.
                    choose_time.setText(date +
                            " " + CommModer.getYanHomeHHMMlist().get(whee2.getCurrentItemPosition()) + ":00");

                }
                bottomSheet.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
    }

    /**
     * Applies the same look to both wheels before their data is set: a visible indicator, 10
     * visible items, 20sp text and a curved wheel with the selected item in the main colour.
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

}
