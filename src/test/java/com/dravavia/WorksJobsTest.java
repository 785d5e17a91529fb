/*
 * Robolectric tests for the works screens reached from Home's tasks tab. They cover classmates and
 * their works, work details with zoom and download, searching all works, teaching videos and
 * challenges, pixel rewards for entries, and publishing new works. Each test starts through
 * tasksTab, clicks through screens by view id, picks up each started activity with follow, and
 * waits with idleUntil for loads from the stub server. Helpers find list rows by their shown text,
 * count adapter items, drive number-picker dialogs and read pixel balances. The stub server's
 * tables are also where likes, comments, rewards and published works are checked.
 */
package com.dravavia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;

import com.dravavia.activity.HomeActivity;
import com.dravavia.activity.MyFriendActivity;
import com.dravavia.activity.MyProductionFristActivity;
import com.dravavia.activity.StudentCreateActivity;
import com.dravavia.activity.WpStudentMessageActivity;
import com.dravavia.activity.WpZoomImageActivity;
import com.dravavia.share.activity.ChallengeWorkActivity;
import com.dravavia.share.activity.ConfirmImageInfoActivity;
import com.dravavia.share.activity.FindActivity;
import com.dravavia.share.activity.HomeWorkInfoActivity;
import com.dravavia.share.activity.PlatformChallengerActivity;
import com.dravavia.share.activity.ProductDetailActivity;
import com.dravavia.share.activity.RecodeVideoActivity;
import com.dravavia.share.activity.TeachSelectActivity;
import com.dravavia.share.activity.VideoTeachActivity;
import com.dravavia.share.activity.WorkDetailsActivity;
import com.dravavia.stub.StubServer;
import com.dravavia.utils.CacheUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Tasks tab's works, from Home's Tasks tab (NewCourseNewFragment's tiles). */
public class WorksJobsTest extends AppTest {

    /** Home, logged in as the phone's user, on the Tasks tab. */
    static HomeActivity tasksTab(String phone) {
        // Signs in before Home is launched, so the screen loads as that user. rb_store is the
        // button that opens the tasks tab.
        signIn(phone);
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_store);
        return home;
    }

    /** The row of a list that shows the text. */
    static View row(Activity activity, int list, String text) {
        // Searches only attached children, not adapter items, so a row scrolled out of view is
        // missed; tests scroll the list first where needed. The failure message lists every text
        // seen.
        RecyclerView rv = (RecyclerView) activity.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }

    @Test
    public void classmatesAndAClassmatesWorkTitles() throws Exception {
        HomeActivity home = tasksTab("13800000002");
        click(home, R.id.rl_my_classmate);
        MyFriendActivity friends = follow(home);
        assertTrue(idleUntil(() -> shows(friends, "李明") && shows(friends, "张华")));
        assertFalse(shows(friends, "赵雪"));
        // The search leaves the matching classmate as the grid's first child, which is clicked
        // next.
        setText(friends, R.id.et_student_search, "张");
        click(friends, R.id.tv_student_search);
        assertTrue(idleUntil(() -> !shows(friends, "李明")));
        RecyclerView grid = (RecyclerView) friends.findViewById(R.id.rv_worklist_classtask);
        grid.getChildAt(0).performClick();
        WpStudentMessageActivity works = follow(friends);
        assertTrue(idleUntil(() -> shows(works, "纸板收纳盒") && shows(works, "我的机器人")));
        assertTrue(shows(works, "张华"));
    }

    @Test
    public void classmatesWorksADetailsTabsZoomAndDownload() throws Exception {
        HomeActivity home = tasksTab("13800000002");
        click(home, R.id.ll_classmate_product);
        MyProductionFristActivity works = follow(home);
        assertTrue(idleUntil(() -> shows(works, "我的机器人") && shows(works, "易拉罐台灯")));
        // The challenge entry must not appear among classmates' works.
        assertFalse(shows(works, "环保小发明挑战"));
        row(works, R.id.rv_mystudent, "易拉罐台灯").findViewById(R.id.tv_product_more).performClick();
        StudentCreateActivity detail = follow(works);
        // The number line is the work's id padded to six digits: production 2 shows NO.000002, the
        // same id the older detail screen is opened on below.
        assertTrue(idleUntil(() -> shows(detail, "NO.000002")));
        assertEquals("李明", texts(detail.findViewById(R.id.tv_s_name)).get(0));
        assertEquals("1", texts(detail.findViewById(R.id.tv_read_name)).get(0));
        assertTrue(shows(detail, "北京市北京市东城区"));
        for (String s : new String[]{"用易拉罐和LED做的台灯", "未申请", "很有创意", "2026-11-06 08:00:00", "7年级一班", "实验中学"}) {
            assertTrue(s, shows(detail, s));
        }

        // The older detail screen shows the work it is opened on.
        ProductDetailActivity older = launch(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("production_id", 2));
        assertTrue(idleUntil(() -> shows(older, "易拉罐台灯")));

        row(works, R.id.rv_mystudent, "易拉罐台灯").findViewById(R.id.iv_student_header).performClick();
        WpZoomImageActivity zoom = follow(works);
        assertTrue(shows(zoom, "易拉罐台灯"));
        click(zoom, R.id.tv_image_enlarge_download);
        // Robolectric's download manager shadow records the request instead of downloading. This
        // lets the test read back the URL, the MIME type and the Wi-Fi-only network setting.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) zoom.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(server.base + "img/p2.png", request.getUri().toString());
        assertEquals("image/jpeg", request.getMimeType());
        assertEquals(DownloadManager.Request.NETWORK_WIFI, request.getAllowedNetworkTypes());
        assertTrue(shows(zoom, "下载中..."));
    }

    static int count(Activity activity, int list) {
        // Counts adapter items rather than attached rows, so rows below the visible area are
        // counted too.
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void allWorksWithSearchTeachingVideosAndChallenges() throws Exception {
        HomeActivity home = tasksTab("13800000002");
        click(home, R.id.ll_find);
        FindActivity find = follow(home);
        assertTrue(idleUntil(() -> shows(find, "我的机器人")));
        // All seven works are loaded, and a search for 台灯 leaves one.
        assertEquals(7, count(find, R.id.rv_schoolmate));
        setText(find, R.id.et_product_search, "台灯");
        click(find, R.id.tv_product_search);
        assertTrue(idleUntil(() -> count(find, R.id.rv_schoolmate) == 1));
        assertTrue(shows(find, "易拉罐台灯"));
        // No result: no rows left, 暂无数据 until the next search finds some.
        setText(find, R.id.et_product_search, "火箭");
        click(find, R.id.tv_product_search);
        assertTrue(idleUntil(() -> shows(find, "暂无数据")));
        // The empty result must also clear the earlier row from the list, not just show the
        // placeholder.
        assertEquals(0, ((RecyclerView) find.findViewById(R.id.rv_schoolmate)).getChildCount());
        setText(find, R.id.et_product_search, "台灯");
        click(find, R.id.tv_product_search);
        assertTrue(idleUntil(() -> shows(find, "易拉罐台灯")));
        assertTrue(!shows(find, "暂无数据"));

        click(home, R.id.ll_video_teach);
        VideoTeachActivity videos = follow(home);
        assertTrue(idleUntil(() -> shows(videos, "3D打印入门")));
        // The video list's adapter holds two items while one video is shown.
        assertEquals(1 + 1, count(videos, R.id.rv_video_teach));

        click(home, R.id.ll_platform_challenge);
        PlatformChallengerActivity challenges = follow(home);
        assertTrue(idleUntil(() -> shows(challenges, "环保小发明挑战")));
        assertEquals(1, count(challenges, R.id.rv_mycollect));
        row(challenges, R.id.rv_mycollect, "环保小发明挑战").findViewById(R.id.base_content).performClick();
        // The click is checked through the started intent: the challenge opens WorkDetailsActivity
        // with production 1 and type 4. Type 4 is also the type a teacher's publish gets below.
        Intent open = shadowOf(challenges).getNextStartedActivity();
        assertEquals(WorkDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("production_id", 0));
        assertEquals(4, open.getIntExtra("production_type", 0));
    }

    /** Picks on the picker dialog shown last: the wheels' values, then OK. */
    static void pick(int... values) {
        // Each wheel is found by its tag (wheel0, wheel1 and so on) inside the dialog content, in
        // the order the values are given. OK applies them, and idling once runs whatever the click
        // posted.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) dialog.findViewById(android.R.id.content).findViewWithTag("wheel" + i)).setValue(values[i]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> true);
    }

    static int pixels(int user) {
        // Reads a user's pixel balance as an int straight from the stub server's users table.
        return server.find("users", "id", user).get("pixel_num").getAsInt();
    }

    @Test
    public void workDetailsEntriesRewardsAndHomeworkCase() throws Exception {
        // Signs in as user 1, whose balance pays the rewards and whose likes and collects are
        // checked below.
        HomeActivity home = tasksTab("13800000001");
        click(home, R.id.ll_platform_challenge);
        PlatformChallengerActivity challenges = follow(home);
        assertTrue(idleUntil(() -> shows(challenges, "环保小发明挑战")));
        row(challenges, R.id.rv_mycollect, "环保小发明挑战").findViewById(R.id.base_content).performClick();
        WorkDetailsActivity task = follow(challenges);
        assertTrue(idleUntil(() -> shows(task, "参与(2)")));
        click(task, R.id.button_like);
        click(task, R.id.button_star);
        setText(task, R.id.comment_edittext, "想法很好");
        click(task, R.id.send_comment);
        // Sending the comment raises the count to 1. The comment text sits in row 1, so the list
        // is scrolled before the text can be found.
        assertTrue(idleUntil(() -> shows(task, "视频评论(1)")));
        ((RecyclerView) task.findViewById(R.id.content_recycleview)).scrollToPosition(1);
        assertTrue(idleUntil(() -> shows(task, "想法很好")));
        // Likes and collects are checked on the server: production 1 must list user id 1 in both
        // arrays.
        assertTrue(server.find("productions", "production_id", 1).getAsJsonArray("likes").contains(new JsonPrimitive(1)));
        assertTrue(server.find("productions", "production_id", 1).getAsJsonArray("collects").contains(new JsonPrimitive(1)));
        click(task, R.id.button_share);
        ((RecyclerView) task.findViewById(R.id.content_recycleview)).scrollToPosition(0);
        idleUntil(() -> shows(task, "参与(2)"));

        // The teacher gives the challenge's reward (50) to both entries.
        row(task, R.id.content_recycleview, "参与(2)").findViewById(R.id.visible_content).findViewById(R.id.base_content).performClick();
        ChallengeWorkActivity entries = follow(task);
        assertTrue(idleUntil(() -> shows(entries, "易拉罐台灯") && shows(entries, "纸板收纳盒")));
        // The first tv_affirmname click enters choose mode, which shows 确认发放; the second click
        // gives the reward to the checked entries.
        click(entries, R.id.tv_affirmname);
        assertTrue(idleUntil(() -> shows(entries, "确认发放")));
        for (String work : new String[]{"易拉罐台灯", "纸板收纳盒"}) {
            ((CompoundButton) row(entries, R.id.collenge_recycle, work).findViewById(R.id.check_imageView)).setChecked(true);
        }
        click(entries, R.id.tv_affirmname);
        assertTrue(idleUntil(() -> shows(entries, "像素发放")));
        assertEquals(400, pixels(1));
        assertEquals(170, pixels(2));
        assertEquals(130, pixels(3));

        // And 10 more to one entry from its details; the cached balance follows.
        row(entries, R.id.collenge_recycle, "易拉罐台灯").findViewById(R.id.base_content).performClick();
        WorkDetailsActivity entry = follow(entries);
        assertTrue(idleUntil(() -> shows(entry, "易拉罐台灯")));
        // Ten more pixels from user 1, who then holds 400, leave 400 − 10 = 390 in the cache. The
        // entry's owner, user 2, goes from 170 to 170 + 10 = 180.
        click(entry, R.id.button_pix);
        pick(10);
        assertTrue(idleUntil(() -> "390".equals(CacheUtil.getString(RuntimeEnvironment.getApplication(), "pixel_num", ""))));
        assertEquals(180, pixels(2));

        // The homework's hand-in case.
        click(home, R.id.ll_find);
        FindActivity find = follow(home);
        assertTrue(idleUntil(() -> shows(find, "智造作业：小风扇")));
        row(find, R.id.rv_schoolmate, "智造作业：小风扇").findViewById(R.id.find_content_lin).performClick();
        WorkDetailsActivity homework = follow(find);
        assertTrue(idleUntil(() -> shows(homework, "智造(已完成1人,未完成1人)")));
        row(homework, R.id.content_recycleview, "智造(已完成1人,未完成1人)").findViewById(R.id.visible_content).findViewById(R.id.base_content).performClick();
        HomeWorkInfoActivity handIn = follow(homework);
        assertTrue(idleUntil(() -> shows(handIn, "电机小风扇") && shows(handIn, "张华")));

        // Offline, it closes its loading dialog and says so (the next test starts a new server).
        server.stop();
        System.getProperties().remove(StubServer.class.getName());
        launch(HomeWorkInfoActivity.class, handIn.getIntent());
        assertTrue(idleUntil(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** From the media screen: a picture, then the title, text and 3 of the second tool, then confirm. */
    static JsonObject publish(RecodeVideoActivity media, String title) throws Exception {
        // The add button starts a picker. The result handed back carries one file path under
        // files, and the saved work's url is checked to be that path.
        media.findViewById(R.id.rv_video).findViewById(R.id.add_image_button).performClick();
        shadowOf(media).receiveResult(shadowOf(media).getNextStartedActivity(), Activity.RESULT_CANCELED,
                new Intent().putStringArrayListExtra("files", new ArrayList<>(Arrays.asList("/sdcard/DCIM/a.jpg"))));
        click(media, R.id.btn_next);
        ConfirmImageInfoActivity describe = follow(media);
        setText(describe, R.id.image_title, title);
        setText(describe, R.id.image_dis, "说明");
        View add = describe.findViewById(R.id.tools_recycle).findViewById(R.id.add_image_button);
        Object before = ShadowAlertDialog.getLatestAlertDialog();
        // The tools come with the equipment list.
        assertTrue(idleUntil(() -> {
            add.performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != before;
        }));
        // Wheel 0 at 1 picks the second tool and wheel 1 sets 3 pieces. The saved work lists this
        // as realia id 2 with num 3.
        pick(1, 3);
        assertTrue(idleUntil(() -> shows(describe, "3个")));
        click(describe, R.id.confirm);
        assertTrue(idleUntil(describe::isFinishing));
        // The work is found on the server by its title and returned for the caller's own checks.
        JsonObject work = server.find("productions", "production_name", title);
        assertEquals("[{\"realia_id\":\"2\",\"num\":3}]", work.get("realia").toString());
        assertEquals("/sdcard/DCIM/a.jpg", work.get("url").getAsString());
        return work;
    }

    @Test
    public void publishAWorkAsTeacherAndAsPupil() throws Exception {
        HomeActivity home = tasksTab("13800000001");
        click(home, R.id.iv_nav_video);
        TeachSelectActivity select = follow(home);
        // Waits for the loading dialog to close before options are chosen.
        assertTrue(idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        click(select, R.id.filter_tz);
        select.findViewById(R.id.largeLabel).performClick();
        click(select, R.id.point_rela);
        // The reward wheel is set to 20, and the three date wheels give an end_time at the chosen
        // day's last second, 23:59:59.
        pick(20);
        click(select, R.id.time_relative);
        pick(2026, 12, 20);
        assertTrue(shows(select, "20个") && shows(select, "2026-12-20"));
        click(select, R.id.add_image_button);
        JsonObject challenge = publish(follow(select), "旧物改造挑战");
        // A teacher's publish is type 4 with class_id [1]; the pupil's share below is type 6 with
        // the same classes.
        assertEquals(4, challenge.get("type").getAsInt());
        assertEquals("[1]", challenge.get("class_id").toString());
        assertEquals(20, challenge.get("reward_num").getAsInt());
        assertEquals("2026-12-20 23:59:59", challenge.get("end_time").getAsString());
        click(home, R.id.ll_platform_challenge);
        PlatformChallengerActivity challenges = follow(home);
        assertTrue(idleUntil(() -> shows(challenges, "旧物改造挑战")));

        // A pupil goes straight to the media and shares with the classes.
        home = tasksTab("13800000003");
        click(home, R.id.iv_nav_video);
        // A pupil's video button opens the media screen straight from Home, so publish starts
        // there with no selection screen.
        JsonObject share = publish(follow(home), "我的小台灯");
        assertEquals(6, share.get("type").getAsInt());
        assertEquals("[1]", share.get("class_id").toString());
        click(home, R.id.ll_find);
        FindActivity find = follow(home);
        // The pupil's share must then appear in the all-works list.
        assertTrue(idleUntil(() -> shows(find, "我的小台灯")));
    }
}
