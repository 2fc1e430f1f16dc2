/*
 * Writes a given text to a fixed log file in a folder on external storage, but only when that
 * storage is mounted, and creates the folder if needed. The stream is opened without append mode,
 * so each call replaces the file's earlier content. Empty or null text is ignored, and any
 * exception is handed to LogUtils.error.
 */
package com.hikvision.bleopensdk;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志信息存入文件工具类
 */

public class FileUtil {
    FileUtil() {

    }
    static void saveBlueInfo2File(String strInfo) {
        if (TextUtils.isEmpty(strInfo)) {
            return;
        }
        try {
            //获取当前的时间戳
            SimpleDateFormat format =   new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
            long getCurrentTime =    System.currentTimeMillis();
            format.format(new Date(getCurrentTime));

            // Nothing is written unless external storage reports it is mounted.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String dir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/BlueOpenDoor/";
                File file = new File(dir);
                if (!file.exists()) {
                    // 目录不存在时创建
                    if (!file.mkdirs()) {
                        // If the folder cannot be created, the call returns without writing or
                        // logging.
                        return;
                    }
                }
                String logName = "BlueOpenDoor.log";
                FileOutputStream fos = new FileOutputStream(dir + logName);
                try {
                    fos.write(strInfo.getBytes());
                    LogUtils.deBug("saveBlueInfo2File:  "+ strInfo);
                } finally {
                    // Closes the stream in finally even when write throws; that exception then
                    // reaches the outer catch.
                    fos.close();
                }
            }
        } catch (Exception e) {
            LogUtils.error("an error occurred while writing file...", e);
        }
    }
}
