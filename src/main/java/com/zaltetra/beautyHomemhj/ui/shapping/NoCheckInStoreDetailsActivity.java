/*
 * Shows a store-details screen whose only behaviour is its top bar. initView sets the title from a
 * string resource and adds a back button and a right-hand text button. The back button finishes
 * activities of this class through ActivityUtils, and the right button only shows a short toast.
 * initData and initListener are empty.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

public class NoCheckInStoreDetailsActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nocheckinstoredetails;
    }

    @Override
    protected void initView() {
        initTopBar();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.fragmentc_name18));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ActivityUtils.finishActivity with a class finishes every open instance of that
                // class, not just this one.
                ActivityUtils.finishActivity(NoCheckInStoreDetailsActivity.class);
            }
        });
        topbar.addRightTextButton(R.string.fragmentc_name17, R.id.topbar_right_service_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the app_test string resource as a short toast and does nothing else.
                ToastUtils.showShort(getString(R.string.app_test));
            }
        });
    }
}
