/*
 * Shows one store's name, opening hours, address and phone, loaded once in initData from the
 * storeInfo endpoint for the store_id carried by the launching intent. When status is 1 the
 * callback fills four TextViews looked up by id; otherwise it shows the server's message as a
 * toast.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.ShopBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

/**
 * 店铺信息：营业时间、地址、电话（storeInfo，extra store_id）
 */
public class ShapInfo extends UIActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shap_info;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("店铺信息");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(ShapInfo.this));
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        // When the extra is missing, getStringExtra yields null and that null is what gets put.
        params.put("store_id", getIntent().getStringExtra("store_id"));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeInfo, params, new DialogCallback<ShopBean>(this, ShopBean.class) {
            @Override
            public void onSuccess(Response<ShopBean> response) {
                super.onSuccess(response);
                // Status 1 counts as success; any other value only shows the message and leaves
                // the fields as laid out.
                if (response.body().getStatus() == 1) {
                    // The name is shown bare, while the other three values get fixed Chinese
                    // captions in front.
                    ShopBean.DataBean data = response.body().getData();
                    ((TextView) findViewById(R.id.tv_name)).setText(data.getName());
                    ((TextView) findViewById(R.id.tv_time)).setText("营业时间：" + data.getBusiness_time());
                    ((TextView) findViewById(R.id.tv_address)).setText("地址：" + data.getAddress());
                    ((TextView) findViewById(R.id.tv_phone)).setText("电话：" + data.getPhone());
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
