/*
 * Shows one agreement text from the server. The text is chosen by the "type" string in the
 * launching intent. initData reads that extra, and getData requests the agreement with the user's
 * token. On status 1, the top bar title is set to the returned name and the returned HTML is
 * loaded into a WebView.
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

public class AgreementActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_content)
    WebView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(AgreementActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras no request is made, so the screen stays with an empty title and an empty
        // page.
        if (extras != null) {
            // The "type" value is passed through unchanged as the request parameter "type". A
            // missing key gives null.
            getData(extras.getString("type"));
        }
    }

    private void getData(String code) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", code);
        OkGoUtils.getWithToken(CommTools.getUrlConstant().agreement, httpParams, new DialogCallback<AgreementBean>(this, AgreementBean.class) {
            @Override
            public void onSuccess(Response<AgreementBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1){
                    topbar.setTitle(response.body().getData().getName());
                    String html = response.body().getData().getValue();
                    // The base URL is null, and the returned HTML is first passed through
                    // CommTools.getContentUrl before being loaded as UTF-8 text/html.
                    tvContent.loadDataWithBaseURL(null,CommTools.getContentUrl(html),"text/html","UTF-8",null);
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
