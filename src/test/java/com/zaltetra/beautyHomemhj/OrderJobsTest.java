/*
 * Drives the order screens under Robolectric and checks both what they show and what the server
 * store records. Each test logs in and opens a screen by intent: the order detail by order_id, or
 * the list by status. It then taps a button, confirms the dialog that follows and polls with
 * waitUntil until the label changes. Last, it reads the order back from server.store by id. The
 * store is the state every test shares: assertions read its status fields, and the review test
 * edits order 2002's goods in it before opening the screen.
 */
package com.zaltetra.beautyHomemhj;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zaltetra.beautyHomemhj.ui.GoodsDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.AddEvaluateActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.AllOrdersActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.RefundDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order jobs: the lists by status, acting on an order, refunds and reviews. */
public class OrderJobsTest extends AppTest {

    /**
     * Goes back to the server store on every call, so each read sees the changes the app made
     * through the server.
     */
    private static JsonObject order(int id) {
        return server.store.byId("orders", id);
    }

    private static GoodsDetailsActivity orderDetail(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        intent.putExtra("order_id", id);
        // setup() takes the activity through to resumed. The status label fills only after the
        // order loads, so waiting for a non-empty label is what lets callers read statusOf
        // straight away.
        GoodsDetailsActivity detail = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        waitUntil("the order's state", () -> !statusOf(detail).isEmpty());
        return detail;
    }

    private static String statusOf(Activity detail) {
        TextView name = detail.findViewById(R.id.iv_status_type_name);
        // An empty string covers both a missing label and one not yet filled, which is the case
        // orderDetail waits past.
        return name == null ? "" : name.getText().toString();
    }

    /** Taps the confirming button of the dialog_delet dialog (bt_cencel confirms, bt_delet closes). */
    private static void confirm() {
        awaitDialogWith(R.id.bt_cencel).findViewById(R.id.bt_cencel).performClick();
    }

