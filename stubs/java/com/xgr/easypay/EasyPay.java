// Stand-in for the EasyPay payment library (com.xgr.easypay), a small replacement written for this project.
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class EasyPay {
    public static <T> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback callback) {
        payWay.pay(activity, payInfo, callback);
    }
}
