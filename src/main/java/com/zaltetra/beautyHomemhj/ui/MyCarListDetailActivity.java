/*
 * Shows a car's detail screen: a header with the current home's address and the first resident's
 * name and masked phone, plus a list of VIP records fetched for a car number. initView sets up the
 * title bar and an empty list adapter. initData fills the header from CommTools' current home
 * data, then requests the car details if the intent carries extras. On a successful response each
 * VIP row receives the parent car's fields before the list replaces the adapter's data, and every
 * finished request stops the refresh indicator.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.CarDetailsAdapter;
import com.zaltetra.beautyHomemhj.bean.CarDetailsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆详情
 */
public class MyCarListDetailActivity extends UIActivity {



    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_tag_address)
    ImageView ivTagAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 车辆详情适配器
     * */
    private BaseQuickAdapter adapter = null;



    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    /**
     * 车辆详情列表
     */
    private void initRecyclerView() {
        adapter=new CarDetailsAdapter(R.layout.item_cardetails_list,new ArrayList<>());

        CommTools.InitRecyclerView(this, list,4);
        list.setAdapter(adapter);

    }

    /**
     * 标题栏
     */
    private void initTop() {
        topbar.setTitle("车辆详情");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen by its class through the utility.
                ActivityUtils.finishActivity(MyCarListDetailActivity.class);
            }
        });

    }

    @Override
    protected void initData() {
        // The address is joined as group, project, building and room with the building and room
        // suffixes appended, for example groupA-projB-3栋-101室 for building 3 and room 101.
        tvAddress.setText(CommTools.getCurr_HomeBean().getData().getRoomInfo().getProjectGroupName()+"-"+CommTools.getCurr_HomeBean().getData().getRoomInfo().getProjectName()+"-"+
                CommTools.getCurr_HomeBean().getData().getRoomInfo().getBuildName()+"栋-"+CommTools.getCurr_HomeBean().getData().getRoomInfo().getRoomName()+"室");
        // Reads entry 0 of the household list, so the current home data must hold at least one
        // resident; the phone from the same entry is masked by setPhoneNumberHidden.
        tvName.setText(CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getRealName());
        tvUserphone.setText(CommTools.setPhoneNumberHidden(CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getMobile()));
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and the list stays empty; with extras but no car_no
        // key, Bundle.getString passes null on.
        if (bundle != null) {
            getDetails(bundle.getString("car_no"));

        }



    }

    private void getDetails(String carno) {
        HttpParams params = new HttpParams();
        params.put("car_no",carno);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().carInfo, params, new DialogCallback<CarDetailsBean>(this, CarDetailsBean.class) {
            @Override
            public void onSuccess(Response<CarDetailsBean> response) {
                super.onSuccess(response);
                // Only status 1 changes the list; any other status leaves the current rows in
                // place.
                if(response.body().getStatus()==1){
                    List<CarDetailsBean.DataBean.VipDataBean> vipRows = response.body().getData().getVip_data();
                    // Every VIP row is stamped with the parent car's id, user, plate, type and
                    // timestamps, so each adapter row carries the car data alongside its own VIP
                    // fields.
                    for (int i=0 ; i<vipRows.size() ; i++){

                        vipRows.get(i).setId(response.body().getData().getId());
                        vipRows.get(i).setUser_id(response.body().getData().getUser_id());
                        vipRows.get(i).setCar_no(response.body().getData().getCar_no());
                        vipRows.get(i).setCar_type(response.body().getData().getCar_type());
                        vipRows.get(i).setCreated_at(response.body().getData().getCreated_at());
                        vipRows.get(i).setUpdated_at(response.body().getData().getUpdated_at());


                    }
                    // The adapter receives the same list object that was just modified in place,
                    // replacing whatever rows it showed.
                    adapter.setNewData(response.body().getData().getVip_data());
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // unbind in the binding class sets refreshLayout to null, so a response that
                // arrives after teardown skips this call.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_details;
    }

}
