/*
 * Shows the change-mobile agreement. It first sets a string-resource title, then requests the
 * agreement of type change_mobile through getWithToken. On status 1 it puts the agreement's name
 * in the top bar and the heading, and its content in the web view. Any other status leaves the
 * resource title and an empty page.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.AgreementBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

/**
 * 更换手机协议信息
 */

public class MyHomeChangePhoneActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web_info)
    QMUIWebView webview;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initView() {
        initTopBar();
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.mybindhome_txt1));
        topbar
                .addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes activities of this class through ActivityUtils rather than
                        // calling finish on this instance.
                        ActivityUtils.finishActivity(MyHomeChangePhoneActivity.class);
                    }
                });

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        HttpParams httpParams = new HttpParams();
        // The type parameter picks the change_mobile agreement. The server's answer gives both the
        // name and the body shown below.
        httpParams.put("type", "change_mobile");
        OkGoUtils.getWithToken(CommTools.getUrlConstant().agreement, httpParams, new DialogCallback<AgreementBean>(this, AgreementBean.class) {
            @Override
            public void onSuccess(Response<AgreementBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The server's name replaces the title set in initTopBar, and the same text is
                    // copied into the heading.
                    topbar.setTitle(response.body().getData().getName());
                    title.setText(response.body().getData().getName());
                    // CommTools.getContentUrl turns the agreement value into the HTML that is
                    // loaded. With a null base URL, WebView uses about:blank as the origin, so
                    // relative links in the content do not resolve against any site.
                    webview.loadDataWithBaseURL(null, CommTools.getContentUrl(response.body().getData().getValue()), "text/html", "UTF-8", null);

                }
            }
        });
    }

    @Override
    protected void initListener() {

    }


}
