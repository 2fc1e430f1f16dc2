/*
 * Walks the property jobs under Robolectric and checks each against the server store: bill
 * payment, the living-fee web page, houses, household members and cars. Each test logs in as a
 * seeded user and opens a screen by intent or from the home tab. It then waits with rows() until a
 * list has laid-out rows, acts on a row picked by its shown text, and follows each screen that
 * opens with awaitScreen. Results are read back from bills, property_orders, life_orders,
 * point_accounts, users, members, join_requests and cars. Money is asserted both as shown and as
 * stored, for example 420.00 shown against 42000 stored.
 */
package com.zaltetra.beautyHomemhj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zaltetra.beautyHomemhj.ui.AddCarSuccessActivity;
import com.zaltetra.beautyHomemhj.ui.AddHouseActivity;
import com.zaltetra.beautyHomemhj.ui.AddHouseActivityThree;
import com.zaltetra.beautyHomemhj.ui.AddHouseActivityTwo;
import com.zaltetra.beautyHomemhj.ui.AddMyCarActivity;
import com.zaltetra.beautyHomemhj.ui.AddProjectActivity;
import com.zaltetra.beautyHomemhj.ui.Audio_Proposer_infoActivity;
import com.zaltetra.beautyHomemhj.ui.ChooseCurrMyHomeActivity;
import com.zaltetra.beautyHomemhj.ui.ChoosePayTypeActivity;
import com.zaltetra.beautyHomemhj.ui.ChooseShenFenActivity;
import com.zaltetra.beautyHomemhj.ui.ManagerHouseHolderActivity;
import com.zaltetra.beautyHomemhj.ui.MangerMyCarActivity;
import com.zaltetra.beautyHomemhj.ui.MyCarActivity;
import com.zaltetra.beautyHomemhj.ui.MyCarListDetailActivity;
import com.zaltetra.beautyHomemhj.ui.MyHomeBillActivity;
import com.zaltetra.beautyHomemhj.ui.MyHouseActivity;
import com.zaltetra.beautyHomemhj.ui.PaymentActivity;
import com.zaltetra.beautyHomemhj.ui.PaymentDetailActivity;
import com.zaltetra.beautyHomemhj.ui.ShenHeSuccessActivity;
import com.zaltetra.beautyHomemhj.ui.SwitchShenFenActivity;
import com.zaltetra.beautyHomemhj.ui.WebActivity;
import com.zaltetra.beautyHomemhj.ui.WuYePaySuccessActivity;
import com.zaltetra.beautyHomemhj.ui.fragment.Edu_FragmentACopy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The property and house jobs, from their start screens against the stand-in server. */
public class PropertyJobsTest extends AppTest {

    /** The rows of a BaseQuickAdapter list (its count also holds the load-more footer). */
    private static int size(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The list once it shows at least n rows. */
    private static RecyclerView rows(View root, int id, int n) {
        RecyclerView list = root.findViewById(id);
        // Both the adapter count and the laid-out children must reach n, so callers can take rows
        // with getChildAt straight after.
        waitUntil("rows of the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n && list.getChildCount() >= n);
        return list;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of the list whose view `id` shows the text. */
    private static View row(RecyclerView list, int id, String shown) {
        // Searches only the laid-out children and compares the whole text, so a row scrolled off
        // screen or showing a longer label is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown.equals(text(list.getChildAt(i), id))) return list.getChildAt(i);
        }
        throw new AssertionError("no row showing " + shown);
    }

    private static MyHouseActivity myHouse() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHouseActivity.class).putExtra("leaseId", "");
        return Robolectric.buildActivity(MyHouseActivity.class, intent).setup().get();
    }

    private static int userHouse(int userId) {
        // Reads the user's current house straight from the store's users record.
        return server.store.byId("users", userId).get("house_id").getAsInt();
    }

