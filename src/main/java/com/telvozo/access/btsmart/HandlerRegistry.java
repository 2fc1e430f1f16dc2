package com.telvozo.access.btsmart;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 特征通道（服务UUID + 特征UUID）到Notification处理Handler的注册表
 */
final class HandlerRegistry
{
  private final Map<String, Handler> handlers = new HashMap<String, Handler>();

  private static String key(UUID serviceUuid, UUID charUuid)
  {
    return serviceUuid + "/" + charUuid;
  }

  Handler get(UUID serviceUuid, UUID charUuid)
  {
    return handlers.get(key(serviceUuid, charUuid));
  }

  void put(UUID serviceUuid, UUID charUuid, Handler handler)
  {
    handlers.put(key(serviceUuid, charUuid), handler);
  }

  void remove(UUID serviceUuid, UUID charUuid)
  {
    handlers.remove(key(serviceUuid, charUuid));
  }
}
