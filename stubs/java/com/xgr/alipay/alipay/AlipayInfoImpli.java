// Stand-in for EasyPay's AlipayInfoImpli (com.xgr.alipay), a small replacement written for this project.
package com.xgr.alipay.alipay;

public class AlipayInfoImpli {
    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
