/*
 * Checks the points features: daily check-in, the record and balance screens, the explanation page
 * and claiming a red packet. Each is reached as the points-seed resident, through the home tab's
 * fab or by intent. Expected numbers are read from the server store's point_accounts, store_points
 * and point_records rather than fixed, so they follow the seed. Text is matched by id with text()
 * or anywhere in a view tree with shows(), and waitUntil polls until asynchronous loads fill the
 * views.
 */
package com.zaltetra.beautyHomemhj;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.zaltetra.beautyHomemhj.ui.Happy_CardActivity;
import com.zaltetra.beautyHomemhj.ui.Happy_CardDetaillActivity;
import com.zaltetra.beautyHomemhj.ui.Happy_CardIntroduceActivity;
import com.zaltetra.beautyHomemhj.ui.Happy_Card_GifeActivity;
import com.zaltetra.beautyHomemhj.ui.Happy_Card_OrActivity;
import com.zaltetra.beautyHomemhj.ui.Happy_JiFenActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.fragment.Edu_FragmentACopy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The points jobs, as the resident 13800001301 of the points seed. */
public class PointsJobsTest extends AppTest {

    private static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView, which fails the test at that point.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** True when some TextView under the view shows the text. */
    private static boolean shows(View v, String text) {
        // Walks the tree depth-first and matches substrings, so a value such as -2.00 is also
        // found inside a longer label.
        if (v instanceof TextView) return ((TextView) v).getText().toString().contains(text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The home tab (T0) as HomeActivity shows it. */
    private static View homeTab() {
        // Hosts the home tab fragment in a plain FragmentActivity. commitNow attaches it at once,
        // so its views, the fab included, exist when this returns.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Edu_FragmentACopy()).commitNow();
        return home.getWindow().getDecorView();
    }

    private static JsonObject account() {
        return server.store.find("point_accounts", "user_id", "1301");
    }

    private static Happy_CardActivity openCard() {
        // Logs in before tapping the fab; pointsScreensNeedALogin shows that the same tap without
        // a token leads to the login screen.
        loggedInAs("13800001301", "123456");
        homeTab().findViewById(R.id.fab).performClick();
        return awaitScreen(Happy_CardActivity.class);
    }

    @Test
    public void dailyCheckInShowsTheRewardAndAddsItToTheBalance() {
        Happy_CardActivity card = openCard();
        View root = card.getWindow().getDecorView();
        int common = account().get("common").getAsInt();
        int appoint = server.store.find("store_points", "user_id", "1301").get("balance").getAsInt();
        // The shown balance is the two raw values, common plus the store balance, summed and
        // formatted by CommTools.setSaveAfterTwo.
        String total = com.zaltetra.beautyHomemhj.tools.CommTools.setSaveAfterTwo(common + appoint);
        waitUntil("the balance", () -> text(root, R.id.tv_happy_price).equals(total));
        // The grid counts as loaded once tv_ok is visible and the adapter holds seven days.
        waitUntil("the check-in grid", () -> root.findViewById(R.id.tv_ok).getVisibility() == View.VISIBLE
                && ((RecyclerView) root.findViewById(R.id.list)).getAdapter().getItemCount() == 7);
        assertTrue(text(root, R.id.tv_sgin_in).contains("已经连续签到 0 天"));

        root.findViewById(R.id.tv_ok).performClick();
        Dialog reward = awaitDialogWith(R.id.tv_tiedou);
        assertEquals("  铁豆+0.10", text(reward.getWindow().getDecorView(), R.id.tv_tiedou));
        assertEquals("积分+5", text(reward.getWindow().getDecorView(), R.id.tv_jifen));
        // After the reward dialog, the grid reloads: tv_ok is gone and the streak text reads one
        // day.
        waitUntil("the grid reloaded", () -> root.findViewById(R.id.tv_ok).getVisibility() == View.GONE
                && text(root, R.id.tv_sgin_in).contains("已经连续签到 1 天"));
        // The stored common value rises by exactly 10 on check-in.
        assertEquals(common + 10, account().get("common").getAsInt());
        // A second check-in, posted straight to the endpoint with the saved api_token, must be
        // answered with the already-checked-in text.
        assertTrue(call("api/checkin/check?api_token=" + SPStaticUtils.getString(card.getString(R.string.Sp_api_token)), "x", "1").contains("今天已经签到过了"));
    }

    @Test
    public void pointsScreensNeedALogin() {
        // Removing the saved api_token makes the fab show a prompt and then open the login screen.
        SPStaticUtils.remove(RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token));
        homeTab().findViewById(R.id.fab).performClick();
        awaitShown("请登录");
        awaitScreen(LoginActivity.class);
    }

    @Test
    public void recordsListsShowTheTransactionsStoreBalancesEveryPageOfPointsAndExplanation() {
        Happy_CardActivity card = openCard();
        card.findViewById(R.id.happy_card_log).performClick();
        Happy_CardDetaillActivity log = awaitScreen(Happy_CardDetaillActivity.class);
        waitUntil("the 铁豆 records", () -> shows(log.findViewById(R.id.list), "消费抵扣") && shows(log.findViewById(R.id.list), "-2.00"));

        card.findViewById(R.id.layout_orientation_card).performClick();
        Happy_Card_OrActivity stores = awaitScreen(Happy_Card_OrActivity.class);
        waitUntil("the store balances", () -> shows(stores.findViewById(R.id.list), "美家便利店"));

        // Twenty-two extra records are inserted for user 1301. records counts every record of that
        // user, the seeded ones included, and is the size the list must reach.
        for (int i = 0; i < 22; i++) {
            server.store.insert("point_records", com.google.gson.JsonParser.parseString("{user_id: 1301, comment: '浏览资讯', fund_direction: 'IN',"
                    + " points: 1, created_at: '2026-12-02 08:" + (10 + i) + ":00'}").getAsJsonObject());
        }
        long records = java.util.stream.StreamSupport.stream(server.store.list("point_records").spliterator(), false)
                .filter(e -> e.getAsJsonObject().get("user_id").getAsInt() == 1301).count();
        Happy_JiFenActivity points = Robolectric.buildActivity(Happy_JiFenActivity.class).setup().get();
        RecyclerView list = points.findViewById(R.id.list);
        waitUntil("every page of the points records", () -> {
            // Each poll scrolls to the last item so the list loads its next page. The wait ends
            // only when the adapter holds every record and the expected entries are shown.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == records
                    && shows(list, "发布帖子") && shows(list, "+20");
        });

        card.findViewById(R.id.img_info).performClick();
        Happy_CardIntroduceActivity intro = awaitScreen(Happy_CardIntroduceActivity.class);
        WebView page = intro.findViewById(R.id.webview);
        // The explanation arrives as HTML through loadDataWithBaseURL, so the check reads that
        // data rather than a loaded URL.
        waitUntil("the explanation", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("1铁豆=1元"));
    }

    @Test
    public void redPacketIsClaimedOnceIntoTheChosenScheme() {
        loggedInAs("13800001301", "123456");
        int common = account().get("common").getAsInt();
        // The same intent, with packet id 1301, opens both screens, so both ask for the same
        // packet.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), Happy_Card_GifeActivity.class).putExtra("id", "1301");
        Happy_Card_GifeActivity gift = Robolectric.buildActivity(Happy_Card_GifeActivity.class, push).setup().get();
        waitUntil("the packet", () -> text(gift.getWindow().getDecorView(), R.id.tv_title).contains("10.00"));
        assertEquals(View.VISIBLE, gift.findViewById(R.id.more_happy).getVisibility());
        gift.findViewById(R.id.bt_commit).performClick();
        awaitShown("领取成功！");
        assertTrue(gift.isFinishing());
        // Claiming shows the success toast, finishes the screen and adds 1000 to common while the
        // title reads 10.00.
        assertEquals(common + 1000, account().get("common").getAsInt());

        Happy_Card_GifeActivity again = Robolectric.buildActivity(Happy_Card_GifeActivity.class, push).setup().get();
        waitUntil("the packet", () -> text(again.getWindow().getDecorView(), R.id.tv_title).contains("10.00"));
        again.findViewById(R.id.bt_commit).performClick();
        // The second claim of the same packet is refused, and common stays at the raised value.
        awaitShown("该红包已领取");
        assertEquals(common + 1000, account().get("common").getAsInt());
    }
}
