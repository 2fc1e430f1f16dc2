/*
 * Shows the inspection rules for one house and checks the user's acknowledgement before opening
 * Home_check_infoActivity. The "type" extra picks how the house is chosen. Type 1 loads the user's
 * houses into a spinner; any other value shows layout_choose, which opens AddProjectActivity, and
 * a house picked elsewhere arrives as an ADD_HOME_INFO event. Either path sets roomId and
 * house_name and calls getRuleInFo, whose reply fills the WebView, the rule-file list and
 * has_reservation. Commit then requires loaded files, adapter.getlistSize matching the file count,
 * check_all checked, no existing reservation and, for type 2, a chosen house.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.Chase_RulteAdapter;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.MyHouseListBean;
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

public class Home_checkActivity extends UIActivity {
    //房屋列表
    private List<MyHouseListBean.DataBean> home_data;
    //房屋名称列表
    private List<String> House_home;
    @BindView(R.id.check_all)
    CheckBox check_all;
    //规则文件适配器
    private Chase_RulteAdapter adapter;
    @BindView(R.id.web_info)
    WebView web_info;
    //规则文件
    private List<ReleInfoBean.DataBean.FilesBean> files;
    @BindView(R.id.rulte_list)
    RecyclerView rulte_list;
    private boolean ischeck;

    /**
     * Copied from the "type" extra in initData; stays 0 when the activity starts without extras.
     */
    private int choose_type;
    /**
     * Sent on to Home_check_infoActivity. It is set from the spinner label or from the event, and
     * stays null until one of them runs.
     */
    private String house_name;
    /**
     * Taken from the last successful rules reply; a value of 1 blocks commit.
     */
    private int has_reservation;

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
    @BindView(R.id.btn_commit)
    Button btn_commit;

    @BindView(R.id.layout_choose) LinearLayout layout_choose;
    @BindView(R.id.home_name)
    TextView home_name;
    //房屋ID
    private int roomId;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.sp_choosehome_layout)
     LinearLayout sp_choosehome_layout;
    @BindView(R.id.sp_choosehome)
    Spinner mSpinnerSimple;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_check;
    }

    @Override
    protected void initView() {
        // Created before the houses request so that its callback can append to it and initSpinner
        // can wrap it.
        House_home = new ArrayList<>();
        initTop();
        initRecyclerView();
    }
    //初始化适配器
    private void initRecyclerView() {
        adapter = new Chase_RulteAdapter(R.layout.item_choose_rulte, new ArrayList<>());
        CommTools.InitRecyclerView(this, rulte_list, 4);
        rulte_list.setAdapter(adapter);
    }

    /**
     * Called only after House_home is filled, so the spinner shows every house from the reply in
     * the same order as home_data.
     */
    private void initSpinner() {
        //适配器
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(this, R.layout.item_select, House_home);
        //设置样式
        arr_adapter.setDropDownViewResource(R.layout.item_select);
        //加载适配器
        mSpinnerSimple.setAdapter(arr_adapter);

    }


    private void initTop() {
        topbar.setTitle("交房验收");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(Home_checkActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Registered first so that Event can receive posts from here on; Event runs on the main
        // thread because it touches views.
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, and 0 takes the else branch just as type
            // 2 does.
            choose_type = bundle.getInt("type");
            if (choose_type == 1) {
                sp_choosehome_layout.setVisibility(View.VISIBLE);
                layout_choose.setVisibility(View.GONE);
                initChooseHomeList();
            } else {
                sp_choosehome_layout.setVisibility(View.GONE);
                layout_choose.setVisibility(View.VISIBLE);

            }

        }
        // roomId still holds 0 here, so the first request sends house_id 0; every later house
        // choice requests again with the new id.
        getRuleInFo();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<CommEventBusBean> event) {
        CommEventBusBean t = event.getT();
        // Other event types are ignored. roomId, the label and house_name all change together
        // before the rules are fetched again.
        if (event.getEventType() == EventType.ADD_HOME_INFO) {
            roomId = t.home_id;
            home_name.setText(t.home_names);
            house_name = t.home_names;
            getRuleInFo();
        }
    }

    private void getRuleInFo() {
        HttpParams params = new HttpParams();
        params.put("house_id", roomId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().house_inspectionrule,
                params, new DialogCallback<ReleInfoBean>(this, ReleInfoBean.class) {
                    @Override
                    public void onSuccess(Response<ReleInfoBean> response) {
                        super.onSuccess(response);
                        // Only status 1 updates anything; on any other status the previous files
                        // and has_reservation stay as they were.
                        if (response.body().getStatus() == 1) {
                            has_reservation = response.body().getData().getHas_reservation();
                            //设置内容
                            web_info.loadDataWithBaseURL(null, CommTools.getContentUrl(response.body().getData().getContent()), "text/html", "UTF-8", null);
                            // files keeps the same list the adapter shows, so click positions and
                            // the commit size check index the same data.
                            files = response.body().getData().getFiles();
                            adapter.setNewData(response.body().getData().getFiles());
                        }
                    }
                });
    }


    private void initChooseHomeList() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houses_list,
                params, new DialogCallback<MyHouseListBean>(this, MyHouseListBean.class) {
                    @Override
                    public void onSuccess(Response<MyHouseListBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            home_data = response.body().getData();
                            // Each house becomes a label; for example, project "A", build "3" and
                            // room "101" give "A-3栋-101室". Labels are added in home_data order, so
                            // both lists share indexes.
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                House_home.add(home_data.get(i).getProjectName() + "-" +
                                        home_data.get(i).getBuildName() + "栋-" +
                                        home_data.get(i).getRoomName() + "室");
                            }
                            initSpinner();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_rulte:
                        Bundle bundle = new Bundle();
                        bundle.putString("url", files.get(position).getUrl());
                        bundle.putString("title", files.get(position).getName());
                        ActivityUtils.startActivity(bundle, PDFActivity.class);
                        break;
                }
            }
        });
        mSpinnerSimple.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                //选择了屋
                roomId = home_data.get(position).getRoomId();
                house_name = House_home.get(position);
                getRuleInFo();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //没有选项
            }
        });

    }
    //点击事件
    @OnClick({R.id.layout_choose,R.id.btn_commit})
    public void OnClick(View v){
        switch (v.getId()){
            // Starts AddProjectActivity with type 1 and an empty groupname.
            case R.id.layout_choose:
                Bundle bundle = new Bundle();
                bundle.putString("groupname", "");
                bundle.putInt("type", 1);
                ActivityUtils.startActivity(bundle, AddProjectActivity.class);
                break;
            case R.id.btn_commit:
                //提交操作
                if(files==null){
                    ToastUtils.showShort("请重新阅读以上信息并勾选");
                }else{
                    // Each check returns at its first failure, so only one toast shows;
                    // adapter.getlistSize must equal the number of rule files.
                    if(files.size()!=adapter.getlistSize()){
                        ToastUtils.showShort("请阅读以上信息并勾选");
                        return;
                    }
                    if(!check_all.isChecked()){
                        ToastUtils.showShort("请阅读以上信息并勾选");
                        return;
                    }
                    // Checked after the acknowledgement checks, so a reserved house reports this
                    // only once everything else passes.
                    if(has_reservation==1){
                        ToastUtils.showShort("该房屋已经预约，不能重复预约");
                        return;
                    }
                    if(choose_type==2){
                        // For type 2, home_name reading "请选择房屋" is treated as no house chosen;
                        // type 1 relies on the spinner selection instead.
                        if(home_name.getText().equals("请选择房屋")) {
                            ToastUtils.showShort("请选择房屋");
                            return;
                        }
                    }
                    // Passes on the choice type, room id and display name; the next screen gets
                    // the values as they are at this tap.
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("type", choose_type);
                    bundle2.putInt("roomid", roomId);
                    bundle2.putString("house_name", house_name);
                    ActivityUtils.startActivity(bundle2, Home_check_infoActivity.class);
                }
                break;

        }
    }
}
