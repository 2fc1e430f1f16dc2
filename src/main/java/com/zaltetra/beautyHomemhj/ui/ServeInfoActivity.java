/*
 * Shows a service period: the top bar gets a title and a back button, and initData writes the
 * start and end times passed in the intent into one text view.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

public class ServeInfoActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serveifo;
    }

    @Override
    protected void initView() {


        initTopBar();
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.report_txt2));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, com.zaltetra.beautyHomemhj.R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(ServeInfoActivity.class);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Without extras the text view keeps its layout text; a missing key appears as "null" through
     * string concatenation, e.g. start "A" with no end shows "A - null".
     */
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String starttime = bundle.getString("starttime");
            String endtime = bundle.getString("endtime");
            tv_time.setText(starttime + " - " + endtime);
        }
    }
}
