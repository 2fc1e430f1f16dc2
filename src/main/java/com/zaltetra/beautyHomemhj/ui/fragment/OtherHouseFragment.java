/*
 * Lists the rooms the user holds in other people's housing, and opens the management or detail
 * screen for a tapped room. getOtherHomeList calls the houseList endpoint with type 1. When the
 * reply status is 1, it stores the room list in data and hands it to the adapter, so data is what
 * item clicks index into. The list loads in initData with showLoading true, and reloads with it
 * false on each onResume once the adapter exists and on each REFRESH_OTHERMYHOUSE event carrying
 * 1.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.MyOtherHouseAdapter;
import com.zaltetra.beautyHomemhj.bean.OtherHomeListBean2;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.ManagerHouseHolderActivity;
import com.zaltetra.beautyHomemhj.ui.OtherHouseDetailAdmin;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 他人租房Fragment
 */

public class OtherHouseFragment extends UIFragment {

    @BindView(R.id.recycle_other_house)
    RecyclerView recycleOtherHouse;
    private MyOtherHouseAdapter adapter;

    public static OtherHouseFragment newInstance() {
        Bundle args = new Bundle();
        OtherHouseFragment fragment = new OtherHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        initRecyclerView();
        // Inflated once with no parent and reused whenever a reply contains no rooms.
        emptyView = LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_emptyview, null);
    }

    private void initRecyclerView() {
        adapter = new MyOtherHouseAdapter(R.layout.item_other_house, new ArrayList<OtherHomeListBean2.DataBean.Data>());
        CommTools.InitRecyclerView(getAttachActivity(), recycleOtherHouse, 4);
        recycleOtherHouse.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // This registration is matched by the unregister in onDestroyView, so the subscriber only
        // receives events while the view exists.
        EventBus.getDefault().register(this);
        getOtherHomeList(true);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check skips the reload until initView has created the adapter.
        if (adapter != null) {
            getOtherHomeList(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> integerMessageEventBus) {
        if (integerMessageEventBus.getEventType() == EventType.REFRESH_OTHERMYHOUSE) {
            // Only a payload of 1 triggers a reload; other payloads of this event type are
            // ignored.
            if (integerMessageEventBus.getT() == 1) {
                getOtherHomeList(false);
            }
        }
    }

    private void getOtherHomeList(final boolean showLoading) {
        HttpParams params = new HttpParams();
        params.put("type", "1");
        OkGoUtils.getRequest(CommTools.getUrlConstant().houseList, params, "", new DialogCallback<OtherHomeListBean2>(getAttachActivity(), OtherHomeListBean2.class) {
            @Override
            public void onStart(Request<OtherHomeListBean2, ? extends Request> request) {
                // When showLoading is false, DialogCallback's start handling is skipped, which is
                // how onResume and event refreshes run.
                if (showLoading) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<OtherHomeListBean2> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // An empty list sets the empty view and still goes on to install that empty
                    // list below.
                    if (response.body().getData().getOtherRoomList().size() == 0) {
                        adapter.setEmptyView(emptyView);
                    }
                    // data is set from the same reply that feeds the adapter, so click positions
                    // map onto the shown rows.
                    data = response.body().getData().getOtherRoomList();
                    adapter.setNewData(response.body().getData().getOtherRoomList());
                }
            }
        });
    }

    private List<OtherHomeListBean2.DataBean.Data> data;
    private View emptyView;

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isAdmin 1 opens the tenant manager; any other value opens the detail screen.
                if (data.get(position).getIsAdmin() == 1) {
                    Bundle bundle = new Bundle();
                    // For group A, project B, building 3 and room 101, the address reads
                    // "A-B-3栋-101室".
                    bundle.putString("addressname", data.get(position).getProjectGroupName() +
                            "-" + data.get(position).getProjectName() + "-" + data.get(position).getBuildName() + "栋" + "-" + data.get(position).getRoomName() + "室");
                    // Both leaseid and resid carry the room id; the other branch uses the key
                    // leaseId, with a capital I.
                    bundle.putString("leaseid", String.valueOf(data.get(position).getRoomId()));
                    bundle.putString("resid", String.valueOf(data.get(position).getRoomId()));
                    bundle.putInt("type", 1);
                    ActivityUtils.startActivity(bundle, ManagerHouseHolderActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("leaseId", String.valueOf(data.get(position).getRoomId()));
                    ActivityUtils.startActivity(bundle, OtherHouseDetailAdmin.class);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_house;
    }

}
