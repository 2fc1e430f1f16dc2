package com.telvozo.access.btsmart;

import android.os.Binder;

/**
 * 绑定BtSmartService后得到的Binder，用于取得Service实例
 */
public class BtSmartBinder extends Binder
{
  private final BtSmartService service;

  BtSmartBinder(BtSmartService service)
  {
    this.service = service;
  }

  public BtSmartService getService()
  {
    return service;
  }
}
