/*
 * Shows the visitor-invitation list for one house and starts invitation flows from it. initData
 * fills the address, name and masked phone from cached user and home data, registers for EventBus
 * events and posts the house id to the visit-list service; the reply fills a RecyclerView adapter.
 * The fields houseid and positions are shared state: they start from cached data, are replaced
 * when an address-choice event arrives, and are reused by onResume, the adapter's success callback
 * and both click targets. Page enter, page return and visit clicks are reported through
 * CommModer.SellingPoints.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.CallerGoAdapter;
import com.zaltetra.beautyHomemhj.bean.CallerGoBean;
import com.zaltetra.beautyHomemhj.bean.Curr_HomeBean;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.HomeManageBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallerGoActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.iv_tag_address)
    ImageView ivTagAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.iv_tag_right)
    ImageView ivTagRight;
    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;
    @BindView(R.id.img_commit)
    ImageView imgCommit;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Created in initRecyclerView; stays null until initView runs, which onResume checks before
     * refreshing.
     */
    private CallerGoAdapter adapter;
    /**
     * Last list returned by the server; item clicks index into it, so it must hold the same
     * entries as the adapter.
     */
    private List<CallerGoBean.DataBeanX.DataBean> data;
    /**
     * House whose visitors are listed; sent as house_id and passed on to the invite screen.
     */
    private int houseid;
    /**
     * The address row opens the estate chooser with the current positions value under the key
     * "postion"; the commit button logs a visit_click event and opens the invite creator with
     * houseid and the address text as currently shown.
     */
    @OnClick({R.id.img_commit,R.id.rl_to_address})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_to_address:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("postion",positions);
                ActivityUtils.startActivity(bundle1,MyHousEstateActivity.class);
                break;
            case R.id.img_commit:
                CommModer.SellingPoints(CallerGoActivity.this, "visit_click", "",new DataPointBean ());
                Bundle bundle = new Bundle();
                bundle.putInt("houseid", houseid);
                bundle.putString("house_address", tvAddress.getText().toString());
                ActivityUtils.startActivity(bundle, CraetInviteActivity.class);
                break;
        }
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new CallerGoAdapter(R.layout.item_callergo, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.home_text22));
        // The custom back button reports the same page_return event as onBackPressed, then
        // finishes this activity.
        QMUIAlphaImageButton leftbutton = toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button);
        leftbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataPointBean mDataPointBean = new DataPointBean ();
                mDataPointBean.return_from = "VisitPage";
                mDataPointBean.return_to = "HomePage";
                mDataPointBean.relate_id = "";
                CommModer.SellingPoints(CallerGoActivity.this, "page_return", "",mDataPointBean);
                ActivityUtils.finishActivity(CallerGoActivity.class);
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DataPointBean mDataPointBean = new DataPointBean ();
        mDataPointBean.return_from = "VisitPage";
        mDataPointBean.return_to = "HomePage";
        mDataPointBean.relate_id = "";
        CommModer.SellingPoints(CallerGoActivity.this, "page_return", "",mDataPointBean);
    }
    @Override
    protected void initData() {
        // Registration makes Event below receive posts from the default bus on the main thread.
        EventBus.getDefault().register(this);
        houseid = CommTools.getUserMessage().getData().getHouse_id();
        tvAddress.setText(CommTools.getUserMessage().getData().getHouse_name());
        // Name and phone come from the first household entry, so this assumes the cached list has
        // at least one item; the phone is masked by setPhoneNumberHidden.
        tvName.setText(CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getRealName());
        tvUserphone.setText(CommTools.setPhoneNumberHidden(CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getMobile()));

        // First load; later loads come from onResume, the address event path and the adapter
        // callback.
        getVisitorList(houseid);
        DataPointBean mDataPointBean = new DataPointBean();
        mDataPointBean.enter_to = "VisitPage";
        mDataPointBean.enter_from = "HomePage";
        mDataPointBean.relate_id = "";
        CommModer.SellingPoints(CallerGoActivity.this, "page_enter", "",mDataPointBean);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void Event(MessageEventBus<HomeManageBean.DataBean.OtherRoomListBean> event) {
        if (event.getEventType() == EventType.REFRESH_CHOOSEADDRESS) {
            HomeManageBean.DataBean.OtherRoomListBean choseaddress = event.getT();
            tvAddress.setText(choseaddress.getProjectGroupName() + choseaddress.getProjectName() + "-" + choseaddress.getBuildName() + "栋-" + choseaddress.getRoomName() + "室");
            tvName.setText(CommTools.getUserMessage().getData().getNickname());
            tvUserphone.setText(CommTools.getUserMessage().getData().getPhone());
            // Stored so the next trip to the estate chooser receives the chosen index.
            positions = choseaddress.getPostition();
            houseid = Integer.parseInt(choseaddress.getRoomId());
        }
    }
/**
 * Index of the chosen address passed to the chooser; 0 until an address event sets it.
 */
private int positions = 0;
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs before initView has created the adapter; the null check skips that
        // early call, and each later return to this screen reloads the list.
        if(adapter!=null){
            getVisitorList(houseid);
        }
    }

    /**
     * Takes the house id as a parameter, so callers pass the current field value. A status of 1
     * replaces data and the adapter contents, setting the empty layout first when the list has no
     * items; any other status shows the server message and leaves the list as it was.
     */
    private void getVisitorList(int houseid) {
        HttpParams params = new HttpParams();
        params.put("house_id", houseid);
        OkGoUtils.post(CommTools.getUrlConstant().visitList, params, new DialogCallback<CallerGoBean>( CallerGoActivity.this ,CallerGoBean.class) {

            @Override
            public void onSuccess(Response<CallerGoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    data = response.body().getData().getData();
                    if(data.size() ==0){
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                    }
                    adapter.setNewData(response.body().getData().getData());
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // When the adapter reports that an action on an entry succeeded, the list is reloaded for
        // the current house.
        adapter.setOnSuccess(new CallerGoAdapter.OnSuccess() {
            @Override
            public void onSuccess() {
                getVisitorList(houseid);
            }
        });
        // Opens the invite details for the tapped entry, passing the displayed address and the
        // matching element of data, cast to Serializable for the bundle.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("house_address",tvAddress.getText().toString());
                bundle.putSerializable("data", (Serializable) data.get(position));
                ActivityUtils.startActivity(bundle, InviteDetailsActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_callergo;
    }
}
