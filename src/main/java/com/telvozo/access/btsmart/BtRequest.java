package com.telvozo.access.btsmart;

import android.os.Handler;

import java.util.UUID;

/**
 * 一个排队中的GATT请求
 */
final class BtRequest
{
  final RequestType type;
  final int requestId;
  final UUID serviceUuid;
  final UUID characteristicUuid;
  final UUID descriptorUuid;
  final Handler handler;
  final byte[] value;

  BtRequest(RequestType type, int requestId, UUID serviceUuid, UUID characteristicUuid,
      UUID descriptorUuid, Handler handler)
  {
    this.type = type;
    this.requestId = requestId;
    this.serviceUuid = serviceUuid;
    this.characteristicUuid = characteristicUuid;
    this.descriptorUuid = descriptorUuid;
    this.handler = handler;
    this.value = null;
  }

  BtRequest(RequestType type, int requestId, UUID serviceUuid, UUID characteristicUuid,
      Handler handler, byte[] value)
  {
    this.type = type;
    this.requestId = requestId;
    this.serviceUuid = serviceUuid;
    this.characteristicUuid = characteristicUuid;
    this.descriptorUuid = null;
    this.handler = handler;
    this.value = value;
  }
}
