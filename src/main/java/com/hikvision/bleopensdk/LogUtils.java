/*
 * Sends text to the platform log at info level under one fixed tag, replacing empty or null text
 * with a fixed notice.
 */
package com.hikvision.bleopensdk;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志打印
 */

public class LogUtils {

  private static int MAX_LENGTH = 3000;
  private static String TAG = "BleOpenDoorSdk";

  public static void deBug(String msg) {
    if (TextUtils.isEmpty(msg)) {
      Log.i(TAG, "debug log content is empty");
    } else {
      Log.i(TAG, msg);
    }
  }

  public static void error(String msg) {

  }

  public static void error(String msg, Throwable t) {

  }

}
