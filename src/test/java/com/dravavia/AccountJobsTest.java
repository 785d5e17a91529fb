/*
 * Drives the app's account screens end to end under Robolectric against the stub server, checking
 * both what each screen shows and what ends up in the server's tables and the app's CacheUtil
 * store. The static helpers at the top read that store and the server, name the screen a view
 * started, and reach login the way a logged-out user does; AccountRulesTest imports several of
 * them. Each test starts from the server AppTest resets, signs in with signIn where it needs a
 * user, and waits with idleUntil wherever an answer comes back from the network. Because every
 * screen here is built on its own, a child's result reaches its parent only when a test passes it
 * on with back.
 */
package com.dravavia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravavia.activity.AccountInfoActivity;
import com.dravavia.activity.ChoiceAgeActivity;
import com.dravavia.activity.CompleteClassActivity;
import com.dravavia.activity.FindPasswordActivity;
import com.dravavia.activity.HomeActivity;
import com.dravavia.activity.LoginActivity;
import com.dravavia.activity.NewRegisterActivity;
import com.dravavia.activity.PersonalDetailActivity;
import com.dravavia.activity.SettingActivity;
import com.dravavia.activity.SplashActivity;
import com.dravavia.share.activity.RecodeVideoActivity;
import com.dravavia.share.activity.TeachSelectActivity;
import com.dravavia.utils.CacheUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs: first start, Home, update, log in, register, reset and change password, profile, log out. */
public class AccountJobsTest extends AppTest {

    /**
     * Falls back to "" when the key was never stored, so a logged-out check compares against ""
     * rather than null.
     */
    static String cache(String key) {
        return CacheUtil.getString(RuntimeEnvironment.getApplication(), key, "");
    }

    /**
     * Returns the first matching row of the server's users table; AccountRulesTest asserts null
     * from it when no user has the value.
     */
    static JsonObject user(String key, String value) {
        return server.find("users", key, value);
    }

