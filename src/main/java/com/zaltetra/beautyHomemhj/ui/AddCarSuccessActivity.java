/*
 * The top-bar back button and the finish button both just close this screen. initData posts the
 * REFRESH_MYCARLIST event with a fresh CommEventBusBean as payload, so the event goes out as soon
 * as the screen is set up, before any button press.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown after AddMyCarActivity added a car: tells the car lists to reload; the button returns to
 * them.
 */
public class AddCarSuccessActivity extends UIActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addcar_success;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("添加成功");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons leave the same way; neither starts another screen.
                        ActivityUtils.finishActivity(AddCarSuccessActivity.class);
                    }
                });
        findViewById(R.id.bt_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(AddCarSuccessActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Nothing is set on the payload bean, so the event type is the only information sent.
        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_MYCARLIST, new CommEventBusBean()));
    }
}
