package com.welronia.captcha.utils;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class QPUtils {

    private static File dir(Context context) {
        return new File(context.getFilesDir(), "qpcaptcha");
    }

    /** The captcha page; the two scripts sit next to it so the page loads them by relative name. */
    public static File getSDKH5File(Context context) {
        return new File(dir(context), "yunpian.html");
    }

    public static File getSDKJSFile(Context context) {
        return new File(dir(context), "riddler-sdk.js");
    }

    public static File getSDKHybridJSFile(Context context) {
        return new File(dir(context), "hybird.js");
    }

    public static void copyFilesAssets(Context context, String assetName, String destPath) {
        File dest = new File(destPath);
        dest.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            ErrorReporter.report(context, "copy_assets", assetName + ": " + e);
        }
    }

    public static String getUA() {
        return System.getProperty("http.agent", "Android");
    }

    public static Map<String, String> getDeviceInfos(Context context) {
        Map<String, String> infos = new HashMap<String, String>();
        infos.put("os", "android");
        infos.put("os_version", Build.VERSION.RELEASE);
        infos.put("brand", Build.BRAND);
        infos.put("model", Build.MODEL);
        infos.put("package", context.getPackageName());
        return infos;
    }

    public static String getHeaderDeviceInfos(Context context) {
        return "android/" + Build.VERSION.RELEASE + " (" + Build.BRAND + " " + Build.MODEL + "; " + context.getPackageName() + ")";
    }
}
