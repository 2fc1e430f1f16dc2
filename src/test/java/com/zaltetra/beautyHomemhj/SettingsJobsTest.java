/*
 * Runs the settings and profile jobs end to end under Robolectric, logging in as seeded accounts
 * and checking the toasts, screens and the test server's stored user fields. Before each test the
 * saved preferences and the cached user and home are cleared, so no state carries over between
 * tests. The helper `openSettings` waits until the user info has loaded, `enterCode` fills the
 * boxes of a code view, and `user` reads one stored field by phone. The avatar test answers the
 * gallery and crop requests by hand. The WeChat test passes a `SendAuth` response straight to
 * `WXEntryActivity`, and the callback test drives a `DialogCallback`'s start and finish around the
 * screen's `finish()`.
 */
package com.zaltetra.beautyHomemhj;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zaltetra.beautyHomemhj.common.MyAppliaction;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.BindPhoneActivity;
import com.zaltetra.beautyHomemhj.ui.ChangeOrForgetPayPwdActivity;
import com.zaltetra.beautyHomemhj.ui.CheckLastPayPwdActivity;
import com.zaltetra.beautyHomemhj.ui.CheckRexCodeBindPhoneActivity;
import com.zaltetra.beautyHomemhj.ui.CommPhoneActivity;
import com.zaltetra.beautyHomemhj.ui.LoginPwdActivity;
import com.zaltetra.beautyHomemhj.ui.MyLevelActivity;
import com.zaltetra.beautyHomemhj.ui.NotifacationSettingActivity;
import com.zaltetra.beautyHomemhj.ui.OnlyStewardActivity;
import com.zaltetra.beautyHomemhj.ui.PersonInfoActivity;
import com.zaltetra.beautyHomemhj.ui.SetLogPwdSuccessActivtiy;
import com.zaltetra.beautyHomemhj.ui.SetLoginPwdActivity;
import com.zaltetra.beautyHomemhj.ui.SetPayPwdFromSettingActivity;
import com.zaltetra.beautyHomemhj.ui.SettingActivity;
import com.zaltetra.beautyHomemhj.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings and profile jobs, from the settings screen (Home → me → setting_img) or the me tab's entries. */
public class SettingsJobsTest extends AppTest {

    /** Screens and the saved login of earlier tests stay in static holders (EventBus, SPStaticUtils, CommTools). */
    @Before
    public void loggedOut() throws Exception {
        SPStaticUtils.clear();
        // Setting the user and the current home to null clears what a previous test's login left
        // cached.
        CommTools.setUserMessage(null);
        CommTools.setCurr_Home(null);
    }

