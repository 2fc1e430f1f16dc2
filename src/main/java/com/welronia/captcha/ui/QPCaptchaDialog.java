package com.welronia.captcha.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.welronia.captcha.QPCaptchaConfig;
import com.welronia.captcha.utils.HttpUtils;
import com.welronia.captcha.utils.QPUtils;
import com.welronia.captcha.utils.SharedPrefsHelper;

/**
 * Shows the copied captcha page (yunpian.html) in a WebView. The page gets its challenge from the
 * service and calls back through the "QPCaptchaApp" interface; the result goes to the config's callback once.
 */
public class QPCaptchaDialog extends Dialog {

    private final QPCaptchaConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean done;

    public QPCaptchaDialog(QPCaptchaConfig config, int themeResId) {
        super(config.getContext(), themeResId);
        this.config = config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // the page is a local file that calls the captcha service over http
        settings.setAllowUniversalAccessFromFileURLs(true);
        webView.addJavascriptInterface(new Bridge(), "QPCaptchaApp");
        setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish(null, "cancel");
            }
        });
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(getContext());
        String service = HttpUtils.serviceUrl();
        webView.loadUrl(Uri.fromFile(QPUtils.getSDKH5File(getContext())).buildUpon()
                .appendQueryParameter("service", service == null ? "" : service)
                .appendQueryParameter("captchaId", prefs.getString("KEY_STRING_APP_ID", ""))
                .appendQueryParameter("clientId", prefs.getString("KEY_STRING_CLIENT_ID", ""))
                .build().toString());
    }

    private void finish(String token, String error) {
        if (done) {
            return;
        }
        done = true;
        if (isShowing()) {
            dismiss();
        }
        if (token != null) {
            config.getCallback().onSuccess(token);
        } else {
            config.getCallback().onError(error);
        }
    }

    /** Called by the page's hybird.js (on the WebView's JS thread). */
    public class Bridge {
        @JavascriptInterface
        public void onSuccess(final String token) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    finish(token, null);
                }
            });
        }

        @JavascriptInterface
        public void onError(final String error) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    finish(null, error);
                }
            });
        }
    }
}
