/*
 * Drives the house-inspection screens end to end under Robolectric. Each test logs in as a seeded
 * account, opens screens, taps, types and waits, then checks both what the screens show and the
 * booking records in the fake server's store. Small helpers open a screen with integer extras,
 * wait for checkbox lists to load, find a booking's row in the paged booking list, and feed a
 * picked picture back through the picture picker's static result listener. Store records are read
 * back by booking id after each flow, so assertions see the state the app's requests left behind.
 */
package com.zaltetra.beautyHomemhj;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.CheckHomePayActivity;
import com.zaltetra.beautyHomemhj.ui.Check_HomeResultActivity;
import com.zaltetra.beautyHomemhj.ui.Check_Home_RecActivity;
import com.zaltetra.beautyHomemhj.ui.CreatPaintActivity;
import com.zaltetra.beautyHomemhj.ui.Home_ChooseCheckActivity;
import com.zaltetra.beautyHomemhj.ui.Home_checkActivity;
import com.zaltetra.beautyHomemhj.ui.Home_check_detailsActivity;
import com.zaltetra.beautyHomemhj.ui.Home_check_infoActivity;
import com.zaltetra.beautyHomemhj.ui.Proprietor_infoActivity;
import com.zaltetra.beautyHomemhj.ui.Sign_listActivity;
import com.zaltetra.beautyHomemhj.ui.captureActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** House inspection, for the seeded owner 13800001500 (seed/inspection.json). */
public class InspectionJobsTest extends AppTest {

    /**
     * Shared login for the tests that act as the seeded owner named in the class comment; the
     * paging tests log in as a different account instead.
     */
    private static void asOwner() {
        loggedInAs("13800001500", "123456");
    }

    /**
     * Reads one booking straight from the fake server's store by id, so an assertion checks the
     * stored state rather than the screen.
     */
    private static JsonObject booking(int id) {
        return server.store.byId("inspections", id);
    }

