/*
 * Robolectric tests that run the home tab and the general jobs from their start, then check views,
 * started screens, toasts and the records the server keeps. HomeActivity is built fresh in most
 * tests, and flows that leave the area stop at awaitStarted, which peeks at the started intent
 * without showing that screen. The waitFor helper advances the main looper's clock on every poll,
 * so delayed posts, dialog chains and toasts get to run. Push handling is driven by calling
 * MyJPushMessageReceiver directly with hand-made NotificationMessage extras. One payment test
 * swaps AliPay.pay for a shadow that reports success at once.
 */
package com.zaltetra.beautyHomemhj;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.zaltetra.beautyHomemhj.JgPash.MyJPushMessageReceiver;
import com.zaltetra.beautyHomemhj.ui.AllShipsMenuActivity;
import com.zaltetra.beautyHomemhj.ui.All_ServicesActivity;
import com.zaltetra.beautyHomemhj.ui.BlueToothActivity;
import com.zaltetra.beautyHomemhj.ui.BusScanPayActivity;
import com.zaltetra.beautyHomemhj.ui.ChoicenessStoreActivity;
import com.zaltetra.beautyHomemhj.ui.CommPhoneActivity;
import com.zaltetra.beautyHomemhj.ui.CommunityBusActivity;
import com.zaltetra.beautyHomemhj.ui.GoodsDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.Group_ListActivity;
import com.zaltetra.beautyHomemhj.ui.Happy_CardActivity;
import com.zaltetra.beautyHomemhj.ui.HomeActivity;
import com.zaltetra.beautyHomemhj.ui.InformActivity;
import com.zaltetra.beautyHomemhj.ui.ManageActivity;
import com.zaltetra.beautyHomemhj.ui.OnlyStewardActivity;
import com.zaltetra.beautyHomemhj.ui.ScanPayActivity;
import com.zaltetra.beautyHomemhj.ui.ScanPaySuccessActivity;
import com.zaltetra.beautyHomemhj.ui.See_HomeListActivity;
import com.zaltetra.beautyHomemhj.ui.WuYeNoticActivity;
import com.zaltetra.beautyHomemhj.ui.WuYe_NoficIntroduceActivity;
import com.zaltetra.beautyHomemhj.ui.captureActivity;
import com.zaltetra.beautyHomemhj.ui.communityActivity;
import com.zaltetra.beautyHomemhj.widget.VerificationCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.NotificationMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The home tab and the general jobs, each from its start, against the stand-in server. */
public class HomeJobsTest extends AppTest {

    /**
     * setup() runs create, start, resume and visible, so the home screen is on show and its loads
     * have been started when this returns.
     */
    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Assumes the id names a TextView on the activity; any other view type fails with
     * ClassCastException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** waitUntil, with the main looper's clock running on (layout passes and animations need it). */
    private static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Each poll moves the main looper's clock on by 50 ms before testing, so work posted
            // with a delay can run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Waits for the next screen the app starts, without showing it (for screens of other areas). */
    private static void awaitStarted(Class<?> expected) {
        waitFor(expected.getSimpleName() + " to start", () -> {
            // peek leaves the intent queued, so a later getNextStartedActivity still sees it. Only
            // the next intent in the queue is compared, so an earlier intent left unconsumed makes
            // the wait fail.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && expected.getName().equals(i.getComponent().getClassName());
        });
    }

