/*
 * initData fetches the rooms for the homeid and title passed in. It keeps the returned RoomBeans
 * and the contact phone, while the adapter only gets the room names. initListener maps a tapped
 * position back into rooms, so the two lists must share order and length. With type 1, the room's
 * id and the combined name are posted and all four picker screens close.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.AddHouseTwoAdapter;
import com.zaltetra.beautyHomemhj.bean.AddHomeThreeBean;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Last step of adding a house: lists the rooms of the building chosen in AddHouseActivityTwo.
 * With type 1 (house picked for an inspection booking) the room goes back through ADD_HOME_INFO
 * and the picker closes; otherwise ChooseShenFenActivity asks for the identity.
 */
public class AddHouseActivityThree extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_addhouse_group)
    TextView tvAddhouseGroup;
    @BindView(R.id.recycle_check_group)
    RecyclerView recycleCheckGroup;
    private AddHouseTwoAdapter adapter;
    /**
     * Parallel to the adapter's name list: adapter row i is rooms.get(i). It stays null until a
     * request succeeds.
     */
    private List<AddHomeThreeBean.RoomBean> rooms;
    /**
     * Contact phone from the same response, forwarded unchanged to ChooseShenFenActivity.
     */
    private String phone;
    /**
     * Heading from the previous step, such as A-B; it is also the buildName parameter and the
     * prefix of home_names.
     */
    private String title;
    /**
     * Forwarded from AddHouseActivity; the value 1 selects the event-posting path in initListener.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addhouse;
    }

    @Override
    protected void initView() {
        toolbar.setTitle(getString(R.string.mybindhome_txt2));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(AddHouseActivityThree.class);
                    }
                });
        adapter = new AddHouseTwoAdapter(R.layout.item_add_house_common, new ArrayList<>());
        CommTools.InitRecyclerView(this, recycleCheckGroup, 1);
        recycleCheckGroup.setAdapter(adapter);
        adapter.setSelectMode(AddHouseTwoAdapter.SelectMode.SINGLE_SELECT);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, so rooms stays null and the list stays empty.
        if (bundle == null) {
            return;
        }
        title = bundle.getString("title");
        type = bundle.getInt("type");
        tvAddhouseGroup.setText(title);
        HttpParams params = new HttpParams();
        params.put("projectId", bundle.getString("homeid"));
        // The combined title goes as buildName alongside the homeid sent under projectId.
        params.put("buildName", title);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().roomList, params, new DialogCallback<AddHomeThreeBean>(this, AddHomeThreeBean.class) {
            @Override
            public void onSuccess(Response<AddHomeThreeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() != 1) {
                    return;
                }
                phone = response.body().getData().getPhone();
                rooms = response.body().getData().getRooms();
                List<String> names = new ArrayList<>();
                // Names are copied in the order of rooms, so the adapter's positions line up with
                // rooms.
                for (AddHomeThreeBean.RoomBean room : rooms) {
                    names.add(room.getName());
                }
                // With no rooms the empty view is shown and the adapter holds no rows, so no
                // selection can happen.
                if (names.isEmpty()) {
                    adapter.setEmptyView(LayoutInflater.from(AddHouseActivityThree.this).inflate(R.layout.layout_emptyview, null));
                } else {
                    adapter.setNewData(names);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemSingleSelectListener(new AddHouseTwoAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelected) {
                // position comes from the adapter's name list, which was built in the same order
                // as rooms.
                AddHomeThreeBean.RoomBean room = rooms.get(position);
                if (type == 1) {
                    CommEventBusBean bean = new CommEventBusBean();
                    bean.home_id = room.getId();
                    // Example: title A-B and room 101 give home_names A-B-101.
                    bean.home_names = title + "-" + room.getName();
                    // The event is posted before any picker screen closes.
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.ADD_HOME_INFO, bean));
                    // Finishes every step of the picker, from the project list to this screen, so
                    // none of them stays on the back stack.
                    ActivityUtils.finishActivity(AddProjectActivity.class);
                    ActivityUtils.finishActivity(AddHouseActivity.class);
                    ActivityUtils.finishActivity(AddHouseActivityTwo.class);
                    ActivityUtils.finishActivity(AddHouseActivityThree.class);
                    // Returning here keeps the type-1 path from also opening
                    // ChooseShenFenActivity.
                    return;
                }
                Bundle bundle = new Bundle();
                // On this path the room id travels as text, while the event path stores it in
                // home_id directly.
                bundle.putString("resid", String.valueOf(room.getId()));
                bundle.putString("phone", phone);
                // This screen stays open, so going back from ChooseShenFenActivity returns to the
                // room list.
                ActivityUtils.startActivity(bundle, ChooseShenFenActivity.class);
            }
        });
    }
}