    /**
     * Extras come as name/value pairs, with String keys at even positions and Integer values at
     * odd ones. For example, open(X.class, "type", 1, "id", 1504) puts type=1 and id=1504 on the
     * intent. An odd count throws ArrayIndexOutOfBoundsException, and a non-Integer value throws
     * ClassCastException. setup() runs the activity through its create, start and resume steps
     * before it is returned.
     */
    private static <A extends Activity> A open(Class<A> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Ticks every checkbox of the rule / key list once it has loaded. */
    private static void tickAll(RecyclerView list, int count) {
        // Both counts must match: the adapter count shows the data arrived, and the child count
        // shows every row is laid out. getChildAt below only reaches laid-out rows, so count must
        // be the full row count. Each click toggles a row's cb_add once.
        waitUntil("the list to load", () -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        for (int i = 0; i < count; i++) list.getChildAt(i).findViewById(R.id.cb_add).performClick();
    }

    /** The row of the booking list showing the given booking, scrolled into view. */
    private static View row(Check_Home_RecActivity list, int bookingId) {
        RecyclerView rv = list.findViewById(R.id.record_list);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        // A one-element array lets the lambda store the found position; it stays -1 until a match
        // is seen.
        final int[] pos = {-1};
        okhttp3.Dispatcher requests = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitUntil("booking " + bookingId + " in the list", () -> {
            // a reload under way empties the screen's own copy of the list first
            if (requests.runningCallsCount() > 0 || requests.queuedCallsCount() > 0) return false;
            // The last matching index wins. Items are cast to the booking list's bean type to read
            // their id.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (((com.zaltetra.beautyHomemhj.bean.YuYueListBean.DataBeanX.DataBean) adapter.getData().get(i)).getId() == bookingId) pos[0] = i;
            }
            return pos[0] >= 0;
        });
        // Scrolling and then idling the main looper lets the RecyclerView lay out the target row.
        // That layout is what lets findViewHolderForAdapterPosition return a holder for it.
        rv.scrollToPosition(pos[0]);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(pos[0]).itemView;
    }

    /** Taps the picture grid's add cell and returns a picture file from the picker, as PictureSelector would. */
    static void pickPicture(RecyclerView grid) throws IOException {
        // The grid must have at least one child, because its last child is the add cell tapped
        // below.
        waitUntil("the picture grid", () -> grid.getChildCount() > 0);
        // The picker takes no tap within 800 ms of the last one (an earlier test's, too): tap until it takes this one.
        PictureSelectionConfig.listener = null;
        View add = grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv);
        // The tap is inside the condition, so every evaluation taps again until the picker has
        // registered its listener.
        waitUntil("the picker to take the tap", () -> {
            add.performClick();
            return PictureSelectionConfig.listener != null;
        });
        // The picked file is a temp file with a short fixed byte content. Only its path and the
        // image MIME type reach the listener.
        File f = File.createTempFile("picked", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        m.setMimeType("image/jpeg");
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        // Calling the listener directly hands the screen the result the picker would return. The
        // pay test then waits for the screen's upload message.
        PictureSelectionConfig.listener.onResult(picked);
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the
     * screen has no view with that id.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void ownerBooksAnOnlineInspection() {
        asOwner();
        // Cleared so that the later wait on the info screen passes only once that screen has
        // loaded the owner for the chosen house.
        CommTools.setOwnerInfoBean(null);
        Home_ChooseCheckActivity choose = open(Home_ChooseCheckActivity.class);
        click(choose.getWindow().getDecorView(), R.id.layout_yezhu);
        click(choose.getWindow().getDecorView(), R.id.btn_commit);

        Home_checkActivity rules = awaitScreen(Home_checkActivity.class);
        Spinner houses = rules.findViewById(R.id.sp_choosehome);
        // Waits for all seven houses before checking the default selection, so the assertion never
        // runs against a half-filled adapter.
        waitUntil("my houses", () -> houses.getAdapter() != null && houses.getAdapter().getCount() == 7);
        assertEquals("美家花园-15栋-1501室", houses.getSelectedItem());
        // Both rule checkboxes are ticked first, then check_all, before the commit leads on to the
        // info screen.
        tickAll(rules.findViewById(R.id.rulte_list), 2);
        rules.findViewById(R.id.check_all).performClick();
        click(rules.getWindow().getDecorView(), R.id.btn_commit);

        Home_check_infoActivity info = awaitScreen(Home_check_infoActivity.class);
        waitUntil("the owner from the house", () -> CommTools.getOwnerInfoBean() != null);
        click(info.getWindow().getDecorView(), R.id.menu1);
        Proprietor_infoActivity owner = awaitScreen(Proprietor_infoActivity.class);
        View form = owner.getWindow().getDecorView();
        // The owner's name is already filled in from the house; only the remaining fields are
        // typed.
        assertEquals("李四", text(owner, R.id.owner_name));
        type(form, R.id.owner_choose_gender, "男");
        type(form, R.id.owner_choose_time, "1990-01-01");
        type(form, R.id.owner_politics_status, "群众");
        type(form, R.id.owner_registered_address, "杭州");
        type(form, R.id.owner_address, "滨江路 88 号");
        click(form, R.id.btn_commit);

        // Submitting the first dialog's default choice leaves the online option shown, as the next
        // assertion checks.
        click(info.getWindow().getDecorView(), R.id.choose_time22);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        assertEquals("线上", text(info, R.id.choose_time22));
        // The time sheet is reopened on each check until its second wheel is showing and visible,
        // and only then is the date wheel dragged.
        waitUntil("the delivery dates", () -> {
            click(info.getWindow().getDecorView(), R.id.choose_time);
            Dialog sheet = ShadowDialog.getLatestDialog();
            return sheet.isShowing() && sheet.findViewById(R.id.whee2) != null && sheet.findViewById(R.id.whee2).getVisibility() == View.VISIBLE;
        });
        // the last of the 30 dates: the date wheel dragged all the way up
        View dates = ShadowDialog.getLatestDialog().findViewById(R.id.wheel);
        // A down, a far upward move and an up, all within 20 ms, drag the date wheel past its end
        // so it rests on the last item.
        long t = SystemClock.uptimeMillis();
        dates.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        dates.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, -100000, 0));
        dates.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, -100000, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        // The expected text is built with the app's own date helper. Index 29 is the last of its
        // 30 dates, followed by the fixed time the screen appends.
        assertEquals(CommTools.getFetureDates("2026-01-01", "2030-12-31", 30, 1).get(29) + " 09:00:00", text(info, R.id.choose_time));
        click(info.getWindow().getDecorView(), R.id.btn_commit);

        awaitShown("预约成功 ~");
        Check_HomeResultActivity result = awaitScreen(Check_HomeResultActivity.class);
        // The new booking is found by house id, since the test knows no booking id for it.
        JsonObject b = server.store.find("inspections", "house_id", "1500");
        assertEquals(1, b.get("status").getAsInt());
        assertEquals(2, b.get("type").getAsInt());
        assertEquals("李四", b.getAsJsonObject("info").getAsJsonObject("owner").get("name").getAsString());
        // Only the date format and the fixed time are checked here; the exact date was already
        // checked on screen above.
        assertTrue(b.get("reservation_at").getAsString().matches("\\d{4}-\\d{2}-\\d{2} 09:00:00"));
        // The result screen shows the house name with one more segment than the spinner entry
        // asserted earlier.
        waitUntil("the booking on the result screen", () -> text(result, R.id.home_name).equals("美家花园-二期-15栋-1501室"));
    }

