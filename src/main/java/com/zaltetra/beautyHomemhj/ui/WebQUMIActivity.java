/*
 * Shows the activity_testweb layout with a single QMUIWebView bound into testweb; initView,
 * initData and initListener do nothing, so no page is loaded.
 */
package com.zaltetra.beautyHomemhj.ui;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

public class WebQUMIActivity extends UIActivity {


    @BindView(R.id.testweb)
    QMUIWebView testweb;
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_testweb;
    }


}
