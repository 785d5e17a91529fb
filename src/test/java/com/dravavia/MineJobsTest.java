/*
 * Drives the Mine tab's screens end to end under Robolectric. Each test signs in with a phone
 * number, opens Home on the Mine tab, taps a row by its index in ll_rows_mine, and then builds
 * whichever activity that tap started from the Intent recorded by the shadow. MineRulesTest
 * imports the static helpers home, row, started and item, so their signatures and the row indices
 * they take are relied on outside this class. Lists are searched by the joined texts of their
 * child rows, and any check that depends on a server answer waits through idleUntil before it
 * asserts. Results between screens are handed back by hand with callOnActivityResult, using the
 * result code and intent read from the finished screen's shadow.
 */
package com.dravavia;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.JCameraView;
import com.dravavia.activity.CameraActivity;
import com.dravavia.activity.ChoiceActivity;
import com.dravavia.activity.ChoiceDetailActivity;
import com.dravavia.activity.ClassTaskDetailActivity;
import com.dravavia.activity.DonotWorkActivity;
import com.dravavia.activity.HomeActivity;
import com.dravavia.activity.MineDetailActivity;
import com.dravavia.activity.MukeDetailActivity;
import com.dravavia.activity.MyWorkActivity;
import com.dravavia.activity.NoticeListActivity;
import com.dravavia.activity.StudentDetailActivity;
import com.dravavia.activity.VideoActivity;
import com.dravavia.activity.WorkDetailActivity;
import com.dravavia.bean.MyWorkBean;
import com.dravavia.share.activity.MyCollectActivity;
import com.dravavia.share.activity.MyDynamicActivity;
import com.dravavia.share.activity.MyMessageActivity;
import com.dravavia.share.activity.MySchoolMateActivity;
import com.dravavia.share.activity.WorkDetailsActivity;
import com.dravavia.share.activity.XSKChangeActivity;
import com.dravavia.view.GalleryViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs from the Mine tab's rows: homework, notices, timelines, messages and the rest. */
@Config(qualifiers = "w400dp-h2400dp")
public class MineJobsTest extends AppTest {

    /** Logs in and opens Home on the Mine tab (kept resumable). */
    static ActivityController<HomeActivity> home(String phone) {
        // Signing in comes first so that Home is built with that account. The controller is
        // returned, not the activity, so that callers can pause and resume Home to make it reload,
        // as the notice count check does.
        signIn(phone);
        // setup() runs the lifecycle through resume, so the tab click below lands on a live,
        // visible activity.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        click(home.get(), R.id.rb_mine);
        return home;
    }

    /** Taps a row of the Mine tab; the screen it opens (kept resumable). */
    static <T extends Activity> ActivityController<T> row(HomeActivity home, int row) throws Exception {
        ((LinearLayout) home.findViewById(R.id.ll_rows_mine)).getChildAt(row).performClick();
        // open takes the next started intent from Home's shadow and removes it from the queue, so
        // each row call consumes exactly one start. The tap must start an activity before
        // returning; if it started none, next is null and open fails on getComponent.
        return open(home);
    }