    /**
     * Resolves the app's own string resources, so toast checks match the text the screens actually
     * use.
     */
    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static View root(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Puts one character into each child box in order, so "024680" fills boxes 0 to 5. The view
     * must have at least that many `TextView` children, or `getChildAt` returns null and the call
     * throws.
     */
    private static void enterCode(View root, String code) {
        ViewGroup boxes = root.findViewById(R.id.verificationcodeview);
        for (int i = 0; i < code.length(); i++) ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    private static SettingActivity openSettings() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Waits until the WeChat binding label has text, which shows the user info request has
        // answered; later clicks depend on that loaded state.
        waitUntil("the user info", () -> ((TextView) s.findViewById(R.id.wx_bind)).getText().length() > 0);
        return s;
    }

    private static String user(String phone, String field) {
        // A missing user or field throws here; numeric fields come back as strings, for example
        // "1".
        return server.store.find("users", "phone", phone).get(field).getAsString();
    }

    @Test
    public void setPayPasswordFromSettings() {
        // This account reaches the set-pay-password screen directly, while the account in the next
        // test first lands on the change-or-forget choice.
        loggedInAs("13800002203", "123456");
        click(root(openSettings()), R.id.layout_paypassworld);
        SetPayPwdFromSettingActivity set = awaitScreen(SetPayPwdFromSettingActivity.class);
        type(root(set), R.id.et_pwd, "246810");
        // A mismatched second entry must be refused by a toast before the matching pair is typed.
        type(root(set), R.id.et_pwd_again, "246811");
        click(root(set), R.id.bt_commit);
        awaitToast("两次输入的密码不一致请重新输入");
        type(root(set), R.id.et_pwd, "246810");
        type(root(set), R.id.et_pwd_again, "246810");
        click(root(set), R.id.bt_commit);
        awaitToast("设置成功");
        assertEquals("1", user("13800002203", "has_pay_password"));
        assertEquals("246810", user("13800002203", "pay_password"));
    }

    @Test
    public void verifyCurrentPayPasswordBeforeChangingIt() {
        loggedInAs("13800002202", "123456");
        click(root(openSettings()), R.id.layout_paypassworld);
        ChangeOrForgetPayPwdActivity choose = awaitScreen(ChangeOrForgetPayPwdActivity.class);
        click(root(choose), R.id.layout_change_pay_pwd);
        CheckLastPayPwdActivity check = awaitScreen(CheckLastPayPwdActivity.class);
        // Completing with no code entered must be refused first.
        click(root(check), R.id.ll_btn_complete);
        awaitToast("密码输入有误，请重新输入");
        // A pay password the seeded account accepts, as the success toast that follows shows.
        enterCode(root(check), "024680");
        click(root(check), R.id.ll_btn_complete);
        awaitToast("验证成功");
        SetPayPwdFromSettingActivity set = awaitScreen(SetPayPwdFromSettingActivity.class);
        type(root(set), R.id.et_pwd, "135791");
        type(root(set), R.id.et_pwd_again, "135791");
        click(root(set), R.id.bt_commit);
        awaitToast("设置成功");
        assertEquals("135791", user("13800002202", "pay_password"));
    }

    @Test
    public void editNicknameAndSex() {
        loggedInAs("13800002203", "123456");
        click(root(openSettings()), R.id.layout_headinfo);
        PersonInfoActivity info = awaitScreen(PersonInfoActivity.class);
        // On this screen the `et_login_phone` field holds the nickname.
        type(root(info), R.id.et_login_phone, "钱小一");
        info.findViewById(R.id.topbar_right_service_button).performClick();
        awaitToast("修改成功");
        assertEquals("钱小一", user("13800002203", "nickname"));
        // Sex was not touched, so the first save keeps the stored value "2".
        assertEquals("2", user("13800002203", "sex"));
        click(root(info), R.id.cb_man);
        info.findViewById(R.id.topbar_right_service_button).performClick();
        // Checking the male box and saving again changes the stored sex to "1"; the save is
        // asynchronous, so the test polls.
        waitUntil("the sex saved", () -> "1".equals(user("13800002203", "sex")));
        // The cached user is updated too, not only the server.
        assertEquals("钱小一", CommTools.getUserMessage().getData().getNickname());
    }

    /** Gallery pick → crop (the cropper writes into the file the crop intent names) → COS upload → save sends my/avatar. */
    @Test
    public void avatarIsUploadedAndSet() throws Exception {
        loggedInAs("13800002203", "123456");
        // Registers the file provider before the crop, because the crop intent names its output
        // file through that provider.
        utilcodeFileProvider();
        SettingActivity settings = openSettings();
        click(root(settings), R.id.layout_headinfo);
        PersonInfoActivity info = awaitScreen(PersonInfoActivity.class);
        // Granting the permissions up front lets the picker start without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(root(info), R.id.iv_avatar);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_photo).performClick();
        // The gallery request is answered with a `file:` URI of a freshly written JPEG.
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        writeJpeg(picked);
        shadowOf(info).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // Writes a JPEG into the file the crop intent names as `EXTRA_OUTPUT`, where the cropper
        // would write, before returning success.
        writeJpeg(com.blankj.utilcode.util.UriUtils.uri2File(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        shadowOf(info).receiveResult(crop, android.app.Activity.RESULT_OK, new Intent());
        awaitToast("上传成功");
        info.findViewById(R.id.topbar_right_service_button).performClick();
        // Saving the avatar closes the profile screen.
        waitUntil("the avatar saved", info::isFinishing);
        String url = user("13800002203", "avatar");
        assertTrue(url, url.startsWith(System.getProperty("beautyhome.server") + "cos/") && url.endsWith(".jpg"));
        assertEquals(url, CommTools.getUserMessage().getData().getAvatar());
        // The settings screen still underneath must load the new avatar URL into its image view.
        assertEquals(url, glideModel(settings.findViewById(R.id.iv_avatar)));
    }

    /** Saving sends my/update and my/avatar at once: the answer that lands after the other one closed the screen must not crash it. */
    @Test
    public void answerAfterTheScreenClosed() {
        loggedInAs("13800002203", "123456");
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        com.zaltetra.beautyHomemhj.http.DialogCallback<com.zaltetra.beautyHomemhj.bean.UpdateUserInfoBean> update =
                new com.zaltetra.beautyHomemhj.http.DialogCallback<>(info, com.zaltetra.beautyHomemhj.bean.UpdateUserInfoBean.class);
        // Passing null for the request is enough to start the callback, which shows its progress
        // dialog on `info`.
        update.onStart(null);
        info.finish();
        // Finishing after the screen has closed must not throw; the test passes only if no
        // exception escapes.
        update.onFinish();
    }

    private static void writeJpeg(File f) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8×8 bitmap compressed as JPEG at quality 90 gives a small file that can be
            // decoded, and try-with-resources closes the stream even if compression fails.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The file provider utilcode's manifest adds to the merged app manifest (the tests read only the app's own manifest). */
    private static void utilcodeFileProvider() {
        android.content.pm.ProviderInfo p = new android.content.pm.ProviderInfo();
        // The authority and the paths XML in the metadata must match what utilcode resolves when
        // it builds a content URI.
        p.authority = "com.zaltetra.beautyHomemhj.utilcode.fileprovider";
        p.name = com.blankj.utilcode.util.UtilsFileProvider.class.getName();
        p.packageName = "com.zaltetra.beautyHomemhj";
        p.grantUriPermissions = true;
        p.metaData = new android.os.Bundle();
        p.metaData.putInt("android.support.FILE_PROVIDER_PATHS", com.blankj.utilcode.R.xml.util_code_provider_paths);
        // The provider is first registered with the package manager and then created, so lookups
        // of the authority reach a live provider.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(p);
        Robolectric.buildContentProvider(com.blankj.utilcode.util.UtilsFileProvider.class).create(p);
    }

    @Test
    public void changeBoundPhone() {
        loggedInAs("13800002201", "123456");
        click(root(openSettings()), R.id.layout_phone);
        BindPhoneActivity bind = awaitScreen(BindPhoneActivity.class);
        // Asking for a code with no phone entered must be refused first.
        click(root(bind), R.id.iv_send_rexcode);
        awaitToast(str(R.string.login_txt18));
        type(root(bind), R.id.et_phone, "13800002299");
        click(root(bind), R.id.iv_send_rexcode);
        awaitToast(str(R.string.login_txt21));
        CheckRexCodeBindPhoneActivity check = awaitScreen(CheckRexCodeBindPhoneActivity.class);
        // `lastSent` returns the code the server recorded for the `reset_phone` purpose to the new
        // number.
        enterCode(root(check), server.store.lastSent("reset_phone", "13800002299"));
        click(root(check), R.id.iv_commit);
        awaitToast(str(R.string.login_txt25));
        assertTrue(check.isFinishing());
        // The stored phone of user 2201 now holds the new number.
        assertEquals("13800002299", server.store.byId("users", 2201).get("phone").getAsString());
    }

    @Test
    public void setLoginPasswordWithSmsCode() {
        loggedInAs("13800002204", "123456");
        click(root(openSettings()), R.id.layout_loginpassworld);
        LoginPwdActivity pwd = awaitScreen(LoginPwdActivity.class);
        click(root(pwd), R.id.rl_show_check_phone_dialog);
        Dialog dialog = awaitDialogWith(R.id.tv_sure);
        dialog.findViewById(R.id.tv_rexcode).performClick();
        awaitToast("验证码已发送至您的手机，请注意查收");
        dialog.findViewById(R.id.tv_sure).performClick();
        // Confirming with an empty code is refused before the real code is entered.
        awaitToast("验证码不能为空");
        ((TextView) dialog.findViewById(R.id.et_rexcode)).setText(server.store.lastSent("password", "13800002204"));
        dialog.findViewById(R.id.tv_sure).performClick();
        SetLoginPwdActivity set = awaitScreen(SetLoginPwdActivity.class);
        type(root(set), R.id.et_pwd, "abc999");
        type(root(set), R.id.et_pwd_again, "abc999");
        click(root(set), R.id.bt_commit);
        awaitScreen(SetLogPwdSuccessActivtiy.class);
        assertEquals("abc999", server.store.byId("users", 2204).get("password").getAsString());
    }

    @Test
    public void bindWechat() {
        loggedInAs("13800002202", "123456");
        SettingActivity setting = openSettings();
        TextView state = setting.findViewById(R.id.wx_bind);
        // The seeded account starts unbound, which the test checks before binding.
        assertEquals("未绑定", state.getText().toString());
        click(root(setting), R.id.wx_bind);
        // The click itself only shows this toast; the authorization result is then delivered by
        // hand below.
        awaitToast("你未添加微信");
        // What WeChat would hand back after the user agreed.
        MyAppliaction.getInstance().setType(2);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code2202";
        Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get().onResp(resp);
        awaitToast("微信授权成功");
        waitUntil("the binding shown", () -> "已绑定".equals(state.getText().toString()));
        // The server stores the code with a `wx-` prefix as the openid, which ties the stored
        // value to the code handed in.
        assertEquals("wx-code2202", server.store.byId("users", 2202).get("wx_openid").getAsString());
    }

    @Test
    public void notificationSwitchesAndClearCache() throws Exception {
        loggedIn();
        SettingActivity setting = openSettings();
        // Creates a file in the cache directory so the test can prove that clearing the cache
        // deletes it.
        File cached = new File(setting.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        click(root(setting), R.id.layout_cleancache);
        awaitToast("清除缓存成功");
        assertFalse(cached.exists());
        click(root(setting), R.id.layout_nofit);
        NotifacationSettingActivity n = awaitScreen(NotifacationSettingActivity.class);
        assertTrue(n.findViewById(R.id.switch_btn_system).isShown());
    }

    @Test
    public void meTabShowsTheUserAndOpensTheLevel() {
        loggedInAs("13800002202", "123456");
        com.zaltetra.beautyHomemhj.ui.HomeActivity home = Robolectric.buildActivity(com.zaltetra.beautyHomemhj.ui.HomeActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(3, false);
        waitUntil("the me tab", () -> "郑十".equals(((TextView) home.findViewById(R.id.tv_person_name)).getText().toString()));
        click(root(home), R.id.img_level);
        awaitScreen(MyLevelActivity.class);
    }

    @Test
    public void levelAndTasks() {
        loggedInAs("13800002203", "123456");
        MyLevelActivity level = Robolectric.buildActivity(MyLevelActivity.class).setup().get();
        RecyclerView tasks = level.findViewById(R.id.play_list);
        // Waits on both the task count and the progress text, since both come from the level
        // request.
        waitUntil("the level and tasks", () -> tasks.getAdapter().getItemCount() == 3
                && ((TextView) level.findViewById(R.id.tv_progress)).getText().toString().equals("经验值:120"));
        assertEquals("Lv.2", ((TextView) level.findViewById(R.id.tv_level_min)).getText().toString());
        assertEquals("Lv.3", ((TextView) level.findViewById(R.id.tv_level_max)).getText().toString());
    }

    @Test
    public void butlerAndCommonPhones() {
        loggedIn();
        OnlyStewardActivity butler = Robolectric.buildActivity(OnlyStewardActivity.class).setup().get();
        waitUntil("the butler", () -> "陈管家".equals(((TextView) butler.findViewById(R.id.tv_name)).getText().toString()));
        CommPhoneActivity phones = Robolectric.buildActivity(CommPhoneActivity.class).setup().get();
        RecyclerView list = phones.findViewById(R.id.num_list);
        // The adapter may still be null until the phone groups arrive, so it is checked before its
        // item count.
        waitUntil("the phone groups", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }
}
