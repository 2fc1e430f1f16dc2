/*
 * Static helpers that pass an Activity's lifecycle on to a WebView. Pausing and resuming also
 * toggle JavaScript timers, which apply to every WebView in the process, and onDestroy detaches
 * the view before destroying it.
 */
package com.zaltetra.beautyHomemhj.tools;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * 针对WebView的生命周期处理 .
 */
public final class WebViewLifecycleUtils {

    /**
     * onResume
     * 恢复WebView及全局Timers的执行
     * @param webView
     */
    public static void onResume(WebView webView) {
        webView.onResume();
        webView.resumeTimers();
    }

    /**
     * onPause
     * 暂停WebView及全局Timers的执行
     * @param webView
     */
    public static void onPause(WebView webView) {
        webView.onPause();
        webView.pauseTimers();
    }

    /**
     * onDestroy
     * WebView资源释放
     * @param webView
     */
    public static void onDestroy(WebView webView) {
        //从父布局中移除
        ViewGroup viewGroup = (ViewGroup) webView.getParent();
        // The WebView must still have a parent here; it is detached before destroy() so it is no
        // longer attached once destroyed.
        viewGroup.removeView(webView);
        webView.clearHistory();
        webView.stopLoading();
        // Loading a blank page and dropping both clients stops the old page's content and
        // callbacks before the view is freed.
        webView.loadUrl("about:blank");
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        //移除所有的View
        webView.removeAllViews();
        //销毁
        webView.destroy();
    }

}
