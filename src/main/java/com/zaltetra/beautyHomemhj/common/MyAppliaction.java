/*
 * Sets up shared state when the process starts: it stores itself as a static instance, initializes
 * the utility and HTTP helpers, and creates and registers the WeChat API object kept in mWxApi.
 * getInstance() and mWxApi stay null until onCreate has run. type is app-wide mutable state read
 * and written through getType and setType.
 */
package com.zaltetra.beautyHomemhj.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;

/**
 * 应用入口：初始化工具库、网络请求和微信 API。推送、Bugly、友盟在用户同意协议后由 SplashActivity 初始化。
 */
public class MyAppliaction extends Application {

    public static final String WXAPP_ID = "YOUR_WX_APP_ID";
    public static final String AppSecret = "YOUR_WX_APP_SECRET";
    public static IWXAPI mWxApi;
    private static MyAppliaction instance;

    // 微信授权的来源：1 登录页，2 设置页绑定
    private int type;

    public static MyAppliaction getInstance() {
        return instance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance() is already non-null when the later steps here run.
        instance = this;
        Utils.init(this);
        OkGoUtils.init(this);
        // The same WXAPP_ID is used both to create the api object and to register it.
        mWxApi = WXAPIFactory.createWXAPI(this, WXAPP_ID, true);
        mWxApi.registerApp(WXAPP_ID);
    }
}
