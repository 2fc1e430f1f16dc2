/*
 * Screen for opening a door over Bluetooth. On start it fills the user's name, masked phone and
 * house from cached data, asks for coarse location permission, and once that is granted starts the
 * flow for the house type. For type 1, a server call returns a card number and secret, classic
 * Bluetooth discovery looks for a device whose name contains bluename, and a tap on the lock image
 * hands those values to the BleManager singleton to open the door. For type 2, the server returns
 * a phone and device list that go straight to TelvoZoAccess. Picking another house arrives through
 * EventBus and restarts the flow with that house's id and type.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hikvision.bleopensdk.BleManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.telvozo.access.TelvoZoAccess;
import com.telvozo.access.entity.TelvozoGateInfo;
import com.telvozo.access.interfaces.TelvozoBluetoothAccessListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.BlueToothBean;
import com.zaltetra.beautyHomemhj.bean.Curr_HomeBean;
import com.zaltetra.beautyHomemhj.bean.HomeManageBean;
import com.zaltetra.beautyHomemhj.bean.Linli.PostLilinBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bluetooth door opening. houseResourceType picks the flow: 1 uses the BleManager scan-and-open
 * path, 2 uses TelvoZoAccess with server-supplied devices, and any other value only shows a toast.
 * This three-way dispatch appears in three places, so keep them in step.
 */
