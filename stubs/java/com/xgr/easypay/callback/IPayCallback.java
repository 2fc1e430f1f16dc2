// Stand-in for EasyPay's IPayCallback (com.xgr.easypay), a small replacement written for this project.
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}
