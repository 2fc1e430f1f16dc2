/*
 * Shows the notification settings screen with a titled top bar whose back button finishes it. Five
 * SwitchButton fields are bound from the layout, but nothing here reads, sets or listens to them,
 * and initData and initListener are empty.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.education.widget.SwitchButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

public class NotifacationSettingActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.switch_btn_system)
    SwitchButton switchBtnSystem;
    @BindView(R.id.switch_btn_beauty)
    SwitchButton switchBtnBeauty;
    @BindView(R.id.switch_btn_service)
    SwitchButton switchBtnService;
    @BindView(R.id.switch_btn_activity)
    SwitchButton switchBtnActivity;
    @BindView(R.id.switch_btn_each)
    SwitchButton switchBtnEach;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notifacation_setting;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        topbar.setTitle("通知设置");
        // The left button gets the shared back-button id; its listener finishes this screen by
        // class.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(NotifacationSettingActivity.class);
            }
        });


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
