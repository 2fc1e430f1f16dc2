package com.telvozo.access.interfaces;

import com.telvozo.access.entity.TelvozoGateInfo;

import java.util.List;

/**
 * 蓝牙开门结果（在主线程回调）。found 表示是否在附近扫描到了下发的门禁设备。
 */
public interface TelvozoBluetoothAccessListener {

    void onSuccess(boolean found, List<TelvozoGateInfo> gates);

    void onFailure(boolean found, String message);
}
