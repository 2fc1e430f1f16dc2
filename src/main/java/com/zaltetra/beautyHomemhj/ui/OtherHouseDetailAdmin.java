/*
 * Loads one house by the leaseId extra from houseDetail and shows it read only: the address and
 * the user's identity go into the top bar subtitle, the other householders into the list. There is
 * a single request, made in initData after initView has created the topbar and adapter that the
 * reply writes to; nothing reloads it afterwards.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.NowHouseAdapter;
import com.zaltetra.beautyHomemhj.bean.Curr_HomeBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;

/**
 * Details of one of my other houses where I am not the administrator (extra "leaseId"): address,
 * my identity and the householders, read only.
 */
public class OtherHouseDetailAdmin extends UIActivity {
    /**
     * Kept as a field because the reply, not initView, sets the subtitle.
     */
    private QMUITopBarLayout topbar;
    private NowHouseAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topbar_list;
    }

    @Override
    protected void initView() {
        topbar = findViewById(R.id.topbar);
        topbar.setTitle(getString(R.string.house_title_text1));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(OtherHouseDetailAdmin.class);
                    }
                });
        RecyclerView list = findViewById(R.id.list);
        adapter = new NowHouseAdapter(R.layout.item_house_common, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        // The extra is passed through unchanged as house_id; no default is applied here.
        params.put("house_id", getIntent().getStringExtra("leaseId"));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseDetail, params, new DialogCallback<Curr_HomeBean>(this, Curr_HomeBean.class) {
            @Override
            public void onSuccess(Response<Curr_HomeBean> response) {
                super.onSuccess(response);
                // A failed status or absent data leaves the screen as initView built it: the plain
                // title and an empty list.
                if (response.body().getStatus() != 1 || response.body().getData() == null) {
                    return;
                }
                Curr_HomeBean.DataBean data = response.body().getData();
                Curr_HomeBean.DataBean.RoomInfoBean room = data.getRoomInfo();
                // The first entry of the user's own list is taken as the user's membership in this
                // house.
                Curr_HomeBean.DataBean.HouseholdMyListBean me = data.getHouseholdMyList().get(0);
                // E.g. group "A", project "B", building "3", room "101" with status 0 and tag "X"
                // give "A-B-3栋-101室（X）"; any other status ends in "（待审核）".
                topbar.setSubTitle(room.getProjectGroupName() + "-" + room.getProjectName() + "-" + room.getBuildName() + "栋-"
                        + room.getRoomName() + "室（" + (me.getStatus() == 0 ? me.getTagName() : "待审核") + "）");
                adapter.setNewData(data.getHouseholdOtherList());
            }
        });
    }
}