    private static JsonObject member(int houseId, int userId) {
        for (JsonElement e : server.store.list("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("house_id").getAsInt() == houseId && m.get("user_id").getAsInt() == userId) return m;
        }
        // Null when the house has no member record for that user; the removal test relies on this.
        return null;
    }

    @Test
    public void propertyBillsAreTotalledAndStayUnpaidUnlessPointsCoverThem() {
        loggedIn();
        MyHomeBillActivity bills = Robolectric.buildActivity(MyHomeBillActivity.class).setup().get();
        RecyclerView list = rows(root(bills), R.id.recycle_view_repair_type, 2);
        waitUntil("the house", () -> text(root(bills), R.id.tv_name).equals("张三"));
        // The screen opens with 300.00 already totalled; ticking the second bill adds 120.00,
        // making 420.00.
        assertEquals("￥300.00元", text(root(bills), R.id.all_proice));
        list.getChildAt(1).findViewById(R.id.cb_checkbox).performClick();
        assertEquals("￥420.00元", text(root(bills), R.id.all_proice));

        bills.findViewById(R.id.bt_commit).performClick();
        ChoosePayTypeActivity pay = awaitScreen(ChoosePayTypeActivity.class);
        waitUntil("the amount computed", () -> text(root(pay), R.id.allprice).equals("420.00"));
        assertEquals("2026-11-01 至 2026-12-31", text(root(pay), R.id.tv_time));
        pay.findViewById(R.id.iv_sure_pay).performClick();
        // The online payment fails under test. The property order of 42000, matching 420.00, and
        // bill 1401 both stay unpaid.
        awaitToast("支付失败-1");
        JsonObject order = server.store.find("property_orders", "user_id", "1");
        assertEquals(42000, order.get("amount").getAsInt());
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals("unpaid", server.store.byId("bills", 1401).get("status").getAsString());

        bills.findViewById(R.id.topbar_right_service_button).performClick();
        PaymentActivity history = awaitScreen(PaymentActivity.class);
        // The history groups payments by day. The first group's day reads 05, and the first row of
        // its inner list opens that payment's detail.
        RecyclerView days = rows(root(history), R.id.list, 2);
        assertEquals("05", text(days.getChildAt(0), R.id.day));
        RecyclerView first = rows(days.getChildAt(0), R.id.list, 1);
        first.getChildAt(0).performClick();
        PaymentDetailActivity detail = awaitScreen(PaymentDetailActivity.class);
        waitUntil("the bill", () -> text(root(detail), R.id.tv_pay_no).equals("账单编号：WY202610001"));
        assertEquals("￥300.00", text(root(detail), R.id.tv_pay_amount));
        assertEquals("付款方式：支付宝", text(root(detail), R.id.tv_pay_type));

        // Before the second attempt, user 1 gets a points account with 50000 common and the pay
        // password 246810, then logs in again.
        JsonObject points = server.store.insert("point_accounts", com.google.gson.JsonParser.parseString("{user_id: 1, common: 50000, point: 0}").getAsJsonObject());
        call("api/my/set/pay_password?api_token=" + com.blankj.utilcode.util.SPStaticUtils.getString(bills.getString(R.string.Sp_api_token)), "password", "246810");
        loggedIn();
        bills.findViewById(R.id.bt_commit).performClick();
        ChoosePayTypeActivity again = awaitScreen(ChoosePayTypeActivity.class);
        waitUntil("the 铁豆 to cover it", () -> text(root(again), R.id.tv_can_dikou).equals("（可抵扣现金：420.00元）"));
        // switch_btn turns on paying with points once they cover the whole 420.00. The six-digit
        // password is typed one digit per box TextView.
        again.findViewById(R.id.switch_btn).performClick();
        again.findViewById(R.id.iv_sure_pay).performClick();
        ViewGroup boxes = awaitDialogWith(R.id.verificationcodeview).findViewById(R.id.verificationcodeview);
        for (int i = 0; i < 6; i++) ((TextView) boxes.getChildAt(i)).setText("246810".substring(i, i + 1));
        awaitScreen(WuYePaySuccessActivity.class);
        assertEquals("paid", server.store.byId("bills", 1401).get("status").getAsString());
        // Paying 42000 from 50000 leaves 8000 common, and bill 1401 turns paid.
        assertEquals(8000, points.get("common").getAsInt());
    }

    @Test
    public void anotherHouseStartsTheSelectionAfreshAndNothingSelectedIsRefused() {
        loggedInAs("13800001401", "123456");
        MyHomeBillActivity bills = Robolectric.buildActivity(MyHomeBillActivity.class).setup().get();
        RecyclerView list = rows(root(bills), R.id.recycle_view_repair_type, 2);
        // Ticks the second bill of the first house, for a total of 420.00.
        list.getChildAt(1).findViewById(R.id.cb_checkbox).performClick();
        assertEquals("￥420.00元", text(root(bills), R.id.all_proice));

        bills.findViewById(R.id.rl_to_address).performClick();
        Activity houses = awaitScreen(com.zaltetra.beautyHomemhj.ui.MyHousEstateActivity.class);
        rows(root(houses), R.id.list, 2).getChildAt(1).performClick();
        // Picking the second house in the estate list reloads the bills with one row and clears
        // the selection back to 0.00.
        waitUntil("the other house's bill", () -> text(root(bills), R.id.tv_address).equals("翠湖雅苑-3栋-301室") && list.getChildCount() == 1);
        assertEquals("￥0.00元", text(root(bills), R.id.all_proice));
        bills.findViewById(R.id.bt_commit).performClick();
        awaitToast("请选择一个你要缴纳的费用");
        // Committing with nothing selected shows a prompt and starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        list.getChildAt(0).findViewById(R.id.cb_checkbox).performClick();
        // Ticking the other house's only bill totals 43.20, which the pay screen then carries
        // over.
        assertEquals("￥43.20元", text(root(bills), R.id.all_proice));
        bills.findViewById(R.id.bt_commit).performClick();
        ChoosePayTypeActivity pay = awaitScreen(ChoosePayTypeActivity.class);
        waitUntil("the amount computed", () -> text(root(pay), R.id.allprice).equals("43.20"));
    }

    @Test
    public void aHouseWithNothingToPayShowsNoneOfTheLastHousesBills() {
        // Bill 1407 is marked paid so the second house has nothing to pay. The finally block sets
        // it back to unpaid even when an assertion fails.
        JsonObject water = server.store.byId("bills", 1407);
        water.addProperty("status", "paid");
        try {
            loggedInAs("13800001401", "123456");
            MyHomeBillActivity bills = Robolectric.buildActivity(MyHomeBillActivity.class).setup().get();
            RecyclerView list = rows(root(bills), R.id.recycle_view_repair_type, 2);
            list.getChildAt(1).findViewById(R.id.cb_checkbox).performClick();
            bills.findViewById(R.id.rl_to_address).performClick();
            Activity houses = awaitScreen(com.zaltetra.beautyHomemhj.ui.MyHousEstateActivity.class);
            rows(root(houses), R.id.list, 2).getChildAt(1).performClick();
            // size() reads the adapter data, so an empty house counts as zero rows even while the
            // footer is shown.
            waitUntil("the other house's bills", () -> text(root(bills), R.id.tv_address).equals("翠湖雅苑-3栋-301室") && size(list) == 0);
            assertEquals("￥0.00元", text(root(bills), R.id.all_proice));
        } finally {
            water.addProperty("status", "unpaid");
        }
    }

    @Test
    public void livingFeePageHandsTheFeeToTheBridgeAndThePaymentStaysUnpaid() throws Exception {
        loggedIn();
        // With flag 0 the bridge call ends in the failing online payment; the life order for
        // account 0101 is stored at 10000, unpaid.
        lifeFeeBridge("payTheLifeFees", "0101", "0");
        awaitToast("支付失败-1");
        JsonObject order = server.store.find("life_orders", "account", "0101");
        assertEquals(10000, order.get("amount").getAsInt());
        assertEquals("unpaid", order.get("status").getAsString());
    }

    @Test
    public void payingWithThePayPasswordSpendsPointsAndShowsTheSuccessPage() throws Exception {
        loggedInAs("13800001408", "123456");
        // With flag 1, jumpToSetPayword, called on the same bridge by reflection, opens the
        // password dialog. Entering the password pays and opens WebActivity on the payment-success
        // URL.
        Object bridge = lifeFeeBridge("payTheLifeFees", "0202", "1");
        bridge.getClass().getMethod("jumpToSetPayword", String.class).invoke(bridge, "1");
        ViewGroup boxes = awaitDialogWith(R.id.verificationcodeview).findViewById(R.id.verificationcodeview);
        for (int i = 0; i < 6; i++) ((TextView) boxes.getChildAt(i)).setText("246810".substring(i, i + 1));
        WebActivity paid = awaitScreen(WebActivity.class);
        assertTrue(paid.getIntent().getStringExtra("url").startsWith(new com.zaltetra.beautyHomemhj.http.APIs().mobilepaySuccess));
        JsonObject order = server.store.find("life_orders", "account", "0202");
        // The life order belongs to the logged-in user and is paid, and that user's common balance
        // is spent down to 0.
        assertEquals("13800001408", server.store.byId("users", order.get("user_id").getAsInt()).get("phone").getAsString());
        assertEquals("paid", order.get("status").getAsString());
        assertEquals(0, server.store.find("point_accounts", "user_id", "1408").get("common").getAsInt());
    }

    /**
     * Opens the living-fee page from the home tab's service entry 生活缴费 and calls the bridge as the page's
     * 电费 button does (Robolectric runs no page script); answers the bridge.
     */
    private static Object lifeFeeBridge(String method, String account, String flag) throws Exception {
        // Hosts the home tab as the points tests do, and taps the 生活缴费 entry that homeGridEntry
        // finds in its grid.
        androidx.fragment.app.FragmentActivity home = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Edu_FragmentACopy()).commitNow();
        View entry = homeGridEntry(home.getWindow().getDecorView(), 2, "生活缴费");
        entry.performClick();
        WebActivity web = awaitScreen(WebActivity.class);
        android.webkit.WebView view = findWebView(root(web));
        String loaded = shadowOf(view).getLastLoadedUrl();
        // The page URL must be the life-pay address with api_token appended as the query.
        assertTrue(loaded, loaded.startsWith(new com.zaltetra.beautyHomemhj.http.APIs().lifePayType + "?api_token="));
        // The served page is fetched by its path, which is the URL with the beautyhome.server
        // prefix cut off. It must call android.payTheLifeFees(, which ties the bridge name and
        // method used below to the page.
        assertTrue(call(loaded.substring(System.getProperty("beautyhome.server").length())).contains("android.payTheLifeFees("));
        Object bridge = shadowOf(view).getJavascriptInterface("android");
        // The payload names bill 1401, alipay, the account and amount 10000. indexOf + 10 skips
        // the ten characters of api_token=, so the token is everything after it.
        bridge.getClass().getMethod(method, String.class, String.class).invoke(bridge, "{\"id\":1401,\"pay_method\":\"alipay\",\"account\":\""
                + account + "\",\"amount\":10000,\"api_token\":\"" + loaded.substring(loaded.indexOf("api_token=") + 10) + "\"}", flag);
        // Returned so a caller can invoke further methods on the same bridge object.
        return bridge;
    }

