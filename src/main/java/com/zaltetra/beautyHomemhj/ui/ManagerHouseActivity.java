/*
 * Lists the user's houses from houseList, with the current one first through allRooms. Tapping a
 * row opens SwitchShenFenActivity for that room, and a row's child button asks for confirmation
 * before calling removeHouse. The screen stays current through EventBus: it registers in initData,
 * reloads on REFRESH_MYHOUSE and unregisters in onDestroy. A successful removal posts
 * REFRESH_MYHOUSE itself, so the list is rebuilt by the same handler that reacts to other screens.
 * allRooms is static, so MyHousEstateActivity builds the same ordering.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ManagerHouseAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.OtherHomeListBean2;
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
 * 房屋管理: all my houses (current first). Top bar adds a house; a row opens the identity switch
 * for that house; its manage button removes the house after a confirmation.
 */
public class ManagerHouseActivity extends UIActivity {
    /**
     * Built in initView and used by initListener, so initListener depends on initView having run
     * first.
     */
    private ManagerHouseAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topbar_list;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("房屋管理");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(ManagerHouseActivity.class);
                    }
                });
        topbar.addRightTextButton(getString(R.string.mybindhome_txt2), R.id.topbar_right_service_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Adding a house starts AddProjectActivity with an empty group name and
                        // type 0.
                        bundle.putString("groupname", "");
                        bundle.putInt("type", 0);
                        ActivityUtils.startActivity(bundle, AddProjectActivity.class);
                    }
                });
        RecyclerView list = findViewById(R.id.list);
        adapter = new ManagerHouseAdapter(R.layout.item_house_common, new ArrayList<>(), 0);
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Registering before the first load means a REFRESH_MYHOUSE posted while that request is
        // still running also triggers a reload.
        EventBus.getDefault().register(this);
        getHouses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every MessageEventBus post reaches this method, so the event type is checked before anything
     * else. It runs on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> bus) {
        if (bus.getEventType() == EventType.REFRESH_MYHOUSE) {
            getHouses();
        }
    }

    /**
     * The current house (first of myRoomList, marked type 1) followed by the other houses.
     */
    static List<OtherHomeListBean2.DataBean.Data> allRooms(OtherHomeListBean2.DataBean data) {
        // Example: myRoomList [A, B] and otherRoomList [C, D] give [A' with type 1, C, D], and B
        // is left out. A null or empty myRoomList gives only the other rooms, and if both are null
        // the result is an empty list.
        List<OtherHomeListBean2.DataBean.Data> rooms = new ArrayList<>();
        if (data.getMyRoomList() != null && !data.getMyRoomList().isEmpty()) {
            // The JSON round trip turns the first entry into a new Data object, so setType(1)
            // marks the copy and leaves the response's own object unchanged.
            OtherHomeListBean2.DataBean.Data current = GsonUtils.fromJson(GsonUtils.toJson(data.getMyRoomList().get(0)), OtherHomeListBean2.DataBean.Data.class);
            current.setType(1);
            rooms.add(current);
        }
        if (data.getOtherRoomList() != null) {
            rooms.addAll(data.getOtherRoomList());
        }
        return rooms;
    }

    private void getHouses() {
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseList, new HttpParams(), new DialogCallback<OtherHomeListBean2>(this, OtherHomeListBean2.class) {
            @Override
            public void onSuccess(Response<OtherHomeListBean2> response) {
                super.onSuccess(response);
                // A status other than 1 keeps the current rows and shows no message.
                if (response.body().getStatus() == 1) {
                    adapter.setNewData(allRooms(response.body().getData()));
                }
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The room id is passed as a string under "resid".
                bundle.putString("resid", String.valueOf(adapter.getData().get(position).getRoomId()));
                ActivityUtils.startActivity(bundle, SwitchShenFenActivity.class);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, final int position) {
                new BaseDialogFragment.Builder<>(ManagerHouseActivity.this)
                        .setContentView(R.layout.dialog_dele_householder)
                        .setText(R.id.tv_dialog_managerholder, "确定移除该房屋吗？")
                        .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>() {
                            @Override
                            public void onClick(BaseDialog dialog, TextView v) {
                                dialog.dismiss();
                                // The dialog is dismissed before the request, so the confirmation
                                // does not stay open during the call.
                                removeHouse(adapter.getData().get(position).getRoomId());
                            }
                        })
                        .setOnClickListener(R.id.bt_cancle, new BaseDialog.OnClickListener<TextView>() {
                            @Override
                            public void onClick(BaseDialog dialog, TextView v) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    private void removeHouse(int roomId) {
        HttpParams params = new HttpParams();
        // The room id is sent to the server as house_id.
        params.put("house_id", roomId);
        OkGoUtils.post(CommTools.getUrlConstant().removeHouse, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("移除成功");
                    // Three refresh events follow a success. REFRESH_MYHOUSE reloads this list
                    // through Event, and the other two go to whichever screens subscribe to them,
                    // with their payloads passed as written.
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_MYHOUSE, 1));
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_OTHERMYHOUSE, 1));
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_HOMEA_B, 10));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
