package com.welronia.captcha.utils;

import android.content.Context;
import android.util.Log;

public class ErrorReporter {

    /** Logs a failed background step of the captcha SDK (stage = "init", "check_version"). */
    public static void report(Context context, String stage, String message) {
        Log.w("QPCaptcha", stage + " failed: " + message);
    }
}
