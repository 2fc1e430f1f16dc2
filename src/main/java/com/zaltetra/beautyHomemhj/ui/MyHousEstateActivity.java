/*
 * Loads houseList, orders it with ManagerHouseActivity.allRooms and shows it with one row
 * preselected. A pick is copied into an OtherRoomListBean together with its row index, posted on
 * EventBus, and the screen then closes itself. Nothing is returned through an activity result; the
 * subscriber of the event consumes the choice.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.AddHouseTwoAdapter;
import com.zaltetra.beautyHomemhj.adapter.ManagerHouseAdapter;
import com.zaltetra.beautyHomemhj.bean.HomeManageBean;
import com.zaltetra.beautyHomemhj.bean.OtherHomeListBean2;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks one of my houses for a service screen (repair, visitor, door, bills). The row chosen last
 * time comes as extra "postion"; the choice goes back through REFRESH_CHOOSEADDRESS.
 */
public class MyHousEstateActivity extends UIActivity {
    /**
     * Built in initView in single-select mode. The third constructor argument is 1 here, against 0
     * in ManagerHouseActivity.
     */
    private ManagerHouseAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topbar_list;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("选择房屋");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(MyHousEstateActivity.class);
                    }
                });
        RecyclerView list = findViewById(R.id.list);
        adapter = new ManagerHouseAdapter(R.layout.item_house_common, new ArrayList<>(), 1);
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
        // The selection mode is set once, before any data arrives.
        adapter.setSelectMode(AddHouseTwoAdapter.SelectMode.SINGLE_SELECT);
    }

    @Override
    protected void initData() {
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseList, new HttpParams(), new DialogCallback<OtherHomeListBean2>(this, OtherHomeListBean2.class) {
            @Override
            public void onSuccess(Response<OtherHomeListBean2> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    adapter.setNewData(ManagerHouseActivity.allRooms(response.body().getData()));
                    // Preselection runs after setNewData so the index refers to the newly loaded
                    // rows. Without the extra it falls back to row 0, which allRooms makes the
                    // current house when one exists.
                    adapter.setSingleSelected(getIntent().getIntExtra("postion", 0));
                }
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemSingleSelectListener(new AddHouseTwoAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelected) {
                // isSelected is not checked, so every call of this listener posts a choice and
                // closes the screen.
                OtherHomeListBean2.DataBean.Data room = adapter.getData().get(position);
                HomeManageBean.DataBean.OtherRoomListBean chosen = new HomeManageBean.DataBean.OtherRoomListBean();
                // roomId is an int in the list row and is stored as a string in the posted bean.
                chosen.setRoomId(String.valueOf(room.getRoomId()));
                chosen.setProjectGroupName(room.getProjectGroupName());
                chosen.setProjectName(room.getProjectName());
                chosen.setBuildName(room.getBuildName());
                chosen.setRoomName(room.getRoomName());
                chosen.setHouseResourceType(room.getHouseResourceType());
                // The index follows the allRooms order, the same order this screen uses for the
                // "postion" extra. Example: picking the third row posts 2, and opening the screen
                // again with postion 2 preselects that row.
                chosen.setPostition(position);
                EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_CHOOSEADDRESS, chosen));
                // Finishing right after the post means the choice reaches the caller only through
                // the EventBus event.
                ActivityUtils.finishActivity(MyHousEstateActivity.class);
            }
        });
    }
}
