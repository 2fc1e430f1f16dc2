/*
 * Reads the device manufacturer from the build info, lower-cases it and compares it with one fixed
 * name. A null or empty manufacturer becomes "" and so never matches.
 */
package com.hikvision.bleopensdk;

import android.os.Build;

/**
 * 根据不同手机，作出不同处理
 * 区分手机类型
 */

public class PhoneUtils {

    PhoneUtils() {

    }

    private static String getPhoneType() {

        String phoneType = Build.MANUFACTURER;

        return phoneType != null && phoneType.length() > 0 ? phoneType.toLowerCase() : "";
    }

    /**
     * 返回是不是华为手机
     */
    static boolean isHUAWEI() {
        String phoneType = getPhoneType();
        return phoneType.equals("huawei");
    }
}
