/*
 * Shows the result of a finished payment. initData copies the amount, order id, time and payment
 * method from the launching intent's extras into text views. initTopBar makes the title bar
 * transparent and adds a back button. Either that button or the img_menu view closes the screen.
 */
package com.zaltetra.beautyHomemhj.ui;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

public class BusPaySuccessActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.all_price)
    TextView all_price;
    @BindView(R.id.number_num)
    TextView number_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.pay_type_name)
    TextView pay_type_name;
    @BindView(R.id.img_menu)
    TextView img_menu;
    private int allsize;
    private int allid;

    @OnClick({R.id.img_menu})
    public void OnClick(View view) {
        // Identity check against the bound field, so any other view passed to this handler is
        // ignored.
        if (view == img_menu) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bussuccess;
    }

    @Override
    protected void initView() {
        initTopBar();
    }


    private void initTopBar() {
        QMUIQQFaceView mTitleTextView = topbar.setTitle("支付结果");
        // An alpha of 0 makes the bar background fully transparent, which is why the title text is
        // set to white.
        topbar.setBackgroundAlpha(0);
        mTitleTextView.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
        topbar.addLeftImageButton(R.drawable.examine_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ActivityUtils finishes by class rather than by calling finish() on this
                        // instance.
                        ActivityUtils.finishActivity(BusPaySuccessActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {
        Bundle bundle = this.getIntent().getExtras();
        // Without extras the text views keep whatever the layout gives them.
        if (bundle != null) {
            String scan_price = bundle.getString("scan_price");
            String time = bundle.getString("time");
            String order_id = bundle.getString("order_id");
            String pay_type = bundle.getString("pay_type");
            // Senders append "元" to the amount, so an entered 25 arrives as "25元" and shows as
            // "￥25元". A missing key makes getString return null, which shows as "￥null".
            all_price.setText("￥"+scan_price);
            number_num.setText(order_id);
            tv_time.setText(time);
            pay_type_name.setText(pay_type);
        }
    }

    @Override
    protected void initListener() {

    }


}
