/*
 * Receives the platform's GATT events for one BtSmartService and turns them into Handler messages.
 * It shares the service's gatt, currentRequest, currentCharacteristic, registry and
 * callbackHandler fields. A notification or indication request takes two steps: the service reads
 * the client configuration descriptor, then onDescriptorRead registers the request's handler and
 * writes the enable value, and onDescriptorWrite completes it. Each completion that matches the
 * current request reports success or failure to that request's handler, then calls
 * processNextRequest so the service's queue advances one request at a time. Connection events
 * either start service discovery or release the client and report an abnormal drop.
 */
package com.telvozo.access.btsmart;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import android.util.Log;

final class BtGattCallback extends BluetoothGattCallback
{
  /**
   * Service whose fields these callbacks read and update.
   */
  final BtSmartService service;

  BtGattCallback(BtSmartService smartService)
  {
    this.service = smartService;
  }

  /**
   * 使能特征通道Notification功能
   * 
   * @param service  Service实例
   * @param charac   特征通道句柄 
   */
  private static boolean enableNotifications(BtSmartService service, BluetoothGattCharacteristic charac)
  {
    if (service.gatt == null)
    {
      // Throws rather than returning false when there is no client, so the exception leaves
      // onDescriptorRead.
      throw new NullPointerException("GATT client not started.");
    }

    // Turns on local delivery only. The peer starts sending values after the client configuration
    // descriptor is written below.
    final boolean success = service.gatt.setCharacteristicNotification(charac, true);
    if (!success)
    {
      return false;
    }

    final BluetoothGattDescriptor clientConfig = charac.getDescriptor(GattUuids.CCC.CLIENT_CONFIG);
    if (clientConfig == null)
    {
      return false;
    }
    clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    // Returns whether the write was queued with the stack; its completion arrives in
    // onDescriptorWrite.
    return service.gatt.writeDescriptor(clientConfig);
  }

  /**
   * 使能特征通道Indicate功能
   * 
   * @param service  Service实例
   * @param charac   特征通道句柄 
   */
  private static boolean enableIndications(BtSmartService service, BluetoothGattCharacteristic charac)
  {
    if (service.gatt == null)
    {
      throw new NullPointerException("GATT client not started.");
    }

    final boolean success = service.gatt.setCharacteristicNotification(charac, true);
    if (!success)
    {
      return false;
    }

    final BluetoothGattDescriptor clientConfig = charac.getDescriptor(GattUuids.CCC.CLIENT_CONFIG);
    if (clientConfig == null)
    {
      return false;
    }
    // The only difference from enableNotifications is this descriptor value.
    clientConfig.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
    return service.gatt.writeDescriptor(clientConfig);
  }

