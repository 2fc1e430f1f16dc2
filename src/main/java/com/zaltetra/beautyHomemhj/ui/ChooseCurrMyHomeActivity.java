/*
 * Lets the user switch which house is current. The house list request takes the first entry of
 * myRoomList as the current house, copies it to the front of otherRoomList and shows that list in
 * single-select mode. Selecting a row replaces roomId, projectname and tagName, and the commit
 * button posts roomId to changeCurrentHouse. On success it posts two EventBus events and finishes
 * this screen plus ManagerHouseActivity and MyHouseActivity. The back key's default handling is
 * not run.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.AddHouseTwoAdapter;
import com.zaltetra.beautyHomemhj.adapter.ManagerHouseAdapter;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.HomeDialogBean;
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

/**
 * 描述：选择我当前的房屋
 */
public class ChooseCurrMyHomeActivity extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bt_commit)
    RelativeLayout btcommit;
    private ManagerHouseAdapter adapter;
    /**
     * Room submitted on commit. It starts as the current house from the load and is replaced on
     * each selection; if the load never succeeds it stays at the int default 0.
     */
    private int roomId;
    /**
     * The exact list given to the adapter, so a selected position indexes it directly.
     */
    private List<OtherHomeListBean2.DataBean.Data> otherRoomList;
    private String projectname;
    private String tagName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choosecurrmyhome;
    }

    @OnClick(R.id.bt_commit)
    public void OnClick(View view){
        // The bound click handler is routed here; only the commit button starts the change
        // request.
        if(view == btcommit){
            ChooseMyhome();
        }
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new ManagerHouseAdapter(R.layout.item_house_common, new ArrayList<>(),1);
        CommTools.InitRecyclerView(ChooseCurrMyHomeActivity.this, list, 4);
        list.setAdapter(adapter);
        // Single-select mode makes the adapter report one chosen position through the listener set
        // in initListener.
        adapter.setSelectMode(AddHouseTwoAdapter.SelectMode.SINGLE_SELECT);
    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.mybindhome_txt4));
    }

    @Override
    protected void initData() {
        getHomeManger(true);
    }

    private void getHomeManger(boolean isRefrsh) {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseList, params, new DialogCallback<OtherHomeListBean2>(this, OtherHomeListBean2.class) {
            @Override
            public void onStart(Request<OtherHomeListBean2, ? extends Request> request) {
                // The base start handling runs only when isRefrsh is true; initData always passes
                // true.
                if (isRefrsh) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<OtherHomeListBean2> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The code needs myRoomList to be non-empty, since its first entry is read for
                    // both the defaults and the copied row.
                    roomId= response.body().getData().getMyRoomList().get(0).getRoomId();
                    projectname = response.body().getData().getMyRoomList().get(0).getProjectGroupName();
                    tagName = response.body().getData().getMyRoomList().get(0).getTagName();
                    otherRoomList = response.body().getData().getOtherRoomList();
                    ////还需再这里手动添加一条我当前的房屋
                    OtherHomeListBean2.DataBean.Data data= new OtherHomeListBean2.DataBean.Data();
                    data.setBuildName(response.body().getData().getMyRoomList().get(0).getBuildName());
                    data.setFloorName(String.valueOf(response.body().getData().getMyRoomList().get(0).getFloorName()));
                    data.setHouseholdNum(response.body().getData().getMyRoomList().get(0).getHouseholdNum());
                    data.setIsAdmin(response.body().getData().getMyRoomList().get(0).getIsAdmin());
                    data.setProjectGroupName(response.body().getData().getMyRoomList().get(0).getProjectGroupName());
                    data.setProjectName(response.body().getData().getMyRoomList().get(0).getProjectName());
                    data.setRoomId(response.body().getData().getMyRoomList().get(0).getRoomId());
                    data.setRoomName(String.valueOf(response.body().getData().getMyRoomList().get(0).getRoomName()));
                    data.setStatus(response.body().getData().getMyRoomList().get(0).getStatus());
                    data.setTagName(response.body().getData().getMyRoomList().get(0).getTagName());
                    data.setUnitName(response.body().getData().getMyRoomList().get(0).getUnitName());
                    // The copy is tagged with type 1 and inserted at index 0, so the list opens
                    // with the current house and position 0 selects it again.
                    data.setType(1);
                    otherRoomList.add(0,data);
                    adapter.setNewData(otherRoomList);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemSingleSelectListener(new AddHouseTwoAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean selected) {
                // Each selection overwrites all three values together, so the events sent after
                // commit describe the same room that was submitted.
                roomId = otherRoomList.get(position).getRoomId();
                projectname = otherRoomList.get(position).getProjectGroupName();
                tagName =  otherRoomList.get(position).getTagName();
            }
        });
    }


    private void ChooseMyhome() {
        HttpParams params = new HttpParams();
        // If nothing was selected, the current house from the load is sent again.
        params.put("roomId", roomId);
        OkGoUtils.post(CommTools.getUrlConstant().changeCurrentHouse, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("成功切换房屋");
                    HomeDialogBean dialog = new HomeDialogBean();
                    dialog.setProjectgroupname(projectname);
                    dialog.setShenfen(tagName);
                    dialog.setType(1);
                    // Carries the chosen project group name and identity tag with type 1; the
                    // second event carries 10 on REFRESH_HOMEA_B.
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.CHOOSER_HOMEDIALOG, dialog));
                    EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.REFRESH_HOMEA_B, 10));
                    // Closing the three house screens by class returns the user past the house
                    // management flow.
                    ActivityUtils.finishActivity(ChooseCurrMyHomeActivity.class);
                    ActivityUtils.finishActivity(ManagerHouseActivity.class);
                    ActivityUtils.finishActivity(MyHouseActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are reported unhandled without calling the superclass, so the default
        // back handling that starts there is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
