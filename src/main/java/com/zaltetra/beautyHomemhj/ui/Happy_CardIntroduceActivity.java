/*
 * Shows one text page whose kind is chosen by the "type" intent extra. It fetches that page from
 * the agreement endpoint with a token and then fills the top bar title and a WebView from the
 * response. Without intent extras no request is made and the screen stays blank.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.AgreementBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

public class Happy_CardIntroduceActivity extends UIActivity  {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void initView() {
        initTopBar();
    }

    private void initTopBar() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Happy_CardIntroduceActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // A missing "type" key yields null, which is still sent as the parameter.
            getData(extras.getString("type"));
        }
    }

    private void getData(String type) {
        HttpParams params = new HttpParams();
        params.put("type", type);

        // Sent through getWithToken, unlike the other screens, which use getNoRequest or post.
        OkGoUtils.getWithToken(CommTools.getUrlConstant().agreement, params, new DialogCallback<AgreementBean>(Happy_CardIntroduceActivity.this, AgreementBean.class) {
            @Override
            public void onSuccess(Response<AgreementBean> response) {
                super.onSuccess(response);
                // Any other status leaves the title empty and the WebView blank, and no message is
                // shown.
                if (response.body().getStatus() == 1) {

                    // The title comes from the response, so the top bar has none until the request
                    // succeeds.
                    topbar.setTitle(response.body().getData().getName());
                    // With a null base URL the HTML loads with no origin, so relative links in it
                    // do not resolve against any server. The raw value is passed through
                    // CommTools.getContentUrl before it loads.
                    webview.loadDataWithBaseURL(null, CommTools.getContentUrl(response.body().getData().getValue()),
                            "text/html", "UTF-8", null);
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_happy_card_introduce;
    }


}
