/*
 * Configures OkGo's shared OkHttp client once and offers static GET and POST helpers. Each helper
 * attaches the same device headers, tags the request with the top activity's class name and hands
 * the result to a DialogCallback. init must run first, with the Application context, because the
 * private constructor builds the client from it. Most helpers add the saved api_token to the
 * caller's params, and some cache responses under an MD5 of the URL. cancleRequestByActivity
 * cancels by the same tag the helpers set.
 */
package com.zaltetra.beautyHomemhj.http;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.https.HttpsUtils;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.MyAppliaction;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class OkGoUtils {
    private static final String TAG = "OkGoUtils";
    /**
     * The singleton created by init; mCtx keeps the context from the first call.
     */
    private static OkGoUtils mInstance;
    private static Context mCtx;
    private static long intervalTime = 2 * 1000;

    /**
     * Later calls return the existing instance and ignore their argument, so the client is
     * configured only once.
     */
    public static synchronized OkGoUtils init(Context context) {
        if (mInstance == null) {
            mCtx = context;
            mInstance = new OkGoUtils();
        }
        return mInstance;
    }

    private OkGoUtils() {
        initOkgo();
    }

    /**
     * POST的缓存请求（带api_token）
     *
     * @param url        请求地址
     * @param params     参数
     * @param callback   回调
     */
    public static <T> void postRequest(String url, HttpParams params, DialogCallback<T> callback) {
        // Puts the token into the caller's own HttpParams object, so reusing that object carries
        // the token along.
        params.put("api_token", SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
        // The key hashes the URL alone, so calls to one URL with different params share a cached
        // entry. FIRST_CACHE_THEN_REQUEST delivers that entry through onCacheSuccess and then the
        // network result.
        String cacheKey = EncryptUtils.encryptMD5ToString(url);
        // The tag is the top activity's local class name, the string cancleRequestByActivity
        // cancels by; getTopActivity must return an activity here, or the call throws.
        OkGo.<T>post(url)
                .tag(ActivityUtils.getTopActivity().getLocalClassName())
                .headers("JPush-Id", JPushInterface.getRegistrationID(MyAppliaction.getInstance()))
                .headers("Project-Id", CommTools.getProject_Id())
                .headers("device-id", DeviceUtils.getUniqueDeviceId())
                .headers("os-version", DeviceUtils.getSDKVersionName())
                .headers("os", "Android")
                .headers("version-id", AppUtils.getAppVersionName())
                .params(params)
                .cacheKey(cacheKey)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
        System.out.println("JPush-Id:" + JPushInterface.getRegistrationID(MyAppliaction.getInstance()));
    }


    /**
     * POST请求（带api_token）
     *
     * @param url        请求地址
     * @param params     参数
     * @param callback   回调
     */
    public static <T> void post(String url, HttpParams params, DialogCallback<T> callback) {
        // Same headers, tag and token as postRequest, but no cache key or cache mode is set.
        params.put("api_token", SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
        OkGo.<T>post(url)
                .tag(ActivityUtils.getTopActivity().getLocalClassName())
                .headers("JPush-Id", JPushInterface.getRegistrationID(MyAppliaction.getInstance()))
                .headers("Project-Id", CommTools.getProject_Id())
                .headers("device-id", DeviceUtils.getUniqueDeviceId())
                .headers("os-version", DeviceUtils.getSDKVersionName())
                .headers("os", "Android")
                .headers("version-id", AppUtils.getAppVersionName())
                .params(params)
                .execute(callback);
        System.out.println("JPush-Id:" + JPushInterface.getRegistrationID(MyAppliaction.getInstance()));
    }


    /**
     * POST请求（不带api_token）
     *
     * @param url        请求地址
     * @param params     参数
     * @param callback   回调
     */
    public static <T> void postnoToken(String url, HttpParams params, DialogCallback<T> callback) {
        // Sends the params as given, with no api_token added.
        OkGo.<T>post(url)
                .tag(ActivityUtils.getTopActivity().getLocalClassName())
                .headers("JPush-Id", JPushInterface.getRegistrationID(MyAppliaction.getInstance()))
                .headers("Project-Id", CommTools.getProject_Id())
                .headers("device-id", DeviceUtils.getUniqueDeviceId())
                .headers("os-version", DeviceUtils.getSDKVersionName())
                .headers("os", "Android")
                .headers("version-id", AppUtils.getAppVersionName())
                .params(params)
                .execute(callback);
        System.out.println("JPush-Id:" + JPushInterface.getRegistrationID(MyAppliaction.getInstance()));
    }

    /**
     * GET请求（带api_token）
     *
     * @param url        请求地址
     * @param params     参数
     * @param callback   回调
     */
    public static <T> void getWithToken(String url, HttpParams params, DialogCallback<T> callback) {
        // A GET, so OkGo puts the params, token included, into the query string; no cache key is
        // set.
        params.put("api_token", SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
        OkGo.<T>get(url)
                .tag(ActivityUtils.getTopActivity().getLocalClassName())
                .headers("JPush-Id", JPushInterface.getRegistrationID(MyAppliaction.getInstance()))
                .headers("Project-Id", CommTools.getProject_Id())
                .headers("device-id", DeviceUtils.getUniqueDeviceId())
                .headers("os-version", DeviceUtils.getSDKVersionName())
                .headers("os", "Android")
                .headers("version-id", AppUtils.getAppVersionName())
                .params(params)
                .execute(callback);
        System.out.println("JPush-Id:" + JPushInterface.getRegistrationID(MyAppliaction.getInstance()));
    }


    /**
     * GET请求，以url的MD5作为缓存key
     *
     * @param url        请求地址
     * @param params     参数
     * @param callback   回调
     */
    public static <T> void getRequest(String url, HttpParams params, DialogCallback<T> callback) {
        // The key hashes the URL alone, and no cache mode is chosen here.
        String cacheKey = EncryptUtils.encryptMD5ToString(url);
        params.put("api_token", SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
        OkGo.<T>get(url)
                .tag(ActivityUtils.getTopActivity().getLocalClassName())
                .headers("JPush-Id", JPushInterface.getRegistrationID(MyAppliaction.getInstance()))
                .headers("Project-Id", CommTools.getProject_Id())
                .headers("device-id", DeviceUtils.getUniqueDeviceId())
                .headers("os-version", DeviceUtils.getSDKVersionName())
                .headers("os", "Android")
                .headers("version-id", AppUtils.getAppVersionName())
                .cacheKey(cacheKey)
                .params(params)
                .execute(callback);
    }


    /**
     * GET的缓存请求，以url加后缀的MD5作为缓存key
     *
     * @param url        请求地址
     * @param params     参数
     * @param postfilx   缓存key后缀
     * @param callback   回调
     */
    public static <T> void getRequest(String url, HttpParams params, String postfilx, DialogCallback<T> callback) {
        // Appending postfilx lets one URL keep several cached entries: the same url with postfilx
        // "1" and with "2" hashes to two different keys.
        String cacheKey = EncryptUtils.encryptMD5ToString(url + postfilx);
        params.put("api_token", SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
        OkGo.<T>get(url)
                .tag(ActivityUtils.getTopActivity().getLocalClassName())
                .headers("JPush-Id", JPushInterface.getRegistrationID(MyAppliaction.getInstance()))
                .headers("Project-Id", CommTools.getProject_Id())
                .headers("device-id", DeviceUtils.getUniqueDeviceId())
                .headers("os-version", DeviceUtils.getSDKVersionName())
                .headers("os", "Android")
                .headers("version-id", AppUtils.getAppVersionName())
                .cacheKey(cacheKey)
                .params(params)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
        System.out.println("JPush-Id:" + JPushInterface.getRegistrationID(MyAppliaction.getInstance()));
    }

    /**
     * GET请求（不缓存）
     *
     * @param url        请求地址
     * @param params     参数
     * @param callback   回调
     */
    public static <T> void getNoRequest(String url, HttpParams params, DialogCallback<T> callback) {
        // Builds the same request as getWithToken; only the log line differs, printing the project
        // id.
        params.put("api_token", SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
        OkGo.<T>get(url)
                .tag(ActivityUtils.getTopActivity().getLocalClassName())
                .headers("JPush-Id", JPushInterface.getRegistrationID(MyAppliaction.getInstance()))
                .headers("Project-Id", CommTools.getProject_Id())
                .headers("device-id", DeviceUtils.getUniqueDeviceId())
                .headers("os-version", DeviceUtils.getSDKVersionName())
                .headers("os", "Android")
                .headers("version-id", AppUtils.getAppVersionName())
                .params(params)
                .execute(callback);
        System.out.println("Project-Id:" + CommTools.getProject_Id());
    }

    /**
     * POST方式请求JSON数据
     */
    public static <T> void postjson(String url, String json, DialogCallback<T> callback) {
        // The JSON string is the whole request body; no form params and no api_token are added.
        OkGo.<T>post(url)
                .upJson(json)
                .tag(ActivityUtils.getTopActivity().getLocalClassName())
                .headers("JPush-Id", JPushInterface.getRegistrationID(MyAppliaction.getInstance()))
                .headers("Project-Id", CommTools.getProject_Id())
                .headers("device-id", DeviceUtils.getUniqueDeviceId())
                .headers("os-version", DeviceUtils.getSDKVersionName())
                .headers("os", "Android")
                .headers("version-id", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * 取消当前页面的请求
     */
    public static void cancleRequestByActivity(Activity activity) {
        // Cancels every queued or running request whose tag equals this activity's local class
        // name, as set by the helpers above.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), activity.getLocalClassName());
        new DialogCallback<>(activity).DismissDialog();
    }


    private void initOkgo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log相关
        if (AppUtils.isAppDebug()) {
            // Logs full request and response bodies under the tag DoctorHttp, and only in debug
            // builds.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("DoctorHttp");
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
            loggingInterceptor.setColorLevel(Level.INFO);
            builder.addInterceptor(loggingInterceptor);

        }

        //超时时间设置，60秒
        builder.readTimeout(60, TimeUnit.SECONDS);      //全局的读取超时时间
        builder.writeTimeout(60, TimeUnit.SECONDS);     //全局的写入超时时间
        builder.connectTimeout(60, TimeUnit.SECONDS);   //全局的连接超时时间
        //cookie持久化
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(mCtx)));

        //https相关
        builder.hostnameVerifier(new TrustAllHostnameVerifier()).build();

        // The cast needs init to have received the Application context; an Activity context throws
        // ClassCastException here. The client with the timeouts, cookie jar and verifier replaces
        // OkGo's default one.
        OkGo.getInstance().init((Application) mCtx)
                .setOkHttpClient(builder.build());

        HttpsUtils.getSslSocketFactory();

    }


}
