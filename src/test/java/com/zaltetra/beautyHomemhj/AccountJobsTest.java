/*
 * Drives the login, SMS sign-up, WeChat binding, password reset, log-out and account-closing flows
 * through real activities under Robolectric. Each test then checks the screens, the records in
 * server.store, and the login state kept in SPStaticUtils and CommTools. The server and the UI
 * helpers (click, type, waitUntil, awaitToast, awaitScreen) come from AppTest. A typical test
 * opens LoginActivity, finds a pager page by its fragment class, fills in fields, ticks the check
 * box, presses a button and waits for the outcome before it asserts.
 */
package com.zaltetra.beautyHomemhj;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.AgreementActivity;
import com.zaltetra.beautyHomemhj.ui.ForgetPassworldActivity;
import com.zaltetra.beautyHomemhj.ui.HomeActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.ResetPassworldActivity;
import com.zaltetra.beautyHomemhj.ui.RexCodeActivity;
import com.zaltetra.beautyHomemhj.ui.SettingActivity;
import com.zaltetra.beautyHomemhj.ui.WXbingPhoneActivity;
import com.zaltetra.beautyHomemhj.ui.WebActivity;
import com.zaltetra.beautyHomemhj.ui.fragment.Login_FragmentA;
import com.zaltetra.beautyHomemhj.ui.fragment.Login_FragmentB;
import com.zaltetra.beautyHomemhj.ui.fragment.Login_FragmentC;
import com.zaltetra.beautyHomemhj.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start and account jobs, from the login screen or the settings reached from Home. */
public class AccountJobsTest extends AppTest {