    private static android.webkit.WebView findWebView(View v) {
        // Depth-first search that returns the first WebView found, or null when there is none.
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void addingAVacantHouseFromHouseManagementMakesItCurrent() {
        loggedInAs("13800001404", "123456");
        MyHouseActivity house = myHouse();
        // User 1404 starts with no house, so the address line shows the add-house prompt.
        waitUntil("no house yet", () -> text(root(house), R.id.tv_house_address).equals("您还没有房屋，点击添加房屋"));
        house.findViewById(R.id.topbar_right_service_button).performClick();
        Activity manage = awaitScreen(com.zaltetra.beautyHomemhj.ui.ManagerHouseActivity.class);
        manage.findViewById(R.id.topbar_right_service_button).performClick();

        // The add chain runs project, group, building, room and then identity, each row chosen by
        // its shown text.
        AddProjectActivity projects = awaitScreen(AddProjectActivity.class);
        row(rows(root(projects), R.id.recycle_check_group, 2), R.id.tv_addhouse, "美家花园").performClick();
        AddHouseActivity groups = awaitScreen(AddHouseActivity.class);
        row(rows(root(groups), R.id.recycle_check_group, 2), R.id.tv_addhouse, "一期").performClick();
        AddHouseActivityTwo builds = awaitScreen(AddHouseActivityTwo.class);
        row(rows(root(builds), R.id.recycle_check_group, 2), R.id.tv_addhouse, "2").performClick();
        AddHouseActivityThree rooms = awaitScreen(AddHouseActivityThree.class);
        row(rows(root(rooms), R.id.recycle_check_group, 2), R.id.tv_addhouse, "201").performClick();
        ChooseShenFenActivity identity = awaitScreen(ChooseShenFenActivity.class);
        row(rows(root(identity), R.id.list, 3), R.id.tv_addhouse, "业主").performClick();
        identity.findViewById(R.id.btn_sure_switch_shenfen).performClick();

        awaitToast("添加房屋成功");
        // Choosing 业主 makes house 1401 current with member type 1 and closes the chain and the
        // management screen. The still-open MyHouseActivity then shows the new address and
        // identity.
        waitUntil("the house made current", () -> userHouse(1404) == 1401);
        waitUntil("the add-house chain and 房屋管理 closed", () -> identity.isFinishing() && manage.isFinishing());
        assertEquals(1, member(1401, 1404).get("type").getAsInt());
        waitUntil("my house shown", () -> text(root(house), R.id.tv_house_address).equals("一期-美家花园-2栋-201室"));
        assertEquals("当前身份：业主", text(root(house), R.id.tv_house_shenfen));
    }

    @Test
    public void switchingTheCurrentHouse() {
        loggedInAs("13800001402", "123456");
        MyHouseActivity house = myHouse();
        waitUntil("my house", () -> text(root(house), R.id.tv_house_address).equals("二期-美家花园-5栋-501室"));
        house.findViewById(R.id.tv_switch_house).performClick();
        ChooseCurrMyHomeActivity choose = awaitScreen(ChooseCurrMyHomeActivity.class);
        RecyclerView list = rows(root(choose), R.id.list, 2);
        // The second house in the list becomes current as 1404, and both the picker and the house
        // screen finish.
        list.getChildAt(1).performClick();
        choose.findViewById(R.id.bt_commit).performClick();
        awaitToast("成功切换房屋");
        assertEquals(1404, userHouse(1402));
        waitUntil("the pickers closed", () -> choose.isFinishing() && house.isFinishing());
    }

    @Test
    public void changingMyIdentityInAHouse() {
        loggedInAs("13800001407", "123456");
        MyHouseActivity house = myHouse();
        waitUntil("my identity", () -> text(root(house), R.id.tv_house_shenfen).equals("当前身份：家属"));
        house.findViewById(R.id.tv_switch_shenfen).performClick();
        SwitchShenFenActivity change = awaitScreen(SwitchShenFenActivity.class);
        row(rows(root(change), R.id.list, 3), R.id.tv_addhouse, "租户").performClick();
        change.findViewById(R.id.btn_sure_switch_shenfen).performClick();
        awaitToast("修改成功");
        // The chosen tag is stored on the user's member record of house 1405, and the house screen
        // refreshes its identity line.
        assertEquals("租户", member(1405, 1407).get("tagName").getAsString());
        waitUntil("the new identity shown", () -> text(root(house), R.id.tv_house_shenfen).equals("当前身份：租户"));
    }

    @Test
    public void approvingARequestToJoinMyHouse() {
        loggedInAs("13800001401", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Audio_Proposer_infoActivity.class).putExtra("id", "1401");
        // Opens join request 1401 directly. Approving sets the request's status to 1 and the
        // joining member's status to 0.
        Audio_Proposer_infoActivity request = Robolectric.buildActivity(Audio_Proposer_infoActivity.class, intent).setup().get();
        waitUntil("the request", () -> text(root(request), R.id.tv_username).equals("赵六"));
        assertEquals("赵六申请在“美好家”上以“租户”身份加入美家花园-2栋-202室，是否同意？", text(root(request), R.id.tv_info));
        request.findViewById(R.id.img_comment).performClick();
        awaitScreen(ShenHeSuccessActivity.class);
        assertEquals(0, member(1402, 1403).get("status").getAsInt());
        assertEquals(1, server.store.byId("join_requests", 1401).get("status").getAsInt());
    }

    @Test
    public void removingAndRestoringHouseholdMembers() {
        loggedInAs("13800001401", "123456");
        MyHouseActivity house = myHouse();
        // Waits for the manage entry to become visible before tapping it.
        waitUntil("the manage entry", () -> house.findViewById(R.id.tv_manager_holder).getVisibility() == View.VISIBLE);
        house.findViewById(R.id.tv_manager_holder).performClick();
        ManagerHouseHolderActivity manage = awaitScreen(ManagerHouseHolderActivity.class);
        assertEquals("一期-美家花园-2栋-202室", text(root(manage), R.id.tv_householder_address));

        RecyclerView holders = rows(root(manage), R.id.recycle_householder, 1);
        // Removing a member through the dialog deletes its member record, after which the removed
        // list holds two rows.
        row(holders, R.id.tv_item_name, "孙八").findViewById(R.id.iv_item_manager).performClick();
        awaitDialogWith(R.id.bt_delet).findViewById(R.id.bt_delet).performClick();
        awaitToast("移除成功");
        assertNull(member(1402, 1405));

        RecyclerView removed = manage.findViewById(R.id.recycle_has_removed_householder);
        waitUntil("孙八 among the removed", () -> removed.getChildCount() == 2);
        row(removed, R.id.tv_item_name, "周九").findViewById(R.id.iv_item_manager).performClick();
        // Restore is offered in a popup window opened from a removed row. Restoring sets that
        // member's status to 0, and the name then reappears among the householder rows laid out.
        waitUntil("the row menu", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_pop_manager_holder).performClick();
        awaitToast("恢复成功");
        assertEquals(0, member(1402, 1406).get("status").getAsInt());
        waitUntil("周九 back among the householders", () -> {
            for (int i = 0; i < holders.getChildCount(); i++) {
                if (text(holders.getChildAt(i), R.id.tv_item_name).equals("周九")) return true;
            }
            return false;
        });
    }

    @Test
    public void carsAreListedShownWithParkingRecordsAndDeleted() {
        loggedIn();
        MyCarActivity cars = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        // The cars and their parking records load on MyCarActivity; mine is the car count used by
        // the later checks.
        RecyclerView list = rows(root(cars), R.id.list, 2);
        assertEquals("粤B12345", text(list.getChildAt(0), R.id.car_num));
        RecyclerView records = rows(root(cars), R.id.rc_list, 2);
        assertEquals("本次停车时间：2小时15分", text(records.getChildAt(0), R.id.tv_address));
        int mine = size(list);
        RecyclerView plates = cars.findViewById(R.id.car_numlist);
        // car_numlist shows the same cars. Choosing the second one reloads the records to its
        // single entry.
        waitUntil("the cars on tab 2", () -> plates.getAdapter().getItemCount() == mine);
        plates.scrollToPosition(1);
        waitUntil("the second car shown", () -> plates.findViewHolderForAdapterPosition(1) != null);
        assertEquals("粤B67890", text(plates.findViewHolderForAdapterPosition(1).itemView, R.id.car_num));
        plates.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil("the second car's records", () -> size(records) == 1);

        list.getChildAt(0).performClick();
        MyCarListDetailActivity detail = awaitScreen(MyCarListDetailActivity.class);
        // The car's detail lists its parking place and a day count.
        RecyclerView vip = rows(root(detail), R.id.list, 1);
        assertEquals("美家花园地下停车场", text(vip.getChildAt(0), R.id.tv_car_address));
        assertEquals("195天", text(vip.getChildAt(0), R.id.tv_time2));

        cars.findViewById(R.id.topbar_right_service_button).performClick();
        MangerMyCarActivity manage = awaitScreen(MangerMyCarActivity.class);
        RecyclerView managed = rows(root(manage), R.id.list, 2);
        row(managed, R.id.car_num, "粤B67890").findViewById(R.id.img_delet).performClick();
        // In this dialog bt_cencel carries the deletion through. The car leaves the store, and
        // both the managed list and my cars shrink by one.
        awaitDialogWith(R.id.bt_cencel).findViewById(R.id.bt_cencel).performClick();
        waitUntil("the car gone from the list", () -> size(managed) == mine - 1);
        assertNull(server.store.find("cars", "car_no", "粤B67890"));
        waitUntil("the car gone from my cars", () -> size(list) == mine - 1);
    }

    @Test
    public void addingACarLandsOnSuccessAndListsIt() {
        loggedIn();
        MyCarActivity cars = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        RecyclerView list = rows(root(cars), R.id.list, 1);
        // before is the row count prior to adding. After the success screen, the list must grow by
        // one and the store must hold 京A88888 under user 1.
        int before = size(list);
        waitUntil("the add button", () -> cars.findViewById(R.id.layout_commit).getVisibility() == View.VISIBLE);
        cars.findViewById(R.id.layout_commit).performClick();
        AddMyCarActivity add = awaitScreen(AddMyCarActivity.class);
        choosePrefix(add);
        type(root(add), R.id.et_carnum, "A88888");
        add.findViewById(R.id.img_sub).performClick();
        awaitScreen(AddCarSuccessActivity.class);
        assertTrue(add.isFinishing());
        assertEquals("1", server.store.find("cars", "car_no", "京A88888").get("user_id").getAsString());
        waitUntil("the new car listed", () -> size(list) == before + 1);
    }

    @Test
    public void anEmptyOrInvalidPlateIsRefused() {
        loggedIn();
        AddMyCarActivity add = Robolectric.buildActivity(AddMyCarActivity.class).setup().get();
        // An empty plate and the short plate A12 are each refused by toast, and nothing is stored.
        add.findViewById(R.id.img_sub).performClick();
        awaitToast("车牌号码不能为空");
        choosePrefix(add);
        type(root(add), R.id.et_carnum, "A12");
        add.findViewById(R.id.img_sub).performClick();
        awaitToast("请输入合规的车牌号");
        assertNull(server.store.find("cars", "car_no", "京A12"));
    }

    /** Picks the first province prefix (京) in the sheet that choose_car opens. */
    private static void choosePrefix(AddMyCarActivity add) {
        add.findViewById(R.id.choose_car).performClick();
        Dialog sheet = awaitDialogWith(R.id.list_car_city);
        // The sheet's list is reached through its root view because rows looks the id up from a
        // root.
        rows(sheet.findViewById(R.id.list_car_city).getRootView(), R.id.list_car_city, 1).getChildAt(0).performClick();
        assertEquals("京", text(root(add), R.id.choose_car));
    }
}
