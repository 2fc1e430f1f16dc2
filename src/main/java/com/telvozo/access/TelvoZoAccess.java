package com.telvozo.access;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.telvozo.access.btsmart.BtSmartBinder;
import com.telvozo.access.btsmart.BtSmartService;
import com.telvozo.access.entity.TelvozoGateInfo;
import com.telvozo.access.interfaces.TelvozoBluetoothAccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙开门：扫描服务器下发的门禁设备（MAC地址或蓝牙名称），通过BtSmartService连接，
 * 打开应答通道后写入开门指令 [0xA5, 长度, 手机号..., 校验和]，门禁应答 [0xA5, 0x00] 表示已开门。
 */
public final class TelvoZoAccess {

    static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");

    private TelvoZoAccess() {
    }

    /**
     * @param autoEnable     蓝牙关闭时是否自动打开
     * @param timeoutSeconds 扫描到收到门禁应答的最长时间
     */
    public static void bluetoothOpenDoor(Context context, String phone, List<String> devices, boolean autoEnable,
                                         int timeoutSeconds, TelvozoBluetoothAccessListener listener) {
        new Session(context.getApplicationContext(), phone, devices, listener).start(autoEnable, timeoutSeconds);
    }

    static byte[] openCommand(String phone) {
        byte[] p = String.valueOf(phone).getBytes();
        byte[] cmd = new byte[p.length + 3];
        cmd[0] = (byte) 0xA5;
        cmd[1] = (byte) p.length;
        System.arraycopy(p, 0, cmd, 2, p.length);
        int sum = 0;
        for (int i = 0; i < cmd.length - 1; i++) {
            sum += cmd[i];
        }
        cmd[cmd.length - 1] = (byte) (sum & 0xff);
        return cmd;
    }

    private static final class Session implements ServiceConnection, BluetoothAdapter.LeScanCallback, Handler.Callback {
        private final Context context;
        private final String phone;
        private final List<String> devices;
        private final TelvozoBluetoothAccessListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper(), this);
        private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        private BtSmartService service;
        private boolean bound;
        private boolean scanning;
        private boolean done;
        private TelvozoGateInfo gate;
        private BroadcastReceiver stateReceiver;

        Session(Context context, String phone, List<String> devices, TelvozoBluetoothAccessListener listener) {
            this.context = context;
            this.phone = phone;
            this.devices = devices;
            this.listener = listener;
        }

        void start(boolean autoEnable, int timeoutSeconds) {
            if (adapter == null) {
                fail("本机不支持蓝牙");
                return;
            }
            try {
                if (!adapter.isEnabled() && autoEnable && adapter.enable() && !adapter.isEnabled()) {
                    waitForEnable(timeoutSeconds);
                    return;
                }
                if (!adapter.isEnabled()) {
                    fail("蓝牙未开启");
                    return;
                }
            } catch (SecurityException e) {
                fail("没有蓝牙权限");
                return;
            }
            if (devices == null || devices.isEmpty()) {
                fail("没有可用的门禁设备");
                return;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fail(gate == null ? "未扫描到门禁设备" : "开门超时");
                }
            }, timeoutSeconds * 1000L);
            bound = context.bindService(new Intent(context, BtSmartService.class), this, Context.BIND_AUTO_CREATE);
            if (!bound) {
                fail("蓝牙服务不可用");
            }
        }

        private void waitForEnable(final int timeoutSeconds) {
            final Runnable timeout = new Runnable() {
                @Override
                public void run() {
                    fail("蓝牙未开启");
                }
            };
            stateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    if (done || intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) != BluetoothAdapter.STATE_ON) {
                        return;
                    }
                    context.unregisterReceiver(this);
                    stateReceiver = null;
                    handler.removeCallbacks(timeout);
                    start(false, timeoutSeconds);
                }
            };
            context.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), null, handler);
            handler.postDelayed(timeout, timeoutSeconds * 1000L);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (done) {
                return;
            }
            if (!(binder instanceof BtSmartBinder)) {
                fail("蓝牙服务不可用");
                return;
            }
            service = ((BtSmartBinder) binder).getService();
            try {
                scanning = adapter.startLeScan(this);
            } catch (SecurityException e) {
                scanning = false;
            }
            if (!scanning) {
                fail("蓝牙扫描失败");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            fail("蓝牙服务已断开");
        }

        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (done || gate != null || !isListed(device)) {
                        return;
                    }
                    stopScan();
                    gate = new TelvozoGateInfo(device.getAddress(), device.getName());
                    service.connectAsClient(device, handler);
                }
            });
        }

        private boolean isListed(BluetoothDevice device) {
            for (String d : devices) {
                if (d != null && (d.equalsIgnoreCase(device.getAddress()) || d.equals(device.getName()))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (done) {
                return true;
            }
            switch (msg.what) {
                case 2: // 服务已发现：打开应答通道并写入开门指令
                    service.enableNotification(SERVICE_UUID, NOTIFY_UUID, handler);
                    service.writeCharacteristic(1, SERVICE_UUID, WRITE_UUID, openCommand(phone));
                    break;
                case 3: // 门禁应答
                    byte[] value = msg.getData().getByteArray("CVALUE");
                    if (value != null && value.length >= 2 && value[0] == (byte) 0xA5 && value[1] == 0) {
                        List<TelvozoGateInfo> gates = new ArrayList<TelvozoGateInfo>();
                        gates.add(gate);
                        finish();
                        listener.onSuccess(true, gates);
                    } else {
                        fail("门禁拒绝开门");
                    }
                    break;
                case 4:
                    fail("蓝牙连接断开");
                    break;
                case 5:
                    fail("蓝牙通信失败");
                    break;
            }
            return true;
        }

        private void fail(final String message) {
            if (done) {
                return;
            }
            finish();
            final boolean found = gate != null;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(found, message);
                }
            });
        }

        private void finish() {
            done = true;
            handler.removeCallbacksAndMessages(null);
            if (stateReceiver != null) {
                context.unregisterReceiver(stateReceiver);
                stateReceiver = null;
            }
            stopScan();
            if (service != null) {
                service.disconnect();
                service = null;
            }
            if (bound) {
                context.unbindService(this);
                bound = false;
            }
        }

        private void stopScan() {
            if (scanning) {
                scanning = false;
                try {
                    adapter.stopLeScan(this);
                } catch (SecurityException ignored) {
                }
            }
        }
    }
}
