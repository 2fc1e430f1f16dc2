/*
 * Bound Android service that holds one GATT client connection and a queue that runs requests to it
 * one at a time. The public methods writeCharacteristic and enableNotification start a request at
 * once when currentRequest is null and otherwise add it to the queue. A started request stays
 * current until a BtGattCallback completion or a failure path here calls processNextRequest. That
 * method starts the next queued entry or, when the queue is empty, clears currentRequest. Results
 * go to Handlers as Messages whose codes and Bundle keys are shared with BtGattCallback.
 * Connection progress goes to the handler given to connectAsClient.
 */
package com.telvozo.access.btsmart;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

public class BtSmartService extends Service
{
  private final IBinder binder = new BtSmartBinder(this);

  // 结果回调
  Handler callbackHandler = null;

  private BluetoothManager bluetoothManager = null;

  private BluetoothAdapter bluetoothAdapter = null;

  // GATT客户端
  BluetoothGatt gatt = null;

  // Handler注册列表
  HandlerRegistry registry = new HandlerRegistry();

  // 当前客户端通道
  BluetoothGattCharacteristic currentCharacteristic = null;

  // 当前请求列表
  Queue<BtRequest> requestQueue = new LinkedList<BtRequest>();

  // 当前请求
  BtRequest currentRequest = null;

  // 输出调试信息标志
  private boolean debugEnabled = true;

  // GATT回调实例
  private BluetoothGattCallback gattCallback = new BtGattCallback(this);

  /**
   * 将字节数组转化成十六进制字符串，用于日志。
   */
  private static String toHexString(byte[] data)
  {
    if (null == data)
    {
      return "null";
    }
    final StringBuilder sb = new StringBuilder();
    for (byte b : data)
    {
      // Each byte becomes two lowercase hex digits and a space, so {0x24, (byte) 0xFF} prints as
      // "24 ff ".
      sb.append(String.format("%02x ", b));
    }
    return sb.toString();
  }

  /**
   * 使能特征通道Notification功能
   * 
   * @param clientRequestId
   *    客户请求编号
   * @param serviceUuid
   *     特征服务UUID
   * @param charUuid
   *     特征通道UUID
   * @param handler
   *     Notification数据处理Handler
   */
  private void performNotification(int clientRequestId, UUID serviceUuid, UUID charUuid,
      Handler handler)
  {
    if (gatt == null)
    {
      // Without a client, the call returns before setting currentRequest or sending any message.
      return;
    }

    // Set before the read is issued, so onDescriptorRead can match the request's type and handler.
    currentRequest = new BtRequest(RequestType.CHARACTERISTIC_NOTIFICATION,
        clientRequestId, serviceUuid, charUuid, null, handler);
    boolean bSuccess = false;
    BluetoothGattService service = gatt.getService(currentRequest.serviceUuid);

    if (null != service)
    {
      // onDescriptorRead compares against this field to accept only the descriptor read started
      // here.
      currentCharacteristic = service.getCharacteristic(charUuid);
      if (null != currentCharacteristic)
      {
        final BluetoothGattDescriptor descriptor = currentCharacteristic
            .getDescriptor(GattUuids.CCC.CLIENT_CONFIG);
        // First of two steps: when this read completes, onDescriptorRead registers the handler and
        // writes the enable value.
        if ((descriptor != null) && gatt.readDescriptor(descriptor))
        {
          bSuccess = true;
        }
      }
    }
    else
    {
      //如果没有服务，就刷新一下那边的设备服务信息
      refreshDeviceCache();
    }

    // No callback will follow, so the failure is reported as message 5 and the next queued request
    // is started here.
    if (!bSuccess)
    {
      logDebug("performNotificationRequest failed, requestId = " + currentRequest.requestId);
      sendRequestFailed(handler, currentRequest.requestId);
      Log.e("BtSmartService", "processNextRequest 6");
      processNextRequest();
    }
  }

  /**
   * 向特征通道写数据
   * 
   * @param clientRequestId
   *    客户请求编号
   * @param serviceUuid
   *    特征服务UUID
   * @param charUuid
   *    特征通道UUID
   * @param handler
   *    写数据回复处理Handler
   * @param wval
   *    写入数据内容
   */
  private void performCharacteristicWrite(int clientRequestId, UUID serviceUuid,
      UUID charUuid, Handler handler, byte[] wval)
  {
    Log.v("BtSmartService",
        "performCharacWrite requestId = " + clientRequestId + ", value " + toHexString(wval));
    if (gatt == null){
      return;
    }
    currentRequest = new BtRequest(RequestType.WRITE_CHARACTERISTIC, clientRequestId,
        serviceUuid, charUuid, handler, wval);

    boolean success = false;
    BluetoothGattService gattService = gatt.getService(serviceUuid);
    if (null != gattService)
    {
      BluetoothGattCharacteristic characteristic = gattService
          .getCharacteristic(charUuid);
      if (null != characteristic)
      {
        characteristic.setValue(wval);
        // A false result means nothing was queued with the stack, so no onCharacteristicWrite will
        // come for this request.
        if (!gatt.writeCharacteristic(characteristic))
        {
          Log.w("BtSmartService", "writeCharacteristic return false");
        }
        else
        {
          Log.i("BtSmartService", "writeCharacteristic return true");
          success = true;
        }
      }
    }

    if (!success)
    {
      logDebug("performCharacWrite failed, requestId = " + currentRequest.requestId);
      sendRequestFailed(handler, currentRequest.requestId);
      Log.e("BtSmartService", "processNextRequest 10");
      processNextRequest();
    }
  }

