/*
 * Drives the Find list, the classmates' works list and the work detail screen against the test
 * server, then checks both what the screens show and what the server's tables hold. Each test
 * starts from a home screen, either tasksTab with a phone number or a plain launch. It moves on
 * with click and follow, and waits with idleUntil for the asynchronous answers before it asserts.
 * openFromFind searches Find for a work's name and opens its row. of re-reads a list field of a
 * production each time it is called, so a waiting condition sees the server's latest state. The
 * tests edit the productions, users and pixel_changes tables directly to set up paging, balances
 * and a missing work.
 */
package com.dravavia;

import android.app.Dialog;

import com.andview.refreshview.XRefreshView;
import com.dravavia.activity.HomeActivity;
import com.dravavia.activity.MyProductionFristActivity;
import com.dravavia.share.activity.FindActivity;
import com.dravavia.share.activity.WorkDetailsActivity;
import com.dravavia.utils.CacheUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dravavia.WorksJobsTest.count;
import static com.dravavia.WorksJobsTest.pick;
import static com.dravavia.WorksJobsTest.pixels;
import static com.dravavia.WorksJobsTest.row;
import static com.dravavia.WorksJobsTest.tasksTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the works jobs rest on: paging and search, the like and collect toggles, reward bounds, failed answers. */
public class WorksRulesTest extends AppTest {

    /** A work of the list, found and opened from Find. */
    private static WorkDetailsActivity openFromFind(HomeActivity home, String work) throws Exception {
        click(home, R.id.ll_find);
        FindActivity find = follow(home);
        setText(find, R.id.et_product_search, work);
        click(find, R.id.tv_product_search);
        // Waiting for exactly one row that also shows the name keeps the click off a row left over
        // from the list shown before the search answered.
        assertTrue(idleUntil(() -> count(find, R.id.rv_schoolmate) == 1 && shows(find, work)));
        row(find, R.id.rv_schoolmate, work).findViewById(R.id.find_content_lin).performClick();
        return follow(find);
    }

    /**
     * Looks the production up by production_id on every call and returns its named array (likes,
     * collects or comments), so repeated polls see new server writes.
     */
    private static JsonArray of(int work, String list) {
        return server.find("productions", "production_id", work).getAsJsonArray(list);
    }

    @Test
    public void pagesAppendAndASearchStartsAgainAtItsFirstPage() throws Exception {
        // Adds 35 works with ids 100 to 134, named 练习0 to 练习34. A search for 练习 is then expected
        // to match exactly these 35.
        for (int i = 0; i < 35; i++) {
            server.table("productions").add(new JsonParser().parse("{production_id: " + (100 + i) + ", user_id: 3, type: 6, pid: 0,"
                    + " class_id: [1], production_name: '练习" + i + "', p_intro: '', url: '', resources: [],"
                    + " created: '2026-09-01 10:00:00', likes: [], collects: [], comments: [], reward_num: 0, end_time: '', realia: []}"));
        }
        HomeActivity home = tasksTab("13800000002");
        click(home, R.id.ll_find);
        FindActivity find = follow(home);
        // A page holds 30 rows. After one load-more the list reaches 42, so the second page adds
        // only 12.
        assertTrue(idleUntil(() -> count(find, R.id.rv_schoolmate) == 30));
        ((XRefreshView) find.findViewById(R.id.xv_refresh_schoolmate)).invokeLoadMore();
        assertTrue(idleUntil(() -> count(find, R.id.rv_schoolmate) == 42));
        setText(find, R.id.et_product_search, "练习");
        click(find, R.id.tv_product_search);
        // A new search drops the rows already loaded and shows only its first page: 30 of the 35
        // matches.
        assertTrue(idleUntil(() -> count(find, R.id.rv_schoolmate) == 30));
        ((XRefreshView) find.findViewById(R.id.xv_refresh_schoolmate)).invokeLoadMore();
        // Loading more then adds the remaining 5, giving 30 + 5 = 35.
        assertTrue(idleUntil(() -> count(find, R.id.rv_schoolmate) == 35));

        // Classmates' works (the pupils' 39), 30 a page.
        click(home, R.id.ll_classmate_product);
        MyProductionFristActivity works = follow(home);
        assertTrue(idleUntil(() -> count(works, R.id.rv_mystudent) == 30));
        ((XRefreshView) works.findViewById(R.id.xv_refresh_mystudent)).invokeLoadMore();
        assertTrue(idleUntil(() -> count(works, R.id.rv_mystudent) == 39));
        setText(works, R.id.et_product_search, "练习");
        click(works, R.id.tv_product_search);
        // Searching here also restarts at the first page, falling back from 39 rows to 30.
        assertTrue(idleUntil(() -> count(works, R.id.rv_mystudent) == 30));
    }

