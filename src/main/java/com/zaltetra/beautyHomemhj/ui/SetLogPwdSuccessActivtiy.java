/*
 * Static screen with a top bar titled for the login password and a back button that closes it;
 * initListener and initData do nothing.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

/**
 * 登录密码修改成功
 */
public class SetLogPwdSuccessActivtiy extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_log_pwd_success;
    }

    @Override
    protected void initView() {
        initTop();
    }

    /**
     * The back button finishes this screen through ActivityUtils by its class.
     */
    private void initTop() {
        toolbar.setTitle("登录密码");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, com.zaltetra.beautyHomemhj.R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(SetLogPwdSuccessActivtiy.class);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

}