    /** Screens and the saved login of earlier tests stay in static holders (EventBus, SPStaticUtils, CommTools): each test starts logged out. */
    @Before
    public void loggedOut() throws Exception {
        // The saved token lives in preferences, while the user and the current home live in
        // CommTools; all three are reset here.
        SPStaticUtils.clear();
        CommTools.setUserMessage(null);
        CommTools.setCurr_Home(null);
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String token() {
        // The preference key is itself a string resource, so the token is read under whatever key
        // that resource holds.
        return SPStaticUtils.getString(str(R.string.Sp_api_token));
    }

    /** The root view of the login pager's page of the given class. */
    private static View page(LoginActivity login, Class<? extends Fragment> page) {
        // Searches every attached fragment, whether or not the pager is showing it, and the first
        // instance of the class wins.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static void tick(View root) {
        ((CheckBox) root.findViewById(R.id.check_box)).setChecked(true);
    }

    /** Types the code into the six boxes one by one, as a person reads it from the SMS. */
    private static void enterCode(View root, String code) {
        ViewGroup boxes = root.findViewById(R.id.verificationcodeview);
        // Puts one character into each child box in order, so a six-character code fills boxes 0
        // to 5.
        for (int i = 0; i < code.length(); i++) ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    /** Copies the text, then pastes it into the first box (its paste menu item). */
    private static void paste(RexCodeActivity rex, String text) {
        ((ClipboardManager) rex.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("code", text));
        ((TextView) ((ViewGroup) rex.findViewById(R.id.verificationcodeview)).getChildAt(0)).onTextContextMenuItem(android.R.id.paste);
    }

    private static LoginActivity openLogin() {
        // setup() takes the activity through create, start and resume, so its pager pages are
        // attached before page() looks for them.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void awaitLoggedIn(String phone) {
        // The cached-user check is a wait, made after the home screen has appeared, rather than an
        // immediate assertion. The token check then confirms that the login was saved.
        awaitToast("登陆成功");
        awaitScreen(HomeActivity.class);
        waitUntil("the user cached", () -> CommTools.getUserMessage() != null
                && phone.equals(CommTools.getUserMessage().getData().getPhone()));
        assertFalse(token().isEmpty());
    }

    @Test
    public void agreementLinkShowsTheAgreement() {
        LoginActivity login = openLogin();
        click(page(login, Login_FragmentB.class), R.id.app_service_one);
        AgreementActivity agreement = awaitScreen(AgreementActivity.class);
        QMUITopBarLayout bar = agreement.findViewById(R.id.topbar);
        waitUntil("the title", () -> bar.getTitleView() != null && "隐私政策".equals(bar.getTitleView().getText().toString()));
        WebView content = agreement.findViewById(R.id.tv_content);
        // The agreement is loaded as HTML data rather than from a URL, so the check reads the last
        // loadDataWithBaseURL content.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("我们只收集服务所需的信息"));
    }

    @Test
    public void passwordLogin() {
        LoginActivity login = openLogin();
        // Switches to the password page before filling it in. page() would find that page either
        // way, which is why the next test fills it without switching.
        click(page(login, Login_FragmentB.class), R.id.tv_switch);
        View a = page(login, Login_FragmentA.class);
        type(a, R.id.et_login_phone, "13800000001");
        type(a, R.id.et_login_password, "123456");
        tick(a);
        click(a, R.id.bt_login);
        awaitLoggedIn("13800000001");
        // Logging in also selects the user's home: its name is saved to preferences and room 101
        // becomes the current home.
        assertEquals("美家花园1单元101", SPStaticUtils.getString("choose_project_name"));
        assertEquals(101, CommTools.getCurr_HomeBean().getData().getRoomInfo().getRoomId());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = openLogin();
        View a = page(login, Login_FragmentA.class);
        type(a, R.id.et_login_phone, "13800000001");
        type(a, R.id.et_login_password, "bad");
        tick(a);
        click(a, R.id.bt_login);
        awaitToast("账号或密码错误");
        // A refused login leaves no token saved.
        assertTrue(token().isEmpty());
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = openLogin();
        View b = page(login, Login_FragmentB.class);
        tick(b);
        click(b, R.id.getrexcode);
        awaitToast(str(R.string.login_txt18));
        // No activity was started, so the refusal kept the user on the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void smsCodeLoginRegistersANewPhone() {
        String phone = "13800001004";
        LoginActivity login = openLogin();
        View b = page(login, Login_FragmentB.class);
        type(b, R.id.et_login_phone, phone);
        tick(b);
        click(b, R.id.getrexcode);
        awaitToast(str(R.string.login_txt21));
        RexCodeActivity rex = awaitScreen(RexCodeActivity.class);
        // This is the code the server recorded for a login request to this phone.
        String code = server.store.lastSent("login", phone);
        // Enters a code that is sure to differ from the real one: "111111" if the real code is
        // "000000", and "000000" otherwise. For example, a real code of "482913" leads to "000000"
        // being typed.
        enterCode(rex.getWindow().getDecorView(), code.equals("000000") ? "111111" : "000000");
        awaitToast("验证码错误");
        // A paste of only five characters must be refused before the full code is pasted.
        paste(rex, code.substring(0, 5));
        awaitToast("请重新复制验证码");
        paste(rex, code);
        awaitLoggedIn(phone);
        assertNotNull(server.store.find("users", "phone", phone));
        // Waits for outstanding requests so that anything still in flight has reached the server
        // before data_points is read.
        awaitRequests();
        assertTrue(server.store.list("data_points").toString().contains(phone));
    }

    @Test
    public void wechatLoginBindsAPhone() {
        String phone = "13800001005";
        LoginActivity login = openLogin();
        View b = page(login, Login_FragmentB.class);
        tick(b);
        click(b, R.id.login_weixin);
        // The WeChat button is expected to refuse here, so the reply that WeChat would send is
        // delivered by hand below.
        awaitToast("你未添加微信");
        // What WeChat would hand back after the user agreed: an auth code for a WeChat account with no user yet.
        com.zaltetra.beautyHomemhj.common.MyAppliaction.getInstance().setType(1);
        // The entry screen is built with an empty Intent and given the reply through onResp
        // directly.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "code1005";
        entry.onResp(resp);
        awaitToast("微信授权成功");
        // Pager page 2 is the binding page, which is filled in through Login_FragmentC below.
        waitUntil("the binding page", () -> ((androidx.viewpager.widget.ViewPager) login.findViewById(R.id.viewpage)).getCurrentItem() == 2);

        View c = page(login, Login_FragmentC.class);
        click(c, R.id.getrexcode);
        // An empty phone is tried first and must be refused.
        awaitToast("绑定的手机号不能为空");
        type(c, R.id.et_login_phone, phone);
        click(c, R.id.getrexcode);
        RexCodeActivity rex = awaitScreen(RexCodeActivity.class);
        // Codes are kept per purpose, and binding uses "oauth".
        enterCode(rex.getWindow().getDecorView(), server.store.lastSent("oauth", phone));
        awaitLoggedIn(phone);
        // The stored openid is "wx-" followed by the auth code, so "code1005" becomes
        // "wx-code1005".
        assertEquals("wx-code1005", server.store.find("users", "phone", phone).get("wx_openid").getAsString());
    }

    @Test
    public void wechatLoginWithAnExistingPhoneConfirmsTheUser() {
        String phone = "13800001006";
        JsonObject u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("password", "abc123");
        u.addProperty("nickname", "李四");
        u.addProperty("avatar", "");
        u.addProperty("house_id", 0);
        u.addProperty("wx_openid", "");
        // The user is inserted only if absent, so running the test again does not add a second
        // user with this phone.
        if (server.store.find("users", "phone", phone) == null) server.store.insert("users", u);
        LoginActivity login = openLogin();
        com.zaltetra.beautyHomemhj.common.MyAppliaction.getInstance().setType(1);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode is left at its int default of 0, the same value the previous test sets
        // explicitly.
        resp.code = "code1006";
        entry.onResp(resp);
        waitUntil("the binding page", () -> ((androidx.viewpager.widget.ViewPager) login.findViewById(R.id.viewpage)).getCurrentItem() == 2);
        View c = page(login, Login_FragmentC.class);
        type(c, R.id.et_login_phone, phone);
        click(c, R.id.getrexcode);
        RexCodeActivity rex = awaitScreen(RexCodeActivity.class);
        enterCode(rex.getWindow().getDecorView(), server.store.lastSent("oauth", phone));
        // Because this phone already has a user, verification leads to a confirmation screen
        // showing that user instead of logging in straight away.
        WXbingPhoneActivity confirm = awaitScreen(WXbingPhoneActivity.class);
        assertEquals("李四", ((TextView) confirm.findViewById(R.id.username)).getText().toString());
        assertEquals(phone, ((TextView) confirm.findViewById(R.id.userphone)).getText().toString());
        click(confirm.getWindow().getDecorView(), R.id.nt_commite);
        awaitLoggedIn(phone);
        assertEquals("wx-code1006", server.store.find("users", "phone", phone).get("wx_openid").getAsString());
    }

    @Test
    public void resetForgottenPassword() {
        String phone = "13800001007";
        JsonObject u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("password", "old111");
        if (server.store.find("users", "phone", phone) == null) server.store.insert("users", u);
        LoginActivity login = openLogin();
        click(page(login, Login_FragmentA.class), R.id.tv_resetpassworld);
        ForgetPassworldActivity forget = awaitScreen(ForgetPassworldActivity.class);
        View f = forget.getWindow().getDecorView();
        type(f, R.id.et_login_phone, phone);
        click(f, R.id.bt_commit);
        RexCodeActivity rex = awaitScreen(RexCodeActivity.class);
        enterCode(rex.getWindow().getDecorView(), server.store.lastSent("password", phone));
        ResetPassworldActivity reset = awaitScreen(ResetPassworldActivity.class);
        View r = reset.getWindow().getDecorView();
        // On this screen the field with id et_login_phone takes the new password and
        // et_login_password takes its repeat. Differing values must be refused first.
        type(r, R.id.et_login_phone, "new222");
        type(r, R.id.et_login_password, "new333");
        click(r, R.id.bt_commit);
        awaitToast("输入的两次密码不匹配");
        // Only the repeat is retyped; the first field still holds "new222".
        type(r, R.id.et_login_password, "new222");
        click(r, R.id.bt_commit);
        awaitToast("密码修改成功");
        // A successful reset finishes both the reset screen and the forgot-password screen.
        waitUntil("both screens closed", () -> reset.isFinishing() && forget.isFinishing());
        assertEquals("new222", server.store.find("users", "phone", phone).get("password").getAsString());
    }

    @Test
    public void logOut() {
        loggedIn();
        // Home is created first so the test can see log-out send it back to its first tab. The
        // wait for requests lets the settings screen finish loading before the tap.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        awaitRequests();
        click(setting.getWindow().getDecorView(), R.id.layout_logout);
        // Log-out closes settings at once and clears the token, the cached user and the saved
        // type.
        assertTrue(setting.isFinishing());
        assertEquals("", token());
        assertNull(CommTools.getUserMessage());
        assertEquals(0, SPStaticUtils.getInt("type"));
        waitUntil("home back on its first tab", () -> ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.mViewPager)).getCurrentItem() == 0);
    }