    @Test
    public void likeAndCollectStartFromTheServerAndToggle() throws Exception {
        HomeActivity home = tasksTab("13800000002");
        WorkDetailsActivity detail = openFromFind(home, "我的机器人");
        assertTrue(idleUntil(() -> shows(detail, "周末搭的机器人")));
        // JsonArray.contains compares elements by value, so this number 2 matches the user id
        // stored in likes and collects.
        JsonPrimitive me = new JsonPrimitive(2);
        // Liked already: the first tap takes the like back, the second gives it again.
        click(detail, R.id.button_like);
        // The wait needs both changes: the server has dropped the like and the button shows the
        // colloctw drawable.
        assertTrue(idleUntil(() -> !of(7, "likes").contains(me) && shown(detail, R.id.button_like, R.drawable.colloctw)));
        click(detail, R.id.button_like);
        assertTrue(idleUntil(() -> of(7, "likes").contains(me)));
        // Exactly one entry after the second tap means re-liking added no duplicate.
        assertEquals(1, of(7, "likes").size());
        click(detail, R.id.button_star);
        assertTrue(idleUntil(() -> of(7, "collects").contains(me) && shown(detail, R.id.button_star, R.drawable.stat3red)));
        click(detail, R.id.button_star);
        assertTrue(idleUntil(() -> of(7, "collects").size() == 0));
    }

    @Test
    public void aRewardIsBoundByTheGiversPixels() throws Exception {
        HomeActivity home = tasksTab("13800000001");
        server.find("users", "id", 1).addProperty("pixel_num", "30");
        // Keeps the table's own array, so the size read later includes the rows the reward writes.
        JsonArray changes = server.table("pixel_changes");
        int before = changes.size();
        WorkDetailsActivity detail = openFromFind(home, "易拉罐台灯");
        assertTrue(idleUntil(() -> shows(detail, "用易拉罐和LED做的台灯")));
        click(detail, R.id.button_pix);
        pick(40);
        // Asking for 40 when the giver holds 30 must fail, and both balances stay at 30 and 120.
        assertTrue(idleUntil(() -> "像素发放失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(30, pixels(1));
        assertEquals(120, pixels(2));
        click(detail, R.id.button_pix);
        pick(30);
        // Giving exactly the whole balance succeeds: the cached pixel_num drops to 30 - 30 = 0,
        // and the receiver goes from 120 to 150.
        assertTrue(idleUntil(() -> "0".equals(CacheUtil.getString(RuntimeEnvironment.getApplication(), "pixel_num", ""))));
        assertEquals(150, pixels(2));
        assertEquals(before + 2, changes.size());
        // The two new rows are compared as serialized JSON text, so their field order matters. The
        // giver's row has action 0 and the receiver's row has action 1, each for 30.
        assertEquals("{\"user_id\":1,\"detil\":\"奖励作品《易拉罐台灯》\",\"action\":0,\"number\":30}"
                + "{\"user_id\":2,\"detil\":\"作品《易拉罐台灯》获得奖励\",\"action\":1,\"number\":30}",
                changes.get(changes.size() - 2) + "" + changes.get(changes.size() - 1));
    }

    @Test
    public void aFailedDetailAndALoggedOutCommentLeaveTheScreenUp() throws Exception {
        // Starts without tasksTab, so no one is logged in for the comment check below.
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_store);
        click(home, R.id.ll_find);
        FindActivity find = follow(home);
        assertTrue(idleUntil(() -> shows(find, "我的机器人")));
        JsonObject gone = server.find("productions", "production_id", 7);
        // The work is removed after its row is shown, so opening the row asks for a work the
        // server no longer has.
        server.table("productions").remove(gone);
        row(find, R.id.rv_schoolmate, "我的机器人").findViewById(R.id.find_content_lin).performClick();
        WorkDetailsActivity failed = follow(find);
        // Waits until the latest dialog has been dismissed, meaning the failed load has finished.
        assertTrue(idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(failed.isFinishing());
        // Share and comment find no work to act on, and the screen stays.
        click(failed, R.id.button_share);
        setText(failed, R.id.comment_edittext, "路过");
        click(failed, R.id.send_comment);
        assertFalse(failed.isFinishing());

        WorkDetailsActivity detail = openFromFind(home, "易拉罐台灯");
        assertTrue(idleUntil(() -> shows(detail, "视频评论(1)")));
        setText(detail, R.id.comment_edittext, "路过");
        // Remembering this dialog lets the wait below tell a newly shown dialog apart from it.
        Dialog before = ShadowDialog.getLatestDialog();
        click(detail, R.id.send_comment);
        // The screen loads the work again after any answer.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing()));
        // The single existing comment is all there is: the logged-out send added nothing.
        assertEquals(1, of(2, "comments").size());
    }

    /** Whether an image button shows the given drawable (its answer has been handled). */
    private static boolean shown(android.app.Activity a, int id, int drawable) {
        // Matches by the resource id the drawable was created from, so this only works for a
        // drawable that was set from a resource.
        return org.robolectric.Shadows.shadowOf(((android.widget.ImageView) a.findViewById(id)).getDrawable())
                .getCreatedFromResId() == drawable;
    }
}