    /** The latest dialog once it shows the view the step taps. */
    private static Dialog awaitDialog(int viewId) {
        waitFor("a dialog with " + viewId, () -> {
            // Only the latest dialog is checked, so a dialog opened later replaces an earlier one
            // in this test.
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(viewId) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a toast with this text (ToastUtils shows it in its own TextView). */
    private static void toast(String text) {
        waitFor("toast '" + text + "'", () -> {
            android.widget.Toast t = ShadowToast.getLatestToast();
            if (t == null) return false;
            // The shadow's own text covers toasts made with Toast.makeText. Otherwise a custom
            // view is searched: either the view itself is a TextView, or its child with
            // android.R.id.message is.
            if (text.equals(ShadowToast.getTextOfLatestToast())) return true;
            android.view.View v = t.getView();
            TextView tv = v instanceof TextView ? (TextView) v : v == null ? null : v.findViewById(android.R.id.message);
            return tv != null && text.equals(tv.getText().toString());
        });
    }

    private static int size(RecyclerView list) {
        // The adapter's data size counts rows that have not been laid out, unlike getChildCount,
        // which counts only laid-out rows.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Counts this user's messages in the store whose is_read is 0, the number the home badge is
     * compared against.
     */
    private static int unread(int userId) {
        int n = 0;
        for (com.google.gson.JsonElement e : server.store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("user_id").getAsInt() == userId && m.get("is_read").getAsInt() == 0) n++;
        }
        return n;
    }

    @Test
    public void homePageShowsItsSectionsAndTheServiceGridOpensScreens() {
        loggedInAs("13811000001", "123456");
        HomeActivity home = home();
        waitFor("the home page", () -> "美家物业服务有限公司".equals(text(home, R.id.title)));
        assertEquals("3℃~12℃", text(home, R.id.tv_wather));
        RecyclerView page = home.findViewById(R.id.recycle);
        // The information list sits near the end of the home page's RecyclerView, so the page is
        // scrolled to its last item on every poll until that nested list exists and holds 2 items.
        waitFor("the information list", () -> {
            page.scrollToPosition(page.getAdapter().getItemCount() - 1);
            RecyclerView i = home.findViewById(R.id.recycle_tiejian_info);
            return i != null && size(i) == 2;
        });
        // The service grid is in the page's head, so the page scrolls back to the top before the
        // grid is looked up.
        page.scrollToPosition(0);
        waitFor("the service grid", () -> {
            RecyclerView g = home.findViewById(R.id.head_list);
            return g != null && size(g) == 4 && g.getChildCount() > 0;
        });
        RecyclerView grid = home.findViewById(R.id.head_list);
        // The badge must equal the unread count that unread() computes from the store for user
        // 1100.
        waitFor("the unread badge", () -> String.valueOf(unread(1100)).equals(text(home, R.id.nofic_num)));

        grid.getChildAt(0).performClick();
        awaitStarted(communityActivity.class);
        // Opening a service also has the server record a browse_count on the home_services record
        // 1100.
        waitFor("the browse to be counted", () -> server.store.byId("home_services", 1100).has("browse_count"));
    }

    /** Screens with no button of their own open from the home grid's 全部服务. */
    @Test
    public void allServicesOpensTheScreensWithoutAButton() {
        loggedIn();
        HomeActivity home = home();
        waitFor("the service grid", () -> home.findViewById(R.id.head_list) != null && size(home.findViewById(R.id.head_list)) == 4);
        RecyclerView grid = home.findViewById(R.id.head_list);
        // Scrolling to position 3 brings the grid's fourth item into layout, and the wait then
        // checks that the first laid-out child shows the all-services label.
        grid.scrollToPosition(3);
        waitFor("the grid's 全部服务", () -> grid.getChildCount() > 0 && withText(grid.getChildAt(0), "全部服务") != null);
        grid.getChildAt(0).performClick();
        android.view.View all = awaitScreen(All_ServicesActivity.class).getWindow().getDecorView();
        // Each pair gives an entry's label and the screen that tapping its ll_add must start.
        Object[][] entries = {{"蓝牙开门", BlueToothActivity.class}, {"专属管家", OnlyStewardActivity.class},
                {"常用电话", CommPhoneActivity.class}, {"新房楼盘", See_HomeListActivity.class}, {"拼团商品", Group_ListActivity.class},
                {"精选店铺", ChoicenessStoreActivity.class}, {"商品分类", AllShipsMenuActivity.class}};
        for (Object[] e : entries) {
            waitFor("the entry " + e[0], () -> withText(all, (String) e[0]) != null);
            ((android.view.View) withText(all, (String) e[0]).getParent()).findViewById(R.id.ll_add).performClick();
            awaitStarted((Class<?>) e[1]);
            // The started intent is consumed, so the next awaitStarted peeks at the following
            // entry's intent and not at this one.
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ((android.view.View) withText(all, "一键开门").getParent()).findViewById(R.id.ll_add).performClick();
        awaitDialogWith(R.id.group_ships_list);
    }

    @Test
    public void propertyNoticeListOpensANoticePage() {
        loggedInAs("13811000001", "123456");
        HomeActivity home = home();
        waitFor("the headline ticker", () -> home.findViewById(R.id.iv_to_right) != null);
        click(home.getWindow().getDecorView(), R.id.iv_to_right);
        WuYeNoticActivity notices = awaitScreen(WuYeNoticActivity.class);
        RecyclerView list = notices.findViewById(R.id.record_list);
        waitFor("the notice list", () -> size(list) == 3 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        WuYe_NoficIntroduceActivity page = awaitScreen(WuYe_NoficIntroduceActivity.class);
        waitFor("the notice page", () -> "12月20日小区停水检修通知".equals(text(page, R.id.title)));
    }

    @Test
    public void startUpDialogsComeInTurnUpToTheCheckInGift() {
        loggedInAs("13811000004", "123456");
        // The startup dialogs depend on the stored project, so project_id is set to "2" before the
        // home screen is built.
        SPStaticUtils.put("project_id", "2");
        JsonObject v = new JsonObject();
        v.addProperty("device", "android");
        v.addProperty("version", "9.9.0");
        v.addProperty("update_desc", "修复已知问题");
        v.addProperty("download_url", "");
        v.addProperty("is_force", 0);
        // The version record is inserted before HomeActivity starts, so its update check finds it.
        server.store.insert("app_versions", v);
        try {
            home();
            waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现新版本V9.9.0") != null);
            Dialog update = ShadowDialog.getLatestDialog();
            update.dismiss();
            // Idling runs the work queued by dismiss(), so the next startup dialog can show.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Removing the record in finally keeps it out of later tests even when the update
            // dialog never appears.
            server.store.list("app_versions").remove(v);
        }
        // The dialogs come one after another: notice, ad and then check-in gift, each awaited by
        // the view that closes it. The gift's button starts Happy_CardActivity.
        Dialog notice = awaitDialog(R.id.tv_to_set);
        assertEquals("物业服务中心搬迁公告", ((TextView) notice.findViewById(R.id.title)).getText().toString());
        notice.findViewById(R.id.tv_to_set).performClick();
        Dialog ad = awaitDialog(R.id.iv_close);
        ad.findViewById(R.id.iv_close).performClick();
        Dialog gift = awaitDialog(R.id.tv_onqindao);
        assertEquals("累计签到7天领超值大礼包", ((TextView) gift.findViewById(R.id.tv_info)).getText().toString());
        gift.findViewById(R.id.tv_onqindao).performClick();
        awaitStarted(Happy_CardActivity.class);
    }

    @Test
    public void anInvitationPushOnHomeOffersItAndAcceptingJoinsTheHouse() {
        loggedInAs("13811000002", "123456");
        HomeActivity home = home();
        waitFor("the home page", () -> !text(home, R.id.title).isEmpty());
        NotificationMessage msg = new NotificationMessage();
        // The extras name the invitation type, and value 1100 is the join record id that status is
        // checked on below.
        msg.notificationExtras = "{\"type\":\"invite_join_in_house\",\"value\":\"1100\"}";
        // The receiver is called directly, so the invitation is offered on the home screen that is
        // already showing.
        new MyJPushMessageReceiver().onNotifyMessageArrived(RuntimeEnvironment.getApplication(), msg);
        Dialog invite = awaitDialog(R.id.tv_comment);
        assertEquals("张三", ((TextView) invite.findViewById(R.id.username)).getText().toString());
        invite.findViewById(R.id.tv_comment).performClick();
        toast("入驻成功");
        // Accepting sets the join record's status to 1 and adds a member for user 1101 to house 1,
        // tagged 亲属.
        assertEquals(1, server.store.byId("join_records", 1100).get("status").getAsInt());
        JsonObject member = null;
        for (com.google.gson.JsonElement e : server.store.list("members")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == 1101) member = e.getAsJsonObject();
        }
        assertNotNull(member);
        assertEquals(1, member.get("house_id").getAsInt());
        assertEquals("亲属", member.get("tagName").getAsString());
    }

    @Test
    public void scanningACashierCodeOpensThePaymentScreen() {
        loggedInAs("13811000001", "123456");
        // The scan screen needs camera and storage permissions, so they are granted before the
        // scan button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = home();
        click(home.getWindow().getDecorView(), R.id.scan_code);
        captureActivity capture = awaitScreen(captureActivity.class);
        // The scan callback is fed the cashier url directly. Its id and store_id query values
        // match the extras that scanPay() passes.
        capture.onScanQRCodeSuccess("http://127.0.0.1/cashier/pay?id=1100&store_id=1900");
        ScanPayActivity pay = awaitScreen(ScanPayActivity.class);
        waitFor("the store", () -> "美家生鲜超市".equals(text(pay, R.id.tv_storname)));
    }

    @Test
    public void payingAMerchantPartlyWithPointsStaysUnpaidAndWhollyWithPointsLandsOnTheSuccessScreen() {
        loggedInAs("13811000001", "123456");
        ScanPayActivity pay = scanPay();
        // The user has 5.00 in points, so for an amount of 12 the price shown is 12 - 5.00 = 7.00,
        // and the whole 5.00 is offered as a deduction.
        waitFor("the points balance", () -> "铁豆余额：5.00".equals(text(pay, R.id.tv_balance)));
        type(pay.getWindow().getDecorView(), R.id.edit_pay, "12");
        waitFor("the deduction", () -> "￥ 7.00元".equals(text(pay, R.id.tv_price)));
        assertEquals("（可抵扣现金：5.00元）", text(pay, R.id.tv_can_dikou));
        click(pay.getWindow().getDecorView(), R.id.cb_ali);
        click(pay.getWindow().getDecorView(), R.id.iv_sure_pay);
        Dialog pwd = awaitDialog(R.id.verificationcodeview);
        VerificationCodeView code = pwd.findViewById(R.id.verificationcodeview);
        ((EditText) code.getChildAt(0)).setText("246810");
        // Without the PaidAliPay shadow the payment app reports failure. That leaves the order
        // unpaid and the app then starts GoodsDetailsActivity.
        toast("支付失败-1");
        awaitStarted(GoodsDetailsActivity.class);
        JsonObject order = null;
        for (com.google.gson.JsonElement e : server.store.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if ("cashier".equals(o.get("type").getAsString()) && o.get("user_id").getAsInt() == 1100) order = o;
        }
        assertNotNull(order);
        // The order amount is in cents, so 12 becomes 1200, and a status of 0 means unpaid.
        assertEquals(1200, order.get("cashier_amount").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        // Consumes the GoodsDetailsActivity intent so it does not count as a started screen in the
        // second payment.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        ScanPayActivity again = scanPay();
        type(again.getWindow().getDecorView(), R.id.edit_pay, "5");
        // An amount of 5 is fully covered by the 5.00 in points, giving 5 - 5.00 = 0.00, so no
        // payment method is picked before paying.
        waitFor("the points to cover it", () -> "（可抵扣现金：5.00元）".equals(text(again, R.id.tv_can_dikou)) && "￥ 0.00元".equals(text(again, R.id.tv_price)));
        click(again.getWindow().getDecorView(), R.id.iv_sure_pay);
        ((EditText) ((VerificationCodeView) awaitDialog(R.id.verificationcodeview).findViewById(R.id.verificationcodeview)).getChildAt(0)).setText("246810");
        ScanPaySuccessActivity paid = awaitScreen(ScanPaySuccessActivity.class);
        assertEquals("美家生鲜超市", text(paid, R.id.tv_name));
        assertEquals("￥ 5元", text(paid, R.id.tv_price));
        // Paying wholly with points brings both point balances of user 1100 to 0.
        assertEquals(0, server.store.find("point_accounts", "user_id", "1100").get("common").getAsInt());
        assertEquals(0, server.store.find("store_points", "user_id", "1100").get("balance").getAsInt());
    }

    /** The payment app answering paid: set by this test alone (the billing stand-in answers unpaid). */
    @org.robolectric.annotation.Implements(com.xgr.alipay.alipay.AliPay.class)
    public static class PaidAliPay {
        @org.robolectric.annotation.Implementation
        protected void pay(android.app.Activity activity, com.xgr.alipay.alipay.AlipayInfoImpli info, com.xgr.easypay.callback.IPayCallback callback) {
            callback.success();
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = PaidAliPay.class)
    public void aPaymentThePaymentAppConfirmsShowsTheStoreAndAmount() {
        loggedInAs("13811000003", "123456");
        ScanPayActivity pay = scanPay();
        waitFor("the store", () -> "美家生鲜超市".equals(text(pay, R.id.tv_storname)));
        type(pay.getWindow().getDecorView(), R.id.edit_pay, "12");
        click(pay.getWindow().getDecorView(), R.id.cb_ali);
        click(pay.getWindow().getDecorView(), R.id.iv_sure_pay);
        ScanPaySuccessActivity paid = awaitScreen(ScanPaySuccessActivity.class);
        assertEquals("美家生鲜超市", text(paid, R.id.tv_name));
        // The success screen shows the typed amount, 12, with no decimals.
        assertEquals("￥ 12元", text(paid, R.id.tv_price));
    }

    @Test
    public void emptyAmountAsksForOne() {
        loggedInAs("13811000001", "123456");
        ScanPayActivity pay = scanPay();
        waitFor("the store", () -> "美家生鲜超市".equals(text(pay, R.id.tv_storname)));
        // Tapping pay with edit_pay left empty must stop at the prompt asking for an amount.
        click(pay.getWindow().getDecorView(), R.id.iv_sure_pay);
        toast("请输入金额");
    }

    private static ScanPayActivity scanPay() {
        // The extras are the id and store_id values carried by the scanned cashier url.
        Bundle b = new Bundle();
        b.putString("id", "1100");
        b.putString("store_id", "1900");
        return Robolectric.buildActivity(ScanPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanPayActivity.class).putExtras(b)).setup().get();
    }

    @Test
    public void theScannedBusFareUnpaidByThePaymentAppIsNotAmongMyBusOrdersWhichAllShow() {
        loggedInAs("13811000002", "123456");
        // Gson's JsonParser reads this lenient JSON with unquoted keys and single quotes. The fare
        // is in cents, so 350 is shown as 3.50.
        JsonObject bus = server.store.insert("buses", com.google.gson.JsonParser.parseString(
                "{project_id: 1, name: '美家花园二号线', fare: 350, desc: '美家花园—商业街'}").getAsJsonObject());
        // Twenty-three paid orders for user 1101 are inserted, each with a different created_at
        // minute.
        for (int i = 0; i < 23; i++) {
            server.store.insert("bus_orders", com.google.gson.JsonParser.parseString("{user_id: 1101, bus_id: 1100, amount: 200, common_beauty_point: 0,"
                    + " real_amount: 200, pay_method: 2, points: [], status: 'paid', created_at: '2026-12-01 08:" + (10 + i) + ":00'}").getAsJsonObject());
        }
        Bundle b = new Bundle();
        b.putString("id", bus.get("id").getAsString());
        BusScanPayActivity pay = Robolectric.buildActivity(BusScanPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusScanPayActivity.class).putExtras(b)).setup().get();
        // The fare fills edit_pay, 350 cents shown as 3.50, and the price line repeats it.
        waitFor("the fare", () -> "3.50".equals(text(pay, R.id.edit_pay)));
        assertEquals("￥ 3.50元", text(pay, R.id.tv_price));
        click(pay.getWindow().getDecorView(), R.id.cb_ali);
        click(pay.getWindow().getDecorView(), R.id.iv_sure_pay);
        toast("支付失败-1");
        JsonObject order = null;
        // The failed payment leaves an order with status unpaid whose real_amount is the full fare
        // of 350.
        for (com.google.gson.JsonElement e : server.store.list("bus_orders")) {
            if (e.getAsJsonObject().get("status").getAsString().equals("unpaid")) order = e.getAsJsonObject();
        }
        assertNotNull(order);
        assertEquals(350, order.get("real_amount").getAsInt());

        HomeActivity home = home();
        click(home.getWindow().getDecorView(), R.id.iv_me_my_service_icon_15);
        CommunityBusActivity orders = awaitScreen(CommunityBusActivity.class);
        RecyclerView list = orders.findViewById(R.id.list);
        // On every poll the list scrolls to its last row, so a list that loads more at its end can
        // fetch the rest. The count must reach exactly 23, which keeps the unpaid fare out.
        waitFor("all my 23 paid bus orders", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return size(list) == 23;
        });
    }

    @Test
    public void markingAMessageGroupReadClearsItsUnreadMessages() {
        loggedInAs("13811000001", "123456");
        HomeActivity home = home();
        click(home.getWindow().getDecorView(), R.id.iv_notice);
        ManageActivity groups = awaitScreen(ManageActivity.class);
        RecyclerView list = groups.findViewById(R.id.list);
        // Three message groups are expected, and the first one opens the system messages, 2 of
        // them.
        waitFor("the message groups", () -> size(list) == 3 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        InformActivity inform = awaitScreen(InformActivity.class);
        RecyclerView messages = inform.findViewById(R.id.list);
        waitFor("the system messages", () -> size(messages) == 2);
        // The top bar's right button marks the shown group read. The home badge is re-read from
        // the store afterwards.
        click(inform.getWindow().getDecorView(), R.id.topbar_right_service_button);
        toast("全部已标记已读");
        waitFor("the home badge to drop", () -> String.valueOf(unread(1100)).equals(text(home, R.id.nofic_num)));
        // Only the messages of the opened group change: 1102 and 1103 become read, while 1104
        // stays unread.
        assertEquals(1, server.store.byId("messages", 1102).get("is_read").getAsInt());
        assertEquals(1, server.store.byId("messages", 1103).get("is_read").getAsInt());
        assertEquals(0, server.store.byId("messages", 1104).get("is_read").getAsInt());
    }

    @Test
    public void openingAPointsPushShowsThePointsMessages() {
        loggedInAs("13811000001", "123456");
        NotificationMessage msg = new NotificationMessage();
        // A points-credit type with an empty value opens the points messages, with one message in
        // the list.
        msg.notificationExtras = "{\"type\":\"beautyPoint_credit\",\"value\":\"\"}";
        new MyJPushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), msg);
        InformActivity inform = awaitScreen(InformActivity.class);
        RecyclerView messages = inform.findViewById(R.id.list);
        waitFor("the points messages", () -> size(messages) == 1 && messages.getChildCount() > 0);
        assertEquals("铁豆到账", ((TextView) messages.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void openingAPushWithoutATypeShowsHome() {
        // Extras without a type open the home screen, even with no login step run first.
        NotificationMessage msg = new NotificationMessage();
        msg.notificationExtras = "{}";
        new MyJPushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), msg);
        awaitScreen(HomeActivity.class);
    }
}
