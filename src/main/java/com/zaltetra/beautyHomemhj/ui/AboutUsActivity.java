/*
 * initView sets up the top bar and the version label. It also wires two links, each of which
 * starts AgreementActivity with its own type string. initData then fetches the about text and
 * renders it as HTML in the WebView that initView looked up. initView therefore has to run first.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.AgreementBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

/**
 * 关于我们：版本号、平台介绍（agreement 接口 type=about_us），以及用户协议和隐私政策入口
 */
public class AboutUsActivity extends UIActivity {

    /**
     * The WebView that receives the about text once the request in initData succeeds; it stays
     * blank otherwise.
     */
    private WebView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("关于我们");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(AboutUsActivity.class));
        ((TextView) findViewById(R.id.tv_version)).setText("V" + AppUtils.getAppVersionName());
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.app_service).setOnClickListener(v -> openAgreement("service_agreement"));
        findViewById(R.id.app_service_one).setOnClickListener(v -> openAgreement("privacy_policy"));
    }

    /**
     * Passes the agreement kind under the type key of the extras bundle.
     */
    private void openAgreement(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        ActivityUtils.startActivity(bundle, AgreementActivity.class);
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        params.put("type", "about_us");
        // Sent with the user token; this activity is handed to DialogCallback, and super.onSuccess
        // runs before the page is filled.
        OkGoUtils.getWithToken(CommTools.getUrlConstant().agreement, params, new DialogCallback<AgreementBean>(this, AgreementBean.class) {
            @Override
            public void onSuccess(Response<AgreementBean> response) {
                super.onSuccess(response);
                // Only status 1 fills the page; any other status leaves the WebView empty.
                if (response.body().getStatus() == 1) {
                    // CommTools.getContentUrl turns the returned value into the HTML string; with
                    // a null base URL, relative links in it have no origin.
                    tvContent.loadDataWithBaseURL(null, CommTools.getContentUrl(response.body().getData().getValue()), "text/html", "UTF-8", null);
                }
            }
        });
    }
}
