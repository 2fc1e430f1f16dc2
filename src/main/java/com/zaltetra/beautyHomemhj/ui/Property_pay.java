/*
 * Screen with a title bar whose back button closes it. It binds an address row, a list and a
 * payment container from activity_property_pay, but the shown methods only set up the title bar,
 * and initListener and initData do nothing.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

public class Property_pay extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_tag_address)
    ImageView ivTagAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_tag_right)
    ImageView ivTagRight;
    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.rl_payment_list)
    LinearLayout rlPaymentList;

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_property_pay;
    }

    @Override
    protected void initView() {
        initTopBar();
    }

    @Override
    protected void initData() {

    }

    //初始化导航栏
    private void initTopBar() {
        // The title comes from the home_text20 string resource, and the back button finishes every
        // open Property_pay through ActivityUtils.
        topbar.setTitle(getString(R.string.home_text20));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(Property_pay.class);
                    }
                });
    }
}
