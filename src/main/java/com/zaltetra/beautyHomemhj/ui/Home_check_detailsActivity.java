/*
 * Shows one booked handover inspection and lets the user start it, cancel it or view its result.
 * initData reads the int extras "type" and "id" into choose_type and yuyue_id, and getDtails,
 * cancelPost, the camera launch and the result screen all reuse those values. The detail response
 * fills the header, the inspector list through the adapter set up in initView, and the owner and
 * agent fields. Starting needs camera and storage permission and opens captureActivity for a
 * result. When that screen returns result code 10299, the start and cancel buttons give way to the
 * result button.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.Home_PersonAdapter;
import com.zaltetra.beautyHomemhj.bean.CheckHome.YuYueSuccessDatailsBean;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Home_check_detailsActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.layout_daibanren)
    LinearLayout layout_daibanren;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.btn_cencel_commit)
    Button btn_cencel_commit;
    @BindView(R.id.btn_commit3)
    Button btn_commit3;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.img_type)
    ImageView img_type;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.img_type2)
    ImageView img_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.img_type3)
    ImageView img_type3;
    @BindView(R.id.home_name)
    TextView homeName;
    @BindView(R.id.check_person_type)
    TextView check_person_type;
    @BindView(R.id.home_time)
    TextView homeTime;
    @BindView(R.id.homeperson_list)
    RecyclerView homeperson_list;
    @BindView(R.id.owner_name)
    TextView ownerName;
    @BindView(R.id.owner_id_number)
    TextView ownerIdNumber;
    @BindView(R.id.owner_id_phone)
    TextView ownerIdPhone;
    @BindView(R.id.other_name)
    TextView otherName;
    @BindView(R.id.other_phone)
    TextView otherPhone;
    /**
     * Read from the "id" extra. It stays 0 when the intent has no extras, and getDtails still
     * sends that 0.
     */
    private int yuyue_id;
    private BaseQuickAdapter adapter;
    /**
     * Read from the "type" extra. A value of 1 hides layout_daibanren and any other value shows
     * it. Only 2 fills the agent name and phone. The value is also forwarded to captureActivity
     * and Check_HomeResultActivity.
     */
    private int choose_type;
    /**
     * Serves as the request code when starting captureActivity and as the result code that
     * onActivityResult compares against.
     */
    private int ResultOk=10299;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_check_details;
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starts with an empty list. setNewData in the detail callback replaces it with the
        // inspectors from the response.
        adapter=new Home_PersonAdapter(R.layout.item_person_home,new ArrayList());
        CommTools.InitRecyclerView(this,homeperson_list,4);
        homeperson_list.setAdapter(adapter);
    }

    private void initTop() {
        topbar.setTitle("交房验收");
        // The back button finishes this screen by its class through ActivityUtils rather than
        // through finish().
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back,R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Home_check_detailsActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null)
        {
            // Bundle.getInt returns 0 for a missing key. A type of 0 is not 1, so the layout stays
            // visible in that case.
            choose_type=bundle.getInt("type");
            yuyue_id=bundle.getInt("id");
            if(choose_type==1)layout_daibanren.setVisibility(View.GONE);
            else layout_daibanren.setVisibility(View.VISIBLE);
        }
        // Runs even when there are no extras, and then requests id 0.
        getDtails();

    }
    //请求详情
    private void getDtails() {
        HttpParams params=new HttpParams();
        params.put("id",yuyue_id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().house_inspectionshow, params, new DialogCallback<YuYueSuccessDatailsBean>(this,YuYueSuccessDatailsBean.class) {
            @Override
            public void onSuccess(Response<YuYueSuccessDatailsBean> response) {
                super.onSuccess(response);
                // Only status 1 fills the views. Any other status leaves them unset and shows no
                // message. For example, developer "A", installment 2, house 5 and room 301 give
                // the header "A-2-5栋-301室".
                if(response.body().getStatus()==1)
                {
                    //homeName
                    homeName.setText(response.body().getData().getHouse().getDeveloper().getName()
                            +"-"+response.body().getData().getHouse().getInstallment()
                            +"-"+response.body().getData().getHouse().getHouse_number()+"栋-"
                            +response.body().getData().getHouse().getRoom_number()+"室");
                    //时间
                    homeTime.setText(response.body().getData().getReservation_at());
                    //展示验收人列表
                    adapter.setNewData(response.body().getData().getHouse().getInspectors());
                    // is_agent only picks the label text. The agent fields below depend on
                    // choose_type, not on this flag.
                    if(response.body().getData().getIs_agent()==1)
                    {
                        check_person_type.setText("代办人");
                    }
                    else
                    {
                        check_person_type.setText("业主本人");
                    }
                    //室主名字等信息
                    ownerName.setText(response.body().getData().getInfo().getOwner().getName());//姓名
                    ownerIdNumber.setText(response.body().getData().getInfo().getOwner().getCertificate_number());//身份证号
                    ownerIdPhone.setText(response.body().getData().getInfo().getOwner().getPhone());//电话
                    // For any choose_type other than 2, the agent name and phone keep whatever
                    // text the layout gives them.
                    if(choose_type==2)//代办人信息
                    {
                        otherName.setText(response.body().getData().getInfo().getAgent().getName());//代办人姓名
                        otherPhone.setText(response.body().getData().getInfo().getAgent().getPhone());//代办人电话
                    }


                }

            }
        });
    }

    @Override
    protected void initListener() {


    }
    @OnClick({R.id.btn_commit,R.id.btn_cencel_commit,R.id.btn_commit3})
    public void OnClick (View view)
    {
        switch (view.getId())
        {
            // Passes type 1, the only value for which requestPermission opens the capture screen.
            case R.id.btn_commit:
                //开始验收--调用摄像功能
                requestPermission(1);

                break;
            case R.id.btn_cencel_commit:
                cancelPost();
                break;
            // Hands the same type and id to the result screen. The finish() call that follows
            // removes this screen, so going back skips it.
            case R.id.btn_commit3:
                //查看验收结果
                Bundle bundle=new Bundle();
                bundle.putInt("type",choose_type);
                bundle.putInt("id",yuyue_id);
                ActivityUtils.startActivity(bundle,Check_HomeResultActivity.class);
                finish();
                break;
        }
    }

    //取消预约
    private void cancelPost() {
        HttpParams httpParams=new HttpParams();
        httpParams.put("id",yuyue_id);
        OkGoUtils.post(CommTools.getUrlConstant().house_inspectioncancel, httpParams, new DialogCallback<CommRepanonsBean>(this,CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // On success the user is sent to Home_ChooseCheckActivity, and REFRESH_CHEAER_HOME
                // is posted with an empty CommEventBusBean before this screen finishes. Any other
                // status only shows the server message and keeps the screen open.
                if(response.body().getStatus()==1)
                {
                    ToastUtils.showShort("取消预约成功");
                    ActivityUtils.startActivity(Home_ChooseCheckActivity.class);
                    CommEventBusBean bean=new CommEventBusBean();
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_CHEAER_HOME,bean));//发送更新首页通知--交房验收

                    finish();
                }
                else
                {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
    //验收完成后显示查看结果按钮，隐藏开始和取消按钮
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is compared, and requestCode is ignored, so any return that carries
        // 10299 swaps the buttons.
        if(resultCode==ResultOk)
        {
            btn_commit3.setVisibility(View.VISIBLE);
            btn_commit.setVisibility(View.GONE);
            btn_cencel_commit.setVisibility(View.GONE);
        }
    }
    /**
     * Requests the camera permission and the storage group in one call. The capture screen opens
     * only when all of them are granted and type is 1, so a partial grant does nothing.
     */
    public void requestPermission(int type){
        XXPermissions.with(getActivity())
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if(all&&type==1){
                            Intent intent=new Intent(Home_check_detailsActivity.this, captureActivity.class);
                            intent.putExtra("type",choose_type);
                            intent.putExtra("yuyueid",yuyue_id);
                            // curr_type is always 2 from this screen, alongside the booking's type
                            // and id under the key "yuyueid".
                            intent.putExtra("curr_type",2);
                            // Started for a result so that onActivityResult can switch the buttons
                            // when the capture screen returns.
                            ActivityUtils.startActivityForResult(Home_check_detailsActivity.this,intent,ResultOk);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true the system prompt will no longer appear, so the app's
                        // details settings page is opened for a manual grant. Otherwise only a
                        // hint toast is shown.
                        if(never){
                            ToastUtils.showShort(R.string.common_permission_fail);
                            Intent intent=new Intent(IntentUtils.getLaunchAppDetailsSettingsIntent("com.zaltetra.beautyHomemhj"));
                            startActivity(intent);
                        }
                        else {
                            ToastUtils.showShort(R.string.common_permission_hint);
                        }
                    }
                });

    }
}