public class BlueToothActivity extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.status)
    ImageView status;
    @BindView(R.id.status_type)
    ImageView status_type;
    /**
     * Sent as house_id in both server requests; it is set from cached user data and replaced when
     * another house is picked.
     */
    private int houseid;
    /**
     * card_no and secret are filled only by a successful getBlueTool response; PostHaiKangBlueTool
     * checks their byte lengths before passing them on.
     */
    private String card_no;
    private String secret;
    private BluetoothAdapter mBluetooth; //本地蓝牙适配器
    /**
     * Here it is used only to skip names that were already added.
     */
    private List<String> deviceNames;//蓝牙列表
    /**
     * tipDialog covers an open-door attempt and tipDialog2 covers discovery; the receiver reads
     * tipDialog2.isShowing() to tell whether discovery ended without a match.
     */
    private QMUITipDialog tipDialog, tipDialog2;
    /**
     * Name of the last discovered device matching bluename; it stays empty until then, which stops
     * PostHaiKangBlueTool with a toast.
     */
    private String device_number = "";
    /**
     * Matched as a substring, so any device name that contains this text counts.
     */
    private String bluename = "HIK";//蓝牙名称
    /**
     * Index of the chosen house, passed to MyHousEstateActivity under the key "postion".
     */
    private int positions = 0;
    /**
     * Stays 0 until cached data or a picked house sets it, and 0 routes every dispatch to the "no
     * feature" toast.
     */
    private int houseResourceType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bluetooth;
    }

    @Override
    protected void initView() {
        // Created before initBluetooth runs, because addPairedDevice appends to it.
        deviceNames = new ArrayList<>();
        initTop();
        /** 获取本地蓝牙适配器，即蓝牙设备 */
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        // Must run after mBluetooth is assigned, since it checks the adapter for null.
        initBluetooth();
        initDialog();
        initDialog2();
    }

    private void initDialog() {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(getString(R.string.tip4))
                .create();
    }

    private void initDialog2() {
        tipDialog2 = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(getString(R.string.tip5))
                .create();
    }

    /**
     * Sets the three channel UUIDs on the shared BleManager, registers the discovery receiver and
     * seeds deviceNames with bonded devices.
     */
    private void initBluetooth() {
        bleManager = BleManager.getInstance(this);
        // SPP主通道UUID
        bleManager.setSPP_UUID(UUID.fromString("f6ecfffa-bda1-46ec-a43a-6d86de88561d"));
        bleManager.setSPP_UUID_B3(UUID.fromString("af20ffa7-2518-4998-9af7-af42540731b3"));
        bleManager.setSPP_UUID_B4(UUID.fromString("af20ffa8-2518-4998-9af7-af42540731b4"));
        // 没有蓝牙适配器时提示并关闭页面
        if (mBluetooth == null) {
            Toast.makeText(getBaseContext(), "您的机器上没有发现蓝牙适配器，本程序将不能运行!", Toast.LENGTH_SHORT).show();
            // finish() only schedules the close, so the code below still runs; the second null
            // check keeps addPairedDevice from using a missing adapter.
            finish();
        }
        // The receiver handles found devices and the start and end of discovery; see
        // searchDevices.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        //注册Receiver来获取蓝牙设备相关的结果
        registerReceiver(searchDevices, filter);

        if (mBluetooth == null) {
            return;
        }
        addPairedDevice();
    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.home_text28));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(BlueToothActivity.class);
            }
        });

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Registered so Event receives house changes posted by the house picker.
        EventBus.getDefault().register(this);
        // A null anywhere in the cached-data chain skips the rest of this block, leaving
        // houseResourceType at its earlier value (0 on first load) and the text views partly
        // filled.
        try {
            houseid = CommTools.getUserMessage().getData().getHouse_id();
            tvAddress.setText(CommTools.getUserMessage().getData().getHouse_name());
            // Shows the first household member of the current home as the user.
            tvName.setText(CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getRealName());
            tvUserphone.setText(CommTools.setPhoneNumberHidden(CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getMobile()));
            houseResourceType = CommTools.getCurr_HomeBean().getData().getRoomInfo().getHouseResourceType();
        } catch (NullPointerException e) {

        }
        // Spans are set by character index: 5 to 7 highlights "2米" and 15 to 19 highlights "手机蓝牙",
        // so editing this text means moving the indexes.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("需进入门禁2米范围内，需要开启手机蓝牙功能");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 5, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 15, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_tip.setText(spannableString);
        // The permission result starts the first server call, so houseResourceType must be set
        // above before this request.
        requestPermission();
    }

    /**
     * Type-2 path: sends house_id in a GET, and on status 1 passes the response's phone and device
     * list to OpenDoorss; any other status leaves the screen unchanged here.
     */
    private void getLilinBlueTool() {
        HttpParams params = new HttpParams();
        params.put("house_id", houseid);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().bluetoothOpenDoor, params, new DialogCallback<PostLilinBean>(this, PostLilinBean.class) {
            @Override
            public void onSuccess(Response<PostLilinBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    OpenDoorss(response.body().getData().getPhone(),response.body().getData().getDevices());
                }
            }
        });
    }
    /**
     * Hands the server's phone and device ids to TelvoZoAccess along with the fixed arguments true
     * and 10; success switches the status images to the opened state and failure only shows a
     * toast.
     */
    private void OpenDoorss(String phone,List<String> devices) {
        TelvoZoAccess.bluetoothOpenDoor(this,
                phone,
                devices,
                true,
                10, new TelvozoBluetoothAccessListener() {

                    @Override
                    public void onSuccess(boolean b, List<TelvozoGateInfo> list) {
                        Toast.makeText(BlueToothActivity.this, "开门成功", Toast.LENGTH_SHORT).show();
                        status_type.setBackgroundResource(R.drawable.success_content_icon_bg);
                        status.setBackgroundResource(R.drawable.success_content_icon_open);
                    }

                    @Override
                    public void onFailure(boolean b, String s) {
                        // The SDK's boolean is printed in front of the failure message.
                        Toast.makeText(BlueToothActivity.this, b + "开门失败：" + s, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 获取蓝牙
     */
    private void getBlueTool() {
        HttpParams params = new HttpParams();
        params.put("house_id", houseid);
        // Type-1 path: posts house_id, and on status 1 stores the card number and secret, shows
        // the locked icons and starts discovery. The open button therefore works only after this
        // call and a matching scan.
        OkGoUtils.post(CommTools.getUrlConstant().bluetooth, params, new DialogCallback<BlueToothBean>(this, BlueToothBean.class) {
            @Override
            public void onSuccess(Response<BlueToothBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    card_no = response.body().getData().getCard_no();
                    secret = response.body().getData().getSecret();
                    status_type.setBackgroundResource(R.drawable.opendoor_content_icon_bg);
                    status.setBackgroundResource(R.drawable.opendoor_content_icon_lock);
                    seacherBlue();
                }
            }
        });
    }

    /**
     * 搜索蓝牙
     */
    private void seacherBlue() {
        // When Bluetooth is off, only the enable dialog is shown. Discovery is not resumed after
        // the dialog turns the adapter on, so picking the house again is what restarts it.
        if (mBluetooth.getState() != BluetoothAdapter.STATE_ON) {//判断是否打开蓝牙
            //弹出开启蓝牙的对话框
            showBlueToothDialog();
        }else {
            // 未在扫描时开始扫描
            if (!mBluetooth.isDiscovering()) {
                tipDialog2.show();
                // The list is cleared and reseeded with bonded devices on each scan, so names from
                // an earlier scan are not treated as duplicates.
                deviceNames.clear();
                addPairedDevice();
                mBluetooth.startDiscovery();
            }
        }
    }

    /**
     * 如果设置中选择了小区房屋，点击了确定按钮之后
     * 执行这个方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<HomeManageBean.DataBean.OtherRoomListBean> bus) {
        // Only REFRESH_CHOOSEADDRESS events are handled; other events of this type are ignored.
        if (bus.getEventType() == EventType.REFRESH_CHOOSEADDRESS) {
            HomeManageBean.DataBean.OtherRoomListBean t = bus.getT();
            // For example, group "A", project "B", building "3" and room "101" give "AB-3栋-101室".
            tvAddress.setText(t.getProjectGroupName() + t.getProjectName() + "-" + t.getBuildName() + "栋-" + t.getRoomName() + "室");
            tvName.setText(CommTools.getUserMessage().getData().getNickname());
            tvUserphone.setText(CommTools.getUserMessage().getData().getPhone());
            positions = t.getPostition();
            // parseInt throws NumberFormatException for a non-numeric room id, which ends this
            // handler before the type and flow are updated.
            houseid = Integer.parseInt(t.getRoomId());
            houseResourceType = t.getHouseResourceType();
            if (houseResourceType == 1) {
                // Stops any scan in progress first, because seacherBlue does not start a new
                // discovery while one is still running.
                mBluetooth.cancelDiscovery();
                getBlueTool();
            } else if (houseResourceType == 2) {
                getLilinBlueTool();
            } else {
                ToastUtils.showShort("当前房屋暂无此功能");
            }
        }
    }

    @OnClick({R.id.rl_to_address, R.id.status, R.id.status_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_to_address://选择房屋
                Bundle bundle = new Bundle();
                // The key is spelled "postion", so the receiving screen has to read that same key.
                bundle.putInt("postion", positions);
                ActivityUtils.startActivity(bundle, MyHousEstateActivity.class);
                break;
            // Both status images start the same attempt; for type 2, every tap fetches the device
            // list from the server again.
            case R.id.status://蓝牙开门
            case R.id.status_type:
                if (houseResourceType == 1) {
                    PostHaiKangBlueTool();
                } else if (houseResourceType == 2) {
                    getLilinBlueTool();
                } else {
                    ToastUtils.showShort("当前房屋暂无此功能");
                }
                break;
        }
    }

    /**
     * 海康开门
     */
    private void PostHaiKangBlueTool() {
        // Checks run in order and each failure returns with a toast, so a later failure leaves
        // BleManager partly configured, with the device name already set.
        if (!mBluetooth.isEnabled()) {    //蓝牙没打开
            showBlueToothDialog();
            return;
        }
        if (TextUtils.isEmpty(device_number)) {
            ToastUtils.showShort("未扫描到相关蓝牙设备，请稍后再试");
            return;
        }
        bleManager.setDevName(device_number);
        // String.valueOf turns a null secret into the text "null", which is 4 bytes and so fails
        // the 16-byte check instead of throwing.
        byte[] bytes = String.valueOf(secret).getBytes();
        if (bytes.length != 16) {
            ToastUtils.showShort("固定秘钥长度须为16字节");
            return;
        }
        bleManager.setProjectId(secret);
        byte[] cards = String.valueOf(card_no).getBytes();
        // The limit counts bytes in Android's default UTF-8, so 31 ASCII digits pass, while each
        // character outside ASCII counts two or more bytes.
        if (cards.length > 31) {
            ToastUtils.showShort("权限内容最长31字节");
            return;
        }
        bleManager.setmCardNum(card_no);
        bleManager.setNeedCheck(true);
        // Posted to the view's message queue, so the loading dialog and openDoor run on the main
        // thread in a later loop pass.
        status_type.post(new Runnable() {
            @Override
            public void run() {
                tipDialog.show();
                bleManager.openDoor(bleListener);
            }
        });
    }

    /**
     * Each callback goes through runOnUiThread before it touches dialogs or views, so it works
     * whichever thread BleManager calls it from.
     */
    BleManager.BleListener bleListener = new BleManager.BleListener() {
        @Override
        public void onSuccess(String data, long sendTime, long connectTime, long feedbackTime) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    // The printed total adds the three phases; for example, 120 + 80 + 300 ms
                    // gives 500 ms.
                    System.out.println("蓝牙开门成功：" + "设备反馈结果：" + "成功" + " \n" + "点击发送到连接成功时间: " + sendTime +
                            " (ms)\n" + "连接成功到发送成功时间: " + connectTime + " (ms)\n" + "发送成功到结果反馈时间: " + feedbackTime +
                            " (ms)\n" + "总耗时: " + (sendTime + feedbackTime + connectTime) + " (ms)\n");
                    ToastUtils.showShort("蓝牙开门成功");
                    status_type.setBackgroundResource(R.drawable.success_content_icon_bg);
                    status.setBackgroundResource(R.drawable.success_content_icon_open);
                    // Releases the singleton after a success; onDestroy releases it again when the
                    // screen closes.
                    bleManager.release();
                }
            });
        }

        @Override
        public void onFail(String error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    System.out.println("蓝牙开门失败：" + "设备反馈结果：" + "失败" + "\n" + "原因是" + "  " + error);
                    showBlueErrorDialog();
                }
            });
        }

        @Override
        public void onScan(String mac, String devName, String broadcastData) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    // Each scan report is appended, and because devInfo is a field the text grows
                    // for as long as the activity lives.
                    devInfo.append("设备地址：").append(mac).append("  设备名称：").append(devName).append("  广播数据: ").append(broadcastData).append("\n");
                    System.out.println("蓝牙开门信息：" + devInfo.toString());
                }
            });
        }

        @Override
        public void onDisconect() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                }
            });
        }
    };

    BleManager bleManager;
    private StringBuilder devInfo = new StringBuilder();

    //广播接受函数
    private BroadcastReceiver searchDevices = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                // 每扫描到一个设备，系统都会发送此Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                //获取蓝牙设备的名称
                String deviceName = device.getName();
                try {//有蓝牙名称的情况下，选择我们需要的蓝牙
                    if (deviceName != null) {
                        if (deviceName.contains(bluename)) {
                            ToastUtils.showShort("扫描完成");
                            device_number = deviceName;
                            tipDialog2.dismiss();
                        }
                    }
                } catch (Exception e) {

                }
                // A null name is also added, but only once, because indexOf(null) finds the
                // earlier null.
                if (deviceNames.indexOf(deviceName) == -1)// 防止重复添加
                    deviceNames.add(deviceName);
            } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) {
            } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                // If the dialog is still showing when discovery ends, no matching name was found,
                // since a match dismisses it.
                if (tipDialog2.isShowing()) {
                    ToastUtils.showShort("未扫描到相关蓝牙设备，请稍后再试");
                    tipDialog2.dismiss();
                }
            }
        }
    };

    private void showBlueToothDialog() {
        new BaseDialogFragment.Builder<BaseDialogFragment.Builder>(this)
                .setContentView(R.layout.dialog_bluetoothdialog)
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog baseDialog, TextView view) {
                        baseDialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog baseDialog, TextView view) {
                        // Turns the adapter on directly with enable() instead of opening system
                        // settings, and does not wait for the state change before closing the
                        // dialog.
                        if (!mBluetooth.isEnabled()) {
                            mBluetooth.enable();
                        }
                        baseDialog.dismiss();
                    }
                }).show();
    }

    private void showBlueErrorDialog() {
        new BaseDialogFragment.Builder<BaseDialogFragment.Builder>(this)
                .setContentView(R.layout.dialog_blueerrordialog)
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog baseDialog, TextView view) {
                        baseDialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int grantResult : grantResults) {
            // Returning on the first denial shows only one toast.
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "由于您禁止了精确定位权限，应用将无法正常工作", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }

    /**
     * Adds every bonded device's name without checking deviceNames first, so a bonded device that
     * is also found by discovery is already in the list.
     */
    private void addPairedDevice() {
        Set<BluetoothDevice> pairedDevices = mBluetooth.getBondedDevices();// 获取已经绑定的列队
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                deviceNames.add(device.getName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running scan so discovery does not outlive the screen.
        if (mBluetooth != null) {
            mBluetooth.cancelDiscovery();
        }
        // Nulling the receiver keeps unregisterReceiver from running twice; the BleManager release
        // sits inside the same guard.
        if (searchDevices != null) {
            unregisterReceiver(searchDevices);
            searchDevices = null;
            BleManager.getInstance(this).release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void requestPermission() {
        // Only ACCESS_COARSE_LOCATION is requested, and the door flow starts only when every
        // requested permission is granted.
        XXPermissions.with(getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (houseResourceType == 1) {
                                getBlueTool();
                            } else if (houseResourceType == 2) {
                                getLilinBlueTool();
                            } else {
                                ToastUtils.showShort("当前房屋暂无此功能");
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On a permanent denial it opens this package's app-details settings page
                        // so the user can grant the permission there; both branches then close
                        // this screen.
                        if (never) {
                            ToastUtils.showShort("该功能必须使用此权限，请先设置权限再使用 ");
                            Intent intent = new Intent(IntentUtils.getLaunchAppDetailsSettingsIntent("com.zaltetra.beautyHomemhj"));
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showShort(R.string.common_permission_hint);
                            finish();
                        }

                    }
                });
    }

}
