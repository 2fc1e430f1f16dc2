/*
 * Hosts a full-screen WebView that loads a URL from the launching intent and adds either the
 * stored api token or the logged-in user's profile as query parameters. The page drives native
 * features through a JavaScript bridge named "android". Bridge calls open native screens, run a
 * pick-or-capture photo flow that compresses the image, fetches temporary storage credentials,
 * uploads to Tencent COS and passes the resulting URL back to the page through imgCallBack, run a
 * bill-payment flow that ends in Alipay or WeChat Pay, and show a recommendation sheet and a
 * WeChat share sheet. Several calls depend on state that an earlier call set: payTheLifeFees fills
 * typejson and shopid, recommend fills the lists the sheet shows, and the credential fields must
 * be set before tencentSetting runs. When an information_id is supplied, a timer that reschedules
 * itself once a second counts viewing time, and VisitWeb reports it when the page is left.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.base.inter.Save_Local_InterfaceS;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.RecommendBAdapter;
import com.zaltetra.beautyHomemhj.adapter.RecommendShipsAdapter;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.JSBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.OrderBean;
import com.zaltetra.beautyHomemhj.bean.PayShapBean;
import com.zaltetra.beautyHomemhj.bean.RecommendShipsStroeBean;
import com.zaltetra.beautyHomemhj.bean.payLifeBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.tools.WebViewLifecycleUtils;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.ui.shapping.CheckPayActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.SettingPayPwdActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.widget.VerificationCodeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implementing the AutoSize CancelAdapt marker turns off that library's screen-size adaptation for
 * this activity, so web content is laid out at native density.
 */
public final class WebActivity extends UIActivity implements CancelAdapt {

    @BindView(R.id.wv_web_view)
    WebView mWebView;

    /**
     * 加载提示框
     */
    private QMUITipDialog tipDialog;

    /**
     * Holds the password-entry dialog most recently opened by showPayDialog.
     */
    private BaseDialog dialog;

