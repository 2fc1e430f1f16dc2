// Stand-in for EasyPay's IPayStrategy (com.xgr.easypay), a small replacement written for this project.
package com.xgr.easypay.base;

import android.app.Activity;

import com.xgr.easypay.callback.IPayCallback;

public interface IPayStrategy<T> {
    void pay(Activity activity, T payInfo, IPayCallback payCallback);
}
