/*
 * Drives the class screens as teachers and pupils use them: approving applications, creating a
 * class, applying through the area, school and class pickers, joining by scanning a class's QR
 * code, and reading the class feed. The static helpers at the bottom find visible text, climb to
 * the clickable view around it and open the screen that view started; pick chains these, so each
 * step of a picker is one pick call and a chain of pick calls walks a whole picker. turned
 * rebuilds a screen and recreates it to check that it still shows its data. Native graphics lets
 * BitmapFactory decode the real QR image that the scan test downloads.
 */
package com.dravavia;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravavia.activity.HomeActivity;
import com.dravavia.activity.WpStudentMessageActivity;
import com.dravavia.scanner.ScannerView;
import com.dravavia.scanner.result.ScannerActivity;
import com.dravavia.share.activity.AddClassActivity;
import com.dravavia.share.activity.ClassDetailStudentActivity;
import com.dravavia.share.activity.ClassDetailTeacherActivity;
import com.dravavia.share.activity.ClassDynamicActivity;
import com.dravavia.share.activity.ClassManageActivity;
import com.dravavia.share.activity.CreateClassActivity;
import com.dravavia.share.activity.WorkDetailsActivity;
import com.dravavia.share.fragment.ClassStudentFragment;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs: my classes, applying by pickers, joining by the class's QR code, the class feed. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassesJobsTest extends AppTest {

    @Test
    public void teacherApprovesAndThePupilSeesTheMembers() throws Exception {
        signIn("13800000001");
        ClassManageActivity list = myClasses();
        // The class list sums up each class as its member count and its application count.
        assertTrue(idleUntil(() -> shows(list, "(2人,1个申请)")));
        ClassDetailTeacherActivity teacher = pick(list, "一班");
        assertTrue(idleUntil(() -> shows(teacher, "申请加入班级(1)")));
        // Tab 0 holds the applications; approving 赵雪 moves her out of them, and both section
        // headers are awaited to show the new counts.
        act(teacher, 0, "赵雪");
        assertTrue(idleUntil(() -> shows(teacher, "申请加入班级(0)") && shows(teacher, "班级成员(3)")));
        // The detail screen is opened again and recreated, and it must still show the new member
        // count.
        ClassDetailTeacherActivity turned = turned(teacher, "班级成员(3)");
        assertTrue(idleUntil(() -> shows(turned, "班级成员(3)")));
        signIn("13800000004");
        ClassDetailStudentActivity pupil = pick(myClasses(), "一班");
        // The member list fills after the server answers, so the test waits for a known name
        // before tapping another.
        assertTrue(idleUntil(() -> find(pupil.getWindow().getDecorView(), "赵雪") != null));
        tap(pupil.getWindow().getDecorView(), "李明");
        Intent member = shadowOf(pupil).getNextStartedActivity();
        assertEquals(WpStudentMessageActivity.class.getName(), member.getComponent().getClassName());
        // Tapping a member opens the message screen for that member's user id, 2 for 李明.
        assertEquals("2", member.getStringExtra("user_id"));
    }

    @Test
    public void teacherCreatesAClassAndAPupilAppliesToItByPickers() throws Exception {
        signIn("13800000005");
        ClassManageActivity list = myClasses();
        // On a teacher's class list, tv_affirmname opens the creation screen.
        click(list, R.id.tv_affirmname);
        CreateClassActivity create = place(follow(list), "育才小学");
        setText(create, R.id.ed_class_name, "四班");
        click(create, R.id.tv_send_apply);
        assertTrue(idleUntil(create::isFinishing));
        signIn("13800000004");
        list = myClasses();
        // On a pupil's class list, btn_video_comment opens the same CreateClassActivity, used here
        // for applying.
        click(list, R.id.btn_video_comment);
        CreateClassActivity join = place(follow(list), "育才小学");
        click(join, R.id.ll_choice_class);
        // The class picker returns a new CreateClassActivity after the pick, so join is reassigned
        // to it.
        join = pick(follow(join), "四班");
        assertTrue(shows(join, "北京市北京市东城区") && shows(join, "育才小学") && shows(join, "四班"));
        click(join, R.id.tv_send_apply);
        assertTrue(idleUntil(join::isFinishing));
        // The next application on this phone: another school starts without that class.
        click(list = myClasses(), R.id.btn_video_comment);
        CreateClassActivity other = place(follow(list), "实验中学");
        assertTrue(shows(other, "实验中学") && !shows(other, "四班"));
        signIn("13800000005");
        ClassManageActivity mine = myClasses();
        // The teacher's list must show the new class with no members and the pupil's one
        // application.
        assertTrue(idleUntil(() -> find(mine.getWindow().getDecorView(), "四班") != null && shows(mine, "(0人,1个申请)")));
    }

    @Test
    public void pupilJoinsByScanningTheClassCode() throws Exception {
        signIn("13800000004");
        // Camera permission is granted up front so the scanner screen opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ClassManageActivity list = myClasses();
        click(list, R.id.iv_scan);
        ScannerActivity scanner = follow(list);
        // The class's img_code is a URL to its QR image; the test downloads it and hands the
        // decoded bitmap straight to the scanner view instead of a camera frame.
        String code = server.find("classes", "id", 2).get("img_code").getAsString();
        ((ScannerView) scanner.findViewById(R.id.scanner_view)).decode(BitmapFactory.decodeStream(new URL(code).openStream()));
        AddClassActivity add = follow(scanner);
        assertTrue(idleUntil(() -> shows(add, "育才小学") && shows(add, "三班") && shows(add, "北京市北京市东城区")));
        click(add, R.id.tv_send_apply);
        assertTrue(idleUntil(add::isFinishing));
        // The server records the application as user id 4 in class 2's applications array.
        assertTrue(server.find("classes", "id", 2).getAsJsonArray("applications").contains(new JsonPrimitive(4)));
        // The code of a class that is gone: the screen stays empty.
        AddClassActivity gone = launch(AddClassActivity.class, new Intent(add.getIntent()).putExtra("value", server.base + "share/getClass/99"));
        // The class id 99 has no row; the test waits for the loading dialog to close before
        // checking that nothing was filled in.
        assertTrue(idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(!shows(gone, "育才小学"));
        click(gone, R.id.tv_send_apply);
        // With no class loaded, pressing apply leaves the screen open.
        assertTrue(!gone.isFinishing());
    }

    @Test
    public void classFeedListsTheClassWorksAndOffersATeacherWithoutClassesToCreateOne() throws Exception {
        signIn("13800000002");
        ClassDynamicActivity feed = classFeed();
        assertTrue(idleUntil(() -> shows(feed, "一班") && find(feed.getWindow().getDecorView(), "电机小风扇") != null));
        tap(feed.getWindow().getDecorView(), "电机小风扇");
        Intent work = shadowOf(feed).getNextStartedActivity();
        assertEquals(WorkDetailsActivity.class.getName(), work.getComponent().getClassName());
        // The work opens by its production_id, 5 for 电机小风扇.
        assertEquals(5, work.getIntExtra("production_id", -1));
        ClassDynamicActivity turned = turned(feed, "电机小风扇");
        assertTrue(idleUntil(() -> find(turned.getWindow().getDecorView(), "电机小风扇") != null));
        // With a row gone from the server's classes table, teacher 13800000005 is expected to have
        // no class, so the feed offers to create one.
        server.table("classes").remove(1);
        signIn("13800000005");
        ClassDynamicActivity none = classFeed();
        assertTrue(idleUntil(() -> none.findViewById(R.id.btn_video_comment).getVisibility() == View.VISIBLE));
        click(none, R.id.btn_video_comment);
        assertEquals(CreateClassActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
    }

    /** The screen opened again and, once it shows the text, turned sideways (recreated). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T turned(T screen, String text) {
        // A second instance built from the screen's own intent, so it loads the same data.
        ActivityController<T> c = Robolectric.buildActivity((Class<T>) screen.getClass(), screen.getIntent()).setup();
        assertTrue(idleUntil(() -> find(c.get().getWindow().getDecorView(), text) != null));
        // recreate destroys and rebuilds the activity with its saved state, as a rotation does.
        return c.recreate().get();
    }

    /** The Mine tab's "我的班级" row. */
    static ClassManageActivity myClasses() throws Exception {
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_mine);
        return pick(home, "我的班级");
    }

    /** The Tasks tab's class feed. */
    static ClassDynamicActivity classFeed() throws Exception {
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_store);
        click(home, R.id.ll_class_dynamic);
        return follow(home);
    }

    /** Picks the area (北京市, 北京市, 东城区) and then the school; back on the application screen. */
    static CreateClassActivity place(CreateClassActivity create, String school) throws Exception {
        click(create, R.id.ll_choice_address);
        // Each pick waits for its level, taps it and opens the next screen; the last level returns
        // to a new CreateClassActivity.
        create = pick(pick(pick(follow(create), "北京市"), "北京市"), "东城区");
        click(create, R.id.ll_choice_school);
        return pick(follow(create), school);
    }

    /** Ticks one pupil on a tab of the teacher's screen (0 applications, 1 members) and presses its button. */
    static void act(ClassDetailTeacherActivity teacher, int tab, String name) {
        View page = page(teacher, tab);
        View row = find(page, name);
        // The text view sits deep in the row, so the loop climbs to the row's root, base_content,
        // where the toggle lives.
        while (row.getId() != R.id.base_content) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.base_togglebutton).performClick();
        // The page's own action button applies to every ticked row.
        page.findViewById(R.id.class_teacher_content2).performClick();
    }

    /** A tab's page of the teacher's screen. */
    static View page(ClassDetailTeacherActivity teacher, int tab) {
        int i = 0;
        // && evaluates i++ only for ClassStudentFragment instances, so other fragments in the
        // manager do not count toward the tab index.
        for (Fragment f : teacher.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassStudentFragment && i++ == tab) {
                return f.getView();
            }
        }
        return null;
    }

    /** Waits for a row showing the text, taps it and opens the screen it starts. */
    static <T extends Activity> T pick(Activity from, String text) throws Exception {
        // The text doubles as the assertion message, so a failure names the row that never
        // appeared.
        assertTrue(text, idleUntil(() -> find(from.getWindow().getDecorView(), text) != null));
        tap(from.getWindow().getDecorView(), text);
        return follow(from);
    }

    /** Taps the clickable view around the text. */
    static void tap(View root, String text) {
        View v = find(root, text);
        // The loop climbs from the text to the nearest clickable ancestor, such as a list row.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The visible text view showing exactly this text, or null. */
    static View find(View v, String text) {
        // Hidden subtrees are skipped, and the first match is taken in depth-first order; unlike
        // shows, it needs the whole text to match exactly.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
