/*
 * Lets the user choose an identity type for a house and submit the binding. initData reads resid
 * and phone from the intent extras and then loads the identity types. The first type's id becomes
 * the default choice, and a single selection in the list replaces it. The confirm button posts
 * leaseId with the chosen type, and the returned status decides the next step: either switch the
 * current house and close the add-house screens, or show a dialog offering to call the phone
 * number. initListener uses adapter, so it depends on initView having run first.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ChooseShenFenAdapter;
import com.zaltetra.beautyHomemhj.bean.ChooseShenFenBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.Model.TestDataBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类介绍:身份切换
 */

public class ChooseShenFenActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.btn_sure_switch_shenfen)
    LinearLayout btnSureSwitchShenfen;
    @BindView(R.id.list)
    RecyclerView list;
    private ChooseShenFenAdapter adapter;
    /**
     * Holds the list from the last non-empty fetch and stays null until then; the selection
     * listener reads positions from it.
     */
    private List<ChooseShenFenBean.DataBean> data;
    /**
     * Taken from the resid extra; it is sent as leaseId when applying and as roomId when switching
     * the current house.
     */
    private String resid;
    /**
     * Taken from the phone extra; the phone dialog both shows and dials it.
     */
    private String wuphone;
    private View emptyView;
    /**
     * Id of the chosen identity type. As an int field it is 0 until the list loads, then it takes
     * the first item's id unless the user picks another.
     */
    private int shenfen;

    @OnClick({R.id.btn_sure_switch_shenfen})
    public void OnClick(View view) {
        // This handler is bound only to the confirm button, so the check compares the view by
        // identity.
        if (view == btnSureSwitchShenfen) {
            addHome();
        }
    }

    /**
     * 绑定房屋
     */
    private void addHome() {
        HttpParams params = new HttpParams();
        // new boolean[0] passes no replace flag to the vararg of HttpParams.put.
        params.put("leaseId",resid, new boolean[0]);
        params.put("tagId",  shenfen, new boolean[0]);
        OkGoUtils.post(CommTools.getUrlConstant().apply, params, new DialogCallback<TestDataBean>(ChooseShenFenActivity.this, TestDataBean.class) {
            @Override
            public void onSuccess(Response<TestDataBean> response) {
                super.onSuccess(response);
                // An outer status of 1 means the request was accepted. Then an inner status of 0
                // or 1 moves on to switching the current house, 2 opens the phone dialog, and any
                // other inner value does nothing. An outer status other than 1 shows the server's
                // message.
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getStatus() == 0||response.body().getData().getStatus() == 1) {
                        ToastUtils.showShort("添加房屋成功");
                        ChooseMyhome();
                    }else if (response.body().getData().getStatus()==2){
                        showPhoneDialog();
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * On status 1 this makes resid the current house, posts three refresh events on the default
     * EventBus with the payloads 1, 1 and 10, and then closes this screen together with the
     * add-project, add-house and manage-house screens. Any other status only shows the server's
     * message.
     */
    private void ChooseMyhome() {
        HttpParams params = new HttpParams();
        params.put("roomId", resid, new boolean[0]);
        OkGoUtils.post(CommTools.getUrlConstant().changeCurrentHouse, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_OTHERMYHOUSE, 1));
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_MYHOUSE, 1));
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_HOMEA_B, 10));
                    // Closes each listed screen class that is currently open; classes with no open
                    // instance are skipped.
                    ActivityUtils.finishActivity(ChooseShenFenActivity.class);
                    ActivityUtils.finishActivity(AddProjectActivity.class);
                    ActivityUtils.finishActivity(AddHouseActivity.class);
                    ActivityUtils.finishActivity(AddHouseActivityTwo.class);
                    ActivityUtils.finishActivity(AddHouseActivityThree.class);
                    ActivityUtils.finishActivity(ManagerHouseActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


    /**
     * Built anew for each status-2 reply. The confirm view dials wuphone and then dismisses the
     * dialog, while cancel only dismisses it.
     */
    private void showPhoneDialog() {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_alert_choosewuyephone)
                .setText(R.id.tv_content, wuphone)
                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        PhoneUtils.dial(wuphone);
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_emptyview, null);
    }

    private void initRecyclerView() {
        // data has not been fetched yet at this point; setNewData replaces the items once the type
        // list arrives.
        adapter = new ChooseShenFenAdapter(R.layout.item_add_house_common, data);
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
        // Single-select mode goes with the OnItemSingleSelectListener that initListener registers,
        // which maps the selected position to shenfen.
        adapter.setSelectMode(ChooseShenFenAdapter.SelectMode.SINGLE_SELECT);
    }

    /**
     * 初始化标题
     */
    private void initTopbar() {
        topbar.setTitle(getString(R.string.mybindhome_txt3));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only this screen, unlike the chain of screens closed after a successful
                // switch.
                ActivityUtils.finishActivity(ChooseShenFenActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle mBundle = getIntent().getExtras();
        // Without extras, resid and wuphone stay null.
        if (mBundle != null) {
            resid = mBundle.getString("resid");
            wuphone = mBundle.getString("phone");
        }
        gethomeType();

    }


    /**
     * 获取身份类型列表
     */
    private void gethomeType() {
        HttpParams params = new HttpParams();
        OkGoUtils.getRequest(CommTools.getUrlConstant().types, params, "", new DialogCallback<ChooseShenFenBean>(this, ChooseShenFenBean.class) {
            @Override
            public void onSuccess(Response<ChooseShenFenBean> response) {
                super.onSuccess(response);
                // Unlike the confirm reply, this reads data without checking the outer status. An
                // empty list shows the empty view and leaves data and shenfen unchanged.
                if (response.body().getData().size() == 0) {
                    adapter.setEmptyView(emptyView);
                } else {
                    data = response.body().getData();
                    // Pre-selects the first type so that confirming without a tap still sends a
                    // listed id. For example, types with ids 3 and 5 give shenfen 3 until the user
                    // picks the second one.
                    shenfen=data.get(0).getId();
                    adapter.setNewData(data);
                }
            }
        });
    }


    @Override
    protected void initListener() {
        adapter.setOnItemSingleSelectListener(new ChooseShenFenAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean selected) {
                // position indexes the same list that setNewData handed to the adapter.
                shenfen=data.get(position).getId();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_shenfen;
    }
}
