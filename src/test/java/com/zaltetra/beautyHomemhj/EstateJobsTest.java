/*
 * Robolectric tests that drive the new-home projects screens, WebActivity and the captcha dialog
 * from their start, then check the views and the records the server keeps. The projects test walks
 * list, project, floor plan and booking form, then reads the saved reservation back from the
 * store. The web tests play the page's part by invoking methods on the JavaScript object that
 * WebActivity registered as "android". They also check its WebViewClient's link handling, the life
 * of a visit-timer thread, and the redirect to login when no token is stored. The captcha test
 * answers the challenge over the server's captcha endpoints itself, then hands the token to the
 * dialog's bridge, as its script would.
 */
package com.zaltetra.beautyHomemhj;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welronia.captcha.QPCaptcha;
import com.welronia.captcha.QPCaptchaConfig;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.HomeActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.My_SubscribeActivity;
import com.zaltetra.beautyHomemhj.ui.See_HomeDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.See_HomeListActivity;
import com.zaltetra.beautyHomemhj.ui.See_HomeProjectActivity;
import com.zaltetra.beautyHomemhj.ui.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The new-home projects job, the web pages' bridge, and the captcha service. */
public class EstateJobsTest extends AppTest {

    /**
     * Depth-first search of the view tree, stopping at the first hit. A TextView matches when its
     * text contains the given text, a ViewGroup matches when any child does, and any other view
     * gives false.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView) return ((TextView) v).getText().toString().contains(text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Rows appear only after the list's data arrives, so this waits for at least one laid-out
     * child. It returns the first laid-out child, which is the first visible row rather than
     * adapter position 0 once the list has scrolled.
     */
    private static View firstRow(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        waitUntil("the rows", () -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** What the page does with its bridge: calls a method of the "android" object the app added. */
    private static void pageCalls(WebView web, String method, String... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // Every argument is passed as a String, so the method is looked up with one String
        // parameter per argument. A bridge method with any other parameter types is not found, and
        // getMethod throws NoSuchMethodException.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = bridge.getClass().getMethod(method, types);
        // Reflection reaches any public method, so the annotation check keeps the test from
        // passing for a method that the WebView would not expose to the page's script.
        assertNotNull(m.getAnnotation(android.webkit.JavascriptInterface.class));
        // The cast hands args over as the varargs array itself, so each string becomes one
        // parameter and an empty array means a call with no arguments.
        m.invoke(bridge, (Object[]) args);
    }

    @Test
    public void newHomeProjectIsBrowsedAndAViewingBooked() {
        loggedIn();
        See_HomeListActivity list = Robolectric.buildActivity(See_HomeListActivity.class).setup().get();
        // Rows of record_list load asynchronously, so firstRow waits for them before the first
        // project row is checked and tapped.
        View row = firstRow(list.getWindow().getDecorView(), R.id.record_list);
        assertTrue(shows(row, "滨江壹号"));
        row.performClick();

        See_HomeProjectActivity project = awaitScreen(See_HomeProjectActivity.class);
        View p = project.getWindow().getDecorView();
        // The project screen fills its title only after its data loads, so the wait comes before
        // the house-type check.
        waitUntil("the project", () -> ((TextView) p.findViewById(R.id.tv_title)).getText().toString().equals("滨江壹号"));
        assertEquals("3/4室", ((TextView) p.findViewById(R.id.tv_house_type)).getText().toString());
        firstRow(p, R.id.list).performClick();

        See_HomeDetailsActivity frame = awaitScreen(See_HomeDetailsActivity.class);
        View f = frame.getWindow().getDecorView();
        waitUntil("the floor plan", () -> ((TextView) f.findViewById(R.id.tv_name)).getText().toString().contains("A户型"));
        f.findViewById(R.id.my_yuyue).performClick();

        My_SubscribeActivity booking = awaitScreen(My_SubscribeActivity.class);
        View b = booking.getWindow().getDecorView();
        // Committing the empty form must stop at the name prompt, before anything is saved.
        b.findViewById(R.id.btn_commit).performClick();
        awaitShown("请输入您的姓名");
        type(b, R.id.et_name, "钱九");
        type(b, R.id.et_phone, "13900009999");
        type(b, R.id.et_input_reason, "周末看房");
        b.findViewById(R.id.btn_commit).performClick();
        // The dialog with tv_ok is awaited before the store is read, so the reservation has been
        // saved by the time it is looked up by phone.
        awaitDialogWith(R.id.tv_ok);
        JsonObject saved = server.store.find("estate_reservations", "phone", "13900009999");
        // The reservation carries the id of the project reached through the tapped rows, and the
        // reason typed into et_input_reason is saved as content.
        assertEquals(2301, saved.get("project_id").getAsInt());
        assertEquals("周末看房", saved.get("content").getAsString());
    }

    @Test
    public void informationPageUsesTheAppThroughTheBridge() throws Exception {
        loggedIn();
        // The token is read from shared preferences under the key named by the Sp_api_token string
        // resource, the same key that loggedIn fills.
        String token = SPStaticUtils.getString(RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token));
        String url = CommTools.getUrlConstant().conInformationList;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        WebView view = web.findViewById(R.id.wv_web_view);
        // WebActivity loads the given url with the token appended as an api_token query parameter.
        assertEquals(url + "?api_token=" + token, shadowOf(view).getLastLoadedUrl());
        String page = call("mobile/");
        // The page served at mobile/ must hold the bridge calls that the following steps imitate.
        assertTrue(page.contains("小区绿化升级") && page.contains("android.CallPhone(") && page.contains("android.jumpToIndex()"));

        // The bridge gets one JSON string, and the phone field becomes a dial intent. For example,
        // 4008001234 gives ACTION_DIAL with data tel:4008001234.
        pageCalls(view, "CallPhone", "{\"phone\":\"4008001234\"}");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        // a tel: link dials; a page whose address only holds the letters "tel" does not
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        android.webkit.WebViewClient links = shadowOf(view).getWebViewClient();
        // An ordinary page whose path is hotel holds "tel" inside its name, yet it must start no
        // activity, so the link check cannot be a plain substring test.
        links.shouldOverrideUrlLoading(view, System.getProperty("beautyhome.server") + "mobile/hotel");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        links.shouldOverrideUrlLoading(view, "tel:4008001234");
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // the page shares from the bridge's own thread; the sheet shows on the screen's
        Throwable[] thrown = new Throwable[1];
        Thread bridgeThread = new Thread(() -> {
            try {
                pageCalls(view, "shareToWxSuccess", "{}");
            } catch (Throwable e) {
                thrown[0] = e;
            }
        });
        bridgeThread.start();
        bridgeThread.join();
        assertNull(thrown[0]);
        // The share dialog is posted to the screen's thread, so it is polled for rather than
        // expected right after join().
        waitUntil("the share sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ad_detail_share_wehat) != null);

        // jumpToIndex starts HomeActivity and finishes the web screen, which the next three lines
        // check.
        pageCalls(view, "jumpToIndex");
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    /** A news item's page counts its visit time; closing it with 关闭 ends the count with the page. */
    @Test
    public void closedNewsPageStopsItsVisitTimer() {
        loggedIn();
        // The number of timer threads already running is taken first, so timers left by other work
        // do not change the expected count.
        long others = timerThreads();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", CommTools.getUrlConstant().conInformationList).putExtra("information_id", 1);
        org.robolectric.android.controller.ActivityController<WebActivity> page = Robolectric.buildActivity(WebActivity.class, open).setup();
        // Opening a page with an information_id starts exactly one more timer thread.
        waitUntil("the visit timer", () -> timerThreads() == others + 1);
        click(page.get().getWindow().getDecorView(), R.id.clolse);
        assertTrue(page.get().isFinishing());
        // finish() alone runs no lifecycle callbacks under the controller, so pause, stop and
        // destroy are driven explicitly to let the page end its timer.
        page.pause().stop().destroy();
        waitUntil("the visit timer to end", () -> timerThreads() == others);
    }

    private static long timerThreads() {
        // java.util.Timer names its thread "Timer-" followed by a number by default, so live
        // threads with that prefix are counted.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-") && t.isAlive()).count();
    }

    @Test
    public void canteenPageWhileLoggedOutOpensLogin() {
        // Removing the stored token puts the app in the logged-out state before the canteen page
        // opens.
        SPStaticUtils.remove(RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", System.getProperty("beautyhome.server") + "mobile/#/canteen");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        awaitScreen(LoginActivity.class);
        assertTrue(web.isFinishing());
    }

    @Test
    public void captchaIsSolvedAgainstTheServiceAndHandsBackItsToken() throws Exception {
        // A bare Activity hosts the captcha, so the test depends on no screen of the app.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        QPCaptcha.getInstance().init(host, "captcha-2301");
        // Slot 0 receives the success token and slot 1 any error message from the callback.
        final String[] result = new String[2];
        QPCaptcha.getInstance().verify(new QPCaptchaConfig(host, new QPCaptchaConfig.Callback() {
            @Override
            public void onSuccess(String token) {
                result[0] = token;
            }

            @Override
            public void onError(String error) {
                result[1] = error;
            }
        }));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content view holds the WebView as its first child.
        WebView page = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        String loaded = shadowOf(page).getLastLoadedUrl();
        // The page learns the captcha service address from the service query parameter of the
        // loaded url.
        String service = android.net.Uri.parse(loaded).getQueryParameter("service");
        assertEquals(System.getProperty("beautyhome.server") + "captcha/", service);

        // What the page's script does: get the challenge, answer it, check it, hand the token over.
        JsonObject challenge = JsonParser.parseString(call("captcha/get?captchaId=captcha-2301")).getAsJsonObject();
        // The question has the form "a + b = ?". Dropping "= ?" and splitting on "+" gives the two
        // addends; for example, "3 + 4 = ?" splits to "3 " and " 4 ", and trimming and adding
        // gives 7.
        String[] sum = challenge.get("question").getAsString().replace("= ?", "").split("\\+");
        int answer = Integer.parseInt(sum[0].trim()) + Integer.parseInt(sum[1].trim());
        // Sending the sum plus one must be rejected with success false.
        JsonObject wrong = JsonParser.parseString(call("captcha/check", "id", challenge.get("id").getAsString(), "answer", String.valueOf(answer + 1))).getAsJsonObject();
        assertEquals(false, wrong.get("success").getAsBoolean());
        // A fresh challenge is fetched for the right answer instead of reusing the one already
        // checked.
        challenge = JsonParser.parseString(call("captcha/get?captchaId=captcha-2301")).getAsJsonObject();
        sum = challenge.get("question").getAsString().replace("= ?", "").split("\\+");
        answer = Integer.parseInt(sum[0].trim()) + Integer.parseInt(sum[1].trim());
        JsonObject right = JsonParser.parseString(call("captcha/check", "id", challenge.get("id").getAsString(), "answer", String.valueOf(answer))).getAsJsonObject();
        assertTrue(right.get("success").getAsBoolean());
        Object bridge = shadowOf(page).getJavascriptInterface("QPCaptchaApp");
        // Calling onSuccess on the QPCaptchaApp bridge is what the page's script does after a
        // passed check.
        bridge.getClass().getMethod("onSuccess", String.class).invoke(bridge, right.get("token").getAsString());
        waitUntil("the token handed back", () -> result[0] != null);
        assertEquals(right.get("token").getAsString(), result[0]);
        // Handing the token back also closes the captcha dialog.
        assertTrue(!dialog.isShowing());
    }
}
