/*
 * Runs one Bluetooth LE door-opening attempt at a time through a chain of callbacks. openDoor
 * starts a scan, and the scan callback connects to the device whose name equals devName.
 * Connecting triggers service discovery, discovery enables notifications on the feedback
 * characteristic, the descriptor write sends the command, and a notification ends the attempt.
 * openDoor, release, the timeout and every Bluetooth callback run under the instance lock and
 * check done first, and GATT callbacks also drop events whose gatt is not the current one.
 * Failures and the ten-second timeout go through fail, which releases everything and reports at
 * most once. The UUIDs, device name and card number are read during the attempt, so they must be
 * set before openDoor.
 */
package com.hikvision.bleopensdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * 蓝牙开门：按名称扫描门禁设备，连接后打开反馈通道(B4)，向写通道(B3)写入 CommandUtil 生成的开门指令，
 * 门禁反馈 [0x24, 0x00, 0x00, 结果] 中结果为0表示开门成功。
 */
public class BleManager {

    private static final long TIMEOUT = 10000L;
    /**
     * The standard Client Characteristic Configuration descriptor (0x2902), written to switch
     * notifications on at the device.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static BleManager instance;

    private final Context context;
    /**
     * Timeouts run on the main looper while Bluetooth callbacks come from the stack, which is why
     * all of them synchronize on this instance.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UUID sppUuid;
    private UUID writeUuid;
    private UUID notifyUuid;
    private String devName;
    private String cardNum;
    private boolean needCheck;

    private BleListener listener;
    private BluetoothGatt gatt;
    private boolean scanning;
    /**
     * True whenever no attempt is running; it silences late callbacks and makes fail report at
     * most once per attempt.
     */
    private boolean done = true;
    /**
     * Millisecond stamps for the start, the connection and the acknowledged write of the current
     * attempt; writtenTime is not reset between attempts.
     */
    private long startTime, connectedTime, writtenTime;

    public interface BleListener {
        void onSuccess(String data, long sendTime, long connectTime, long feedbackTime);

        void onFail(String error);

        void onScan(String mac, String devName, String broadcastData);

        void onDisconect();
    }

    private BleManager(Context context) {
        // The application context is kept, so the long-lived singleton does not retain the
        // caller's context.
        this.context = context.getApplicationContext();
    }

    public static synchronized BleManager getInstance(Context context) {
        if (instance == null) {
            instance = new BleManager(context);
        }
        return instance;
    }

    public void setSPP_UUID(UUID uuid) {
        sppUuid = uuid;
    }

    public void setSPP_UUID_B3(UUID uuid) {
        writeUuid = uuid;
    }

    public void setSPP_UUID_B4(UUID uuid) {
        notifyUuid = uuid;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setProjectId(String projectId) {
        CommandUtil.setProjectId(projectId);
    }

    public void setmCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    /** 是否校验广播数据属于支持的门禁设备 */
    public void setNeedCheck(boolean needCheck) {
        this.needCheck = needCheck;
    }

    public synchronized void openDoor(BleListener listener) {
        // Starting over silently ends any attempt in progress: release clears its listener, so
        // that attempt receives no further callback.
        release();
        this.listener = listener;
        done = false;
        startTime = System.currentTimeMillis();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (adapter == null || !adapter.isEnabled()) {
                fail("蓝牙未开启");
                return;
            }
            // A false return or a SecurityException, such as a missing permission, both lead to
            // the scan failure below.
            scanning = adapter.startLeScan(scanCallback);
        } catch (SecurityException e) {
            scanning = false;
        }
        if (!scanning) {
            fail("蓝牙扫描失败");
            return;
        }
        // The timeout covers the whole attempt from here, scanning included.
        handler.postDelayed(timeout, TIMEOUT);
    }