    @Test
    public void rulesNotTickedAreRefused() {
        asOwner();
        Home_checkActivity rules = open(Home_checkActivity.class, "type", 1);
        RecyclerView list = rules.findViewById(R.id.rulte_list);
        // Waiting for both rules means the refusal comes from the unticked boxes, not from an
        // empty list.
        waitUntil("the rules", () -> list.getAdapter().getItemCount() == 2);
        click(rules.getWindow().getDecorView(), R.id.btn_commit);
        awaitShown("请阅读以上信息并勾选");
        // No next screen may have been started after the refusal.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void bookingsListDetailsAndCancel() {
        asOwner();
        Check_Home_RecActivity list = open(Check_Home_RecActivity.class);
        // The row is looked up only after any list reload has finished, so the displayed address
        // and status belong to booking 1501.
        View r = row(list, 1501);
        assertEquals("美家花园-二期-15栋-1502室", ((TextView) r.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("待签到", ((TextView) r.findViewById(R.id.tv_status)).getText().toString());
        r.performClick();

        Home_check_detailsActivity details = awaitScreen(Home_check_detailsActivity.class);
        waitUntil("the booking details", () -> text(details, R.id.home_time).equals("2027-01-05 09:00:00"));
        assertEquals("美家花园-二期-15栋-1502室", text(details, R.id.home_name));
        click(details.getWindow().getDecorView(), R.id.btn_cencel_commit);
        awaitShown("取消预约成功");
        // A successful cancel leads back to the choose screen, and the store then holds status 0
        // for this booking.
        awaitScreen(Home_ChooseCheckActivity.class);
        assertEquals(0, booking(1501).get("status").getAsInt());
        // row() is called again on each check, because the list reloads and rebinds after the
        // cancel. It also waits until no requests are running or queued.
        waitUntil("the list to show it cancelled", () -> "已取消".equals(((TextView) row(list, 1501).findViewById(R.id.tv_status)).getText().toString()));
    }

    @Test
    public void afterTwoOverlappingReloadsAndLoadMoreATapOpensItsOwnBooking() {
        // A second seeded account that has enough bookings to need a second page.
        loggedInAs("13800001510", "123456");
        Check_Home_RecActivity list = open(Check_Home_RecActivity.class);
        RecyclerView rv = list.findViewById(R.id.record_list);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        // At least ten items means the first page has arrived before the reloads are triggered.
        waitUntil("the first page", () -> adapter.getData().size() >= 10);
        awaitRequests();
        // two booking screens report changes at once (Check_HomeResultActivity does on each load)
        for (int i = 0; i < 2; i++) {
            // Each post asks the list to reload. Two posts in a row start overlapping reloads.
            EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_CHEAER_HOME, new CommEventBusBean()));
        }
        awaitRequests();
        // Scrolling to the last item triggers load-more. Twelve items in all means ten from the
        // first page and two from the second.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        waitUntil("the second page", () -> adapter.getData().size() == 12);
        // The tap must open booking 1511 itself; the details time checked next belongs to that
        // booking.
        row(list, 1511).performClick();
        Home_check_detailsActivity details = awaitScreen(Home_check_detailsActivity.class);
        waitUntil("the tapped booking", () -> text(details, R.id.home_time).equals("2027-02-02 09:00:00"));
    }