    /**
     * The orders listed on the tab the list screen opens with: their number, and the state labels of the
     * rows on screen.
     */
    static List<String> listedStates(int status, int[] count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllOrdersActivity.class);
        intent.putExtra("status", status);
        // The list screen opens on the tab for the status extra. The poll below reads the view of
        // the fragment that the pager adapter's getItem returns for the current index.
        AllOrdersActivity screen = Robolectric.buildActivity(AllOrdersActivity.class, intent).setup().get();
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.view_pager);
        List<String> states = new ArrayList<>();
        waitUntil("the orders of the tab", () -> {
            // Until that fragment's view and its rv_obligation list exist, the poll finds no rows
            // and keeps waiting.
            View page = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            RecyclerView list = page == null ? null : page.findViewById(R.id.rv_obligation);
            // States are rebuilt on each poll, so only the labels of the last, successful poll are
            // returned.
            states.clear();
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView state = list.getChildAt(i).findViewById(R.id.tv_money_type);
                if (state != null) states.add(state.getText().toString());
            }
            // count[0] is reset on each poll and recounted from the adapter's data, not from the
            // on-screen children. It therefore covers every loaded Leve_0_Item row, while states
            // holds only the rows laid out.
            count[0] = 0;
            if (list != null) {
                for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                    if (row instanceof com.zaltetra.beautyHomemhj.adapter.Leve_0_Item) count[0]++;
                }
            }
            // The wait ends once any row label shows, so the tab must hold at least one order or
            // the wait never succeeds.
            return !states.isEmpty();
        });
        return states;
    }

    private static int ordersOfStatus(int status) {
        int n = 0;
        for (com.google.gson.JsonElement e : server.store.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            // Counts user 1's orders of that status, skipping any record that has a deleted key,
            // whatever its value.
            if (o.get("user_id").getAsInt() == 1 && o.get("status").getAsInt() == status && !o.has("deleted")) n++;
        }
        return n;
    }

    @Test
    public void ordersAreListedByStatus() {
        loggedIn();
        int[] count = new int[1];
        // Every visible label must match the tab's status, and the loaded row count must equal the
        // store's count for the same status, here 0 and then 2.
        for (String s : listedStates(0, count)) assertEquals("待付款", s);
        assertEquals(ordersOfStatus(0), count[0]);
        for (String s : listedStates(2, count)) assertEquals("待收货", s);
        assertEquals(ordersOfStatus(2), count[0]);
    }

    @Test
    public void unpaidOrderIsCancelledThenDeletedAndShippedOrderIsReceived() {
        loggedIn();
        // Order 2003 starts unpaid. Cancelling stores status 7; only after that label shows is the
        // delete button tapped, which marks the record deleted and finishes the detail.
        GoodsDetailsActivity detail = orderDetail(2003);
        assertEquals("待付款", statusOf(detail));
        detail.findViewById(R.id.btn_esc).performClick();
        confirm();
        waitUntil("the order cancelled", () -> statusOf(detail).equals("已取消"));
        assertEquals(7, order(2003).get("status").getAsInt());
        detail.findViewById(R.id.btn_delet).performClick();
        confirm();
        waitUntil("the detail closed", detail::isFinishing);
        assertTrue(order(2003).has("deleted"));

        // Order 2001 awaits receipt; confirming receipt stores status 3 and changes the label.
        GoodsDetailsActivity shipped = orderDetail(2001);
        assertEquals("待收货", statusOf(shipped));
        shipped.findViewById(R.id.btn_go).performClick();
        confirm();
        waitUntil("the order received", () -> statusOf(shipped).equals("交易成功"));
        assertEquals(3, order(2001).get("status").getAsInt());
    }

    @Test
    public void refundRequestIsShownAndWithdrawn() {
        loggedIn();
        // Order 2000 carries a pending refund request, and share_endprocess opens its refund page.
        GoodsDetailsActivity detail = orderDetail(2000);
        assertEquals("退款申请审核中", statusOf(detail));
        detail.findViewById(R.id.share_endprocess).performClick();
        RefundDetailsActivity refund = awaitScreen(RefundDetailsActivity.class);
        TextView state = refund.findViewById(R.id.tv_statusname);
        waitUntil("the refund state", () -> state.getText().toString().equals("申请已提交，商家处理中"));
        assertTrue(((TextView) refund.findViewById(R.id.shap_orderid)).getText().toString().startsWith("订单编号"));
        refund.findViewById(R.id.btn_undo).performClick();
        // Tapping bt_delet in this dialog carries the withdrawal through: the page finishes and
        // order_cancel_status becomes -3 in the store.
        awaitDialogWith(R.id.bt_delet).findViewById(R.id.bt_delet).performClick();
        waitUntil("the refund page closed", refund::isFinishing);
        assertEquals(-3, order(2000).get("order_cancel_status").getAsInt());
        // A fresh detail screen is opened so the label comes from a load made after the
        // withdrawal.
        assertEquals("已撤销，待发货", statusOf(orderDetail(2000)));
    }

    /**
     * A received order of four goods is reviewed: each row keeps its own text, stars and photos, also
     * while it is scrolled off and its view is reused for another row.
     */
    @Test
    public void receivedOrderIsReviewed() throws Exception {
        loggedIn();
        // Three copies of the first goods entry, each with its own goods_item_id, are appended to
        // order 2002 in the store. This gives the review screen four rows, enough for the last to
        // push the first off screen.
        for (String item : new String[] {"19000", "19010", "19020"}) {
            JsonObject more = order(2002).getAsJsonArray("goods").get(0).getAsJsonObject().deepCopy();
            more.addProperty("goods_item_id", item);
            order(2002).getAsJsonArray("goods").add(more);
        }
        GoodsDetailsActivity detail = orderDetail(2002);
        assertEquals("交易成功", statusOf(detail));
        detail.findViewById(R.id.share_evale).performClick();
        AddEvaluateActivity review = awaitScreen(AddEvaluateActivity.class);
        RecyclerView items = review.findViewById(R.id.list);
        // Waits until the adapter holds all four entries and at least one row is laid out.
        waitUntil("the goods to review", () -> items.getAdapter().getItemCount() == 4 && items.getChildCount() > 0);
        View first = items.getChildAt(0);
        ((EditText) first.findViewById(R.id.et_input_reason)).setText("洗得很干净");
        stars(first, 4);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        addPhoto(review, first, "shirt.jpg");
        // the row's view, bound to another goods as scrolling does, shows that goods' own entry
        RecyclerView.ViewHolder reused = items.getChildViewHolder(first);
        RecyclerView photos = first.findViewById(R.id.snpl_moment_add_photos);
        ((RecyclerView.Adapter) items.getAdapter()).bindViewHolder(reused, 3);
        // Binding the same holder to position 3 must show that goods' empty text and a photo grid
        // holding only the add cell.
        assertEquals("", ((EditText) first.findViewById(R.id.et_input_reason)).getText().toString());
        waitUntil("only the add cell", () -> photos.getChildCount() == 1);
        ((RecyclerView.Adapter) items.getAdapter()).bindViewHolder(reused, 0);
        // Binding back to position 0 must restore this row's text, and its grid must again hold
        // two children: the photo plus the add cell.
        assertEquals("洗得很干净", ((EditText) first.findViewById(R.id.et_input_reason)).getText().toString());
        waitUntil("the photo again", () -> photos.getChildCount() == 2);
        // a photo is looked at and the preview closed without choosing
        photos.getChildAt(0).performClick();
        // The preview started by tapping the photo is answered with RESULT_CANCELED and no data.
        // The later check that this row still submits exactly one photo covers this path.
        org.robolectric.Shadows.shadowOf(review).receiveResult(org.robolectric.Shadows.shadowOf(review).getNextStartedActivity(), Activity.RESULT_CANCELED, null);

        // Row 0 having no holder once row 3 is reached proves the first row's entry now lives only
        // off screen while the last row is filled.
        View last = scrolledTo(items, 3);
        assertTrue("the first row is off screen", items.findViewHolderForAdapterPosition(0) == null);
        ((EditText) last.findViewById(R.id.et_input_reason)).setText("口感松软");
        stars(last, 5);
        addPhoto(review, last, "bread.jpg");

        // Submitting moves the order to status 8. Each review must keep its own star count and
        // exactly one photo, and the two photo lists must differ.
        review.findViewById(R.id.ll_comment).performClick();
        awaitShown("已提交评价");
        assertEquals(8, order(2002).get("status").getAsInt());
        JsonObject ev = server.store.find("evaluates", "content", "洗得很干净");
        assertEquals(4, ev.get("star").getAsInt());
        assertEquals(1, ev.getAsJsonArray("pics").size());
        JsonObject bread = server.store.find("evaluates", "content", "口感松软");
        assertEquals(5, bread.get("star").getAsInt());
        assertEquals(1, bread.getAsJsonArray("pics").size());
        assertTrue(!ev.getAsJsonArray("pics").equals(bread.getAsJsonArray("pics")));
        // A reloaded detail shows 交易完成 after reviewing, where it showed 交易成功 before.
        assertEquals("交易完成", statusOf(orderDetail(2002)));
    }

    /** Touches the row's rating bar where the given number of stars ends. */
    private static void stars(View row, int count) {
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // Works in pixels. For 4 stars, x = (4 × 26 − 4) × density = 100dp. That is 2dp past the
        // fourth star's right edge (4 × 20 + 3 × 6 = 98dp) and before the fifth star starts at
        // 104dp. Only an ACTION_UP at y = 5 px is sent.
        float x = (count * 26 - 4) * density; // each star is 20dp with a 6dp gap
        row.findViewById(R.id.rb).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** Adds a picked photo to the row and waits until it is uploaded and shown. */
    private static void addPhoto(AddEvaluateActivity review, View row, String name) throws Exception {
        RecyclerView photos = row.findViewById(R.id.snpl_moment_add_photos);
        // The grid must show only the add cell, so the row must have no photo yet when this is
        // called.
        waitUntil("the add cell", () -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        // The intent the click started is kept so the picked result can be delivered against it.
        Intent picker = org.robolectric.Shadows.shadowOf(review).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A small file is written to the app's cache directory, and its path is returned as the
        // picked photo under EXTRA_SELECTED_PHOTOS.
        java.nio.file.Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        picked.add(photo.getPath());
        // Shown toasts are cleared first, so a toast left by an earlier upload, as on the second
        // call, is not taken for this one.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().clear();
        org.robolectric.Shadows.shadowOf(review).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", picked));
        awaitShown("上传完成");
        // Two children means the uploaded photo plus the add cell.
        waitUntil("the photo", () -> photos.getChildCount() == 2);
    }
}
