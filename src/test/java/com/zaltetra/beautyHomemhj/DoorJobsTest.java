/*
 * Robolectric tests of one-key door opening, visitor passes, video-intercom calls, face
 * registration and two Bluetooth door locks, run against the fake server store from AppTest. Each
 * test drives the screens, waits with waitUntil, awaitShown or awaitScreen, and checks both the UI
 * and the store records it changed. Bluetooth is simulated with Robolectric's shadow adapter and
 * devices. bluetoothOn grants permissions and switches the adapter on, and doorLock builds a
 * device whose GATT connection offers a service with write and notify characteristics. That device
 * replays the app's callbacks on the main looper and records the bytes the app writes.
 */
package com.zaltetra.beautyHomemhj;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvozo.access.btsmart.BtSmartService;
import com.zaltetra.beautyHomemhj.JgPash.MyJPushMessageReceiver;
import com.zaltetra.beautyHomemhj.ui.BlueToothActivity;
import com.zaltetra.beautyHomemhj.ui.CallerGoActivity;
import com.zaltetra.beautyHomemhj.ui.CraetInviteActivity;
import com.zaltetra.beautyHomemhj.ui.InformActivity;
import com.zaltetra.beautyHomemhj.ui.InviteDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.PersonFaceActivity;
import com.zaltetra.beautyHomemhj.ui.SettingActivity;
import com.zaltetra.beautyHomemhj.ui.YSY_Activity;
import com.zaltetra.beautyHomemhj.ui.fragment.Edu_FragmentACopy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.NotificationMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The door and visitor jobs, and the two Bluetooth door flows. */
public class DoorJobsTest extends AppTest {