    @Test
    public void theEleventhBookingShowsOnTheSecondPage() {
        // Moving booking 1521 to user 0 leaves this account one booking past the ten-item first
        // page. The second page then holds exactly one.
        JsonObject twelfth = booking(1521);
        twelfth.addProperty("user_id", 0);
        try {
            loggedInAs("13800001510", "123456");
            Check_Home_RecActivity list = open(Check_Home_RecActivity.class);
            RecyclerView rv = list.findViewById(R.id.record_list);
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
            waitUntil("the first page", () -> adapter.getData().size() == 10);
            rv.scrollToPosition(adapter.getItemCount() - 1);
            waitUntil("the eleventh booking", () -> adapter.getData().size() == 11);
        } finally {
            // Restored in finally so that later tests, including the paging test above, see the
            // seeded owner again even when this test fails.
            twelfth.addProperty("user_id", 1510);
        }
    }

    @Test
    public void payFeeWithVoucherThenSkipPayment() throws IOException {
        asOwner();
        Check_Home_RecActivity list = open(Check_Home_RecActivity.class);
        // The layout_recomment area inside the row opens the pay screen, not the row's own
        // details.
        row(list, 1503).findViewById(R.id.layout_recomment).performClick();
        CheckHomePayActivity pay = awaitScreen(CheckHomePayActivity.class);
        waitUntil("the fee", () -> text(pay, R.id.pay_price).equals("1200.00元"));
        pickPicture(pay.findViewById(R.id.recycler));
        awaitShown("上传完成");
        click(pay.getWindow().getDecorView(), R.id.img_sub);
        awaitShown("提交成功");
        JsonObject b = booking(1503);
        assertEquals(1, b.get("pay_status").getAsInt());
        String voucher = b.getAsJsonArray("pay_voucher").get(0).getAsString();
        // The voucher URL must sit under the cos/ path of the server address given by the
        // beautyhome.server system property.
        assertTrue(voucher, voucher.startsWith(System.getProperty("beautyhome.server") + "cos/"));

        // Tapping the row after payment opens the result screen. There, bt_jump skips the payment
        // step and the key step appears.
        row(list, 1503).performClick();
        Check_HomeResultActivity result = awaitScreen(Check_HomeResultActivity.class);
        waitUntil("the payment step", () -> result.findViewById(R.id.bt_jump).getVisibility() == View.VISIBLE);
        result.findViewById(R.id.bt_jump).performClick();
        waitUntil("the key step", () -> result.findViewById(R.id.layout_sgin).getVisibility() == View.VISIBLE);
        assertEquals(3, booking(1503).get("status").getAsInt());
    }

