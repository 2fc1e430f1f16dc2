/*
 * Keeps one app-wide preferences file, qp_captcha, behind a lazily created singleton so every
 * caller reads and writes the same store. The application context is used, so the instance holds
 * no Activity, and only the context of the first getInstance call matters.
 */
package com.welronia.captcha.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {

    private static SharedPrefsHelper instance;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    private SharedPrefsHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("qp_captcha", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefsHelper(context);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getString straight after sees the new value.
        editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
