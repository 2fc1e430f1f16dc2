/*
 * Shows a payment result. initData reads the amount, a count and an id from the intent extras and
 * prints the amount after a currency sign. The menu image then opens either the payment list or
 * one payment's detail, depending on that count.
 */
package com.zaltetra.beautyHomemhj.ui;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

//支付成功
public class WuYePaySuccessActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.all_price)
    TextView all_price;
    @BindView(R.id.img_menu)
    ImageView img_menu;
    /**
     * Both stay 0 when the extras are missing or lack these keys, since they are only set inside
     * initData's null check and getInt defaults to 0.
     */
    private int allsize,allid;

    @OnClick(R.id.img_menu)
    public void OnClick(View view) {
        if (view == img_menu) {
            // More than one item opens PaymentActivity. A count of 1, or 0 when none was passed,
            // opens PaymentDetailActivity with the id as a string, so an allid of 42 is sent as
            // "42" along with type "finish".
            if (allsize > 1){
                ActivityUtils.startActivity(PaymentActivity.class);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("id", allid+"");
                bundle.putString("type", "finish");
                ActivityUtils.startActivity(bundle, PaymentDetailActivity.class);
            }

        }
    }

    @Override
    protected void initView() {
        initTopBar();
    }

    private void initTopBar() {
        QMUIQQFaceView screenname =  topbar.setTitle("支付结果");
        // Alpha 0 makes the bar's background fully transparent; the title text is set to white.
        topbar.setBackgroundAlpha(0);
        screenname.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
        topbar.addLeftImageButton(R.drawable.examine_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(WuYePaySuccessActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle!=null){
            String allprice = bundle.getString("allprice");
            allsize = bundle.getInt("allsize");
            allid = bundle.getInt("allid");
            all_price.setText("￥"+allprice);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuyesuccess;
    }

    @Override
    protected void initListener() {


    }


}
