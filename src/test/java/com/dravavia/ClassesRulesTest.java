/*
 * Drives the class screens against the test server to check three rules. A teacher approves an
 * applicant and removes a member, and a pupil's open class screen shows the change after a
 * pull-to-refresh. A pupil's application is refused without a class and then without a school, and
 * the area picker steps back a level. The scanner asks for the camera permission first and does
 * not act on a QR code that is not a class code. signIn, click, follow, shows and idleUntil are
 * inherited from AppTest, and the other helpers are imported from ClassesJobsTest.
 */
package com.dravavia;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dravavia.scanner.ScannerView;
import com.dravavia.scanner.result.ScannerActivity;
import com.dravavia.share.activity.ChoiceCityThreeActivity;
import com.dravavia.share.activity.ChoiceCityTwoActivity;
import com.dravavia.share.activity.ClassDetailStudentActivity;
import com.dravavia.share.activity.ClassDetailTeacherActivity;
import com.dravavia.share.activity.ClassManageActivity;
import com.dravavia.share.activity.CreateClassActivity;
import com.dravavia.share.adapter.ClassTeacherAdapter;
import com.dravavia.utils.CacheUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.dravavia.ClassesJobsTest.act;
import static com.dravavia.ClassesJobsTest.find;
import static com.dravavia.ClassesJobsTest.myClasses;
import static com.dravavia.ClassesJobsTest.page;
import static com.dravavia.ClassesJobsTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the class jobs rest on: approve vs remove, the join check, the scanner's class-code test. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassesRulesTest extends AppTest {

    @Test
    public void approveMovesApplicantsRemoveDropsMembersAndAMemberSeesItOnRefresh() throws Exception {
        signIn("13800000002");
        // The pupil's screen is opened before the teacher acts and stays alive across the sign-in
        // switch, so the end of the test can show it reloading.
        ClassDetailStudentActivity pupil = pick(myClasses(), "一班");
        View grid = pupil.getWindow().getDecorView();
        // Baseline: before any change the pupil sees 张华 among the members.
        assertTrue(idleUntil(() -> find(grid, "张华") != null));
        signIn("13800000001");
        ClassDetailTeacherActivity teacher = pick(myClasses(), "一班");
        assertTrue(idleUntil(() -> shows(teacher, "申请加入班级(1)")));
        // Button 0 on the applicant approves 赵雪, so applicants go from 1 to 0 and members from 2
        // to 3.
        act(teacher, 0, "赵雪");
        assertTrue(idleUntil(() -> shows(teacher, "申请加入班级(0)") && shows(teacher, "班级成员(3)")));
        // Button 1 on a member removes 张华, bringing members from 3 back to 2.
        act(teacher, 1, "张华");
        assertTrue(idleUntil(() -> shows(teacher, "班级成员(2)")));
        assertTrue(shows(teacher, "申请加入班级(0)") && find(page(teacher, 1), "赵雪") != null && find(page(teacher, 1), "张华") == null);
        // The action's selection is gone: nothing shows ticked, nothing goes with the next action.
        RecyclerView members = page(teacher, 1).findViewById(R.id.class_student_recycle);
        // Each laid-out member row must hide its tick, not only the rows that were acted on.
        for (int i = 0; i < members.getChildCount(); i++) {
            assertEquals(View.INVISIBLE, members.getChildAt(i).findViewById(R.id.check_imageview).getVisibility());
        }
        assertTrue(((ClassTeacherAdapter) members.getAdapter()).getChecked().isEmpty());
        // Only this pull makes the pupil's screen fetch again, and the next check waits for that
        // fetch to finish.
        pull(pupil.findViewById(R.id.xrefreshview));
        assertTrue(idleUntil(() -> find(grid, "赵雪") != null && find(grid, "张华") == null));
    }

    @Test
    public void aPupilsApplicationNeedsAClassAndASchoolAndTheAreaPickerGoesBackALevel() throws Exception {
        signIn("13800000004");
        ClassManageActivity list = myClasses();
        // With no class chosen yet, sending the application must be refused with a toast, and the
        // form must stay open.
        click(list, R.id.btn_video_comment);
        CreateClassActivity create = follow(list);
        click(create, R.id.tv_send_apply);
        assertTrue(idleUntil(() -> "所选班级不能为空".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(create.isFinishing());
        click(create, R.id.ll_choice_address);
        // The first picker level leads to the city level, and picking 上海市 there opens the district
        // level.
        ChoiceCityThreeActivity district = pick(pick(follow(create), "上海市"), "上海市");
        assertTrue(idleUntil(() -> find(district.getWindow().getDecorView(), "黄浦区") != null));
        // Return starts the city level again, so the test reaches it with follow rather than by
        // finishing.
        click(district, R.id.rl_return);
        ChoiceCityTwoActivity city = follow(district);
        assertTrue(idleUntil(() -> find(city.getWindow().getDecorView(), "上海市") != null));
        // The class choice is written straight into the cache that the create screen reads, so the
        // second attempt passes the class check and stops at the school check.
        CacheUtil.putString(RuntimeEnvironment.getApplication(), "class_name", "三班");
        CacheUtil.putInt(RuntimeEnvironment.getApplication(), "class_id", 2);
        click(list, R.id.btn_video_comment);
        CreateClassActivity again = follow(list);
        click(again, R.id.tv_send_apply);
        assertTrue(idleUntil(() -> "所选学校不能为空".equals(ShadowToast.getTextOfLatestToast())));
        // Neither refusal may reach the server: class 2 still has no applications.
        assertEquals(0, server.find("classes", "id", 2).getAsJsonArray("applications").size());
    }

    @Test
    public void theScanAsksForTheCameraFirstAndTakesOnlyAClassCode() throws Exception {
        signIn("13800000004");
        ClassManageActivity list = myClasses();
        click(list, R.id.iv_scan);
        // The first tap without the camera permission starts only the system permission request,
        // not the scanner.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(list).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(list, R.id.iv_scan);
        ScannerActivity scanner = follow(list);
        // The payload is a plain server address, which is not a class code.
        BitMatrix m = new QRCodeWriter().encode(server.base + "share/getClassList", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap code = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Each matrix cell becomes one black or white pixel, because the scanner view decodes a
        // Bitmap.
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                code.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        // The code itself decodes. The two checks after it show that the scanner starts nothing
        // for it and stays open.
        assertNotNull(((ScannerView) scanner.findViewById(R.id.scanner_view)).decode(code));
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertFalse(scanner.isFinishing());
    }

    /** Pulls a refresh view down past its threshold. */
    private static void pull(View v) {
        // One timestamp serves as both down time and event time for every event in the gesture.
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and a y position. The finger goes down at y 10, drags to 400,
        // moves on to 410 and lifts there.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400},
                {MotionEvent.ACTION_MOVE, 410}, {MotionEvent.ACTION_UP, 410}}) {
            // MotionEvent.obtain takes down time, event time, action, x, y and meta state. x stays
            // at 50.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 50, e[1], 0));
        }
    }
}