    /** The activity that this one starts next, once it does (answers come first). */
    static Intent started(Activity from) {
        // peekNextStartedActivity leaves the intent queued while waiting, so the wait loses
        // nothing; getNextStartedActivity then takes that same intent off the queue.
        assertTrue(idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * The cast is unchecked because the class comes from the intent's component name at run time.
     * The caller's T must match that activity, or the mismatch surfaces as a ClassCastException
     * where the caller uses get().
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> open(Activity from) throws Exception {
        // Taking the intent removes it from the shadow's queue, so a second open on the same
        // activity builds the start that came after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Building with the started intent itself gives the new activity the same extras the app
        // put on it.
        return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup();
    }

    /** The row of a list that shows the text (null while it doesn't). */
    static View item(Activity activity, int list, String text) {
        // Only children currently attached to the list are searched, so a row scrolled out of view
        // is not found. The tall screen set by @Config leaves room for more rows to lay out.
        ViewGroup rv = (ViewGroup) activity.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Each row's texts are joined with "|" and searched as a substring, so the text may be
            // part of one string. When several rows match, the earliest child wins.
            if (String.join("|", texts(rv.getChildAt(i))).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Searches from the decor view, so an id anywhere in the window resolves, title bar included.
     */
    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * The id must name a TextView, or the cast throws.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Account 13800000002's homework list holds an expired row, a graded row (纸桥承重), a choice
     * homework and a photo homework; this test walks all four.
     */
    @Test
    public void myHomeworkChoicePhotoAndGraded() throws Exception {
        // Row 1 opens MyWorkActivity, per the row order in MineTabTest. The list's controller is
        // kept so it can be paused and resumed later to reload.
        ActivityController<MyWorkActivity> list = row(home("13800000002").get(), 1);
        MyWorkActivity works = list.get();
        // Waiting for the expired row proves the list has loaded, so the next line reads the
        // graded row without a wait.
        assertTrue(idleUntil(() -> item(works, R.id.rv_worklist_mywork, "已超出规定日期") != null));
        assertTrue(String.join("|", texts(item(works, R.id.rv_worklist_mywork, "纸桥承重"))).contains("9.0"));

        // A choice homework: every answer, one of them wrong; the score, then the result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS);
        // The permissions are granted on the application before any screen asks, so the camera and
        // recording path further down is not stopped by a prompt.
        item(works, R.id.rv_worklist_mywork, "科学小测验").performClick();
        DonotWorkActivity todo = follow(works);
        assertTrue(shows(todo, "截止时间：12月31日"));
        click(todo, R.id.iv_dowork_donot);
        // For a choice homework the do-work button leads on to the questions while the to-do
        // screen stays open to receive the result.
        assertTrue(!todo.isFinishing());
        ChoiceActivity choice = follow(todo);
        assertTrue(idleUntil(() -> ((ViewGroup) choice.findViewById(R.id.rv_choiceAct)).getChildCount() == 10));
        // Ten picks, one per question row in order. With one of them wrong, the later list row
        // reads 9 right and 1 wrong, and tv_zpoints shows 9.
        int[] picks = {R.id.rb_secondpoint, R.id.rb_thirdpoint, R.id.rb_thirdpoint, R.id.rb_firstpoint, R.id.rb_fourthpoint,
                R.id.rb_secondpoint, R.id.rb_thirdpoint, R.id.rb_secondpoint, R.id.rb_thirdpoint, R.id.rb_firstpoint};
        for (int i = 0; i < picks.length; i++) {
            ((ViewGroup) choice.findViewById(R.id.rv_choiceAct)).getChildAt(i).findViewById(picks[i]).performClick();
        }
        // btn_title is the title bar button that hands the answers in; the screen finishes once
        // the server accepts them.
        click(choice, R.id.btn_title);
        assertTrue(idleUntil(choice::isFinishing));
        // Request code 1 carries the choice screen's result back to the to-do screen, as the app
        // would on return.
        shadowOf(todo).callOnActivityResult(1, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        ChoiceDetailActivity result = follow(choice);
        assertTrue(idleUntil(() -> shows(result, "标准大气压下水在100℃沸腾")));
        assertEquals("9", text(result, R.id.tv_zpoints));

        // A photo homework: a picture from the camera and a text, handed in.
        item(works, R.id.rv_worklist_mywork, "画一棵树").performClick();
        DonotWorkActivity todo2 = follow(works);
        click(todo2, R.id.iv_dowork_donot);
        // btn_photo_shop is the dialog choice used for a picture; MineRulesTest uses btn_photo for
        // a video.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo_shop).performClick();
        CameraActivity camera = follow(todo2);
        click(camera, R.id.tv_capture_camera);
        VideoActivity video = follow(camera);
        ((JCameraView) video.findViewById(R.id.cameraview)).deliverPicture(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The video screen's result goes back to the camera screen under request code 1; the count
        // text below proves it arrived.
        shadowOf(camera).callOnActivityResult(1, shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        assertTrue(shows(camera, "已选择1张照片"));
        setText(camera, R.id.et_talk_camera, "校门口的梧桐树");
        click(camera, R.id.tv_submit_camera);
        assertTrue(idleUntil(camera::isFinishing));
        // Request code 2 carries the hand-in back to the to-do screen, which then shows the
        // submitted text.
        shadowOf(todo2).callOnActivityResult(2, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertTrue(idleUntil(() -> shows(todo2, "校门口的梧桐树")));

        // Back on the list, it reloads: the choice homework's score, the photo one waits for its score.
        list.pause().resume();
        // Both rows are checked in one condition, so the wait ends only once the choice row and
        // the photo row have both refreshed.
        assertTrue(idleUntil(() -> item(works, R.id.rv_worklist_mywork, "本次作业正确9道题，错误1道题。") != null
                && String.join("|", texts(item(works, R.id.rv_worklist_mywork, "画一棵树"))).contains("待评分")));
        // A row without entries shows no topic of another homework.
        assertTrue(!String.join("|", texts(item(works, R.id.rv_worklist_mywork, "本次作业正确9道题，错误1道题。"))).contains("我的风扇转起来了"));

        // A graded one: score bars, the teacher's comments, the likers, share.
        item(works, R.id.rv_worklist_mywork, "纸桥承重").performClick();
        // The graded row opens WorkDetailActivity, the detail with score bars, comments and
        // likers.
        WorkDetailActivity graded = follow(works);
        assertTrue(idleUntil(() -> shows(graded, "老师评语:结构合理。照片清晰。")));
        assertEquals("9.0", text(graded, R.id.tv_zpoints));
        assertEquals("8", text(graded, R.id.tv_czxpointss));
        // One liker chip in id_flowlayout2.
        assertEquals(1, ((ViewGroup) graded.findViewById(R.id.id_flowlayout2)).getChildCount());
        // Share is only tapped; the test passes as long as the tap does not throw.
        click(graded, R.id.iv_more);
    }

    @Test
    public void noticesMarkReadAndOpenByType() throws Exception {
        ActivityController<HomeActivity> home = home("13800000002");
        // btn_minered is the unread badge on the Mine tab; it starts at 2 for this account.
        TextView count = (TextView) home.get().findViewById(R.id.btn_minered);
        assertTrue(idleUntil(() -> "2".equals(count.getText().toString())));
        // Row 4 opens NoticeListActivity. The explicit type witness is needed because row is
        // generic in its return type only.
        NoticeListActivity notices = this.<NoticeListActivity>row(home.get(), 4).get();
        int list = R.id.rv_worklist_noticelist;
        assertTrue(idleUntil(() -> item(notices, list, "新课程：小小发明家") != null));

        // A class notice: read, and its detail.
        item(notices, list, "班级通知").performClick();
        ClassTaskDetailActivity classNotice = follow(notices);
        assertTrue(idleUntil(() -> shows(classNotice, "请同学们周五带上剪刀、胶水和废旧纸盒。")));
        // Opening the class notice marks it read; resuming Home makes it refetch, and the badge
        // drops from 2 to 1.
        home.pause().resume();
        assertTrue(idleUntil(() -> "1".equals(count.getText().toString())));

        // Mark all read: no unread mark left, and no count.
        click(notices, R.id.tv_affirmname);
        assertTrue(idleUntil(() -> item(notices, list, "新作业").findViewById(R.id.tv_redpoint_noticelist).getVisibility() != View.VISIBLE));
        home.pause().resume();
        // With nothing unread the badge is hidden outright (GONE), not shown as 0.
        assertTrue(idleUntil(() -> count.getVisibility() == View.GONE));

        // By type: a homework to do, a graded homework, a course.
        item(notices, list, "新作业：画一棵树").performClick();
        // The notice list starts its next screen only after an answer, so started waits for the
        // intent instead of reading it at once.
        Intent todo = started(notices);
        assertEquals(DonotWorkActivity.class.getName(), todo.getComponent().getClassName());
        // The homework travels as a serialized MyWorkBean.DataBean under "dataBean"; its id 1 ties
        // it to 画一棵树.
        assertEquals("1", ((MyWorkBean.DataBean) todo.getSerializableExtra("dataBean")).getId());
        // Launching from the captured intent proves its extras are enough to build the to-do
        // screen.
        assertTrue(shows(launch(DonotWorkActivity.class, todo), "截止时间：12月31日"));
        item(notices, list, "作业已批改：纸桥承重").performClick();
        Intent graded = started(notices);
        assertEquals(WorkDetailActivity.class.getName(), graded.getComponent().getClassName());
        assertEquals("4", graded.getStringExtra("work_id"));
        item(notices, list, "新课程：小小发明家").performClick();
        Intent course = started(notices);
        assertEquals(MukeDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("m_id"));
    }

    @Test
    public void timelinesMineAndAClassmatesWithLikes() throws Exception {
        HomeActivity home = home("13800000002").get();
        // Row 2 opens MineDetailActivity, the account's own timeline with its like total.
        MineDetailActivity mine = this.<MineDetailActivity>row(home, 2).get();
        assertTrue(idleUntil(() -> shows(mine, "被点赞:2") && shows(mine, "纸桥承重") && shows(mine, "小风扇演示")));

        // A liker of my work opens the classmate's timeline.
        MyWorkActivity works = this.<MyWorkActivity>row(home, 1).get();
        assertTrue(idleUntil(() -> item(works, R.id.rv_worklist_mywork, "纸桥承重") != null));
        ((ViewGroup) item(works, R.id.rv_worklist_mywork, "纸桥承重").findViewById(R.id.id_flowlayout)).getChildAt(0).performClick();
        StudentDetailActivity mate = follow(works);
        int list = R.id.rv_studentdetail;
        assertTrue(idleUntil(() -> shows(mate, "张华") && shows(mate, "被点赞:1") && item(mate, list, "纸桥承重") != null));

        // Unlike, then like again: the counts follow, and so does the server.
        item(mate, list, "纸桥承重").findViewById(R.id.ll_like_workdetail).performClick();
        assertTrue(idleUntil(() -> shows(mate, "被点赞:0")));
        assertEquals("0", text(item(mate, list, "纸桥承重"), R.id.tv_likenum_work));
        assertEquals(0, server.find("homework", "id", "6").getAsJsonArray("likes").size());
        item(mate, list, "纸桥承重").findViewById(R.id.ll_like_workdetail).performClick();
        assertTrue(idleUntil(() -> shows(mate, "被点赞:1")));
        // The second tap likes it again, and the server holds the single id 2 once more.
        assertEquals("[2]", server.find("homework", "id", "6").getAsJsonArray("likes").toString());

        // A photo opens the gallery.
        item(mate, list, "纸桥承重").findViewById(R.id.iv_twoimage_3pic).performClick();
        // Opening the gallery is checked straight from the queued intent, without waiting for an
        // answer.
        Intent gallery = shadowOf(mate).getNextStartedActivity();
        assertEquals(GalleryViewPager.class.getName(), gallery.getComponent().getClassName());
        GalleryViewPager pager = launch(GalleryViewPager.class, gallery);
        assertEquals(2, ((ViewPager) pager.findViewById(R.id.pager)).getAdapter().getCount());
        // The tapped image is the second of two, so the pager opens at index 1.
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void messagesClassmatesCollectionAndPixels() throws Exception {
        HomeActivity home = home("13800000002").get();
        // Row 5 opens MyMessageActivity; both a comment and a class approval message must show,
        // each with its text.
        MyMessageActivity messages = this.<MyMessageActivity>row(home, 5).get();
        assertTrue(idleUntil(() -> shows(messages, "张华评论了《易拉罐台灯》") && shows(messages, "很有创意")
                && shows(messages, "王老师通过了你加入一班的申请") && shows(messages, "欢迎加入")));

        // A classmate's works; one of them collected shows in my collection.
        MySchoolMateActivity mates = this.<MySchoolMateActivity>row(home, 9).get();
        assertTrue(idleUntil(() -> item(mates, R.id.rv_mycollect, "张华") != null));
        assertTrue(!shows(mates, "李明"));
        item(mates, R.id.rv_mycollect, "张华").performClick();
        MyDynamicActivity dynamic = follow(mates);
        assertTrue(idleUntil(() -> shows(dynamic, "张华的动态") && item(dynamic, R.id.rv_mycollect, "我的机器人") != null));
        // The tap goes to base_content, the row's body view, which opens the work's details.
        item(dynamic, R.id.rv_mycollect, "我的机器人").findViewById(R.id.base_content).performClick();
        WorkDetailsActivity work = follow(dynamic);
        assertTrue(idleUntil(() -> shows(work, "我的机器人")));
        click(work, R.id.button_star);
        // Starring production 7 adds one collect record on the server; the collection row below
        // reads from there.
        assertTrue(idleUntil(() -> server.find("productions", "production_id", 7).getAsJsonArray("collects").size() == 1));
        // Row 6 opens MyCollectActivity, which shows the new collect beside the one the account
        // already had.
        MyCollectActivity collected = this.<MyCollectActivity>row(home, 6).get();
        assertTrue(idleUntil(() -> shows(collected, "我的机器人") && shows(collected, "纸板收纳盒")));

        // Row 7 opens the pixel block history, where a redemption shows as -30 beside an earlier
        // +50.
        XSKChangeActivity pixels = this.<XSKChangeActivity>row(home, 7).get();
        assertTrue(idleUntil(() -> shows(pixels, "兑换奖品：3D打印笔") && shows(pixels, "-30") && shows(pixels, "+50")));
    }
}
