/*
 * Sets up a captcha SDK once per process and opens its verification dialog. init checks its input
 * and copies bundled HTML and script assets to local files when they are missing or the stored SDK
 * version differs. It also keeps a persistent client id and fills the shared HttpUtils.headers map
 * used for requests. At most once per 24 hours it starts a background thread that reports device
 * info and fetches a remote version file, then downloads newer script or page files and updates
 * the static version fields and the x-internal-versions header. release clears the singleton and
 * the headers so the next init rebuilds them.
 */
package com.welronia.captcha;

import android.content.Context;
import android.text.TextUtils;

import com.welronia.captcha.ui.QPCaptchaDialog;
import com.welronia.captcha.utils.ErrorReporter;
import com.welronia.captcha.utils.HttpUtils;
import com.welronia.captcha.utils.QPUtils;
import com.welronia.captcha.utils.SharedPrefsHelper;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class QPCaptcha {

    /**
     * Created lazily by getInstance; release sets it back to null so the next call builds a new
     * object.
     */
    private static QPCaptcha instance = null;
    /**
     * Compared with the stored qp_version value in init; any difference forces the bundled assets
     * to be copied again.
     */
    private final String sdkVersion = "v1.0.7";
    /**
     * These four static fields start as the bundled versions. The update thread in init overwrites
     * them after a successful download. They feed the x-internal-versions header and are the
     * defaults when no stored version exists.
     */
    public static String h5Version = "0.0.1";
    public static String h5Minor = "0.2";
    public static String jsSdkVersion = "0.2.2";
    public static String jsSdkMinor = "0.2.3";
    /**
     * Set before the update thread starts and cleared at its end, so an init during a run does not
     * start a second thread.
     */
    private static boolean updateInProgress = false;
    private QPCaptcha() {
    }

    /**
     * Checks for null outside and again inside the class lock, so only the first caller creates
     * the instance and later calls skip locking.
     */
    public static QPCaptcha getInstance() {
        if (instance == null) {
            synchronized (QPCaptcha.class) {
                if (instance == null) {
                    instance = new QPCaptcha();
                }
            }
        }
        return instance;
    }

    public String getSDKVersion() {
        return sdkVersion;
    }

    /**
     * Throws RuntimeException for a null context or a null or empty captchaId before touching
     * storage. A second call with a different captchaId updates the stored app id, but not the
     * x-captcha-id header unless release ran first, because the headers are only built while null.
     */
    public void init(final Context context, final String captchaId) {
        if (context == null || TextUtils.isEmpty(captchaId))
            throw new RuntimeException("context or appId is null");
        File jsH5File = QPUtils.getSDKHybridJSFile(context);
        final SharedPrefsHelper helper = SharedPrefsHelper.getInstance(context);
        String savedVersion = helper.getString("qp_version", "");
        // An empty saved value, as on first install, also counts as needing an update.
        boolean needUpdate = !TextUtils.equals(savedVersion, getSDKVersion());

        // Only the hybrid script file's existence is checked. The stored version is written after
        // the three copies, so a new SDK version triggers exactly one fresh copy.
        if (!jsH5File.exists() || needUpdate) {
            QPUtils.copyFilesAssets(context, "yunpian.html", QPUtils.getSDKH5File(context).getAbsolutePath());
            QPUtils.copyFilesAssets(context, "riddler-sdk.js", QPUtils.getSDKJSFile(context).getAbsolutePath());
            QPUtils.copyFilesAssets(context, "hybird.js", QPUtils.getSDKHybridJSFile(context).getAbsolutePath());
            SharedPrefsHelper.getInstance(context).putString("qp_version", getSDKVersion());
        }

        // 初始化鉴权信息
        String clientId = helper.getString("KEY_STRING_CLIENT_ID", "");
        if (TextUtils.isEmpty(clientId)) {
            // A random UUID with its four dashes removed gives 32 hex characters; it is saved so
            // later runs reuse the same id.
            clientId = UUID.randomUUID().toString().replace("-", "");
            helper.putString("KEY_STRING_CLIENT_ID", clientId);
        }
        // Overwritten on every call, unlike the client id.
        helper.putString("KEY_STRING_APP_ID", captchaId);

        // Built only when null, so the first init after startup or release fixes the header
        // values.
        if (HttpUtils.headers == null) {
            HttpUtils.headers = new HashMap<String, String>();
            String ua = QPUtils.getUA() + " YunPianCaptchaSDK/" + getSDKVersion();
            HttpUtils.headers.put("User-Agent", ua);
            HttpUtils.headers.put("x-client-id", clientId);
            // With the initial fields this yields h5=0.0.1(0.2);js-sdk=0.2.2(0.2.3); and the
            // thread below rebuilds the same format when it changes a version.
            HttpUtils.headers.put("x-internal-versions", "h5=" + h5Version + "(" + h5Minor + ");js-sdk=" + jsSdkVersion + "(" + jsSdkMinor + ");");
            HttpUtils.headers.put("x-app-info", QPUtils.getHeaderDeviceInfos(context));
            HttpUtils.headers.put("x-captcha-id", captchaId);
        }

        // 检查更新（每天最多一次）
        long lastInitTime = helper.preferences.getLong("KEY_LONG_LAST_INIT_TIME", 0L);
        // 86400000 ms is 24 hours. With a stored time of 0 on the first run the check passes at
        // once; it also requires that no update thread is already running.
        if ((System.currentTimeMillis() - lastInitTime > 86400000L) && !updateInProgress) {
            updateInProgress = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The last init time is saved only on a 200 response, so a failed report
                    // leaves the window open and a later init tries again. The version check below
                    // runs whatever this result is.
                    HttpUtils.HttpResult result = HttpUtils.request("analytics/collect", QPUtils.getDeviceInfos(context));
                    if (result.code == 200) {
                        long currentTimeMillis = System.currentTimeMillis();
                        helper.editor = helper.preferences.edit();
                        helper.editor.putLong("KEY_LONG_LAST_INIT_TIME", currentTimeMillis);
                        helper.editor.apply();
                    } else {
                        ErrorReporter.report(context, "init", "code = " + result.code + " msg = " + result.message);
                    }
                    Context ctx = context;
                    // Fetched with an empty parameter map. The sdk and h5 entries are then handled
                    // the same way: compare, download, then persist.
                    HttpUtils.HttpResult httpResult = HttpUtils.request("https://www.yunpian.com/static/official/js/libs/native/version.json", new HashMap<String, String>());
                    if (httpResult.code == 200) {
                        try {
                            JSONObject object = new JSONObject((String) httpResult.body);
                            JSONObject sdkObject = object.optJSONObject("sdk");
                            String version = sdkObject.optString("version");
                            String minor = sdkObject.optString("minor");
                            // Stored values default to the current static fields, so on a first
                            // run a remote version equal to the bundled one triggers no download.
                            String lastVersion = SharedPrefsHelper.getInstance(ctx).getString("sdk_js_version", jsSdkVersion);
                            String lastMinor = SharedPrefsHelper.getInstance(ctx).getString("sdk_js_minor", jsSdkMinor);
                            // A difference in either version or minor is enough, and only equality
                            // is tested, so a remote value that is older also triggers a download.
                            if (!TextUtils.equals(version, lastVersion) || !TextUtils.equals(minor, lastMinor)) {
                                String url = sdkObject.optString("url");
                                // The URL must begin with the fixed host prefix before a download
                                // is attempted. A failed prefix check or download leaves the
                                // stored versions and fields unchanged, so the next daily run
                                // tries again.
                                boolean success = url.startsWith("https://www.yunpian.com/") && HttpUtils.download(url, QPUtils.getSDKJSFile(ctx));
                                if (success) {
                                    SharedPrefsHelper.getInstance(ctx).putString("sdk_js_version", version);
                                    SharedPrefsHelper.getInstance(ctx).putString("sdk_js_minor", minor);
                                    // The static fields change only after the file is written, so
                                    // the header never reports a version whose download failed.
                                    jsSdkVersion = version;
                                    jsSdkMinor = minor;
                                    HttpUtils.headers.put("x-internal-versions", "h5=" + h5Version + "(" + h5Minor + ");js-sdk=" + jsSdkVersion + "(" + jsSdkMinor + ");");
                                }
                            }

                            JSONObject h5Object = object.optJSONObject("h5");
                            version = h5Object.optString("version");
                            minor = h5Object.optString("minor");
                            lastVersion = SharedPrefsHelper.getInstance(ctx).getString("sdk_h5_version", h5Version);
                            lastMinor = SharedPrefsHelper.getInstance(ctx).getString("sdk_h5_minor", h5Minor);
                            if (!TextUtils.equals(version, lastVersion) || !TextUtils.equals(minor, lastMinor)) {
                                String url = h5Object.optString("url");
                                // Same rule as for the script: the page is written to the H5 file
                                // only from the allowed prefix.
                                boolean success = url.startsWith("https://www.yunpian.com/") && HttpUtils.download(url, QPUtils.getSDKH5File(ctx));
                                if (success) {
                                    SharedPrefsHelper.getInstance(ctx).putString("sdk_h5_version", version);
                                    SharedPrefsHelper.getInstance(ctx).putString("sdk_h5_minor", minor);
                                    h5Version = version;
                                    h5Minor = minor;
                                    HttpUtils.headers.put("x-internal-versions", "h5=" + h5Version + "(" + h5Minor + ");js-sdk=" + jsSdkVersion + "(" + jsSdkMinor + ");");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ErrorReporter.report(ctx, "check_version", "code = " + httpResult.code + " msg = " + httpResult.message);
                    }
                    // Reached after a JSONException as well as after normal completion, so a later
                    // init can start a new check.
                    updateInProgress = false;
                }
            }).start();
        }
    }

    /**
     * Clearing the headers forces the next init to rebuild them, for example with a new captchaId.
     */
    public void release() {
        instance = null;
        HttpUtils.headers = null;
    }

    /**
     * Creates a new dialog with the QPDialog style on each call and shows it; nothing here checks
     * that init ran.
     */
    public void verify(QPCaptchaConfig config) {
        QPCaptchaDialog dialog = new QPCaptchaDialog(config, R.style.QPDialog);
        dialog.show();
    }
}