    public synchronized void release() {
        handler.removeCallbacks(timeout);
        stopScan();
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (SecurityException ignored) {
            }
            gatt = null;
        }
        // Marking done and dropping the listener turns later callbacks for this attempt into
        // no-ops.
        done = true;
        listener = null;
    }

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            synchronized (BleManager.this) {
                // A null gatt here means no matching device was found within the timeout;
                // otherwise the connection stalled after a device was chosen.
                fail(gatt == null ? "未扫描到蓝牙门禁设备" : "开门超时");
            }
        }
    };

    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            synchronized (BleManager.this) {
                String name = device.getName();
                // done filters results that arrive after scanning stopped, and a non-null gatt
                // means a device was already chosen.
                if (done || gatt != null || name == null || !name.equals(devName)
                        || (needCheck && !CommandUtil.isDeviceHik(scanRecord))) {
                    return;
                }
                stopScan();
                listener.onScan(device.getAddress(), name, toHex(scanRecord));
                try {
                    // autoConnect false requests a direct connection rather than waiting for the
                    // device in the background.
                    gatt = device.connectGatt(context, false, gattCallback);
                } catch (SecurityException e) {
                    gatt = null;
                }
                if (gatt == null) {
                    fail("蓝牙连接失败");
                }
            }
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            synchronized (BleManager.this) {
                if (done || g != gatt) {
                    return;
                }
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    connectedTime = System.currentTimeMillis();
                    if (!g.discoverServices()) {
                        fail("查找蓝牙服务失败");
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // The listener is captured before fail clears it, so onDisconect follows
                    // onFail on the same listener.
                    BleListener l = listener;
                    fail("蓝牙连接断开");
                    if (l != null) {
                        l.onDisconect();
                    }
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            synchronized (BleManager.this) {
                if (done || g != gatt) {
                    return;
                }
                BluetoothGattService service = g.getService(sppUuid);
                if (status != BluetoothGatt.GATT_SUCCESS || service == null
                        || service.getCharacteristic(writeUuid) == null) {
                    fail("未找到开门服务");
                    return;
                }
                BluetoothGattCharacteristic notify = service.getCharacteristic(notifyUuid);
                BluetoothGattDescriptor config = notify == null ? null : notify.getDescriptor(CLIENT_CONFIG);
                // setCharacteristicNotification only enables delivery on the phone side; writing
                // the descriptor asks the device to send notifications.
                if (config != null && g.setCharacteristicNotification(notify, true)) {
                    config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    if (g.writeDescriptor(config)) {
                        return; // 反馈通道打开后在 onDescriptorWrite 中写指令
                    }
                }
                fail("打开反馈通道失败");
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            synchronized (BleManager.this) {
                if (done || g != gatt) {
                    return;
                }
                byte[] command = CommandUtil.createCommandRequest(CommandUtil.generateAesKey(), cardNum, true);
                // The service and write characteristic were checked in onServicesDiscovered, so
                // these lookups are expected to succeed here.
                BluetoothGattCharacteristic write = g.getService(sppUuid).getCharacteristic(writeUuid);
                if (status != BluetoothGatt.GATT_SUCCESS || command == null) {
                    fail("生成开门指令失败");
                    return;
                }
                write.setValue(command);
                if (!g.writeCharacteristic(write)) {
                    fail("发送开门指令失败");
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            synchronized (BleManager.this) {
                if (done || g != gatt) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    fail("发送开门指令失败");
                    return;
                }
                // The time is only recorded here; the attempt stays open until the feedback
                // notification arrives.
                writtenTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            synchronized (BleManager.this) {
                if (done || g != gatt || !characteristic.getUuid().equals(notifyUuid)) {
                    return;
                }
                byte[] value = characteristic.getValue();
                // Only the first and fourth bytes are checked. For example, 24 00 00 00 succeeds,
                // while 24 00 00 01 fails and its hex appears in the error.
                if (value == null || value.length < 4 || value[0] != 0x24 || value[3] != 0) {
                    fail("门禁反馈失败：" + toHex(value));
                    return;
                }
                long now = System.currentTimeMillis();
                // The notification can arrive before onCharacteristicWrite. In that case
                // writtenTime still holds a stamp older than connectedTime and is set to now,
                // making the last figure 0. Normally, a start at 0, connection at 1200, write at
                // 1500 and feedback at 1600 give 1200, 300 and 100.
                if (writtenTime < connectedTime) {
                    writtenTime = now;
                }
                BleListener l = listener;
                // release runs before onSuccess, so the listener can start a new openDoor from
                // inside the callback.
                release();
                l.onSuccess(toHex(value), connectedTime - startTime, writtenTime - connectedTime, now - writtenTime);
            }
        }
    };

    private void fail(String error) {
        // Later failures of an attempt that is already released are ignored.
        if (done) {
            return;
        }
        BleListener l = listener;
        release();
        LogUtils.deBug("openDoor failed: " + error);
        l.onFail(error);
    }

    private void stopScan() {
        // stopLeScan is called only for a scan this instance actually started.
        if (scanning) {
            scanning = false;
            try {
                BluetoothAdapter.getDefaultAdapter().stopLeScan(scanCallback);
            } catch (SecurityException ignored) {
            }
        }
    }

    private static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (byte b : data) {
                // Two uppercase hex digits per byte, read as unsigned: {0x24, (byte) 0xA0} gives
                // "24A0", and null gives an empty string.
                sb.append(String.format("%02X", b));
            }
        }
        return sb.toString();
    }
}