  /**
   * 输出调试信息
   * 
   * @param msg
   *    需要输出的调试信息
   */
  void logDebug(String msg)
  {
    if (debugEnabled)
    {
      Log.i("BtSmartService", msg);
    }
  }

  /**
   * 处理下一个（指定）通信请求
   */
  final void processNextRequest()
  {
    // Takes one request from the queue and starts it. Every case returns after starting, so at
    // most one request is in flight. An empty queue clears currentRequest, which lets the public
    // methods start the next call directly.
    for (;;)
    {
      logDebug("processNextRequest");
      if (requestQueue.isEmpty())
      {
        currentRequest = null;
        break;
      }

      BtRequest request = requestQueue.remove();
      logDebug("request type = " + request.type);

      switch (request.type)
      {
        case READ_CHARACTERISTIC:
          return;

        case READ_DESCRIPTOR:
        {
          boolean success = false;
          final int requestId = request.requestId;
          final UUID serviceUuid = request.serviceUuid;
          final UUID characteristicUuid = request.characteristicUuid;
          final UUID descriptorUuid = request.descriptorUuid;
          final Handler handler = request.handler;

          //非法处理
          if (gatt == null)
          {
            return;
          }

          currentRequest = new BtRequest(RequestType.READ_CHARACTERISTIC, requestId,
              serviceUuid, characteristicUuid, descriptorUuid, handler);
          final BluetoothGattService service = gatt.getService(serviceUuid);
          if (null != service)
          {
            final BluetoothGattCharacteristic characteristic = service
                .getCharacteristic(characteristicUuid);
            if (null != characteristic)
            {
              final BluetoothGattDescriptor descriptor = characteristic
                  .getDescriptor(descriptorUuid);
              if ((descriptor != null) && gatt.readDescriptor(descriptor))
              {
                success = true;
              }
            }
          }
          if (!success)
          {
            logDebug("performDescValueRequest failed, request = "
                + currentRequest.requestId);
            sendRequestFailed(handler, currentRequest.requestId);
            Log.e("BtSmartService", "processNextRequest 9");
            // Failed starts call this method again, so a run of failing requests nests one call
            // per request.
            processNextRequest();
          }
          return;
        }

        case WRITE_CHARACTERISTIC:
          this.performCharacteristicWrite(request.requestId, request.serviceUuid,
              request.characteristicUuid, request.handler, request.value);
          return;

        // Notifications go through performNotification, while indications are started inline below
        // with the same two-step descriptor read.
        case CHARACTERISTIC_NOTIFICATION:
          this.performNotification(request.requestId, request.serviceUuid,
              request.characteristicUuid, request.handler);
          return;

        case CHARACTERISTIC_INDICATION:
        {
          boolean success = false;
          final int requestId = request.requestId;
          final UUID serviceUuid = request.serviceUuid;
          final UUID characteristicUuid = request.characteristicUuid;
          final Handler handler = request.handler;

          //非法处理
          if (gatt == null)
          {
            return;
          }

          currentRequest = new BtRequest(RequestType.CHARACTERISTIC_INDICATION,
              requestId, serviceUuid, characteristicUuid, null, handler);
          final BluetoothGattService service = gatt.getService(currentRequest.serviceUuid);
          if (null != service)
          {
            currentCharacteristic = service.getCharacteristic(characteristicUuid);
            if (null != currentCharacteristic)
            {
              final BluetoothGattDescriptor desc = currentCharacteristic
                  .getDescriptor(GattUuids.CCC.CLIENT_CONFIG);
              if ((desc != null) && gatt.readDescriptor(desc))
              {
                success = true;
              }
            }
          }
          if (!success)
          {
            logDebug("onCharacteristicRead failed, requestId = " + currentRequest.requestId);
            sendRequestFailed(handler, currentRequest.requestId);
            Log.e("BtSmartService", "processNextRequest 7");
            processNextRequest();
          }
          return;
        }

        default:
          return;
      }
    }
  }