    @Test
    public void signInFromBookingByScanningInspectorCode() {
        asOwner();
        // Camera and storage permissions are granted up front so that the scanner screen can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Home_check_detailsActivity details = open(Home_check_detailsActivity.class, "type", 1, "id", 1502);
        click(details.getWindow().getDecorView(), R.id.btn_commit);
        // The scanner intent is captured before awaiting the screen, so it can be passed back to
        // receiveResult as the request the details screen made.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        captureActivity capture = awaitScreen(captureActivity.class);
        // Scanning a code that carries an inspector id signs the booking in and closes the
        // scanner. The store then shows status 2 and that inspector.
        capture.onScanQRCodeSuccess("{\"inspector_id\":1500}");
        waitUntil("the scanner to close", capture::isFinishing);
        assertEquals(2, booking(1502).get("status").getAsInt());
        assertEquals(1500, booking(1502).get("inspector_id").getAsInt());
        // Robolectric delivers no activity result on its own here. receiveResult passes the
        // scanner's result code back to the details screen so it shows btn_commit3.
        shadowOf(details).receiveResult(scan, shadowOf(capture).getResultCode(), null);
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_commit3).getVisibility());
    }

    @Test
    public void signInFromHomeScanPicksHouseFromList() {
        asOwner();
        // With yuyueid 0 the scan is tied to no booking, so it leads to a list of houses to pick
        // from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), captureActivity.class)
                .putExtra("type", 0).putExtra("yuyueid", 0).putExtra("curr_type", 1);
        captureActivity capture = Robolectric.buildActivity(captureActivity.class, intent).setup().get();
        capture.onScanQRCodeSuccess("{\"inspector_id\":1500}");
        Sign_listActivity signList = awaitScreen(Sign_listActivity.class);
        RecyclerView rv = signList.findViewById(R.id.list);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        waitUntil("the houses to sign", () -> adapter.getData().size() > 0 && rv.getChildCount() > 0);
        // The row for booking 1506 is found by id; the last match wins.
        int pos = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((com.zaltetra.beautyHomemhj.bean.YuYueListBean.DataBeanX.DataBean) adapter.getData().get(i)).getId() == 1506) pos = i;
        }
        rv.scrollToPosition(pos);
        // Idling after the scroll lays out the row so that its view holder can be found and
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        awaitScreen(Check_HomeResultActivity.class);
        assertEquals(2, booking(1506).get("status").getAsInt());
        assertEquals(1500, booking(1506).get("inspector_id").getAsInt());
    }

    @Test
    public void receiveKeysWithSignatureThenConfirmFinished() {
        asOwner();
        Check_HomeResultActivity keys = open(Check_HomeResultActivity.class, "type", 1, "id", 1504);
        // Both key checkboxes must be ticked before signing.
        tickAll(keys.findViewById(R.id.key_list), 2);
        click(keys.getWindow().getDecorView(), R.id.tv_sgin_content);
        // The signature screen's intent is kept so that its result can be delivered back to the
        // key screen below.
        Intent sign = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        CreatPaintActivity paint = awaitScreen(CreatPaintActivity.class);
        View board = paint.findViewById(R.id.paint_view);
        long t = SystemClock.uptimeMillis();
        // One down-move-up stroke draws on the signature board, so there is something to save when
        // tv_ok is tapped.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        click(paint.getWindow().getDecorView(), R.id.tv_ok);
        // The paint screen's result code and intent are handed to the key screen, which then
        // uploads the signature.
        shadowOf(keys).receiveResult(sign, shadowOf(paint).getResultCode(), shadowOf(paint).getResultIntent());
        awaitShown("上传完成");
        click(keys.getWindow().getDecorView(), R.id.btn_commit_key);
        // The status text changing to the inspection step shows the key step was accepted; the
        // store then holds status 4 and a signature URL under the server's cos/ path.
        waitUntil("the inspection step", () -> text(keys, R.id.tv_status_name).equals("验房中..."));
        assertEquals(4, booking(1504).get("status").getAsInt());
        assertTrue(booking(1504).get("sign_in_url").getAsString().startsWith(System.getProperty("beautyhome.server") + "cos/"));

        // A second booking, 1505, is used for the finish step. Its btn_commit shows once it has
        // loaded.
        Check_HomeResultActivity finish = open(Check_HomeResultActivity.class, "type", 1, "id", 1505);
        waitUntil("the finish button", () -> finish.findViewById(R.id.btn_commit).getVisibility() == View.VISIBLE);
        click(finish.getWindow().getDecorView(), R.id.btn_commit);
        // below_menu hides once the booking is finished, and the store then holds status 7.
        waitUntil("the finished steps", () -> finish.findViewById(R.id.below_menu).getVisibility() == View.GONE);
        assertEquals(7, booking(1505).get("status").getAsInt());
    }
}
