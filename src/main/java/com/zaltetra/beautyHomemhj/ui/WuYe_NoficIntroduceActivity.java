/*
 * Shows one notice in detail. initData passes the id from the intent extras to getData, which
 * fetches the notice. On status 1, getData loads the notice's HTML content into the WebView and
 * fills in the title and publish time. A loading dialog is shown while the WebView loads and
 * hidden when it finishes, and the title block becomes visible at that point. The top bar's share
 * button opens a bottom sheet whose two choices each call postShare, which fetches share data and
 * passes it to WxShareUtils.shareWeb.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.WXShareBean;
import com.zaltetra.beautyHomemhj.bean.WuYeNoficBeanss;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;

//公告通知详情
public class WuYe_NoficIntroduceActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.scale_scor)
    ScrollView scale_scor;
    /**
     * Recreated on every share tap; postShare dismisses whichever sheet was created last.
     */
    private QMUIBottomSheet bottomSheet;
    private QMUITipDialog tipDialog;


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    LinearLayout title_layout;
    @BindView(R.id.tv_times)
    TextView tv_times;


    @Override
    protected void initView() {
        initTopBar();
        // initDialog must run before any page loads, since MyWebViewClient calls tipDialog on
        // every page start and finish.
        initDialog(this);
        webview.setWebViewClient(new MyWebViewClient());
    }

    private void initTopBar() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(WuYe_NoficIntroduceActivity.class);
            }
        });
        topbar.addRightImageButton(R.drawable.notice_nav_icon_share, R.id.topbar_right_service_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog();
            }
        });
    }
    private void showShareDialog() {
        // The sheet's content is inflated fresh each time with no parent. Its two text views
        // choose the share type passed to postShare.
        View view = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);
        TextView tv_ad_detail_share_wehat = view.findViewById(R.id.tv_ad_detail_share_wehat);
        TextView tv_ad_detail_share_friens = view.findViewById(R.id.tv_ad_detail_share_friens);
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(view);
        bottomSheet.show();
        tv_ad_detail_share_wehat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postShare(1);
            }
        });

        tv_ad_detail_share_friens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postShare(2);
            }
        });
    }
    @Override
    protected void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle!=null){
                // A missing id reads as 0 from getInt, and that 0 is still sent to the server.
                getData(bundle.getInt("id"));
        }
    }

    private void getData(int id) {
        HttpParams params=new HttpParams();
        params.put("id",id);
        OkGoUtils.getWithToken(CommTools.getUrlConstant().shows, params, new DialogCallback<WuYeNoficBeanss>(this,WuYeNoficBeanss.class) {
            @Override
            public void onSuccess(Response<WuYeNoficBeanss> response) {
                super.onSuccess(response);
                // Any status other than 1 leaves the page, title and time untouched.
                if (response.body().getStatus()==1){
                    // With a null base URL the content is loaded as a standalone HTML string,
                    // after first passing through CommTools.getContentUrl.
                    webview.loadDataWithBaseURL(null, CommTools.getContentUrl(response.body().getData().getContent()), "text/html", "UTF-8", null);
                    title.setText(response.body().getData().getTitle());
                    tv_times.setText(response.body().getData().getPublish_at());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_happy_card_introduce;
    }

    @Override
    protected void initListener() {

    }


    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip1))
                .create();
    }

    /**
     * Ties the loading dialog to page loads: it is shown at each page start and dismissed at each
     * page finish.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            tipDialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The title block is made visible only here, after the WebView finishes loading.
            title_layout.setVisibility(View.VISIBLE);
            tipDialog.dismiss();
        }
    }

    private void postShare(final int type) {
        // No parameters are sent; the shared URL, title, description and picture all come from the
        // server's response, not from this notice.
        HttpParams params=new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, params, new DialogCallback<WXShareBean>(this,WXShareBean.class)  {
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The two branches differ only in the last argument passed to shareWeb, which
                    // equals the type value.
                    if (type==1){
                        WxShareUtils.shareWeb(WuYe_NoficIntroduceActivity.this, response.body().getData().getUrl(),
                                response.body().getData().getTitle(),
                                response.body().getData().getDesc(),
                                CommTools.returnBitMap(response.body().getData().getPic()),1);
                    }else {
                        WxShareUtils.shareWeb(WuYe_NoficIntroduceActivity.this, response.body().getData().getUrl(),
                                response.body().getData().getTitle(),
                                response.body().getData().getDesc(),
                                CommTools.returnBitMap(response.body().getData().getPic()),2);
                    }
                    // The sheet is closed only on success. On any other status it stays open while
                    // a toast shows the server's message.
                    bottomSheet.dismiss();
                }else {

                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }



}
