/*
 * Checks the rules that hand-ins and notice routing rest on, reusing MineJobsTest's static helpers
 * with the same accounts and list ids. One test shows that a choice hand-in with a question left
 * open is refused on the spot and that a photo hand-in for an expired homework is refused by the
 * server, with the screens left open and the server records unchanged. Another follows a video
 * hand-in from the camera to the server record. The last signs in as a second account and reads
 * the intents that a done choice homework and a lesson notice start.
 */
package com.dravavia;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.cjt2325.cameralibrary.JCameraView;
import com.dravavia.activity.CameraActivity;
import com.dravavia.activity.ChoiceActivity;
import com.dravavia.activity.ChoiceDetailActivity;
import com.dravavia.activity.DonotWorkActivity;
import com.dravavia.activity.MyWorkActivity;
import com.dravavia.activity.NoticeListActivity;
import com.dravavia.activity.VideoActivity;
import com.dravavia.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dravavia.MineJobsTest.home;
import static com.dravavia.MineJobsTest.item;
import static com.dravavia.MineJobsTest.row;
import static com.dravavia.MineJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the homework and notice jobs rest on: what a hand-in needs, and where a notice leads. */
@Config(qualifiers = "w400dp-h2400dp")
public class MineRulesTest extends AppTest {

    @Test
    public void handInsNeedEveryAnswerAndTime() throws Exception {
        // Explicit type arguments need a qualified call, so row is called as
        // MineJobsTest.<MyWorkActivity>row even though it is statically imported.
        MyWorkActivity works = MineJobsTest.<MyWorkActivity>row(home("13800000002").get(), 1).get();
        int list = R.id.rv_worklist_mywork;
        assertTrue(idleUntil(() -> item(works, list, "已超出规定日期") != null));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS);

        // A choice homework with a question left open is not handed in.
        item(works, list, "科学小测验").performClick();
        DonotWorkActivity todo = follow(works);
        click(todo, R.id.iv_dowork_donot);
        ChoiceActivity choice = follow(todo);
        assertTrue(idleUntil(() -> ((ViewGroup) choice.findViewById(R.id.rv_choiceAct)).getChildCount() == 10));
        // Nine of the ten questions get an answer; the tenth is left open on purpose.
        for (int i = 0; i < 9; i++) {
            ((ViewGroup) choice.findViewById(R.id.rv_choiceAct)).getChildAt(i).findViewById(R.id.rb_firstpoint).performClick();
        }
        click(choice, R.id.btn_title);
        // The toast is the only sign of the refusal, and the choice screen stays open.
        assertTrue(idleUntil(() -> "还有题未做哦".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!choice.isFinishing());

        // An expired homework is refused by the server and stays undone.
        item(works, list, "已超出规定日期").performClick();
        DonotWorkActivity late = follow(works);
        click(late, R.id.iv_dowork_donot);
        // The expired homework goes down the photo path, so the refusal comes from the server, not
        // from the app's own checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo_shop).performClick();
        CameraActivity camera = follow(late);
        click(camera, R.id.tv_capture_camera);
        VideoActivity video = follow(camera);
        ((JCameraView) video.findViewById(R.id.cameraview)).deliverPicture(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(camera).callOnActivityResult(1, shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        // No text is entered here; the submit goes out with the picture alone.
        click(camera, R.id.tv_submit_camera);
        assertTrue(idleUntil(() -> "交作业失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!camera.isFinishing());
        // Neither homework record (ids 2 and 5) moves off completed "0" after the refused
        // hand-ins.
        assertEquals("0", server.find("homework", "id", "2").get("completed").getAsString());
        assertEquals("0", server.find("homework", "id", "5").get("completed").getAsString());
    }

    @Test
    public void aVideoHandInSendsItsVideoAndWaitsForTheScore() throws Exception {
        MyWorkActivity works = MineJobsTest.<MyWorkActivity>row(home("13800000002").get(), 1).get();
        assertTrue(idleUntil(() -> item(works, R.id.rv_worklist_mywork, "小车跑起来") != null));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS);
        item(works, R.id.rv_worklist_mywork, "小车跑起来").performClick();
        DonotWorkActivity todo = follow(works);
        click(todo, R.id.iv_dowork_donot);
        // btn_photo is the dialog choice used for a video, as opposed to btn_photo_shop for a
        // picture.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo).performClick();
        CameraActivity camera = follow(todo);
        click(camera, R.id.tv_capture_camera);
        VideoActivity video = follow(camera);
        ((JCameraView) video.findViewById(R.id.cameraview)).deliverVideo("/sdcard/car.mp4", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(camera).callOnActivityResult(1, shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        setText(camera, R.id.et_talk_camera, "小车跑了三米");
        click(camera, R.id.tv_submit_camera);
        assertTrue(idleUntil(camera::isFinishing));
        // The camera screen finishes with result code 3 and puts the video path under "vediourl".
        // The to-do screen gets exactly this pair under request code 2.
        assertEquals(3, shadowOf(camera).getResultCode());
        assertEquals("/sdcard/car.mp4", shadowOf(camera).getResultIntent().getStringExtra("vediourl"));
        shadowOf(todo).callOnActivityResult(2, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertTrue(idleUntil(() -> shows(todo, "小车跑了三米")));
        // On the server, completed reads "2" for homework 9, and the video path is the first entry
        // of its data array.
        assertEquals("2", server.find("homework", "id", "9").get("completed").getAsString());
        assertEquals("/sdcard/car.mp4", server.find("homework", "id", "9").getAsJsonArray("data").get(0).getAsString());
    }

    @Test
    public void doneChoiceAndLessonNoticesOpenTheirScreens() throws Exception {
        // Account 13800000003 has its own notices, including a done choice homework and a lesson.
        NoticeListActivity notices = MineJobsTest.<NoticeListActivity>row(home("13800000003").get(), 4).get();
        int list = R.id.rv_worklist_noticelist;
        assertTrue(idleUntil(() -> item(notices, list, "新课：让小猫动起来") != null));
        item(notices, list, "作业已完成：科学小测验").performClick();
        Intent done = started(notices);
        assertEquals(ChoiceDetailActivity.class.getName(), done.getComponent().getClassName());
        // A done choice notice opens ChoiceDetailActivity with the homework id 7 under "work_id".
        assertEquals("7", done.getStringExtra("work_id"));
        item(notices, list, "新课：让小猫动起来").performClick();
        Intent course = started(notices);
        assertEquals(WebViewActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("4", course.getStringExtra("id"));
        // A lesson notice opens WebViewActivity with both "id" and "statusType" set to "4".
        assertEquals("4", course.getStringExtra("statusType"));
    }
}
