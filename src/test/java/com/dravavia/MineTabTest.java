/*
 * Checks the Mine tab logged out and logged in. Unlike the other test classes, this one does not
 * call signIn: it writes the account fields straight into CacheUtil and then launches Home. Each
 * row index is paired with the screen class its tap must start, and the row count must match that
 * list. Host screens are then built to show their fragments. Personal detail is checked for its
 * server-filled texts, the extras it sends to its editors, and the result it takes back from the
 * age picker.
 */
package com.dravavia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dravavia.activity.AccountInfoActivity;
import com.dravavia.activity.ChangePasswordActivity;
import com.dravavia.activity.ChangeNameActivity;
import com.dravavia.activity.ChoiceAgeActivity;
import com.dravavia.activity.CompleteClassActivity;
import com.dravavia.activity.HomeActivity;
import com.dravavia.activity.LoginActivity;
import com.dravavia.activity.MineDetailActivity;
import com.dravavia.activity.MyBookActivity;
import com.dravavia.activity.MyOrderActivity;
import com.dravavia.activity.MyWorkActivity;
import com.dravavia.activity.NoticeListActivity;
import com.dravavia.activity.PersonalDetailActivity;
import com.dravavia.activity.SettingActivity;
import com.dravavia.activity.SexListActivity;
import com.dravavia.activity.ShopCarActivity;
import com.dravavia.activity.StoreActivity;
import com.dravavia.share.activity.ClassManageActivity;
import com.dravavia.share.activity.MyCollectActivity;
import com.dravavia.share.activity.MyMessageActivity;
import com.dravavia.share.activity.MySchoolMateActivity;
import com.dravavia.share.activity.XSKChangeActivity;
import com.dravavia.utils.CacheUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab: the login prompt, the profile header, the notice count and every row. */
public class MineTabTest extends AppTest {

    /**
     * mineTab does no sign-in, so each test sets the login state, or leaves it empty, before
     * calling it.
     */
    private static HomeActivity mineTab() {
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_mine);
        return home;
    }

    /**
     * Takes the intent off the shadow's queue, so each call sees the next start and no start is
     * read twice.
     */
    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * The row must start its screen during the click itself, since no wait comes between the tap
     * and the check.
     */
    private static void assertOpens(Activity from, View row, Class<?> screen) {
        row.performClick();
        assertEquals(screen.getName(), next(from).getComponent().getClassName());
    }

    @Test
    public void loggedOutShowsThePromptThatOpensLogin() {
        HomeActivity home = mineTab();
        assertTrue(shows(home, "点击登录"));
        click(home, R.id.tv_login_mine);
        Intent login = next(home);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is told, through "loginType", that it was opened from the Mine tab.
        assertEquals("mine", login.getStringExtra("loginType"));
        // A row that needs a login opens the login too.
        assertOpens(home, ((LinearLayout) home.findViewById(R.id.ll_rows_mine)).getChildAt(0), LoginActivity.class);
    }

    @Test
    public void loggedInShowsTheHeaderAndEachRowOpensItsScreen() throws Exception {
        // These cache keys fill in a logged-in account without a real login; the password is
        // stored in the form UiUtils.md5 gives.
        for (String[] kv : new String[][]{{"user_id", "2"}, {"type", "0"}, {"name", "李明"}, {"sex", "1"},
                {"username", "13800000002"}, {"password", UiUtils.md5("123456")}, {"auth_id", "a2"}}) {
            CacheUtil.putString(RuntimeEnvironment.getApplication(), kv[0], kv[1]);
        }
        HomeActivity home = mineTab();
        // Name and pixel block count come from a server answer, so they are waited for; the class
        // line is checked right after without a wait.
        assertTrue(idleUntil(() -> shows(home, "李明") && shows(home, "像素块：120")));
        assertTrue(shows(home, "实验中学一班"));
        assertEquals("2", ((Button) home.findViewById(R.id.btn_minered)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_minered).getVisibility());

        // The order of this array is the row order, and other tests open rows by these indices (1
        // homework, 4 notices, 10 store, 11 orders, 12 cart).
        Class<?>[] screens = {PersonalDetailActivity.class, MyWorkActivity.class, MineDetailActivity.class,
                MyBookActivity.class, NoticeListActivity.class, MyMessageActivity.class, MyCollectActivity.class,
                XSKChangeActivity.class, ClassManageActivity.class, MySchoolMateActivity.class, StoreActivity.class,
                MyOrderActivity.class, ShopCarActivity.class, AccountInfoActivity.class, ChangePasswordActivity.class,
                SettingActivity.class};
        LinearLayout rows = (LinearLayout) home.findViewById(R.id.ll_rows_mine);
        // Matching counts make a row added without an entry here fail, instead of being skipped.
        assertEquals(screens.length, rows.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            assertOpens(home, rows.getChildAt(i), screens[i]);
        }

        // The hosts show their fragments.
        rows.getChildAt(1).performClick();
        assertTrue(((ViewGroup) follow(home).findViewById(R.id.fl_mywork)).getChildCount() > 0);
        rows.getChildAt(10).performClick();
        assertTrue(((ViewGroup) follow(home).findViewById(R.id.fl_store)).getChildCount() > 0);
        rows.getChildAt(11).performClick();
        // The orders host is checked by its 待评价 tab title, not by a container id.
        assertTrue(shows(follow(home), "待评价"));

        // Personal detail: what the server has, the rows, and what comes back.
        rows.getChildAt(0).performClick();
        PersonalDetailActivity detail = follow(home);
        assertTrue(idleUntil(() -> shows(detail, "姓名：李明") && shows(detail, "性别：男")));
        assertTrue(shows(detail, "学校班级：实验中学一班"));
        assertOpens(detail, detail.findViewById(R.id.tv_name_detail), ChangeNameActivity.class);
        detail.findViewById(R.id.tv_sex_detail).performClick();
        Intent sex = next(detail);
        assertEquals(SexListActivity.class.getName(), sex.getComponent().getClassName());
        // The sex picker gets the current value "男" as its "sex" extra.
        assertEquals("男", sex.getStringExtra("sex"));
        detail.findViewById(R.id.tv_age_detail).performClick();
        Intent age = next(detail);
        assertEquals(ChoiceAgeActivity.class.getName(), age.getComponent().getClassName());
        assertEquals("PersonalDetailActivity", age.getStringExtra("where"));
        // A result under code 5 with age 1 switches the stage line to 小学 right away, without a
        // server trip.
        shadowOf(detail).receiveResult(age, 5, new Intent().putExtra("age", 1));
        assertTrue(shows(detail, "学段：小学"));
        assertOpens(detail, detail.findViewById(R.id.tv_school_detail), CompleteClassActivity.class);
    }
}
