/*
 * Robolectric tests that drive the shop screens end to end against the fake server whose record
 * store, server.store, the tests read and also seed or edit directly. Each test logs in, opens an
 * activity, waits for asynchronous loads with waitUntil, awaitScreen or awaitShown, and clicks
 * views. It then checks both the text on screen and the records the server changed. The helpers
 * filter store collections by user_id, force a layout so RecyclerView rows exist, and open a goods
 * page's SKU dialog from a chosen button. Counts taken before a submit isolate the one order that
 * the submit creates.
 */
package com.zaltetra.beautyHomemhj;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zaltetra.beautyHomemhj.ui.GoodsDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.PuzzleShipActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.Activity_ShippingCard;
import com.zaltetra.beautyHomemhj.ui.shapping.AddShippingAddressActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.AllOrdersActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.CheckPayActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.PaySuccessActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShippingAddressActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipsDetailActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipsOneDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop buying jobs: cart, checkout, buy now, paying and shipping addresses. */
public class BuyJobsTest extends AppTest {

    /**
     * Records of the collection whose user_id is 1; the loggedIn() tests compare their order and
     * cart counts against this.
     */
    private static List<JsonObject> mine(String collection) {
        return of(collection, 1);
    }

    /**
     * Keeps store order and returns a new list, so callers may remove the returned objects from
     * the store list while looping over this one. Every record must be a JSON object with a
     * numeric user_id, or getAsJsonObject/getAsInt throws.
     */
    private static List<JsonObject> of(String collection, int user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.store.list(collection)) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == user) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /**
     * Relies on new orders being appended to the end of the store list; throws
     * IndexOutOfBoundsException when user 1 has no orders.
     */
    private static int lastOrderId() {
        List<JsonObject> orders = mine("orders");
        return orders.get(orders.size() - 1).get("id").getAsInt();
    }

    /**
     * Polls until the list has an adapter and at least atLeast child views, and returns the
     * RecyclerView found under root.
     */
    private static RecyclerView rows(View root, int id, int atLeast) {
        RecyclerView list = root.findViewById(id);
        waitUntil("the rows of the list", () -> {
            View top = list.getRootView();
            // Robolectric does not lay out this window on its own, so a RecyclerView can have an
            // adapter yet no child views; the whole window is measured and laid out again only
            // while rows are still missing.
            if (list.getChildCount() < atLeast) {
                // Width is exactly 1080 and height at most 1920, so the list gets a bounded size
                // and binds only the rows that fit; a list of two rows with atLeast 2 passes on
                // the first poll after this layout.
                top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            }
            return list.getAdapter() != null && list.getChildCount() >= atLeast;
        });
        return list;
    }

    /** The goods page of the goods, loaded, with its SKU dialog opened by the given button. */
    private static Dialog skuDialog(int goodsId, int button) {
        // The goods id travels in the "g_id" extra, which ShipDetailActivity reads to load that
        // goods.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipDetailActivity.class);
        intent.putExtra("g_id", goodsId);
        ShipDetailActivity goods = Robolectric.buildActivity(ShipDetailActivity.class, intent).setup().get();
        TextView name = goods.findViewById(R.id.tv_ship_desc);
        // A non-empty description is the sign that the goods detail has arrived; clicking earlier
        // would do nothing, as goodsButtonsWaitForTheDetail shows.
        waitUntil("the goods", () -> name.getText().length() > 0);
        awaitRequests(); // the group-buy state too, which the group buttons hand to the dialog
        goods.findViewById(button).performClick();
        // The SKU dialog is recognised by its size list, recycle_guige.
        return awaitDialogWith(R.id.recycle_guige);
    }

    /**
     * Throws ClassCastException if the view is not a TextView and NullPointerException if root
     * holds no view with that id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsAreAddedToTheCart() {
        loggedIn();
        // The SKU dialog starts at quantity 1, so one tap on iv_add gives the 2 asserted below.
        Dialog sku = skuDialog(1904, R.id.ll_add_to_shipcard);
        sku.findViewById(R.id.iv_add).performClick();
        assertEquals("2", text(sku.getWindow().getDecorView(), R.id.tv_num));
        sku.findViewById(R.id.tv_addcar).performClick();
        awaitShown("添加购物车成功");
        // The cart row is looked up by goods_item_id as a string, "19040", matching how the other
        // cart checks compare it.
        JsonObject cart = server.store.find("carts", "goods_item_id", "19040");
        assertEquals(2, cart.get("num").getAsInt());
    }

    @Test
    public void cartIsCheckedOutIntoAnUnpaidOrder() {
        loggedIn();
        // The API token saved at login is read back from SharedPreferences so the server can be
        // called directly, bypassing the UI.
        String token = com.blankj.utilcode.util.SPStaticUtils.getString(RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token));
        // Seeds one cart row through the API so the cart screen has something to check out.
        call("api/cartStore", "api_token", token, "goods_item_id", "19050", "quantity", "1");
        Activity_ShippingCard cart = Robolectric.buildActivity(Activity_ShippingCard.class).setup().get();
        rows(cart.getWindow().getDecorView(), R.id.cardlistnormal, 1);
        // Ticking all goods updates the settle button's label with a count; the wait below passes
        // once that count is non-zero.
        cart.findViewById(R.id.cx_all_goods).performClick();
        waitUntil("the total", () -> text(cart.getWindow().getDecorView(), R.id.tv_comment).startsWith("结算（")
                && !text(cart.getWindow().getDecorView(), R.id.tv_comment).equals("结算（0）"));
        cart.findViewById(R.id.tv_comment).performClick();

        ShipsDetailActivity checkout = awaitScreen(ShipsDetailActivity.class);
        waitUntil("the checkout", () -> text(checkout.getWindow().getDecorView(), R.id.tv_address).length() > 0);
        // Counted just before submitting so the plus-one check sees only the order this click
        // creates.
        int before = mine("orders").size();
        checkout.findViewById(R.id.iv_pay).performClick();
        awaitShown("提交订单成功");
        CheckPayActivity pay = awaitScreen(CheckPayActivity.class);
        assertEquals(before + 1, mine("orders").size());
        // The new order must start with status 0, the status this test expects for an unpaid
        // order.
        assertEquals(0, server.store.byId("orders", lastOrderId()).get("status").getAsInt());
        // Checking out must remove the checked-out goods from the user's cart.
        assertTrue(mine("carts").stream().noneMatch(c -> c.get("goods_item_id").getAsString().equals("19050")));
        waitUntil("the amount to pay", () -> text(pay.getWindow().getDecorView(), R.id.tv_price).startsWith("￥"));
    }

    @Test
    public void aCartLeftAndReopenedStillChecksOutTheTickedGoods() {
        loggedIn();
        String token = com.blankj.utilcode.util.SPStaticUtils.getString(RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token));
        call("api/cartStore", "api_token", token, "goods_item_id", "19050", "quantity", "1");
        try {
            // The controller is kept, not just the activity, so the lifecycle can be driven below.
            org.robolectric.android.controller.ActivityController<Activity_ShippingCard> shown = Robolectric.buildActivity(Activity_ShippingCard.class).setup();
            View top = shown.get().getWindow().getDecorView();
            rows(top, R.id.cardlistnormal, 1);
            click(top, R.id.cx_all_goods);
            waitUntil("the total", () -> text(top, R.id.tv_comment).startsWith("结算（") && !text(top, R.id.tv_comment).equals("结算（0）"));
            // Pauses, stops, restarts and resumes the same activity, as leaving the app and coming
            // back does; the ticked goods must still be sent to checkout afterwards.
            shown.pause().stop().restart().start().resume();
            click(top, R.id.tv_comment);
            awaitScreen(ShipsDetailActivity.class);
        } finally {
            // Removes the seeded cart row even when the test fails, so later tests sharing the
            // store do not see it; mine returns a copy, so removing from the store list inside
            // this loop is allowed.
            for (JsonObject c : mine("carts")) if (c.get("goods_item_id").getAsString().equals("19050")) server.store.list("carts").remove(c);
        }
    }

    @Test
    public void nothingTickedInTheCartAsksToChooseGoods() {
        loggedIn();
        // No goods are seeded here, so nothing is ticked when the settle button is tapped.
        Activity_ShippingCard cart = Robolectric.buildActivity(Activity_ShippingCard.class).setup().get();
        cart.findViewById(R.id.tv_comment).performClick();
        awaitShown("请选择商品");
        // No activity may have been started, so the tap only showed the prompt.
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void buyNowMakesAnOrderToPay() {
        loggedIn();
        Dialog sku = skuDialog(1900, R.id.ll_buy_now);
        // Tapping confirm before choosing a size must be refused.
        sku.findViewById(R.id.tv_addcar).performClick();
        // The toast text ends with a non-breaking space, and awaitShown needs it to match exactly.
        awaitShown("请先选择规格\u00a0");
        // two of 10斤装: 81.80, less the coupon the page picks by default (满50减5)
        View sizes = rows(sku.getWindow().getDecorView(), R.id.recycle_guige, 1).getChildAt(0).findViewById(R.id.flow_layout_hot);
        ((android.view.ViewGroup) sizes).getChildAt(1).performClick();
        // Raises the quantity to two of the size ticked just above.
        sku.findViewById(R.id.iv_add).performClick();
        sku.findViewById(R.id.tv_addcar).performClick();
        ShipsOneDetailActivity order = awaitScreen(ShipsOneDetailActivity.class);
        // The default coupon appears on the page once the quote has loaded.
        waitUntil("the order page", () -> text(order.getWindow().getDecorView(), R.id.tv_decounts).equals("满50.00减5.00"));
        // Worked numbers: the total is 81.80 and the coupon takes 5.00 off, so 81.80 − 5.00 =
        // 76.80 is the amount to pay.
        assertEquals("76.80", text(order.getWindow().getDecorView(), R.id.tv_amount));
        assertEquals("￥ 81.80", text(order.getWindow().getDecorView(), R.id.tv_total));
        int before = mine("orders").size();
        order.findViewById(R.id.iv_pay).performClick();
        awaitScreen(CheckPayActivity.class);
        assertEquals(before + 1, mine("orders").size());
        // The server stores money in hundredths, so the 5.00 coupon is saved as a discount of 500.
        assertEquals(500, server.store.byId("orders", lastOrderId()).get("discount").getAsInt());
    }

    /** Until the goods' detail has come, the buttons that need it do nothing (here it never comes: the goods is gone). */
    @Test
    public void goodsButtonsWaitForTheDetail() {
        loggedIn();
        // Goods 1999 is not in the store, so the detail request fails and the page shows the
        // not-found toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipDetailActivity.class).putExtra("g_id", 1999);
        ShipDetailActivity goods = Robolectric.buildActivity(ShipDetailActivity.class, intent).setup().get();
        awaitShown("商品不存在或已下架");
        // Each button is tapped in turn; none of them may open any screen while the detail is
        // missing.
        for (int button : new int[]{R.id.ll_toshop, R.id.ll_buy_now, R.id.ll_add_to_shipcard, R.id.rl_show_guige_dialog,
                R.id.rl_show_peisong_dialog, R.id.rl_diary, R.id.post_group_prices, R.id.group_alone_price}) {
            click(goods.getWindow().getDecorView(), button);
        }
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void groupBuyGoodsPageListsTheOngoingGroups() {
        loggedIn();
        // Goods 1903 is a group-buy goods with ongoing groups in the store.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipDetailActivity.class).putExtra("g_id", 1903);
        ShipDetailActivity goods = Robolectric.buildActivity(ShipDetailActivity.class, intent).setup().get();
        RecyclerView groups = rows(goods.getWindow().getDecorView(), R.id.group_personlist, 1);
        // The first group's row must say two more people are needed.
        assertEquals("还差2人成团", text(groups.getChildAt(0), R.id.lack_person));
        // The countdown text is filled in after the row is bound, so it is awaited rather than
        // read at once.
        waitUntil("the group's time left", () -> text(groups.getChildAt(0), R.id.end_time).startsWith("剩余："));
    }

    /** Opening the list of open groups leaves the feed below on its page: its next load brings new rows only. */
    @Test
    public void moreGroupsKeepTheFeedsPage() {
        loggedIn();
        for (int i = 0; i < 10; i++) { // the feed gets a second page
            // Each copy is a deep copy of the first feed entry with a new id from 1950 to 1959, so
            // the extra entries are distinct records.
            JsonObject text = server.store.list("softtexts").get(0).getAsJsonObject().deepCopy();
            text.addProperty("id", 1950 + i);
            server.store.list("softtexts").add(text);
        }
        // Sized 4 so pages[p] can hold page p for p from 1 to 3; index 0 is left at zero.
        int[] pages = new int[4];
        for (int p = 1; p <= 3; p++) {
            // Asks the server directly how many rows each page returns, so the expected totals do
            // not depend on page size; page 3 may well be empty.
            pages[p] = com.google.gson.JsonParser.parseString(call("api/waterfall?page=" + p)).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonArray("data").size();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipDetailActivity.class).putExtra("g_id", 1903);
        ShipDetailActivity goods = Robolectric.buildActivity(ShipDetailActivity.class, intent).setup().get();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> feed =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) goods.findViewById(R.id.recycle_ost)).getAdapter();
        // The feed's adapter holds exactly page 1 once the first load is done.
        waitUntil("the feed's first page", () -> feed.getData().size() == pages[1]);
        goods.loadMore();
        // Idles the main looper for one second so load-more work posted with a delay runs.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        waitUntil("the feed's second page", () -> feed.getData().size() == pages[1] + pages[2]);
        // Opening the groups list also sends requests, and awaitRequests waits for them before the
        // feed is loaded again.
        click(goods.getWindow().getDecorView(), R.id.more_group);
        awaitRequests();
        goods.loadMore();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        awaitRequests();
        // If opening the groups list had reset the feed's page, this load would fetch an earlier
        // page again and the total would not equal pages 1 + 2 + 3.
        assertEquals(pages[1] + pages[2] + pages[3], feed.getData().size());
    }

    /** A new group of 芝士蛋糕 8寸 is quoted and charged at the group's price (78.00), not the single-buy 89.00. */
    @Test
    public void groupBuyOrderIsChargedTheGroupPrice() {
        loggedIn();
        // The post_group_prices button opens the SKU dialog in group mode.
        Dialog sku = skuDialog(1903, R.id.post_group_prices);
        // The second size in the first size row is the 8寸 size whose group price this test checks.
        View sizes = rows(sku.getWindow().getDecorView(), R.id.recycle_guige, 1).getChildAt(0).findViewById(R.id.flow_layout_hot);
        ((android.view.ViewGroup) sizes).getChildAt(1).performClick();
        sku.findViewById(R.id.tv_addcar).performClick();
        ShipsOneDetailActivity order = awaitScreen(ShipsOneDetailActivity.class);
        waitUntil("the group quote", () -> text(order.getWindow().getDecorView(), R.id.tv_amount).equals("78.00"));
        order.findViewById(R.id.iv_pay).performClick();
        View pay = awaitScreen(CheckPayActivity.class).getWindow().getDecorView();
        waitUntil("the amount to pay", () -> text(pay, R.id.tv_price).contains("78.00"));
        // 78.00 is stored in hundredths as 7800 on the order's first goods line.
        assertEquals(7800, server.store.byId("orders", lastOrderId()).getAsJsonArray("goods").get(0).getAsJsonObject().get("price").getAsInt());
    }

    @Test
    public void cartEditDeletesAndCheckoutWithoutAddressAsksForOne() {
        // This user's cart holds the two seeded goods and they have no shipping address.
        loggedInAs("13800002204", "123456");
        String token = com.blankj.utilcode.util.SPStaticUtils.getString(RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token));
        call("api/cartStore", "api_token", token, "goods_item_id", "19040", "quantity", "1");
        call("api/cartStore", "api_token", token, "goods_item_id", "19050", "quantity", "1");
        Activity_ShippingCard cart = Robolectric.buildActivity(Activity_ShippingCard.class).setup().get();
        View top = cart.getWindow().getDecorView();
        // Two rows are needed here, one per store the seeded goods belong to.
        RecyclerView stores = rows(top, R.id.cardlistnormal, 2);
        // The top-right button turns the cart into edit mode, in which the delete button shows.
        click(top, R.id.topbar_right_service_button);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_delete).getVisibility());
        // Ticks only the store block titled 美家严选; the wait below expects goods 19040 to be the one
        // deleted.
        for (int i = 0; i < stores.getChildCount(); i++) {
            if (text(stores.getChildAt(i), R.id.tv_shaopname).equals("美家严选")) stores.getChildAt(i).findViewById(R.id.cx_all).performClick();
        }
        click(top, R.id.tv_delete);
        // The 删除 button in the confirm dialog is found by its text.
        withText(awaitDialogWith(R.id.bt_cencel).getWindow().getDecorView(), "删除").performClick();
        // of is used with user 2204 because mine only sees user 1.
        waitUntil("the goods deleted", () -> of("carts", 2204).stream().noneMatch(c -> c.get("goods_item_id").getAsString().equals("19040")));

        // the one item left goes by express, and this resident has no address yet
        waitUntil("the cart reloaded", () -> ((RecyclerView) cart.findViewById(R.id.cardlistnormal)).getAdapter().getItemCount() == 1);
        click(top, R.id.cx_all_goods);
        waitUntil("the total", () -> text(top, R.id.tv_comment).equals("结算（1）"));
        click(top, R.id.tv_comment);
        ShipsDetailActivity checkout = awaitScreen(ShipsDetailActivity.class);
        View page = checkout.getWindow().getDecorView();
        waitUntil("the checkout", () -> text(page, R.id.tv_price).startsWith("￥"));
        // After iv_swich is tapped, the page shows the add-address hint, as this user has no
        // address.
        click(page, R.id.iv_swich);
        waitUntil("the address hint", () -> text(page, R.id.tv_set_address_state).equals("请添加收货信息"));
        click(page, R.id.rl_to_check_address);
        // Tapping the address area without an address opens the dialog with the 去设置 button.
        Dialog ask = awaitDialogWith(R.id.tv_to_set);
        assertEquals("去设置", text(ask.getWindow().getDecorView(), R.id.tv_to_set));
        ask.findViewById(R.id.iv_close).performClick();
        waitUntil("the dialog closed", () -> !ask.isShowing());
    }

    @Test
    public void paymentGoesToTheBillingStandInAndTheOrderStaysUnpaid() {
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        intent.putExtra("order_id", 2004);
        GoodsDetailsActivity detail = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        // The pay button may not exist until the order's layout is inflated, hence the null check
        // before reading its visibility.
        waitUntil("the unpaid order", () -> detail.findViewById(R.id.btn_go_money) != null
                && detail.findViewById(R.id.btn_go_money).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btn_go_money).performClick();
        CheckPayActivity pay = awaitScreen(CheckPayActivity.class);
        waitUntil("the amount to pay", () -> text(pay.getWindow().getDecorView(), R.id.tv_price).equals("￥ 88.00元"));
        // Ticks the cb_ali option before confirming payment.
        click(pay.getWindow().getDecorView(), R.id.cb_ali);
        click(pay.getWindow().getDecorView(), R.id.iv_sure_pay);
        // The payment fails with this toast, and the server keeps a payment record without marking
        // the order paid.
        awaitShown("支付失败-1");
        JsonObject payment = mine("payments").get(mine("payments").size() - 1);
        assertEquals("unpaid", payment.get("status").getAsString());
        // 88.00 is stored in hundredths as 8800.
        assertEquals(8800, payment.get("amount").getAsInt());
        assertEquals(0, server.store.byId("orders", 2004).get("status").getAsInt());
        int[] count = new int[1];
        // OrderJobsTest.listedStates is called with 0 and must report 待付款 among the states it
        // returns.
        assertTrue(OrderJobsTest.listedStates(0, count).contains("待付款"));
    }

    @Test
    public void anOrderThatPointsCoverIsPaidWithThemAfterThePayPassword() {
        loggedInAs("13811000001", "123456");
        // Points are set directly on user 1100's account so they exceed the order amount.
        JsonObject points = server.store.find("point_accounts", "user_id", "1100");
        points.addProperty("common", 5000);
        skuDialog(1904, R.id.ll_buy_now).findViewById(R.id.tv_addcar).performClick();
        ShipsOneDetailActivity order = awaitScreen(ShipsOneDetailActivity.class);
        // Goods 1904 bought now at quantity 1 comes to 45.90.
        waitUntil("the order page", () -> text(order.getWindow().getDecorView(), R.id.tv_amount).equals("45.90"));
        order.findViewById(R.id.iv_pay).performClick();
        View pay = awaitScreen(CheckPayActivity.class).getWindow().getDecorView();
        // Points cover the whole 45.90, so the cash left to pay is 0.00.
        waitUntil("the points to cover it", () -> text(pay, R.id.tv_can_dikou).equals("（可抵扣现金：45.90元）") && text(pay, R.id.tv_price).equals("￥ 0.00元"));
        assertEquals("铁豆余额：52.00元", text(pay, R.id.tv_balance));
        click(pay, R.id.iv_sure_pay);
        // The pay-password dialog has six digit boxes; one digit of "246810" is typed into each.
        android.view.ViewGroup boxes = awaitDialogWith(R.id.verificationcodeview).findViewById(R.id.verificationcodeview);
        for (int i = 0; i < 6; i++) ((TextView) boxes.getChildAt(i)).setText("246810".substring(i, i + 1));
        awaitScreen(PaySuccessActivity.class);
        // The last order in the whole store is taken, and the next check confirms it belongs to
        // user 1100.
        JsonObject paid = server.store.list("orders").get(server.store.list("orders").size() - 1).getAsJsonObject();
        assertEquals(1100, paid.get("user_id").getAsInt());
        assertEquals(1, paid.get("status").getAsInt());
        // Worked number: 45.90 is 4590 in hundredths, and 5000 − 4590 = 410 points remain.
        assertEquals(410, points.get("common").getAsInt());
    }

    @Test
    public void groupBuyOrderOpensItsGroupPage() {
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllOrdersActivity.class);
        // The "status" extra tells AllOrdersActivity which tab of orders to show.
        intent.putExtra("status", 4);
        AllOrdersActivity orders = Robolectric.buildActivity(AllOrdersActivity.class, intent).setup().get();
        androidx.viewpager.widget.ViewPager pager = orders.findViewById(R.id.view_pager);
        View page = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
        RecyclerView list = rows(page, R.id.rv_obligation, 1);
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Ends as the position of the last row whose group_on_id is 1900; a row qualifies only if
        // it is a Leve_2_Item.
        int at = -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof com.zaltetra.beautyHomemhj.adapter.Leve_2_Item
                    && ((com.zaltetra.beautyHomemhj.adapter.Leve_2_Item) data.get(i)).getGroup_on_id() == 1900) at = i;
        }
        // The row is scrolled into view so that a ViewHolder gets bound for it.
        list.scrollToPosition(at);
        final int row = at;
        waitUntil("the group order's row", () -> list.findViewHolderForAdapterPosition(row) != null);
        View groupDetail = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.group_detail);
        assertEquals(View.VISIBLE, groupDetail.getVisibility());
        groupDetail.performClick();
        PuzzleShipActivity group = awaitScreen(PuzzleShipActivity.class);
        waitUntil("the group page", () -> text(group.getWindow().getDecorView(), R.id.title).equals("芝士蛋糕"));
        // The group page shows the group price of 68.00 and the group size.
        assertEquals("￥68.00", text(group.getWindow().getDecorView(), R.id.puzz_price));
        assertEquals("3人团", text(group.getWindow().getDecorView(), R.id.item_tv_self_mention));
    }

    @Test
    public void shippingAddressesAreSetDefaultAddedAndDeleted() {
        loggedIn();
        ShippingAddressActivity list = Robolectric.buildActivity(ShippingAddressActivity.class).setup().get();
        // The list needs at least two addresses, as the second row is used below.
        RecyclerView rows = rows(list.getWindow().getDecorView(), R.id.recycle_shipping_address, 2);
        int before = rows.getAdapter().getItemCount();
        assertEquals("李四", text(rows.getChildAt(1), R.id.tv_name));
        // Tapping a row makes that address the default; the store then shows 2001 as default and
        // 2000 as not.
        rows.getChildAt(1).performClick();
        awaitShown("设置成功");
        assertEquals(1, server.store.byId("addresses", 2001).get("is_default").getAsInt());
        assertEquals(0, server.store.byId("addresses", 2000).get("is_default").getAsInt());

        list.findViewById(R.id.iv_btn_add_shipping_address).performClick();
        AddShippingAddressActivity add = awaitScreen(AddShippingAddressActivity.class);
        View form = add.getWindow().getDecorView();
        // Saving the empty form must be refused with the name prompt first.
        add.findViewById(R.id.btn_save).performClick();
        awaitShown("请输入收货人姓名");
        type(form, R.id.et_contact, "王五");
        type(form, R.id.et_phone, "13700000003");
        type(form, R.id.et_address_detail, "南山大道 1 号");
        add.findViewById(R.id.tv_area).performClick();
        // The area sheet shows provinces, then cities, then counties in the same rv_area list.
        View sheet = awaitDialogWith(R.id.rv_area).getWindow().getDecorView();
        rows(sheet, R.id.rv_area, 2).getChildAt(0).performClick();
        waitUntil("the cities", () -> text(sheet, R.id.tv_province).equals("广东省"));
        rows(sheet, R.id.rv_area, 2).getChildAt(1).performClick();
        waitUntil("the counties", () -> text(sheet, R.id.tv_city).equals("深圳市"));
        rows(sheet, R.id.rv_area, 1).getChildAt(0).performClick();
        // The chosen province, city and county are joined into one label with no separators.
        assertEquals("广东省深圳市南山区", text(form, R.id.tv_area));
        add.findViewById(R.id.btn_save).performClick();
        awaitShown("保存成功");
        waitUntil("the new address listed", () -> rows.getAdapter().getItemCount() == before + 1);
        JsonObject made = server.store.find("addresses", "contact", "王五");
        // The new record keeps the chosen county's id as area_id.
        assertEquals(2022, made.get("area_id").getAsInt());

        // Lays the list out again so the new row, at index before, exists as a child.
        rows(list.getWindow().getDecorView(), R.id.recycle_shipping_address, before + 1);
        rows.getChildAt(before).findViewById(R.id.iv_del_address).performClick();
        // The delete confirmation dialog's tv_to_set button confirms.
        awaitDialogWith(R.id.tv_to_set).findViewById(R.id.tv_to_set).performClick();
        waitUntil("the address gone", () -> rows.getAdapter().getItemCount() == before);
        // The address is removed from the store, not just hidden.
        assertNull(server.store.find("addresses", "contact", "王五"));
    }
}