  /*
   * GATT客户端特征通道发生变化时的回调处理
   */
  @Override 
  public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic charac)
  {
    // Values are routed by the service and characteristic UUID pair registered in
    // onDescriptorRead, and are dropped when no handler is registered. Message 3 is also used for
    // read results, but here it carries no client request id.
    final Handler notificHandler = service.registry.get(charac.getService().getUuid(), charac.getUuid());
    if (null != notificHandler)
    {
      final Bundle data = new Bundle();
      final Message msg = Message.obtain(notificHandler, 3);
      data.putByteArray("CVALUE", charac.getValue());
      data.putParcelable("SERVUUID", new ParcelUuid(charac.getService().getUuid()));
      data.putParcelable("CHARUUID", new ParcelUuid(charac.getUuid()));
      msg.setData(data);
      msg.sendToTarget();
    }
  }

  /*
   * 读取特征通道后的回调处理
   */
  @Override
  public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic charac, int statusCode)
  {
    // Ignored unless the current request is a characteristic read. When it is, the queue advances
    // whether or not the read succeeded and whether or not a handler exists.
    if (service.currentRequest.type == RequestType.READ_CHARACTERISTIC)
    {
      if (service.currentRequest.handler != null)
      {
        if (statusCode != BluetoothGatt.GATT_SUCCESS)
        {
          service.logDebug("onCharacteristicRead failed, request = " + service.currentRequest.type
              + ", status = " + statusCode);
          BtSmartService.sendRequestFailed(service.currentRequest.handler,
              service.currentRequest.requestId);
        }
        else
        {
          final Bundle data = new Bundle();
          // Unlike a notification message, this message 3 also carries the client request id.
          final Message msg = Message.obtain(service.currentRequest.handler, 3);
          data.putByteArray("CVALUE", charac.getValue());
          data.putParcelable("SERVUUID", new ParcelUuid(charac.getService().getUuid()));
          data.putParcelable("CHARUUID", new ParcelUuid(charac.getUuid()));
          data.putInt("CLIENTREQUESTID", service.currentRequest.requestId);
          msg.setData(data);
          msg.sendToTarget();
        }
      }
      Log.e("BtSmartService", "processNextRequest 4");
      service.processNextRequest();
    }
  }

  /*
   * 写入特征通道后的回调处理
   */
  @Override
  public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic charac, int statusCode)
  {
    // Follows the same pattern as reads. A successful write is reported as message 11 and carries
    // the characteristic's value.
    if (service.currentRequest.type == RequestType.WRITE_CHARACTERISTIC)
    {
      if (service.currentRequest.handler != null)
      {
        if(statusCode != BluetoothGatt.GATT_SUCCESS)
        {
          service.logDebug("onCharacteristicWrite failed, request = "
              + service.currentRequest.type + ", status = " + statusCode);
          BtSmartService.sendRequestFailed(service.currentRequest.handler,
              service.currentRequest.requestId);
        }
        else 
        {
          final Bundle data = new Bundle();
          final Message msg = Message.obtain(service.currentRequest.handler, 11);
          data.putByteArray("CVALUE", charac.getValue());
          data.putParcelable("SERVUUID", new ParcelUuid(charac.getService().getUuid()));
          data.putParcelable("CHARUUID", new ParcelUuid(charac.getUuid()));
          data.putInt("CLIENTREQUESTID", service.currentRequest.requestId);
          msg.setData(data);
          msg.sendToTarget();
        }
      }

      Log.e("BtSmartService", "processNextRequest 5");
      service.processNextRequest();
    }
  }

  /*
   * 连接状态（连接或断开）发生变化时的回调处理
   */
  @Override
  public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState)
  {
    Log.i("BtSmartService", "onConnectionStateChange newState = " + newState+" \uff0cstatus = "+status);
    if (newState == BluetoothProfile.STATE_CONNECTED)
    {
      //连接成功后，启动servers查询，会触发onServicesDiscovered回调
      if(service.gatt != null)
      {
        // Its result arrives in onServicesDiscovered.
        service.gatt.discoverServices();
      }
    }
    else if (newState == BluetoothProfile.STATE_DISCONNECTED)
    {
      if(service.gatt != null)
      {
        Log.e("BtSmartService", "onConnectionStateChange mGattClient.close();");
        // Closing and nulling gatt here makes later requests in the service stop at their gatt
        // null checks.
        service.gatt.close();
        service.gatt = null;
      }
      //status!=0说明非正常断开连接
      if (status != BluetoothGatt.GATT_SUCCESS) {
        // Message 4 is sent only when the disconnect status is not success and a callback handler
        // is set.
        if(service.callbackHandler != null)
        {
          Message.obtain(service.callbackHandler, 4).sendToTarget();
        }
      }  
    }
  }

  /*
   * 读取特征描述符后的回调处理
   */
  @Override
  public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int statusCode)
  {
    final BluetoothGattCharacteristic charac = descriptor.getCharacteristic();
    // This branch handles descriptor reads that are not part of a notification or indication
    // request. Only a READ_DESCRIPTOR request gets an answer (message 10 with the value, both
    // UUIDs, the descriptor UUID and the id) and advances the queue. Any other request type
    // returns here without advancing it.
    if ((RequestType.CHARACTERISTIC_NOTIFICATION != service.currentRequest.type)
        && (RequestType.CHARACTERISTIC_INDICATION != service.currentRequest.type))
    {
      //读描述符请求
      if (service.currentRequest.type == RequestType.READ_DESCRIPTOR)
      {
        if (statusCode != BluetoothGatt.GATT_SUCCESS)
        {
          service.logDebug("onDescriptorRead failed, request = " + service.currentRequest.type
              + ", status = " + statusCode);
          BtSmartService.sendRequestFailed(service.currentRequest.handler,
              service.currentRequest.requestId);
        }
        else
        {
          final Bundle data = new Bundle();
          final Message msg = Message.obtain(service.currentRequest.handler, 10);
          data.putByteArray("CVALUE", charac.getValue());
          data.putParcelable("SERVUUID", new ParcelUuid(charac.getService().getUuid()));
          data.putParcelable("CHARUUID", new ParcelUuid(charac.getUuid()));
          data.putParcelable("DESCUUID", new ParcelUuid(descriptor.getUuid()));
          data.putInt("CLIENTREQUESTID", service.currentRequest.requestId);
          msg.setData(data);
          msg.sendToTarget();
        }
        Log.e("BtSmartService", "processNextRequest 2");
        service.processNextRequest();
      }
      return;
    }

    // success stays false on every path that leaves no descriptor write pending, so the queue
    // advances here only when no further callback will come.
    boolean success = false; 
    // GATT_READ_NOT_PERMITTED is treated like success, so a peer that refuses reads of the
    // configuration descriptor still goes on to enabling.
    if ((statusCode != BluetoothGatt.GATT_SUCCESS)
        && (statusCode != BluetoothGatt.GATT_READ_NOT_PERMITTED))
    {
      service.logDebug("onDescriptorRead failed, request = " + service.currentRequest.type  
          + ", status = " + statusCode);
      BtSmartService.sendRequestFailed(service.currentRequest.handler,
          service.currentRequest.requestId);
      service.registry.remove(charac.getService().getUuid(), charac.getUuid());
    }

    else if ((charac.getService().getUuid().compareTo(service.currentCharacteristic.getService().getUuid()) == 0)
        && (charac.getUuid().compareTo(service.currentCharacteristic.getUuid()) == 0))
    {
      // Reached only when the descriptor belongs to currentCharacteristic, matched by service and
      // characteristic UUID. The handler is registered before enabling so that
      // onCharacteristicChanged can route the first incoming value.
      service.registry.put(charac.getService().getUuid(), charac.getUuid(),
          service.currentRequest.handler);

      // 使能Notification和Indicate
      if ((RequestType.CHARACTERISTIC_NOTIFICATION == service.currentRequest.type
          && !enableNotifications(service, charac))
          || (RequestType.CHARACTERISTIC_INDICATION == service.currentRequest.type
              && !enableIndications(service, charac)))
      {
        service.logDebug("Failed to enable notification or indication! request = "
            + service.currentRequest.type);
        BtSmartService.sendRequestFailed(service.currentRequest.handler,
            service.currentRequest.requestId);
        // Undoes the registration made above, so a failed request leaves no handler behind.
        service.registry.remove(charac.getService().getUuid(), charac.getUuid());
      }
      else
      {
        success = true;
      }
    }
    // Advances on failure or on a UUID mismatch. On success the queue advances later, from
    // onDescriptorWrite.
    if(!success)
    {
      Log.e("BtSmartService", "processNextRequest 1");
      service.processNextRequest();
    }
  }

  /*
   * 写入特征描述符后的回调处理
   */
  @Override
  public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int statusCode)
  {
    final BluetoothGattCharacteristic charac = descriptor.getCharacteristic();
    // A failed descriptor write is reported and unregistered only for notification or indication
    // requests. The queue advances after every descriptor write, whatever its status or request
    // type.
    if (((service.currentRequest.type == RequestType.CHARACTERISTIC_NOTIFICATION)
        || (service.currentRequest.type == RequestType.CHARACTERISTIC_INDICATION))
        && (statusCode != BluetoothGatt.GATT_SUCCESS))
    {
      service.logDebug("onDescriptorWrite failed, request = " + service.currentRequest.type
          + ", status = " + statusCode);
      BtSmartService.sendRequestFailed(service.currentRequest.handler,
          service.currentRequest.requestId);
      service.registry.remove(charac.getService().getUuid(), charac.getUuid());
    }
    Log.e("BtSmartService", "processNextRequest 3");
    service.processNextRequest();
  }

  /*
   * GATT服务发现，在GATT连接成功后启动的回调处理
   */
  @Override
  public final void onServicesDiscovered(BluetoothGatt gatt, int statusCode)
  {
    Log.i("BtSmartService", "onServicesDiscovered status = " + statusCode);
    // Only a successful discovery sends message 2; a failed one sends nothing to the callback
    // handler.
    if(statusCode == BluetoothGatt.GATT_SUCCESS)
    {
      if (service.callbackHandler != null)
      {
        Message.obtain(service.callbackHandler, 2).sendToTarget();
      }
    }
  }
}