    /**
     * Robolectric removes the intent it returns, so each started screen can be read once: calling
     * next and then follow for the same start leaves follow with nothing.
     */
    static String next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The login screen as the logged-out user reaches it: Home's publish button. */
    static LoginActivity loginFromHome() throws Exception {
        // With no user signed in, the publish button starts LoginActivity, and follow builds it
        // from that same intent.
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.iv_nav_video);
        return follow(home);
    }

    /** Taps the send-code link and returns the code the server sent to the phone. */
    static String sendCode(Activity screen, int link, String phone) {
        // The link sends whatever number the screen's phone field holds, so the phone must be
        // typed before this is called.
        click(screen, link);
        // The countdown starts once the app has the code.
        assertTrue(idleUntil(() -> ((TextView) screen.findViewById(link)).getText().toString().startsWith("重新获取")));
        // The code is read from the server's sms table by phone, so the argument must match the
        // number in the field.
        return server.find("sms", "phone", phone).get("code").getAsString();
    }

    /** Hands a finished screen's result back to the one that started it. */
    static void back(Activity parent, Activity child) {
        // Robolectric matches the child's starting intent to the request code the parent used, so
        // the child must be one that follow opened from this parent; the parent's onActivityResult
        // then runs with the child's result code and data.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * Rows appear only after the server answers, so the scan is retried; contains compares whole
     * shown texts, not substrings, and the assertion message names the text that never appeared.
     */
    static void tap(RecyclerView list, String text) {
        assertTrue(text, idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    list.getChildAt(i).performClick();
                    return true;
                }
            }
            return false;
        }));
    }

    /**
     * A first start goes from Splash to the section chooser; the choice is stored (2 for
     * choice_chuZhong) and a second Splash start goes straight to Home.
     */
    @Test
    public void firstStartChoosesTheSectionThenHomeAndLaterStartsGoHome() throws Exception {
        ChoiceAgeActivity choice = follow(launch(SplashActivity.class));
        click(choice, R.id.choice_chuZhong);
        assertEquals(2, CacheUtil.getInt(choice, "study_section", -1));
        HomeActivity home = follow(choice);
        assertTrue(shows(home, "发现"));
        assertEquals(HomeActivity.class.getName(), next(launch(SplashActivity.class)));
    }

    @Test
    public void homeTabsAreTitledAndRememberedAndPublishGoesByUserType() throws Exception {
        // Built through a controller rather than launch, so the same Home can be paused and
        // resumed below.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ViewPager pages = (ViewPager) home.findViewById(R.id.vp_main);
        click(home, R.id.rb_course);
        assertEquals(1, pages.getCurrentItem());
        TextView title = (TextView) home.findViewById(R.id.tv_title_bar);
        assertEquals("课程", title.getText().toString());
        assertTrue(shows(home, "已购课程"));
        click(home, R.id.rb_store);
        assertEquals("任务", title.getText().toString());
        // The page chosen on the bottom bar must survive a pause and resume, and it is also stored
        // for the later launch below.
        controller.pause().resume();
        assertEquals(2, pages.getCurrentItem());
        // A later start shows the remembered page, marked on the bottom bar.
        HomeActivity later = launch(HomeActivity.class);
        assertEquals(2, ((ViewPager) later.findViewById(R.id.vp_main)).getCurrentItem());
        assertEquals(R.id.rb_store, ((RadioGroup) later.findViewById(R.id.rg_mainBar)).getCheckedRadioButtonId());
        // A screen that answers 123 shows the Tasks page, and a resume keeps it.
        click(home, R.id.rb_find);
        shadowOf(home).callOnActivityResult(123, 123, null);
        controller.pause().resume();
        assertEquals(2, pages.getCurrentItem());

        // The publish target follows who is signed in: nobody leads to login, user 13800000002
        // (type "0" per the login test) to RecodeVideoActivity, and user 13800000001 to
        // TeachSelectActivity. signIn writes the cache that this same Home reads on the next
        // click.
        click(home, R.id.iv_nav_video);
        assertEquals(LoginActivity.class.getName(), next(home));
        signIn("13800000002");
        click(home, R.id.iv_nav_video);
        assertEquals(RecodeVideoActivity.class.getName(), next(home));
        signIn("13800000001");
        click(home, R.id.iv_nav_video);
        assertEquals(TeachSelectActivity.class.getName(), next(home));
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        // The server's version record is raised above the installed 1.0 (shown in Settings in
        // logOutInSettings), so Home offers an update.
        server.db.getAsJsonObject("version").addProperty("version_number", "1.1");
        HomeActivity home = launch(HomeActivity.class);
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        // The array lets the lambda keep the intent it popped, since a second
        // getNextStartedActivity call would no longer return it.
        assertTrue(idleUntil(() -> (install[0] = shadowOf(home).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The installer gets a content URI from the app's file provider rather than a file path.
        assertEquals("content://com.zdck.fileprovider/updatedemo/UpdateDemoRelease.apk", install[0].getData().toString());
        // Kept in the app's own files, where no other app can replace it.
        File apk = new File(home.getFilesDir(), "updatedemo/UpdateDemoRelease.apk");
        assertEquals("stub update package", new String(Files.readAllBytes(apk.toPath())));
    }

    @Test
    public void logInStoresTheUserAndReturns() throws Exception {
        // The device token stored before logging in must be what the server records as this user's
        // push_token.
        CacheUtil.putString(RuntimeEnvironment.getApplication(), "deviceToken", "dev-2");
        LoginActivity login = loginFromHome();
        setText(login, R.id.et_phone_login, "13800000002");
        setText(login, R.id.et_password_login, "123456");
        click(login, R.id.iv_login_login);
        assertTrue(idleUntil(login::isFinishing));
        // The result code the login screen hands back to the screen that opened it.
        assertEquals(0x93, shadowOf(login).getResultCode());
        assertEquals("2", cache("user_id"));
        assertEquals("0", cache("type"));
        assertEquals("李明", cache("name"));
        assertEquals("实验中学一班", cache("school_name"));
        assertEquals("dev-2", user("id", "2").get("push_token").getAsString());
    }

    @Test
    public void registerWithAnSmsCode() throws Exception {
        LoginActivity login = loginFromHome();
        click(login, R.id.tv_register_login);
        NewRegisterActivity register = follow(login);
        setText(register, R.id.et_name_register, "周新");
        setText(register, R.id.er_phone_register, "13900000009");
        // The phone is typed first because sendCode taps a link that sends whatever the phone
        // field holds.
        setText(register, R.id.et_verify_register, sendCode(register, R.id.tv_send_verify_register, "13900000009"));
        setText(register, R.id.er_set_password_register, "123456");
        setText(register, R.id.er_reset_password_register, "123456");
        click(register, R.id.iv_register);
        assertTrue(idleUntil(register::isFinishing));
        JsonObject added = user("phone", "13900000009");
        assertEquals("周新", added.get("name").getAsString());
        assertEquals(added.get("id").getAsString(), cache("user_id"));
        // After registering, the new user is logged in and Home is started, with rbID set to the
        // Mine tab so Home opens on it.
        assertEquals(HomeActivity.class.getName(), next(register));
        assertEquals(R.id.rb_mine, CacheUtil.getInt(register, "rbID", 0));
        // signIn uses 123456, so this succeeds only if the password typed at registration was
        // stored.
        signIn("13900000009");
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithIt() throws Exception {
        LoginActivity login = loginFromHome();
        click(login, R.id.tv_forget_password_login);
        FindPasswordActivity find = follow(login);
        setText(find, R.id.et_phone_findpassword, "13800000003");
        setText(find, R.id.et_verify_finfpassword, sendCode(find, R.id.tv_send_find_password, "13800000003"));
        setText(find, R.id.et_new_password_find_password, "654321");
        setText(find, R.id.et_affirm_password_find_password, "654321");
        click(find, R.id.iv_affirm_find_password);
        assertTrue(idleUntil(find::isFinishing));
        // The server row holds UiUtils.md5 of the new password, not the plain text.
        assertEquals(UiUtils.md5("654321"), user("id", "3").get("password").getAsString());
        // The login screen that opened the reset screen is still alive, so the same screen now
        // logs in with the new password.
        setText(login, R.id.et_phone_login, "13800000003");
        setText(login, R.id.et_password_login, "654321");
        click(login, R.id.iv_login_login);
        assertTrue(idleUntil(login::isFinishing));
        assertEquals("3", cache("user_id"));
    }

    /**
     * Each row of Mine is a direct child of ll_rows_mine, and the tests below pick rows by their
     * index.
     */
    static LinearLayout mineRows() {
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_mine);
        return (LinearLayout) home.findViewById(R.id.ll_rows_mine);
    }

    @Test
    public void changePasswordInAccountInfo() throws Exception {
        signIn("13800000002");
        LinearLayout rows = mineRows();
        // Row 13 opens AccountInfoActivity; the row's context is the Home whose started intent
        // follow reads.
        rows.getChildAt(13).performClick();
        AccountInfoActivity account = follow((Activity) rows.getContext());
        assertTrue(shows(account, "13800000002"));
        setText(account, R.id.et_oldpassword_accountinfo, "123456");
        setText(account, R.id.et_newpassword_accountinfo, "654321");
        setText(account, R.id.et_renewpassword_accountinfo, "654321");
        click(account, R.id.tv_affirmname);
        assertTrue(idleUntil(account::isFinishing));
        assertEquals(UiUtils.md5("654321"), user("id", "2").get("password").getAsString());
        // The cached password is replaced too, in the same hashed form the server keeps.
        assertEquals(UiUtils.md5("654321"), cache("password"));
    }

    @Test
    public void editTheProfileFromPersonalDetail() throws Exception {
        signIn("13800000004");
        LinearLayout rows = mineRows();
        rows.getChildAt(0).performClick();
        PersonalDetailActivity detail = follow((Activity) rows.getContext());
        assertTrue(idleUntil(() -> shows(detail, "姓名：赵雪")));

        click(detail, R.id.tv_age_detail);
        ChoiceAgeActivity age = follow(detail);
        click(age, R.id.choice_gaoZhong);
        // The detail screen is checked right after the result without waiting, so the section
        // label comes from the result itself.
        back(detail, age);
        assertTrue(shows(detail, "学段：高中"));

        click(detail, R.id.tv_name_detail);
        Activity name = follow(detail);
        setText(name, R.id.et_Name_changename, "赵小雪");
        click(name, R.id.tv_affirmname);
        assertTrue(idleUntil(name::isFinishing));
        back(detail, name);

        click(detail, R.id.tv_sex_detail);
        Activity sex = follow(detail);
        tap((RecyclerView) sex.findViewById(R.id.rv_sexlist), "男");
        click(sex, R.id.tv_affirmname);
        assertTrue(idleUntil(sex::isFinishing));
        back(detail, sex);

        click(detail, R.id.tv_school_detail);
        CompleteClassActivity school = follow(detail);
        RecyclerView tree = (RecyclerView) school.findViewById(R.id.rv_school_list);
        // 北京市 is tapped twice because two successive levels of the tree each show it; each tap
        // waits for its level to load.
        for (String level : new String[]{"北京市", "北京市", "东城区", "育才小学", "三班"}) {
            tap(tree, level);
        }
        click(school, R.id.btn_title);
        assertTrue(idleUntil(school::isFinishing));
        back(detail, school);

        assertTrue(idleUntil(() -> shows(detail, "姓名：赵小雪") && shows(detail, "性别：男")
                && shows(detail, "学校班级：育才小学三班")));
        JsonObject zhao = user("id", "4");
        assertEquals("赵小雪", zhao.get("name").getAsString());
        // The server stores 男 as "1", and 高中 as study_section 3 (choice_chuZhong stored 2 in the
        // first test).
        assertEquals("1", zhao.get("sex").getAsString());
        assertEquals(3, zhao.get("study_section").getAsInt());
        assertEquals("三班", zhao.get("class_name").getAsString());
    }

    @Test
    public void logOutInSettings() throws Exception {
        // A device token is set so that logging out can be seen to clear the user's push_token to
        // "".
        CacheUtil.putString(RuntimeEnvironment.getApplication(), "deviceToken", "dev-2");
        signIn("13800000002");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        click(home, R.id.rb_mine);
        ((LinearLayout) home.findViewById(R.id.ll_rows_mine)).getChildAt(15).performClick();
        SettingActivity setting = follow(home);
        assertTrue(shows(setting, "1.0"));
        click(setting, R.id.iv_exitSetting);
        assertTrue(idleUntil(setting::isFinishing));
        assertEquals("", user("id", "2").get("push_token").getAsString());
        // The resume makes this Home show the logged-out prompt again, and publish leads back to
        // login.
        controller.pause().resume();
        assertTrue(idleUntil(() -> shows(home, "点击登录")));
        click(home, R.id.iv_nav_video);
        assertEquals(LoginActivity.class.getName(), next(home));
    }
}