    @Test
    public void closedAccountIsLoggedOutAndCannotLogIn() {
        loggedInAs("13800001009", "123456");
        org.robolectric.android.controller.ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        click(setting.get().getWindow().getDecorView(), R.id.layout_reset);
        WebActivity web = awaitScreen(WebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.wv_web_view)).getLastLoadedUrl();
        // The close-account address is built from the beautyhome.server property, the current
        // token and is_mobile_phone=1.
        assertEquals(System.getProperty("beautyhome.server") + "mobile/#/closeAccount?api_token=" + token() + "&is_mobile_phone=1", url);
        // The page's button (its script does not run here) posts the token of its address.
        call("api/my/closeAccount", "api_token", token());
        click(web.getWindow().getDecorView(), R.id.back);
        // Pausing and resuming settings runs its resume path, after which a dialog with tv_cancel
        // must appear. Cancelling that dialog leaves the token empty.
        setting.pause().resume();
        awaitDialogWith(R.id.tv_cancel).findViewById(R.id.tv_cancel).performClick();
        assertEquals("", token());
        // The closed account is refused with the same password it was created with.
        View a = page(awaitScreen(LoginActivity.class), Login_FragmentA.class);
        type(a, R.id.et_login_phone, "13800001009");
        type(a, R.id.et_login_password, "123456");
        tick(a);
        click(a, R.id.bt_login);
        awaitToast("账号或密码错误");
    }
}
