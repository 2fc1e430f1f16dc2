/*
 * Shows the householders of one house in two pager tabs, both keyed by the "leaseid" extra.
 * HolderFragment lists the present householders from houseDetail, and
 * HasRemovedHouseHolderFragment lists the removed ones. The tabs are kept in step by
 * REFRESH_DELETRESERLIST events whose integer payload says which side changed: a removal here
 * posts 1, and this fragment reloads only on 2. A removal also posts REFRESH_MYHOUSE, so any
 * subscribed house list reloads.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.AllHouseHolderAdapter;
import com.zaltetra.beautyHomemhj.adapter.FragmentBasePagerAdapter;
import com.zaltetra.beautyHomemhj.bean.Curr_HomeBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.fragment.HasRemovedHouseHolderFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管理住户: the householders of one house (extras "addressname", "leaseid") in two tabs, the
 * present ones (removable) and the removed ones (restorable).
 */
public class ManagerHouseHolderActivity extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.iv_btn_householder_address)
    ImageButton ivBtnHouseholderAddress;
    @BindView(R.id.tv_householder_address)
    TextView tvHouseholderAddress;
    @BindView(R.id.tab_manager_householder)
    SlidingTabLayout tabManagerHouseholder;
    @BindView(R.id.vp_manager_householder)
    NoScrollViewPager vpManagerHouseholder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_householder;
    }

    @Override
    protected void initView() {
        toolbar.setTitle("管理住户");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(ManagerHouseHolderActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, leaseId is "" and the address text keeps its layout value. If the extras
        // lack "leaseid", leaseId is null. Both fragments receive the same value.
        String leaseId = bundle == null ? "" : bundle.getString("leaseid");
        if (bundle != null) {
            tvHouseholderAddress.setText(bundle.getString("addressname"));
        }
        // The array order sets the page order, and it has to match the order of the two tab titles
        // passed below.
        UIFragment[] fragments = {HolderFragment.newInstance(leaseId), HasRemovedHouseHolderFragment.newInstance(leaseId)};
        vpManagerHouseholder.setAdapter(new FragmentBasePagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps both fragments' views alive. HolderFragment
        // unregisters from EventBus in onDestroyView, so this keeps it listening for restore
        // events while the other tab is shown.
        vpManagerHouseholder.setOffscreenPageLimit(fragments.length);
        tabManagerHouseholder.setViewPager(vpManagerHouseholder, new String[]{"住户", "已移除"});
    }

    /**
     * Present householders of the house (houseDetail); the manage button removes one after a
     * confirmation, and the removed tab is told to reload.
     */
    public static class HolderFragment extends UIFragment {
        /**
         * Both fields are set in initView. leaseId is read from the fragment arguments rather than
         * passed to a constructor, so it is still available when the fragment is recreated from
         * those arguments.
         */
        private AllHouseHolderAdapter adapter;
        private String leaseId;

        static HolderFragment newInstance(String leaseId) {
            Bundle bundle = new Bundle();
            bundle.putString("leaseid", leaseId);
            HolderFragment fragment = new HolderFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_householder;
        }

        @Override
        protected void initView() {
            // Assumes the fragment was created through newInstance; created any other way,
            // getArguments() returns null and this line fails.
            leaseId = getArguments().getString("leaseid");
            RecyclerView list = getView().findViewById(R.id.recycle_householder);
            adapter = new AllHouseHolderAdapter(R.layout.item_house_common, new ArrayList<>());
            CommTools.InitRecyclerView(getAttachActivity(), list, 4);
            list.setAdapter(adapter);
        }

        @Override
        protected void initData() {
            // Registered here and unregistered in onDestroyView, so events are handled only while
            // this fragment has a view.
            EventBus.getDefault().register(this);
            getHolders();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            EventBus.getDefault().unregister(this);
        }

        /**
         * Every MessageEventBus post reaches this method. The type test runs first, so getT() is
         * unboxed as an Integer only for REFRESH_DELETRESERLIST. Payload 1 is what removeHolder
         * posts, and that path already calls getHolders itself, so filtering on 2 avoids a second
         * reload.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void Event(MessageEventBus<Integer> bus) {
            // Payload 2 is a restore in the removed tab.
            if (bus.getEventType() == EventType.REFRESH_DELETRESERLIST && bus.getT() == 2) {
                getHolders();
            }
        }

        private void getHolders() {
            HttpParams params = new HttpParams();
            // The lease id is sent as house_id, and the rows shown are the response's
            // householdOtherList.
            params.put("house_id", leaseId);
            OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseDetail, params, new DialogCallback<Curr_HomeBean>(getAttachActivity(), Curr_HomeBean.class) {
                @Override
                public void onSuccess(Response<Curr_HomeBean> response) {
                    super.onSuccess(response);
                    if (response.body().getStatus() == 1) {
                        // A status other than 1 keeps the current rows.
                        adapter.setNewData(response.body().getData().getHouseholdOtherList());
                    }
                }
            });
        }

        @Override
        protected void initListener() {
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, final int position) {
                    // position is captured when the child view is clicked, and the user id is read
                    // from the adapter only after confirmation.
                    new BaseDialogFragment.Builder<>(getAttachActivity())
                            .setContentView(R.layout.dialog_dele_householder)
                            .setText(R.id.tv_dialog_managerholder, "确定移除该住户吗？")
                            .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>() {
                                @Override
                                public void onClick(BaseDialog dialog, TextView v) {
                                    dialog.dismiss();
                                    removeHolder(adapter.getData().get(position).getUserId());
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

        private void removeHolder(String userId) {
            HttpParams params = new HttpParams();
            params.put("user_id", userId);
            params.put("house_id", leaseId);
            // type 1 is sent as written, together with the user and house ids.
            params.put("type", 1);
            OkGoUtils.post(CommTools.getUrlConstant().removeUser, params, new DialogCallback<CommRepanonsBean>(getAttachActivity(), CommRepanonsBean.class) {
                @Override
                public void onSuccess(Response<CommRepanonsBean> response) {
                    super.onSuccess(response);
                    if (response.body().getStatus() == 1) {
                        ToastUtils.showShort("移除成功");
                        // Payload 1 marks the event as a removal from this tab. The handler above
                        // ignores it, so the fresh list comes from the getHolders call below.
                        // REFRESH_MYHOUSE lets an open house list, such as ManagerHouseActivity,
                        // reload as well.
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_DELETRESERLIST, 1));
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_MYHOUSE, 1));
                        getHolders();
                    } else {
                        ToastUtils.showShort(response.body().getMessage());
                    }
                }
            });
        }
    }
}