    /**
     * Records without the field are skipped; getAsString lets numeric and string fields both be
     * compared as text.
     */
    private static int count(String collection, String field, String value) {
        int n = 0;
        for (JsonElement e : server.store.list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) n++;
        }
        return n;
    }

    /** The rows of a list once they are laid out. */
    private static RecyclerView rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Unlike the shop tests, this waits for the list to lay itself out and never forces a
        // layout.
        waitUntil("the rows of the list", () -> list.getChildCount() > 0);
        return list;
    }

    /** The home tab (T0) as HomeActivity shows it, and its one-key open button. */
    private static View oneKeyButton() {
        // A plain FragmentActivity hosts the home fragment, so the test does not need the rest of
        // HomeActivity.
        androidx.fragment.app.FragmentActivity home = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found on the next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Edu_FragmentACopy()).commitNow();
        return home.findViewById(R.id.menu_one);
    }

    @Test
    public void oneKeyOpenListsTheHouseDevicesAndOpensTheChosenDoorAlsoFromAServerConfiguredEntry() {
        loggedIn();
        // Adds a home-grid service entry whose url_type is one_key_open_door, so the home page
        // gets a second way into the same device list.
        server.store.insert("home_services", com.google.gson.JsonParser.parseString("{project_id: 1, name: '一键开门', object: '0',"
                + " pic: {url: ''}, url: {type: '2', url_type: 'one_key_open_door', url_value: ''}}").getAsJsonObject());
        // Counted before the tap so the check below sees only the opening this test makes.
        int before = count("door_openings", "device_sn", "D7A1-0101");
        View button = oneKeyButton();
        button.performClick();
        Dialog sheet = awaitDialogWith(R.id.group_ships_list);
        assertEquals("一键开门", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        RecyclerView devices = rows(sheet.findViewById(R.id.group_ships_list).getRootView(), R.id.group_ships_list);
        // The sheet must list exactly two devices for the house.
        assertEquals(2, devices.getAdapter().getItemCount());
        assertEquals("1栋1单元门", ((TextView) devices.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
        devices.getChildAt(0).findViewById(R.id.open_door).performClick();
        awaitShown("开门成功");
        assertEquals(before + 1, count("door_openings", "device_sn", "D7A1-0101"));
        // The second device is offline in the store, so opening it is refused with a toast.
        devices.getChildAt(1).findViewById(R.id.open_door).performClick();
        awaitShown("设备离线，请稍后再试");

        View entry = homeGridEntry(button.getRootView(), 4, "一键开门");
        // The first sheet is dismissed so the wait below can tell the newly opened sheet from it.
        sheet.dismiss();
        entry.performClick();
        // The newest dialog must be a different, showing sheet that again holds the device list.
        waitUntil("the device list again", () -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.group_ships_list) != null);
    }

    @Test
    public void oneKeyOpenWhileLoggedOutAsksToLogIn() {
        // Removing the saved API token is how the test appears logged out.
        com.blankj.utilcode.util.SPStaticUtils.remove(RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token));
        oneKeyButton().performClick();
        awaitShown("请先登录");
        awaitScreen(LoginActivity.class);
    }

    @Test
    public void visitorPassIsCreatedShownVoidedAndDeleted() {
        loggedIn();
        // The controller is kept so the list screen can be paused and resumed later.
        org.robolectric.android.controller.ActivityController<CallerGoActivity> screen = Robolectric.buildActivity(CallerGoActivity.class).setup();
        CallerGoActivity passes = screen.get();
        RecyclerView list = rows(passes.getWindow().getDecorView(), R.id.list);
        int before = list.getAdapter().getItemCount();

        passes.findViewById(R.id.img_commit).performClick();
        CraetInviteActivity create = awaitScreen(CraetInviteActivity.class);
        // The visit purposes load from the server, and the first one, 亲友拜访, is preselected.
        waitUntil("the visit purposes", () -> ((TextView) create.findViewById(R.id.tv_purpose)).getText().toString().equals("亲友拜访"));
        // Submitting before a visitor name is typed must be refused.
        create.findViewById(R.id.btn_commit).performClick();
        awaitShown("请输入访客姓名");
        type(create.getWindow().getDecorView(), R.id.et_name, "孙七");
        create.findViewById(R.id.btn_commit).performClick();

        InviteDetailsActivity details = awaitScreen(InviteDetailsActivity.class);
        assertTrue(((TextView) details.findViewById(R.id.tv_name)).getText().toString().startsWith("孙七"));
        assertNotNull(((android.widget.ImageView) details.findViewById(R.id.img_code)).getDrawable());
        JsonObject made = server.store.find("visits", "name", "孙七");
        // A new pass is saved with status 1; voiding it below sets status 3.
        assertEquals(1, made.get("status").getAsInt());

        details.findViewById(R.id.topbar_right_service_button).performClick();
        awaitDialogWith(R.id.tv_to_set).findViewById(R.id.tv_to_set).performClick();
        waitUntil("the pass voided", () -> made.get("status").getAsInt() == 3);
        waitUntil("the void stamp", () -> details.findViewById(R.id.zuofei).getVisibility() == View.VISIBLE);

        // Pausing and resuming the list makes it load again, which brings in the new pass.
        screen.pause().resume();
        waitUntil("the new pass listed", () -> list.getAdapter().getItemCount() == before + 1);
        // The new pass is expected at the last position of the list.
        int at = list.getAdapter().getItemCount() - 1;
        waitUntil("the new pass's row", () -> {
            // Scrolling is repeated inside the wait until a ViewHolder is bound at that position.
            list.scrollToPosition(at);
            return list.findViewHolderForAdapterPosition(at) != null;
        });
        View row = list.findViewHolderForAdapterPosition(at).itemView;
        assertEquals("已作废", ((TextView) row.findViewById(R.id.type_name)).getText().toString());
        row.findViewById(R.id.menu).performClick();
        // Tapping bt_cencel in this dialog deletes the pass, as the list shrinking back to before
        // shows.
        awaitDialogWith(R.id.bt_cencel).findViewById(R.id.bt_cencel).performClick();
        waitUntil("the pass gone from the list", () -> list.getAdapter().getItemCount() == before);
        // The pass stays in the store with a "deleted" field rather than being removed.
        assertTrue(made.has("deleted"));
    }

    @Test
    public void videoIntercomCallFromItsMessageIsAnsweredAndTheDoorOpenedAndAPushedCallRejected() {
        loggedIn();
        Intent group = new Intent(RuntimeEnvironment.getApplication(), InformActivity.class).putExtra("type", "property").putExtra("title", "物业通知");
        InformActivity messages = Robolectric.buildActivity(InformActivity.class, group).setup().get();
        // The first property message is the intercom call 1202, and tapping it opens the call
        // screen.
        rows(messages.getWindow().getDecorView(), R.id.list).getChildAt(0).performClick();
        YSY_Activity call = awaitScreen(YSY_Activity.class);
        waitUntil("the caller's address", () -> ((TextView) call.findViewById(R.id.tv_address)).getText().toString().equals("美家花园1栋1单元门"));
        call.findViewById(R.id.ok_off).performClick();
        JsonObject c = server.store.byId("intercom_calls", 1202);
        waitUntil("the call answered", () -> c.get("state").getAsString().equals("answered"));
        // Once the call is answered, tapping the speaker button is refused with a toast.
        call.findViewById(R.id.hf).performClick();
        awaitShown("对讲中不可关闭免提");
        // Counted before the tap so the check below sees only the intercom opening this test
        // makes.
        int before = count("door_openings", "way", "intercom");
        call.findViewById(R.id.img_opendoor).performClick();
        awaitShown("已开门");
        assertEquals(before + 1, count("door_openings", "way", "intercom"));

        NotificationMessage push = new NotificationMessage();
        // A push is built by hand with the extras the receiver reads: the call type and the notify
        // id.
        push.notificationExtras = "{\"type\":\"video_intercom\",\"notify_id\":\"1210\"}";
        // The receiver is called directly, as the push library would call it when a notification
        // arrives.
        new MyJPushMessageReceiver().onNotifyMessageArrived(RuntimeEnvironment.getApplication(), push);
        YSY_Activity other = awaitScreen(YSY_Activity.class);
        waitUntil("the pushed call", () -> ((TextView) other.findViewById(R.id.tv_address)).getText().toString().equals("美家花园1栋1单元门"));
        other.findViewById(R.id.back_finsh).performClick();
        awaitShown("已拒绝");
        assertTrue(other.isFinishing());
        // Tapping back on the pushed call's screen rejects call 1201 in the store and finishes the
        // screen.
        assertEquals("rejected", server.store.byId("intercom_calls", 1201).get("state").getAsString());
    }

    @Test
    public void facePhotoIsTakenUploadedAndRegistered() throws Exception {
        loggedInAs("13800001201", "123456");
        // Camera and storage permissions are granted up front, so no permission dialog stops the
        // flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitUntil("the face state", () -> ((TextView) setting.findViewById(R.id.face)).getText().toString().equals("照片未上传"));
        setting.findViewById(R.id.renlian).performClick();
        PersonFaceActivity face = awaitScreen(PersonFaceActivity.class);
        assertEquals(View.VISIBLE, face.findViewById(R.id.off_up_layout).getVisibility());

        face.findViewById(R.id.bt_commit).performClick();
        // The app starts the camera for a result; that request is captured so a result can be
        // returned to it.
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(face).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A small JPEG is written to the exact path the app asked the camera to save to, since the
        // app reads the photo from that file.
        java.io.File photo = new java.io.File(cameraPath(face));
        photo.getParentFile().mkdirs();
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK is delivered with no data Intent, so the app has only the file to go on.
        shadowOf(face).receiveResult(camera.intent, android.app.Activity.RESULT_OK, null);
        awaitShown("图片修改成功");
        JsonObject registered = server.store.find("faces", "user_id", "1201");
        // The server saves the uploaded photo under an http URL and marks the user as having a
        // face.
        assertTrue(registered.get("url").getAsString().startsWith("http"));
        assertTrue(server.store.byId("users", 1201).get("has_face").getAsBoolean());
        waitUntil("the registered face shown", () -> face.findViewById(R.id.on_up_layout).getVisibility() == View.VISIBLE
                && ((TextView) face.findViewById(R.id.tv_location)).getText().toString().equals("美家花园1单元201"));
    }

    /** Where the camera was asked to save the picture (the photo helper's camera file). */
    private static String cameraPath(PersonFaceActivity face) throws Exception {
        // Reads the private field mPhotoHelper by reflection; renaming that field breaks this
        // helper.
        java.lang.reflect.Field f = PersonFaceActivity.class.getDeclaredField("mPhotoHelper");
        f.setAccessible(true);
        return ((cn.bingoogolapple.photopicker.util.BGAPhotoHelper) f.get(face)).getCameraFilePath();
    }

    /**
     * The standard Client Characteristic Configuration descriptor, through which a GATT client
     * turns notifications on.
     */
    private static final java.util.UUID CONFIG = java.util.UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * A door lock in reach: a Bluetooth device of that name whose GATT server offers the service with a
     * write and a notify characteristic, answers callbacks later on the main looper as a real device
     * does, and sends the answer once the app has written its command. The written bytes go to written[0].
     */
    private static BluetoothDevice doorLock(String address, String name, java.util.UUID service, java.util.UUID write,
                                            java.util.UUID notify, byte[] answer, byte[][] written) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        Handler main = new Handler(Looper.getMainLooper());
        // The interceptor runs when the app connects to the device, which is when the GATT
        // server's contents are built.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            BluetoothGattService s = new BluetoothGattService(service, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic w = new BluetoothGattCharacteristic(write, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            BluetoothGattCharacteristic n = new BluetoothGattCharacteristic(notify, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            BluetoothGattDescriptor config = new BluetoothGattDescriptor(CONFIG, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
            // Notifications start switched off, so the app has to enable them itself.
            config.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            n.addDescriptor(config);
            s.addCharacteristic(w);
            s.addCharacteristic(n);
            shadowOf(gatt).addDiscoverableService(s);
            shadowOf(gatt).allowCharacteristicNotification(n);
            // The app's own callback is captured, then replaced by a wrapper that forwards each
            // event through main.post, so the app gets every callback after its call has returned.
            BluetoothGattCallback app = shadowOf(gatt).getGattCallback();
            shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
                    main.post(() -> app.onConnectionStateChange(g, status, state));
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt g, int status) {
                    main.post(() -> app.onServicesDiscovered(g, status));
                }

                @Override
                public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                    main.post(() -> app.onDescriptorRead(g, d, status));
                }

                @Override
                public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                    main.post(() -> app.onDescriptorWrite(g, d, status));
                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                    // The written bytes are recorded at once, before any posted callback runs.
                    written[0] = shadowOf(g).getLatestWrittenBytes();
                    main.post(() -> app.onCharacteristicWrite(g, c, status));
                    // Posted after the write acknowledgement, so the app sees its write confirmed
                    // first and then the lock's answer on the notify characteristic.
                    main.post(() -> {
                        BluetoothGattCharacteristic out = g.getService(service).getCharacteristic(notify);
                        out.setValue(answer);
                        app.onCharacteristicChanged(g, out);
                    });
                }
            });
            // The connection itself is reported through the main looper too, so it reaches the app
            // only after the interceptor has returned.
            main.post(() -> shadowOf(gatt).notifyConnection(address));
        });
        return device;
    }

    private static BluetoothAdapter bluetoothOn() {
        // Both the location permissions and the newer scan and connect permissions are granted,
        // whichever the running SDK level checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Enabled and STATE_ON are both set, since code may check either one.
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        return adapter;
    }

    @Test
    public void hikvisionDoorOpensByBluetoothWithTheHouseCard() {
        loggedIn();
        BluetoothAdapter adapter = bluetoothOn();
        // A one-slot array lets the GATT callback hand back the bytes the app wrote.
        byte[][] written = new byte[1][];
        BluetoothDevice lock = doorLock("00:11:22:33:44:55", "HIK-DOOR-0101", java.util.UUID.fromString("f6ecfffa-bda1-46ec-a43a-6d86de88561d"),
                java.util.UUID.fromString("af20ffa7-2518-4998-9af7-af42540731b3"), java.util.UUID.fromString("af20ffa8-2518-4998-9af7-af42540731b4"),
                new byte[]{0x24, 0x01, 0x01, 0x00}, written);
        BlueToothActivity screen = Robolectric.buildActivity(BlueToothActivity.class).setup().get();
        // The screen first runs a classic discovery, and the device is delivered through an
        // ACTION_FOUND broadcast.
        waitUntil("the scan for the door", adapter::isDiscovering);
        screen.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, lock));
        awaitShown("扫描完成");
        // Tapping status starts the BLE scan, through which the door is actually opened.
        screen.findViewById(R.id.status).performClick();
        waitUntil("the BLE scan", () -> !shadowOf(adapter).getLeScanCallbacks().isEmpty());
        byte[] record = new byte[30];
        record[1] = 0x01;
        record[2] = 0x06;
        // getSingleLeScanCallback requires exactly one registered scan callback.
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(lock, -50, record);
        awaitShown("蓝牙开门成功");
        assertNotNull(written[0]);
    }

    @Test
    public void telvozoDoorOpensByBluetoothWithThePhone() {
        loggedInAs("13800001201", "123456");
        BluetoothAdapter adapter = bluetoothOn();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Binding BtSmartService returns the binder of a service set up by Robolectric, so the app
        // talks to that service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BtSmartService.class),
                Robolectric.setupService(BtSmartService.class).onBind(null));
        byte[][] written = new byte[1][];
        BluetoothDevice lock = doorLock("00:11:22:33:44:66", "TZ-0201", java.util.UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"),
                java.util.UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"), java.util.UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"),
                new byte[]{(byte) 0xA5, 0x00}, written);
        Robolectric.buildActivity(BlueToothActivity.class).setup();
        waitUntil("the BLE scan", () -> !shadowOf(adapter).getLeScanCallbacks().isEmpty());
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(lock, -50, new byte[30]);
        awaitShown("开门成功");
        // The written command holds 0xA5, then the phone number's length, then its digits: for
        // 13800001201 that is 11 and then bytes 2 to 12.
        byte[] phone = "13800001201".getBytes();
        assertEquals((byte) 0xA5, written[0][0]);
        assertEquals(phone.length, written[0][1]);
        assertEquals("13800001201", new String(written[0], 2, phone.length));
    }
}