    /**
     * The exact URL first loaded from the intent; onPageFinished compares each finished URL with
     * it to decide whether the close button is shown.
     */
    private String urls;

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.clolse)
    TextView clolse;
    @BindView(R.id.title)
    TextView tvtitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        // Registration is what lets Event receive RESET_WEB messages posted from elsewhere in the
        // app.
        EventBus.getDefault().register(this);//注册事件
        mWebView.setVerticalScrollBarEnabled(false); //取消垂直滚动条显示
        mWebView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSavePassword(true);
        // 设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        // Because the bridge is named "android", page scripts call window.android.someMethod(...),
        // and every @JavascriptInterface method of JavaScriptInterface can be reached this way.
        mWebView.addJavascriptInterface(new JavaScriptInterface(), "android");//添加js监听 这样html就能调用客户端
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // DOM storage is needed for pages that keep state in localStorage or sessionStorage.
        webSettings.setDomStorageEnabled(true);
        // 将图片调整到适合WebView的大小
        webSettings.setUseWideViewPort(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 混合内容只允许图片等，不加载http脚本
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The tip dialog must exist before the first page load starts, because onPageStarted shows
        // it unconditionally.
        initDialog(this);
        // 为图片添加长按事件监听
        registerForContextMenu(mWebView);


    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler serves the title-bar back and close buttons and the floating recommendation
     * button.
     */
    @OnClick({R.id.back, R.id.clolse,R.id.rv_button})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back steps through web history first; only when no history is left does it
                // report the visit and leave the screen.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    // Reports viewing time before finishing so that the elapsed seconds are sent
                    // while visittime still holds the last tick.
                    VisitWeb();
                    ActivityUtils.finishActivity(WebActivity.class);
                }
                break;
            case R.id.clolse:
                // Close finishes without calling VisitWeb, so no visit-time point is sent on this
                // path; finishActivity by class targets every WebActivity in the stack, including
                // any success page opened on top.
                ActivityUtils.finishActivity(WebActivity.class);
                break;
            case R.id.rv_button:
                // The sheet reads goods_list and store_list, so recommend must have succeeded
                // first; the button only becomes visible in that success path.
                showRecommendDialog();
                break;
        }
    }

    /**
     * Registered for mWebView in initView, so a long-press anywhere in the page arrives here and
     * the hit-test result decides whether a menu appears.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        /**
         * 获取WebView中 点击后 区域的各种属性  如可以是图片， 文本等  getHitTestResult()
         */
        final WebView.HitTestResult webViewHitTestResult = mWebView.getHitTestResult();
        //点击的结果类型是图片类型
        if (webViewHitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || webViewHitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // Only plain images and images wrapped in links get the menu; long-presses on text or
            // other content produce no menu items.
            menu.setHeaderTitle("网页中查看图片");
            // add()方法的第二个参数是选项的ID，它会在点击listener被回调的时候传送给参数menuItem
            menu.add(0, 1, 0, "点击查看")
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    //获取图片的路径
                    String saveImgUrl = webViewHitTestResult.getExtra();

                    // getExtra holds the image source for image hit types; a data: URI or empty
                    // value fails this check and shows the failure toast instead of opening the
                    // viewer.
                    boolean valid = URLUtil.isValidUrl(saveImgUrl);
                    if (valid) {
                        ImageActivity.start(WebActivity.this, saveImgUrl);
                    } else {
                        Toast.makeText(WebActivity.this, "下载失败", Toast.LENGTH_LONG).show();
                    }
                    // Returning false leaves the click unconsumed, so the activity's normal
                    // context-item handling still runs after the viewer starts.
                    return false;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; VisitWeb then still runs to send the elapsed time and
        // cancel the timer.
        super.onBackPressed();
        VisitWeb();
    }

    /**
     * @param event EventBus发送的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<CommEventBusBean> event) {
        // Only RESET_WEB is handled; the new address from the event replaces the current page
        // without changing urls.
        if (event.getEventType() == EventType.RESET_WEB) {
            mWebView.loadUrl(event.getT().web_url);
            // The regex masks the token value up to the next ampersand, so "p?api_token=abc&id=2"
            // prints as "p?api_token=***&id=2".
            System.out.println("浏览器链接：" + (urls == null ? null : urls.replaceAll("api_token=[^&]*", "api_token=***")));
        }
    }

    /**
     * 初始化加载提示框
     *
     * @param context
     */
    private void initDialog(final Context context) {
        //自定义提示的加载框
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip1))
                .create();

    }

    @Override
    protected void initData() {
        // Both clients are attached before loadUrl below, so the first page's start, finish, title
        // and errors are all seen.
        mWebView.setWebViewClient(new MyWebViewClient());

        mWebView.setWebChromeClient(new MyWebChromeClient());//监听网页进度
        // The intent extras carry "url" and, optionally, "information_id"; without extras nothing
        // is loaded and the timer never starts.
        final Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // A URL that already carries api_token is used as is, for example the payment success
            // page that getdata, alipay and wxpay build.
            if (bundle.getString("url").contains("api_token")) {
                urls = bundle.getString("url");
            } else {

                // URLs containing "canteen" get the user's profile appended instead of the token,
                // e.g. ".../canteen" becomes
                // ".../canteen?user_id=7&avatar=...&mobile=...&sex=...&nickname=...&name=...".
                if (bundle.getString("url").contains("canteen")) {
                    //食堂
                    if (CommTools.getLoginStatus()) {
                        urls = bundle.getString("url") + "?user_id="
                                + CommTools.getUserMessage().getData().getId()
                                + "&avatar=" + CommTools.getUserMessage().getData().getAvatar()
                                + "&mobile=" + CommTools.getUserMessage().getData().getPhone()
                                + "&sex=" + CommTools.getUserMessage().getData().getSex()
                                + "&nickname=" + CommTools.getUserMessage().getData().getNickname()
                                + "&name=" + CommTools.getUserMessage().getData().getName();
                    } else {
                        // A guest cannot open the canteen page, so the login screen replaces this
                        // one and urls stays unset.
                        ActivityUtils.startActivity(LoginActivity.class);
                        finish();
                    }

                } else {
                    // Every other URL gets the stored token, e.g. ".../news" becomes
                    // ".../news?api_token=" followed by the saved token.
                    urls = bundle.getString("url") + "?api_token=" + SPStaticUtils.getString(getString(R.string.Sp_api_token));
                }
            }

            // Bundle.getInt returns 0 when the key is absent, and 0 is the value that disables
            // both the visit timer and the analytics points sent from the bridge and the share
            // sheet.
            information_id = bundle.getInt("information_id");

            // Loads the computed URL, which is also the value onPageFinished later uses as the
            // starting page.
            mWebView.loadUrl(urls);
            System.out.println("浏览器链接：" + (urls == null ? null : urls.replaceAll("api_token=[^&]*", "api_token=***")));
        }
        // The photo helper must exist before any upload request from the page, since takePhoto,
        // choosePhoto and onActivityResult all use mPhotoHelper.
        initPhoto();
        // Counting only starts for information pages; VisitWeb can still be called on other pages,
        // but it then sends a null visittime.
        if (information_id != 0) {
            startTime();
        }
    }

    /**
     * Last elapsed time formatted as seconds plus "s", written on the main thread by mHandler;
     * null until the first tick arrives.
     */
    private String visittime;
    /**
     * Incremented on the timer thread once per tick and never reset, so one activity instance
     * counts from its first start.
     */
    private int elapsedSeconds;
    private int information_id;

    /**
     * Sends an "all_page_last_time" point for page "InformationPage" with the last recorded
     * seconds, then cancels the timer so no further ticks arrive.
     */
    private void VisitWeb() {

        DataPointBean dataPointBean = new DataPointBean();
        dataPointBean.page = "InformationPage";
        CommModer.SellingPoints(getActivity(), "all_page_last_time", visittime, dataPointBean);
        stopTime();
    }

    private Timer timer;
    private TimerTask timerTask;

    /**
     * Schedules a single one-shot task one second ahead; the chain continues only because mHandler
     * calls startTime again after each tick, which gives roughly one tick per second.
     */
    private void startTime() {
        if (timer == null) {
            timer = new Timer();
        }
        // A fresh TimerTask is needed each time, because a TimerTask cannot be scheduled twice.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                elapsedSeconds++;
                Message message = Message.obtain();
                message.arg1 = elapsedSeconds; // 将表示已经过去的秒数放入Message中
                mHandler.sendMessage(message); // 将Message发送给Handler进行处理
            }
        }; // 创建一个定时器任务，一秒后执行，Handler收到消息后再次启动
        // After three ticks elapsedSeconds is 3 and mHandler stores "3s" in visittime.
        timer.schedule(timerTask, 1000); // 开始定时器任务
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs on the main
     * looper and visittime is updated there rather than on the timer thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            visittime = msg.arg1 + "s";
            // Rescheduling here, after the main thread has handled the tick, keeps only one task
            // pending at a time.
            startTime();
        }
    };


    /**
     * Timer.cancel drops any pending task; clearing the field makes the next startTime create a
     * new Timer, since a cancelled Timer cannot accept tasks.
     */
    private void stopTime() {
        if (timer != null) {
            timer.cancel(); // 停止定时器任务
        }
        timer = null;
    }


    @Override
    protected void onResume() {
        // The WebView is resumed before the activity's own resume so page timers and scripts
        // restart together with the screen.
        WebViewLifecycleUtils.onResume(mWebView);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pauses the WebView before the activity pauses so pages stop running scripts while
        // hidden.
        WebViewLifecycleUtils.onPause(mWebView);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        WebViewLifecycleUtils.onDestroy(mWebView);
        // Stopping the timer and then clearing the handler queue prevents a tick that was already
        // posted from calling startTime after the activity is gone.
        stopTime();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key moves through web history while any remains; otherwise it falls to
        // default back handling and the activity closes.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 这边是作用就是为了解决返回后自动关闭了，而是回到的js页面
     */
    private class MyWebViewClient extends WebViewClient {
        /**
         * Only main-frame failures are forwarded to the older overload, so failed images or
         * scripts inside a page do not produce the failure toast.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                onReceivedError(view,
                        error.getErrorCode(), error.getDescription().toString(),
                        request.getUrl().toString());
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            ToastUtils.showShort("网页加载失败");
        }

        /**
         * The loading dialog shows on every navigation start, including redirects and in-page
         * loads passed back through loadUrl.
         */
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            tipDialog.show();

        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            // Any finished URL other than the one first loaded shows the close button, so the user
            // can leave in one tap after navigating away.
            if (!s.equals(urls)) {
                clolse.setVisibility(View.VISIBLE);
            } else {
                clolse.setVisibility(View.GONE);
            }
            // Dismissing here pairs with the show in onPageStarted; a page that never finishes
            // leaves the dialog visible.
            tipDialog.dismiss();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts the load for any certificate error, so such pages show up as a
            // load failure rather than being displayed.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Both API variants share the string-based path so older and newer WebView versions
            // route URLs the same way.
            return this.shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        /**
         * Returning true for every URL means the WebView never navigates on its own: http and
         * https are reloaded into this view, tel links are dialled, and any other scheme is
         * dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            String scheme = Uri.parse(url).getScheme();
            if (scheme != null) {
                scheme = scheme.toLowerCase();
            }

            // Reloading explicitly keeps navigation inside this WebView, which triggers
            // onPageStarted and onPageFinished for the new URL.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                mWebView.loadUrl(url);
            }
            if ("tel".equalsIgnoreCase(scheme)) {
                // Takes the text after the last slash, or the whole URL when there is none; for
                // "tel:12345" lastIndexOf returns -1, so the whole string is kept.
                String numberStr = url.substring(url.lastIndexOf("/") + 1);
                Intent intent = new Intent(
                        Intent.ACTION_CALL,
                        Uri.parse(numberStr)
                );
                // Without CALL_PHONE the permission is requested and the link is consumed, so the
                // user has to tap it again after granting.
                if (ActivityCompat.checkSelfPermission(WebActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    // Removes the scheme before dialling, so "tel:12345" becomes "12345".
                    numberStr = numberStr.replace("tel:", "");
                    PhoneUtils.dial(numberStr);
                    return true;
                }
            }

            return true;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int i) {


        }


        /**
         * Mirrors the page's document title into the title bar; a null title leaves the previous
         * text in place.
         */
        @Override
        public void onReceivedTitle(WebView webView, String title) {
            if (title != null) {
                tvtitle.setText(title);
            }
        }
    }

    /**
     * JS 调用安卓
     */
    public class JavaScriptInterface {
        Intent intent;

        /**
         * Bridge methods run on a WebView worker thread, not the main thread, so this one and the
         * other methods that touch views or dialogs hand that work to runOnUiThread.
         */
        @JavascriptInterface
        public void shopGoodsRecommend(String infoDataPackage) {
            // The page passes a JSON string; its info id, count and type feed the recommendation
            // request.
            JSBean jsben = GsonUtils.fromJson(infoDataPackage, JSBean.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recommend(jsben.getInfoId(), jsben.getNum(), jsben.getInfoType());
                }
            });
        }

        /**
         * Despite the name, this only opens the share sheet; the actual share happens when the
         * user picks a target there.
         */
        @JavascriptInterface
        public void shareToWxSuccess(String infoDataPackage) {
            JSBean jsbean = GsonUtils.fromJson(infoDataPackage, JSBean.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showShareDialog(jsbean);
                }
            });
        }

        @JavascriptInterface
        public void CallPhone(String json) {
            // The phone field of the page's JSON goes straight to the dialer, without the
            // CALL_PHONE check used for tel links.
            JSBean jsBean = GsonUtils.fromJson(json, JSBean.class);
            PhoneUtils.dial(jsBean.getPhone());
        }


        /**
         * Records a thumb-up point for information pages, then either asks other screens to
         * refresh their collection list or sends a guest to login and closes this page.
         */
        @JavascriptInterface
        public void clickLikeButton() {
            if (information_id != 0) {
                DataPointBean dataPointBean = new DataPointBean();
                dataPointBean.information_id = information_id;
                CommModer.SellingPoints(WebActivity.this, "information_thumb", "", dataPointBean);
            }
            if (CommTools.getLoginStatus()) {
                EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_COLLECT_LIST));
            } else {
                ActivityUtils.startActivity(LoginActivity.class);
                finish();
            }
        }

        @JavascriptInterface //js跳转商品详情
        public void ToShipDetails(String json) {
            JSBean js = GsonUtils.fromJson(json, JSBean.class);
            Bundle bundle = new Bundle();
            // The page's shop_id is passed as the goods id "g_id" that ShipDetailActivity reads.
            bundle.putInt("g_id", js.getShop_id());
            ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
        }

        /**
         * Wraps the single beauty order id in a one-element list inside OrderBean, because the
         * checkout screen takes a list of order ids; the "web" flag and the page's return URL
         * travel with it.
         */
        @JavascriptInterface //js跳转计划付款-支付
        public void ToShoppingPay(String url) {
            JSBean js = GsonUtils.fromJson(url, JSBean.class);
            System.out.println("JS互调参数：" + url);
            List<Integer> datalist = new ArrayList<>();
            datalist.add(js.getBeauty_order_id());
            OrderBean orderBean = new OrderBean();
            orderBean.setData(datalist);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ob", orderBean);
            bundle.putString("web", "web");
            bundle.putString("url", js.getUrl());
            ActivityUtils.startActivity(bundle, CheckPayActivity.class);
        }

        /**
         * The request must start on the main thread, since it may show system permission dialogs
         * and then the bottom sheet.
         */
        @JavascriptInterface //js上传图片
        public void upImage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requestPermission();
                }
            });
        }

        /**
         * This and jumpToIndex behave the same: open the home screen and close this page.
         */
        @JavascriptInterface //js跳转商城-首页
        public void jumpMainHomeVC() {
            ActivityUtils.startActivity(HomeActivity.class);
            finish();
        }

        @JavascriptInterface //js跳转积分-首页
        public void jumpToIndex() {
            ActivityUtils.startActivity(HomeActivity.class);
            finish();
        }

        @JavascriptInterface //js跳转支付密码
        public void jumpToSetPayword(String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The page passes "0" when no payment password has been set yet, which prompts
                    // the user to set one; any other value opens the password entry dialog.
                    if (json.equals("0")) {
                        showAlertPayPwdDialog();
                    } else {
                        showPayDialog();
                    }


                }
            });
        }


        /**
         * Stores the payment request for later use: typejson is read by showPayDialog when the
         * password is entered, and shopid is added to the success page URL.
         */
        @JavascriptInterface //缴费
        public void payTheLifeFees(String json, String jsonA) {
            typejson = json;

            // A missing or non-integer "id" is only logged, so shopid keeps its previous value.
            try {
                JSONObject jsonObject = new JSONObject(json);
                shopid = jsonObject.getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // "0" submits the request at once without a password; for any other value
                    // nothing is sent here, and payment waits for jumpToSetPayword and the
                    // password dialog.
                    if (jsonA.equals("0")) {
                        getdata(json);
                    }
                }
            });
        }

    }

    /**
     * Temporary storage credentials and the last uploaded image URL; the credential fields are
     * filled by the sign-info listener in onActivityResult and read by MyCredentialProvider.
     */
    private String tmpSecretIds, tmpSecretKeys, sessionTokens, imgurls;
    /**
     * Expiry and start times of the temporary credentials as given by the server, stored widened
     * from int.
     */
    private long expiredTimes;
    private long beginTimes;

    /**
     * Builds a COS client for the configured region, uploads the file at path, and on success
     * calls the page's imgCallBack with the object's URL.
     */
    private void tencentSetting(String path) {


        //获取实例化COSCredentialProvider
        String Region = CommTools.tecent_Region;
        //初始化ServiceConfig
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion("YOUR_APP_ID", Region)
                .setDebuggable(true)
                .builder();


        TransferConfig transferConfig = new TransferConfig.Builder().build();
        String bucket = "beauty-YOUR_APP_ID"; //存储桶，格式：BucketName-APPID
        //获得上传路径
        String cosPath = UUID.randomUUID().toString() + "_" + FileUtils.getFileName(path);
        //自定义路径
        cosPath = "/" + cosPath;
        // The provider reads the credential fields when the SDK asks for credentials, so they must
        // be set before this upload starts.
        MyCredentialProvider cosCredentialProvider = new MyCredentialProvider();
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, cosCredentialProvider);
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        // The object key is a random UUID plus the file name, e.g. "/<uuid>_photo.jpg", so
        // repeated uploads of files with the same name do not overwrite each other; a null upload
        // id starts a fresh upload.
        COSXMLUploadTask cosxmlTask = transferManager.upload(bucket, cosPath, path, null);

        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                String tip = "图片上传进度";
                // Percentage of bytes sent, e.g. 512 of 2048 gives 25.0 and logs "progress = 25%".
                float progress = 1.0f * complete / target * 100;
                LogUtils.i(tip, String.format("progress = %d%%", (int) progress));
            }
        });
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                int i = cosXmlResult.httpCode;
                // accessUrl is the public address of the stored object that the page receives.
                imgurls = cosXmlResult.accessUrl;
                // Result callbacks arrive off the main thread, and WebView calls must run on the
                // main looper, hence the post.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The URL is inserted inside single quotes in a javascript: call, so the
                        // page must define a global imgCallBack function to receive it.
                        mWebView.loadUrl("javascript:imgCallBack('" + imgurls + "');");
                    }
                });

            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // The error code is added only when there is a client-side exception; service-side
                // failures show the bare message.
                ToastUtils.showShort("上传失败" + (clientException != null ? clientException.errorCode : ""));
            }
        });
        cosxmlTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(final TransferState state) {
                LogUtils.i("图片上传状态改变", "Task state:" + state.name());
            }
        });

        //设置任务状态回调, 可以查看任务过程
        cosxmlTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                // 任务状态
                LogUtils.i("图片上传状态改变", "Task state:" + state.name());
            }
        });
        //开始上传
        cosxmlTask.resume();
    }


    /**
     * Builds session credentials from whatever the credential fields hold at the moment the SDK
     * fetches them, so the values from the most recent sign-info response are used.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {

            return new SessionQCloudCredentials(tmpSecretIds, tmpSecretKeys,  // 从临时密钥服务器返回的 secretId
                    sessionTokens, //  从临时秘钥服务器返回的 token
                    beginTimes, expiredTimes);  // 密钥的起始有效时间和过期时间
        }
    }

    private BGAPhotoHelper mPhotoHelper;
    /**
     * Activity request codes, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 2;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_CROP = 3;
    /**
     * Permission request codes used by EasyPermissions; they share values with the activity codes
     * but arrive through a separate callback.
     */
    private static final int REQUEST_CODE_PERMISSION_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PERMISSION_TAKE_PHOTO = 2;

    /**
     * Camera captures are written under this external-storage folder; getCameraFilePath later
     * returns the file the capture went to.
     */
    private void initPhoto() {
        // 这里仅仅是提供一种参考
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        mPhotoHelper = new BGAPhotoHelper(takePhotoDir);
    }

    /**
     * 权限判断
     */
    public void requestPermission() {
        // Asks for camera and the storage group together; the picker sheet is shown only when all
        // of them are granted.
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            showDialog();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the user chose never to be asked again, the app's system settings
                        // page opens so the permissions can be granted by hand.
                        if (never) {
                            ToastUtils.showShort(R.string.common_permission_fail);
                            Intent intent = new Intent(IntentUtils.getLaunchAppDetailsSettingsIntent("com.zaltetra.beautyHomemhj"));
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(R.string.common_permission_hint);
                        }
                    }
                });
    }


    /**
     * Bottom sheet offering camera, gallery or cancel; each choice dismisses the sheet before
     * acting so it is not left open behind the next screen.
     */
    private void showDialog() {
        final QMUIBottomSheet sheet = new QMUIBottomSheet(this);
        sheet.setCancelable(true);
        sheet.setCanceledOnTouchOutside(true);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_take_avatar, null);
        contentView.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
                takePhoto();
            }
        });
        contentView.findViewById(R.id.tv_choose_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
                choosePhoto();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
            }
        });
        sheet.addContentView(contentView);
        sheet.show();

    }

    /**
     * 从相册选择图片
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_CHOOSE_PHOTO)
    public void choosePhoto() {
        // Rechecks storage; if it is missing, EasyPermissions asks for it and the
        // @AfterPermissionGranted annotation calls this method again once granted.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startActivityForResult(mPhotoHelper.getChooseSystemGalleryIntent(), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "请允许使用存储空间权限，以正常使用本功能", REQUEST_CODE_PERMISSION_CHOOSE_PHOTO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    /**
     * 使用照相机拍照获取图片
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_TAKE_PHOTO)
    public void takePhoto() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            try {
                // Some devices have no camera app to handle the intent, so the exception is caught
                // and a message is shown instead.
                startActivityForResult(mPhotoHelper.getTakePhotoIntent(), REQUEST_CODE_TAKE_PHOTO);
            } catch (Exception e) {
                BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_take_photo);
            }
        } else {
            EasyPermissions.requestPermissions(this, "请允许使用存储空间和相机权限，以正常使用本功能", REQUEST_CODE_PERMISSION_TAKE_PHOTO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker results follow the same chain: compress and save a copy, request temporary
        // upload credentials, then upload the saved file through tencentSetting.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {

                // The gallery result is a content Uri, converted to a file path before
                // compression; the current time in milliseconds is used as the saved file's name.
                CommTools.saveBitmap2(this, BGAPhotoHelper.getFilePathFromUri(data.getData()), System.currentTimeMillis()
                        + "", new Save_Local_InterfaceS() {
                    @Override
                    public void OnSaveImageFileSuccess(File file) {

                        System.out.println("压缩后的图片大小：" + FileUtils.getSize(file.getAbsolutePath()));
                        System.out.println("图片的方向：" + CommTools.readPictureDegree(file.getAbsolutePath()));

                        // The credential request is issued and the listener is attached right
                        // after it; the upload only starts from the listener's onSuccess.
                        CommTools.getModerData().GetImgSignInfoData(WebActivity.this);
                        CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                            @Override
                            public void onSuccess(int expiredTime, String extra, int nowTime, String sessionToken, String ids, String keys) {
                                // Credentials are stored in fields rather than passed on, because
                                // MyCredentialProvider reads them when the COS client asks.
                                tmpSecretIds = ids;
                                expiredTimes = expiredTime;
                                beginTimes = nowTime;
                                tmpSecretKeys = keys;
                                sessionTokens = sessionToken;
                                tencentSetting(file.getAbsolutePath());
                            }

                            @Override
                            public void onError() {
                            }
                        });
                    }

                    @Override
                    public void OnSaveImageError() {
                    }


                });
            } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {

                // The camera result carries no Uri; the photo is read from the path the helper
                // chose when building the capture intent.
                CommTools.saveBitmap2(this, mPhotoHelper.getCameraFilePath(), System.currentTimeMillis()
                        + "", new Save_Local_InterfaceS() {
                    @Override
                    public void OnSaveImageFileSuccess(File file) {
                        System.out.println("压缩后的图片大小：" + FileUtils.getSize(file.getAbsolutePath()));
                        System.out.println("图片的方向：" + CommTools.readPictureDegree(file.getAbsolutePath()));


                        CommTools.getModerData().GetImgSignInfoData(WebActivity.this);
                        CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                            @Override
                            public void onSuccess(int expiredTime, String extra, int nowTime, String sessionToken, String ids, String keys) {
                                tmpSecretIds = ids;
                                expiredTimes = expiredTime;
                                beginTimes = nowTime;
                                tmpSecretKeys = keys;
                                sessionTokens = sessionToken;
                                tencentSetting(file.getAbsolutePath());
                            }

                            @Override
                            public void onError() {
                            }
                        });

                    }

                    @Override
                    public void OnSaveImageError() {
                    }


                });
            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            // On the crop path the temporary camera and crop files are deleted so they do not stay
            // on storage.
            mPhotoHelper.deleteCameraFile();
            mPhotoHelper.deleteCropFile();
        }
    }

    /**
     * Adapters for the goods and store tabs of the recommendation sheet, rebuilt each time the
     * sheet opens.
     */
    private BaseQuickAdapter recommendadpter, recommendadpter2;
    private List<RecommendShipsStroeBean.DataBeanX.DataBean.StoreBean> store_list;
    private List<RecommendShipsStroeBean.DataBeanX.DataBean.GoodsBean> goods_list;
    @BindView(R.id.rv_button)
    RelativeLayout rvButton;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    /**
     * Bill id parsed from the payTheLifeFees JSON and appended as "&id=" to the payment success
     * page.
     */
    private int shopid;

    /**
     * 猜你喜欢
     *
     * @param id
     */
    private void recommend(String id, String num, String type) {
        HttpParams params = new HttpParams();
        params.put("id", id);

        params.put("type", type);
        // The request goes through DialogCallback, which shows a loading dialog bound to this
        // activity while it runs.
        OkGoUtils.getRequest(CommTools.getUrlConstant().recommend, params,
                new DialogCallback<RecommendShipsStroeBean>(this, RecommendShipsStroeBean.class) {
                    @Override
                    public void onSuccess(Response<RecommendShipsStroeBean> response) {
                        super.onSuccess(response);
                        // Only status 1 stores the lists and updates the button; any other status
                        // leaves the previous lists and button state unchanged.
                        if (response.body().getStatus() == 1) {
                            goods_list = response.body().getData().getData().getGoods();
                            store_list = response.body().getData().getData().getStore();
                            // num is the page's count as a string: "0" hides the floating button,
                            // and "3" shows it with the badge text "3".
                            if (Integer.parseInt(num) == 0) {
                                rvButton.setVisibility(View.GONE);
                            } else {
                                tvCarNum.setText(num);
                                rvButton.setVisibility(View.VISIBLE);
                            }


                        }
                    }
                });

    }

    private QMUIBottomSheet bottomSheet2;

    private void showRecommendDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_recommendships, null);
        TextView tb_text1 = view.findViewById(R.id.tb_text1);
        TextView tb_text2 = view.findViewById(R.id.tb_text2);
        // Tab labels show list sizes, e.g. "推荐商品(5)" for five goods.
        tb_text1.setText("推荐商品(" + goods_list.size() + ")");
        tb_text2.setText("推荐店铺(" + store_list.size() + ")");
        View tb_line1 = view.findViewById(R.id.tb_line1);
        View tb_line2 = view.findViewById(R.id.tb_line2);
        LinearLayout layout1 = view.findViewById(R.id.br_tab1);
        LinearLayout layout2 = view.findViewById(R.id.br_tab2);
        RecyclerView list_a = view.findViewById(R.id.list_a);
        RecyclerView list_b = view.findViewById(R.id.list_b);
        // Both lists use the same four-column setup from CommTools.
        CommTools.InitRecyclerView(WebActivity.this, list_a, 4);
        CommTools.InitRecyclerView(WebActivity.this, list_b, 4);
        recommendadpter = new RecommendShipsAdapter(R.layout.item_fragmentc_menu2, new ArrayList<RecommendShipsStroeBean.DataBeanX.DataBean.GoodsBean>());
        list_a.setAdapter(recommendadpter);
        // Adapters start empty and then receive the stored lists, so the positions used in the
        // click handlers index into goods_list and store_list directly.
        recommendadpter.setNewData(goods_list);
        recommendadpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bun1 = new Bundle();
                bun1.putInt("g_id", goods_list.get(position).getId());
                ActivityUtils.startActivity(bun1, ShipDetailActivity.class);
            }
        });
        recommendadpter2 = new RecommendBAdapter(R.layout.item_recommendstore, new ArrayList<RecommendShipsStroeBean.DataBeanX.DataBean.StoreBean>());
        list_b.setAdapter(recommendadpter2);
        recommendadpter2.setNewData(store_list);
        recommendadpter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(WebActivity.this, MyStoreDetailsActivity.class);
                // The store id is passed as a string extra "store_id", while goods use the int
                // "g_id".
                intent.putExtra("store_id", String.valueOf(store_list.get(position).getId()));
                ActivityUtils.startActivity(intent);
            }
        });

        // Tab switching only swaps text colours, underlines and which list is visible; nothing is
        // reloaded.
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tb_text1.setTextColor(getResources().getColor(R.color.main_color));
                tb_line1.setVisibility(View.VISIBLE);
                tb_text2.setTextColor(getResources().getColor(R.color.house_text));
                tb_line2.setVisibility(View.GONE);
                list_a.setVisibility(View.VISIBLE);
                list_b.setVisibility(View.GONE);
            }
        });
        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tb_text2.setTextColor(getResources().getColor(R.color.main_color));
                tb_line2.setVisibility(View.VISIBLE);
                tb_text1.setTextColor(getResources().getColor(R.color.house_text));
                tb_line1.setVisibility(View.GONE);
                list_a.setVisibility(View.GONE);
                list_b.setVisibility(View.VISIBLE);

            }
        });
        // A new sheet is created on every tap, so opening it again builds fresh views from the
        // current lists.
        bottomSheet2 = new QMUIBottomSheet(this);
        bottomSheet2.addContentView(view);
        bottomSheet2.show();
    }

    /**
     * Raw payment JSON from payTheLifeFees, kept until the user enters a password.
     */
    private String typejson;

    /**
     * 生活缴费输入密码（密码输入框）
     */
    private void showPayDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_input_pay_pwd, null);
        VerificationCodeView verificationcodeview = view.findViewById(R.id.verificationcodeview);

        // The close icon dismisses the dialog; entering a complete code submits the payment
        // without closing it.
        dialog = new BaseDialogFragment.Builder<>(this).setContentView(view).setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
            @Override
            public void onClick(BaseDialog dialog, ImageView view) {
                dialog.dismiss();
            }
        }).show();

        //设置验证码输入监听
        verificationcodeview.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
            }

            @Override
            public void onComplete(View view, String content) {
                // Rebuilds the stored request with the entered password, e.g. typejson with id 5
                // is posted again with a password field holding the digits typed.
                payLifeBean jb = GsonUtils.fromJson(typejson, payLifeBean.class);
                jb.setPassword(content);
                getdata(GsonUtils.toJson(jb));
            }
        });
    }

    /**
     * 缴费支付
     */
    private void getdata(String json) {
        // Posts the JSON body to the pay endpoint; the server reply decides between an
        // already-paid success page and an Alipay or WeChat payment.
        OkGoUtils.postjson(CommTools.getUrlConstant().of_pay_pay, json, new DialogCallback<PayShapBean>(this, PayShapBean.class) {
            @Override
            public void onSuccess(Response<PayShapBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {

                    // is_paid 1 means the bill was settled on the server, for example from a
                    // balance, so the success page opens straight away without a third-party
                    // payment.
                    if (response.body().getData().getIs_paid() == 1) {
                        // The success page is opened as a new WebActivity; because its URL already
                        // contains api_token, initData loads it unchanged.
                        String url = CommTools.getUrlConstant().mobilepaySuccess + "?api_token=" + SPStaticUtils.getString(getString(R.string.Sp_api_token)) + "&id=" + shopid;
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        ActivityUtils.startActivity(bundle, WebActivity.class);
                    } else if (json.contains("alipay")) {
                        // The route is chosen by a plain substring test on the request JSON: any
                        // "alipay" in it selects Alipay with the returned order string, and
                        // everything else goes to WeChat Pay.
                        alipay(response.body().getData().getOut_pay_info().getOrder_string());
                    } else {
                        wxpay(response.body().getData().getOut_pay_info());

                    }
                } else {
                    // Non-success statuses show the server's message and leave the page as it was.
                    ToastUtils.showShort(response.body().getMessage());

                }
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void alipay(String json) {
        // Passes the server-signed order string to the Alipay SDK through EasyPay; success opens
        // the same success page as getdata.
        AliPay aliPay = new AliPay();
        //创建订单id信息
        AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
        alipayInfoImpli.setOrderInfo(json);//这里使用AlipayInfoImpli
        EasyPay.pay(aliPay, WebActivity.this, alipayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                String url = CommTools.getUrlConstant().mobilepaySuccess + "?api_token=" + SPStaticUtils.getString(getString(R.string.Sp_api_token)) + "&id=" + shopid;
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                ActivityUtils.startActivity(bundle, WebActivity.class);
            }

            @Override
            public void failed(int code, String errorMsg) {
                ToastUtils.showShort("支付失败" + code);
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");

            }


        });
    }

    /**
     * 微信支付
     */
    private void wxpay(PayShapBean.DataBean.OutPayInfoBean data) {
        //创建微信支付实例
        WXPay wxpay = WXPay.getInstance();
        //创建订单信息
        WXPayInfoImpli weixinInfoImpli = new WXPayInfoImpli();
        // Every field comes straight from the server's out_pay_info, which must already be signed
        // for the app's WeChat registration.
        weixinInfoImpli.setTimestamp(data.getTimestamp());
        weixinInfoImpli.setSign(data.getSign());
        weixinInfoImpli.setPrepayId(data.getPrepayid());
        weixinInfoImpli.setPartnerid(data.getPartnerid());
        weixinInfoImpli.setAppid(data.getAppid());
        weixinInfoImpli.setNonceStr(data.getNoncestr());
        weixinInfoImpli.setPackageValue(data.getPackageX());//这里使用WXPayInfoImpli
        EasyPay.pay(wxpay, this, weixinInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                ToastUtils.showShort("支付成功");
                String url = CommTools.getUrlConstant().mobilepaySuccess + "?api_token=" + SPStaticUtils.getString(getString(R.string.Sp_api_token)) + "&id=" + shopid;
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                ActivityUtils.startActivity(bundle, WebActivity.class);
            }

            @Override
            public void failed(int code, String errorMsg) {
                // Code 1000 is reported as WeChat not being installed; every other code shows a
                // generic failure with the code.
                if (code == 1000) {
                    ToastUtils.showShort("手机未安装微信");
                } else {
                    ToastUtils.showShort("支付失败" + code);

                }
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");

            }
        });

    }

    /**
     * 弹出设置支付密码对话框（去设置支付密码）
     */
    private void showAlertPayPwdDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_alert_pay_pwd, null);
        // Close and cancel both just dismiss; the set button dismisses and opens the password
        // setup screen, after which the page has to start payment again.
        new BaseDialogFragment.Builder<>(this).setContentView(dialogView).setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
            @Override
            public void onClick(BaseDialog dialog, ImageView view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }).setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }).setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The settings screen opens on top of this one, so the web page is still there
                // when the user returns.
                ActivityUtils.startActivity(SettingPayPwdActivity.class);
            }
        }).show();
    }

    private QMUIBottomSheet bottomSheet;

    /**
     * 分享弹框-资讯分享
     */
    private void showShareDialog(JSBean jbean) {
        // Share sheet with a WeChat chat button and a moments button; the page's JSON supplies the
        // link, title, description and thumbnail URL.
        View view = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);
        TextView tv_ad_detail_share_wehat = view.findViewById(R.id.tv_ad_detail_share_wehat);
        TextView tv_ad_detail_share_friens = view.findViewById(R.id.tv_ad_detail_share_friens);

        bottomSheet = new QMUIBottomSheet(WebActivity.this);
        bottomSheet.addContentView(view);
        bottomSheet.show();


        tv_ad_detail_share_wehat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信点击
                if (information_id != 0) {
                    // Analytics points are sent only for information pages, with a separate event
                    // name for each share target.
                    DataPointBean dataPointBean = new DataPointBean();
                    dataPointBean.information_id = information_id;
                    CommModer.SellingPoints(WebActivity.this, "information_share_friend", "", dataPointBean);
                }
                // The thumbnail is loaded as a bitmap first, so the share starts, and the sheet
                // closes, only after the image arrives; if it fails to load, nothing is shared and
                // the sheet stays open.
                Glide.with(WebActivity.this)
                        .asBitmap()
                        .load(jbean.getImgurl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The chat button passes 1 as the last argument and the moments
                                // button passes 2; that value is the only difference between the
                                // two share calls.
                                WxShareUtils.shareWeb(WebActivity.this, jbean.getUrl(), jbean.getTitle(), jbean.getContent(), resource, 1);
                                bottomSheet.dismiss();

                            }
                        });

            }
        });
        tv_ad_detail_share_friens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //朋友圈点击
                if (information_id != 0) {
                    DataPointBean dataPointBean = new DataPointBean();
                    dataPointBean.information_id = information_id;
                    CommModer.SellingPoints(WebActivity.this, "information_share_moments", "", dataPointBean);
                }
                Glide.with(WebActivity.this)
                        .asBitmap()
                        .load(jbean.getImgurl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                WxShareUtils.shareWeb(WebActivity.this, jbean.getUrl(), jbean.getTitle(), jbean.getContent(), resource, 2);
                                bottomSheet.dismiss();


                            }
                        });

            }
        });
    }


}
