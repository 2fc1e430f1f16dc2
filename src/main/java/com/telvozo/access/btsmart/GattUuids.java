package com.telvozo.access.btsmart;

import java.util.UUID;

/**
 * 标准GATT UUID
 */
final class GattUuids
{
  static final class CCC
  {
    // Client Characteristic Configuration 描述符
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
  }
}