  /**
   * 通知客户端请求处理失败
   * 
   * @param handler
   *    处理结果回调Handler
   * @param requestId
   *    请求编号
   */
  static void sendRequestFailed(Handler handler, int requestId)
  {
    // Message 5 carries only the request id. With a null handler the failure is not reported at
    // all.
    if (handler != null)
    {
      final Bundle data = new Bundle();
      final Message msg = Message.obtain(handler, 5);
      data.putInt("CLIENTREQUESTID", requestId);
      msg.setData(data);
      msg.sendToTarget();
    }
  }

  /**
   * 刷新设备服务信息
   * 
   * @return 刷新结果
   */
  private boolean refreshDeviceCache()
  {
    if (gatt != null)
    {
      try
      {
        // refresh is not public API, so it is looked up by reflection. Any exception, including a
        // missing method, ends in false.
        Method refreshMethod = gatt.getClass().getMethod("refresh");
        if (refreshMethod != null)
        {
          return (Boolean) refreshMethod.invoke(gatt);
        }
      }
      catch (Exception e)
      {
        Log.i("BtSmartService", "An exception occured while refreshing device");
      }
    }
    return false;
  }

  /**
   * 与服务端(GATT服务器)的握手连接断开，释放连接资源
   */
  public final void disconnect()
  {
    Log.e("BtSmartService", "disconnect");
    if (gatt != null)
    {
      Log.e("BtSmartService", "disconnect mGattClient.disconnect();");
      // Only asks to disconnect. The client is closed and nulled later, in
      // onConnectionStateChange's disconnected branch.
      gatt.disconnect();
    }

    if (requestQueue != null)
    {
      // Dropping the queue and currentRequest lets the next public call start immediately.
      requestQueue.clear();
    }

    currentRequest = null;
  }

  /**
   * 向特征通道写数据
   * 
   * @param requestId
   *    客户请求编号
   * @param serviceUuid
   *    特征服务UUID
   * @param characteristicUuid
   *    特征通道UUID
   * @param wval
   *    写入数据内容
   */
  public final void writeCharacteristic(int requestId, UUID serviceUuid,
      UUID characteristicUuid, byte[] wval)
  {
    // Starts now when idle, otherwise queues. Writes carry no handler, so neither success nor
    // failure produces a message.
    if (currentRequest == null)
    {
      this.performCharacteristicWrite(requestId, serviceUuid, characteristicUuid,
          null, wval);
    }
    else
    {
      requestQueue.add(new BtRequest(RequestType.WRITE_CHARACTERISTIC, requestId,
          serviceUuid, characteristicUuid, null, wval));
    }
  }

  /**
   * 连接GATT服务器，并启动服务发现
   * 
   * @param btDevice 要连接的设备
   * @param handler  结果回调Handler
   */
  public final void connectAsClient(BluetoothDevice btDevice, Handler handler)
  {
    Log.e("BtSmartService", "connectAsClient");
    // This handler receives message 2 after service discovery and message 4 on an abnormal
    // disconnect.
    callbackHandler = handler;
    currentRequest = null;

    if (gatt != null)
    {
      Log.e("BtSmartService", "connectAsClient mGattClient.close();");
      // The previous client is closed before connecting again. autoConnect is false, so a direct
      // connection is attempted.
      gatt.close();
    }
    //连接GATT服务器
    gatt = btDevice.connectGatt(this, false, gattCallback);
  }

  /**
   * 使能特征通道Notification功能
   * 
   * @param serviceUuid
   *    特征服务UUID
   * @param charUuid
   *    特征通道UUID
   * @param handler
   *    Notification数据处理Handler
   */
  public final void enableNotification(UUID serviceUuid, UUID charUuid,
      Handler handler)
  {
    if (currentRequest == null)
    {
      // Every notification request uses request id 4, whether started now or queued.
      this.performNotification(4, serviceUuid,
          charUuid, handler);
    }
    else
    {
      requestQueue.add(new BtRequest(RequestType.CHARACTERISTIC_NOTIFICATION,
          4, serviceUuid, charUuid, null, handler));
    }
  }

  /**
   * 使能客户端输出调试信息
   */
  public final void enableDebugLog()
  {
    debugEnabled = true;
  }

  @Override
  public IBinder onBind(Intent intent)
  {
    return binder;
  }

  @Override
  public void onCreate()
  {
    // The manager and adapter are looked up only while the adapter is still null.
    if (bluetoothAdapter == null)
    {
      bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
      bluetoothAdapter = bluetoothManager.getAdapter();
    }
  }

  @Override
  public void onDestroy()
  {
    if (gatt != null)
    {
      // Releases the client when the service is destroyed; nothing closes it otherwise unless a
      // disconnect callback arrives.
      gatt.close();
      gatt = null;
    }
    super.onDestroy();
  }
}
