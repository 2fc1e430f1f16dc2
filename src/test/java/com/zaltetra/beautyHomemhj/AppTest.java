package com.zaltetra.beautyHomemhj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.Store;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the tests: one stand-in server for the whole run (unless -Dbeautyhome.server
 * names one already), the app pointed at it, and helpers to follow the screens the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null && System.getProperty("beautyhome.server") == null) {
            server = new StubServer(Store.load("stubs/server/seed"));
            int port = server.start(0);
            System.setProperty("beautyhome.server", "http://127.0.0.1:" + port + "/");
        }
    }

    /** GET or POST (form) to the stand-in server, as the app would; answers the body. */
    protected static String call(String path, String... formPairs) {
        try {
            okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(System.getProperty("beautyhome.server") + path);
            if (formPairs.length > 0) {
                okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
                for (int i = 0; i < formPairs.length; i += 2) form.add(formPairs[i], formPairs[i + 1]);
                b.post(form.build());
            }
            try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(b.build()).execute()) {
                return r.body().string();
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * What a finished login leaves behind (the login job's own test goes through the screens): the
     * chosen project, the api_token, and the user and current house as the app saves them.
     */
    protected static void loggedInAs(String phone, String password) {
        com.google.gson.JsonObject login = com.google.gson.JsonParser.parseString(
                call("api/login", "phone", phone, "password", password)).getAsJsonObject();
        String token = login.getAsJsonObject("data").get("api_token").getAsString();
        com.blankj.utilcode.util.SPStaticUtils.put("isOnceIn", false);
        com.blankj.utilcode.util.SPStaticUtils.put("project_id", "1");
        com.blankj.utilcode.util.SPStaticUtils.put(
                RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token), token);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.zaltetra.beautyHomemhj.tools.CommTools.setUserMessage(gson.fromJson(
                call("api/my/info?api_token=" + token), com.zaltetra.beautyHomemhj.bean.UserInfoBean.class));
        com.zaltetra.beautyHomemhj.tools.CommTools.setCurr_Home(gson.fromJson(
                call("api/house/houseDetail?house_id=0&api_token=" + token), com.zaltetra.beautyHomemhj.bean.Curr_HomeBean.class));
    }

    /** The seeded resident, logged in. */
    protected static void loggedIn() {
        loggedInAs("13800000001", "123456");
    }

    /** Runs the main looper (and the network answers it receives) until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The next screen the app started, created and shown as the system would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A nextScreen(Class<A> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started, expected " + expected.getSimpleName(), intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits until the app starts the given screen, then shows it. */
    protected static <A extends Activity> A awaitScreen(Class<A> expected) {
        final Intent[] next = new Intent[1];
        waitUntil(expected.getSimpleName() + " to start", () -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next[0] != null;
        });
        return nextScreen(expected);
    }

    /** Waits for a toast with this text (utilcode's ToastUtils puts the text in a view of its own). */
    protected static void awaitToast(String text) {
        waitUntil("toast '" + text + "'", () -> {
            android.widget.Toast t = ShadowToast.getLatestToast();
            return text.equals(ShadowToast.getTextOfLatestToast()) || t != null && t.getView() != null && withText(t.getView(), text) != null;
        });
    }

    /**
     * The latest dialog, once it shows and holds the view the step needs; waiting for just any
     * dialog races the loading tip that a request shows.
     */
    protected static Dialog awaitDialogWith(int viewId) {
        waitUntil("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(viewId), () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(viewId) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The view under v (itself included) that shows exactly this text, or null. */
    protected static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Waits until a toast with this text has been shown in this test, also one that a later toast covers. */
    protected static void awaitShown(String text) {
        waitUntil("toast '" + text + "'", () -> {
            if (ShadowToast.showedToast(text)) return true;
            for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                if (t.getView() != null && withText(t.getView(), text) != null) return true;
            }
            return false;
        });
    }

    /**
     * Each test is a fresh install. Statics of the app's class loader outlive a test: utilcode keeps the
     * last test's SharedPreferences objects, EventBus the screens of earlier tests, and ButterKnife's
     * click debounce may still be off after a click that threw.
     */
    @org.junit.Before
    public void freshInstall() throws ReflectiveOperationException {
        java.lang.reflect.Field map = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        map.setAccessible(true);
        ((java.util.Map<?, ?>) map.get(null)).clear();
        java.lang.reflect.Field sp = com.blankj.utilcode.util.SPStaticUtils.class.getDeclaredField("sDefaultSPUtils");
        sp.setAccessible(true);
        sp.set(null, null);
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Lets the requests under way finish, then destroys the screens a test left open, as the system does
     * with finished ones, so that neither a late answer nor a screen that stayed on
     * EventBus (a static of the app's class loader, shared by the tests) reaches the next test.
     */
    @org.junit.After
    public void closeScreens() {
        // the answers still under way land first, while their screens are there to take them
        awaitRequests();
        for (Activity a : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
            new android.app.Instrumentation().callActivityOnDestroy(a);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home tab's service grid entry at this position, once it shows this name. */
    protected static View homeGridEntry(View root, int position, String name) {
        View[] entry = new View[1];
        waitUntil("the service entry " + name, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            androidx.recyclerview.widget.RecyclerView grid = root.findViewById(R.id.head_list);
            if (grid == null || grid.getAdapter() == null || grid.getAdapter().getItemCount() <= position) return false;
            grid.scrollToPosition(position);
            androidx.recyclerview.widget.RecyclerView.ViewHolder h = grid.findViewHolderForAdapterPosition(position);
            entry[0] = h == null ? null : h.itemView;
            return entry[0] != null && ((TextView) entry[0].findViewById(R.id.item_tv_service_text)).getText().toString().equals(name);
        });
        return entry[0];
    }

    /** Scrolls the list until the row at this position is laid out, and returns its view. */
    protected static View scrolledTo(androidx.recyclerview.widget.RecyclerView list, int position) {
        View[] row = new View[1];
        waitUntil("the row at " + position, () -> {
            list.scrollToPosition(position);
            androidx.recyclerview.widget.RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            row[0] = h == null ? null : h.itemView;
            return row[0] != null;
        });
        return row[0];
    }

    /** Waits until the requests under way have been answered and their answers handled. */
    protected static void awaitRequests() {
        okhttp3.OkHttpClient client = com.lzy.okgo.OkGo.getInstance().getOkHttpClient();
        if (client != null) {
            okhttp3.Dispatcher d = client.dispatcher();
            waitUntil("the requests under way", () -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What Glide was last asked to load into the view (its request's model), or null. */
    protected static Object glideModel(View view) throws ReflectiveOperationException {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request == null) return null;
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
