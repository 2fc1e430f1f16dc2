/*
 * Robolectric tests of the app's start from SplashActivity. They cover the first run through the
 * consent dialog, the guide and the project choice to HomeActivity, checked against the stored
 * preferences; a consent declined twice; and a later start with a stored splash ad.
 */
package com.zaltetra.beautyHomemhj;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.ChooseProjectActivity;
import com.zaltetra.beautyHomemhj.ui.GuideActivity;
import com.zaltetra.beautyHomemhj.ui.HomeActivity;
import com.zaltetra.beautyHomemhj.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The start, and the README's start command: launches SplashActivity as the system would, follows the screens
 * the app starts (consent, guide, project choice) and prints the screen where it lands.
 */
public class StartAppTest extends AppTest {

    @Test
    public void firstRunGoesThroughConsentGuideAndProjectChoiceToHome() {
        // setup() takes the splash through its start, which must show the consent dialog holding
        // tv_to_set.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog consent = awaitDialogWith(R.id.tv_to_set);
        consent.findViewById(R.id.tv_to_set).performClick();

        GuideActivity guide = awaitScreen(GuideActivity.class);
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        // Page 2 is the guide page holding the view with id click; passing false switches to it
        // without animation.
        pages.setCurrentItem(2, false);
        waitUntil("the last guide page", () -> guide.findViewById(R.id.click) != null);
        guide.findViewById(R.id.click).performClick();

        ChooseProjectActivity choose = awaitScreen(ChooseProjectActivity.class);
        RecyclerView projects = choose.findViewById(R.id.recycle_check_group);
        // Both the adapter count and the laid-out rows are awaited, so getChildAt(0) returns a row
        // to tap.
        waitUntil("the project list", () -> projects.getAdapter().getItemCount() > 0 && projects.getChildCount() > 0);
        projects.getChildAt(0).performClick();

        HomeActivity home = awaitScreen(HomeActivity.class);
        // Choosing the first project must store id "1" and the name 美家花园. isOnceIn, read with a
        // default of true, must now be false, which shows the first run was recorded.
        assertEquals("1", CommTools.getProject_Id());
        assertEquals("美家花园", SPStaticUtils.getString("choose_project_name"));
        assertFalse(SPStaticUtils.getBoolean("isOnceIn", true));
        printScreen(home);
    }

    @Test
    public void decliningTheConsentTwiceClosesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Cancelling the consent must open a second dialog titled 隐私协议提示; cancelling that one as
        // well must leave the splash finishing.
        Dialog consent = awaitDialogWith(R.id.tv_cancel);
        consent.findViewById(R.id.tv_cancel).performClick();
        Dialog again = awaitDialogWith(R.id.title);
        assertEquals("隐私协议提示", ((TextView) again.findViewById(R.id.title)).getText().toString());
        again.findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
    }

    /** A later start with a stored splash ad shows the ad, also when the splash is started by another screen and not the launcher. */
    @Test
    public void laterStartNotFromTheLauncherShowsTheAd() {
        loggedIn();
        CommTools.setSplashAdData(new com.google.gson.Gson().fromJson("{\"pic\":{\"url\":\"http://127.0.0.1/img/ad.jpg\"}}",
                com.zaltetra.beautyHomemhj.bean.SplashAdBean.class));
        org.robolectric.android.controller.ActivityController<SplashActivity> start = Robolectric.buildActivity(SplashActivity.class);
        // setIsTaskRoot(false) is applied before setup, so from its first callback the splash
        // finds it is not the root of its task.
        org.robolectric.Shadows.shadowOf(start.get()).setIsTaskRoot(false);
        start.setup();
        // The main looper is run two seconds ahead so that posts delayed up to then run; the next
        // started activity must then be SplashAdActivity.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.zaltetra.beautyHomemhj.ui.SplashAdActivity.class.getName(), next.getComponent().getClassName());
    }

    static void printScreen(Activity screen) {
        System.out.println("The app landed on " + screen.getClass().getSimpleName() + " (project "
                + SPStaticUtils.getString("choose_project_name") + ")");
    }
}
