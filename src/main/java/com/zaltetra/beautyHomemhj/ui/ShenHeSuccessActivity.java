/*
 * Shows a result screen whose only active control is the commit image: tapping it finishes every
 * open activity and then starts HomeActivity, while initView and initData do nothing.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

public class ShenHeSuccessActivity extends UIActivity {


    @BindView(R.id.commit)
    ImageView commit;

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

        commit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Finishing all activities before starting HomeActivity leaves it alone on the
                // stack, so Back cannot return here or to earlier screens.
                ActivityUtils.finishAllActivities();

                ActivityUtils.startActivity(HomeActivity.class);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenhesuccess;
    }
}
