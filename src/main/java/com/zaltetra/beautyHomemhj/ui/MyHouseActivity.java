/*
 * Shows one house with the user's identity in it and the other householders, and hosts
 * OtherHouseFragment below it. initView wires the top bar, the member list and four tappable
 * labels. initData registers on EventBus, reads the leaseId extra and calls getHouse, which asks
 * houseDetail and fills the labels and the list. A REFRESH_MYHOUSE event posted elsewhere reruns
 * getHouse, so the screen follows changes made on other screens. The room field, set by each
 * getHouse reply, decides in onClick whether a tapped label opens the add-house flow or the
 * per-room screens.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.fragment.OtherHouseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的房屋: the house of extra "leaseId" (empty: the current house) with my identity and the
 * other householders, and below it my other houses (OtherHouseFragment).
 */
public class MyHouseActivity extends UIActivity {
    private TextView tvHouseAddress;
    private TextView tvHouseShenfen;
    private TextView tvManagerHolder;
    /**
     * Created in initView with an empty list; every getHouse reply replaces its data, including
     * with an empty list when no house is found.
     */
    private NowHouseAdapter adapter;
    /**
     * Never null once initData has run: a missing extra becomes the empty string, which getHouse
     * sends as house id "0".
     */
    private String leaseId;
    /**
     * The shown house, null while the user has none.
     */
    private Curr_HomeBean.DataBean.RoomInfoBean room;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_house;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        tvHouseAddress = findViewById(R.id.tv_house_address);
        tvHouseShenfen = findViewById(R.id.tv_house_shenfen);
        tvManagerHolder = findViewById(R.id.tv_manager_holder);
        RecyclerView recycleHouseMember = findViewById(R.id.recycle_house_member);
        topbar.setTitle("我的房屋");
        // finishActivity by class closes this screen through ActivityUtils rather than a plain
        // finish.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(MyHouseActivity.class);
                    }
                });
        // Opens house management without passing the shown room, so it works whether or not a
        // house has loaded.
        topbar.addRightTextButton("房屋管理", R.id.topbar_right_service_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startActivity(ManagerHouseActivity.class);
                    }
                });
        adapter = new NowHouseAdapter(R.layout.item_house_common, new ArrayList<>());
        CommTools.InitRecyclerView(this, recycleHouseMember, 4);
        recycleHouseMember.setAdapter(adapter);
        // All four labels share onClick, which checks room first, so while no house is loaded any
        // of them, the address included, leads to adding a house.
        for (int id : new int[]{R.id.tv_house_address, R.id.tv_switch_house, R.id.tv_switch_shenfen, R.id.tv_manager_holder}) {
            findViewById(id).setOnClickListener(this::onClick);
        }
        // replace rather than add leaves a single OtherHouseFragment in the container even if
        // initView runs again.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_other_house, OtherHouseFragment.newInstance()).commit();
    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy; EventBus throws if the same object registers twice,
        // so registration must happen once per activity instance.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // A missing bundle and a missing key both collapse to "", e.g. opening with no extras
        // gives leaseId "" and a request for house "0".
        leaseId = bundle == null || bundle.getString("leaseId") == null ? "" : bundle.getString("leaseId");
        getHouse();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because getHouse's reply writes to views; events of any other type
     * are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> bus) {
        if (bus.getEventType() == EventType.REFRESH_MYHOUSE) {
            getHouse();
        }
    }

    /**
     * Each call sends a new request and applies its reply when it arrives, overwriting room and
     * all shown values from the previous reply.
     */
    private void getHouse() {
        HttpParams params = new HttpParams();
        // An empty leaseId is sent as "0", the value the class comment ties to the current house.
        params.put("house_id", leaseId.isEmpty() ? "0" : leaseId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseDetail, params, new DialogCallback<Curr_HomeBean>(this, Curr_HomeBean.class) {
            @Override
            public void onSuccess(Response<Curr_HomeBean> response) {
                super.onSuccess(response);
                Curr_HomeBean.DataBean data = response.body().getData();
                // A status other than 1, missing data, a missing room or a room id of 0 all count
                // as having no house; e.g. a reply carrying roomId 0 shows the add-house prompt.
                if (response.body().getStatus() != 1 || data == null || data.getRoomInfo() == null
                        || data.getRoomInfo().getRoomId() == 0) {
                    // Clearing room here is what makes onClick route every label to
                    // AddProjectActivity.
                    room = null;
                    tvHouseAddress.setText("您还没有房屋，点击添加房屋");
                    tvHouseShenfen.setText("");
                    tvManagerHolder.setVisibility(View.GONE);
                    // Emptying the list drops members left over from an earlier reply.
                    adapter.setNewData(new ArrayList<>());
                    return;
                }
                room = data.getRoomInfo();
                tvHouseAddress.setText(address(room));
                // The first entry of the user's own list is taken as the user's membership in this
                // house.
                Curr_HomeBean.DataBean.HouseholdMyListBean me = data.getHouseholdMyList().get(0);
                // Status 0 shows the tag name as the identity; any other status shows the
                // pending-review text instead.
                tvHouseShenfen.setText(me.getStatus() == 0 ? "当前身份：" + me.getTagName() : "待审核");
                // Only an administrator (isAdmin 1) sees the householder management entry.
                tvManagerHolder.setVisibility(me.getIsAdmin() == 1 ? View.VISIBLE : View.GONE);
                adapter.setNewData(data.getHouseholdOtherList());
            }
        });
    }

    /**
     * Joins the four name parts, e.g. group "A", project "B", building "3" and room "101" give
     * "A-B-3栋-101室"; the same string is passed on as addressname.
     */
    private static String address(Curr_HomeBean.DataBean.RoomInfoBean room) {
        return room.getProjectGroupName() + "-" + room.getProjectName() + "-" + room.getBuildName() + "栋-" + room.getRoomName() + "室";
    }

    private void onClick(View view) {
        // Without a house every label opens the add-house flow with an empty group name and type
        // 0.
        if (room == null) {
            Bundle bundle = new Bundle();
            bundle.putString("groupname", "");
            bundle.putInt("type", 0);
            ActivityUtils.startActivity(bundle, AddProjectActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        String roomId = String.valueOf(room.getRoomId());
        switch (view.getId()) {
            case R.id.tv_switch_house:
                ActivityUtils.startActivity(ChooseCurrMyHomeActivity.class);
                break;
            case R.id.tv_switch_shenfen:
                bundle.putString("resid", roomId);
                ActivityUtils.startActivity(bundle, SwitchShenFenActivity.class);
                break;
            case R.id.tv_manager_holder:
                bundle.putString("addressname", address(room));
                // Both leaseid and resid carry the room id, so the next screen receives the same
                // value under either key.
                bundle.putString("leaseid", roomId);
                bundle.putString("resid", roomId);
                bundle.putInt("type", 1);
                ActivityUtils.startActivity(bundle, ManagerHouseHolderActivity.class);
                break;
            default:
                break;
        }
    }
}
