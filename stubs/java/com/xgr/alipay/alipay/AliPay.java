// Stand-in for EasyPay's Alipay channel (com.xgr.alipay), a small replacement written for this project.
package com.xgr.alipay.alipay;

import android.app.Activity;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

/** No Alipay channel is available in this build: every payment ends unpaid. */
public class AliPay implements IPayStrategy<AlipayInfoImpli> {
    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback payCallback) {
        payCallback.failed(-1, "支付宝支付不可用，订单未支付");
    }
}
