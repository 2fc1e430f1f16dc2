/*
 * Shows a payment-success screen: getLayoutId supplies the success layout, initView sets the top
 * bar title and back icon, initData copies the store name and price strings from the launching
 * intent's extras into two text views, and initListener makes the bottom button close the screen.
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

public class ScanPaySuccessActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        topbar.setTitle("支付成功");
        // The back icon finishes the screen by class through ActivityUtils, not by calling
        // finish() on this instance.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ScanPaySuccessActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is written, so both text views keep the layout's own text; a
        // missing key makes getString return null.
        if (bundle != null) {
            String mName = bundle.getString("store_name");
            String mPrice = bundle.getString("scan_price");
            tvPrice.setText(mPrice);
            tvName.setText(mName);
        }
    }

    @Override
    protected void initListener() {
        // The bottom button closes only this instance, by calling finish() directly.
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
