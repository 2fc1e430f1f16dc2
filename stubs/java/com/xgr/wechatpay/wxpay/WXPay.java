// Stand-in for EasyPay's WeChat Pay channel (com.xgr.wechatpay), a small replacement written for this project.
package com.xgr.wechatpay.wxpay;

import android.app.Activity;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

/** No WeChat Pay channel is available in this build: every payment ends unpaid. */
public class WXPay implements IPayStrategy<WXPayInfoImpli> {
    private static WXPay instance;

    protected WXPay() {
    }

    public static synchronized WXPay getInstance() {
        if (instance == null) instance = new WXPay();
        return instance;
    }

    @Override
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback payCallback) {
        payCallback.failed(-1, "微信支付不可用，订单未支付");
    }
}
