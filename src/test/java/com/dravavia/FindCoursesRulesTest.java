/*
 * Checks the finer rules under the course jobs by launching screens with built intents and by
 * calling the order API directly. It covers badges and branches by ownership and status, which
 * lessons a preview holds, where each banner leads, and which order requests the server refuses.
 * It reuses the list and row helpers from FindCoursesJobsTest.
 */
package com.dravavia;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.dravavia.activity.HomeActivity;
import com.dravavia.activity.MukeDetailActivity;
import com.dravavia.activity.NewFreeCKDetailActivity;
import com.dravavia.activity.NewHaveBoughtAcvitity;
import com.dravavia.activity.TeacherActivity;
import com.dravavia.activity.WebViewActivity;
import com.dravavia.share.activity.AddressMessageActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.dravavia.FindCoursesJobsTest.followWhenStarted;
import static com.dravavia.FindCoursesJobsTest.list;
import static com.dravavia.FindCoursesJobsTest.row;
import static com.dravavia.FindCoursesJobsTest.rowTexts;
import static com.dravavia.FindCoursesJobsTest.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the course jobs rest on: badges and branches by status and pay_if, previews, banners, orders. */
public class FindCoursesRulesTest extends AppTest {

    /**
     * Builds the intent a series detail screen is opened with. Below, status "0" goes with the
     * free series 1 and "1" with the paid series 2.
     */
    private static Intent series(String pid, String status) {
        return new Intent(RuntimeEnvironment.getApplication(), NewFreeCKDetailActivity.class)
                .putExtra("pid", pid).putExtra("status", status);
    }

    /**
     * Takes the next started intent off the queue and returns its class name, or null when nothing
     * started. Each call consumes one intent.
     */
    private static String next(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void seriesBadgesFollowStatusAndPayIfAndAHadSeriesOpensAsBought() throws Exception {
        // The Courses tab shows 已免费, a price, 已订阅 and 已购买; teachers' series the same.
        signIn("13800000002");
        TeacherActivity teachers = launch(TeacherActivity.class);
        RecyclerView t = list(teachers, R.id.rv_first_teacherAct, 2);
        // User 2 has subscribed to the first teacher series and bought the second.
        assertTrue(rowTexts(t, 0).contains("已订阅"));
        assertTrue(rowTexts(t, 1).contains("已购买"));
        // A had teacher series opens as bought, without the share menu (look 2).
        row(t, 1).performClick();
        NewHaveBoughtAcvitity had = follow(teachers);
        // look 2 is the extra that opens a had series without the share menu.
        assertEquals(2, had.getIntent().getIntExtra("look", 0));
        list(had, R.id.rv_haveboughtdetail, 3);
    }

    @Test
    public void anUnboughtSeriesBranchesOnFreeOrPaidAndItsPreviewHoldsOnlyTrialLessons() throws Exception {
        signIn("13800000003");
        NewFreeCKDetailActivity free = launch(NewFreeCKDetailActivity.class, series("1", "0"));
        RecyclerView lessons = list(free, R.id.rv_freedetail, 4);
        // A free series hides the buy bar and offers only the join button.
        assertEquals(View.GONE, free.findViewById(R.id.ll_bottom1).getVisibility());
        // A locked lesson does not open; a trial one does.
        row(lessons, 2).performClick();
        assertNull(next(free));
        row(lessons, 1).performClick();
        assertEquals(MukeDetailActivity.class.getName(), next(free));
        assertTrue(idleUntil(() -> rowTexts(lessons, 0).contains("小小发明家")));
        click(free, R.id.tv_bottom2);
        // The join dialog names the series in its confirm text.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请确认免费加入《小小发明家》"));

        NewFreeCKDetailActivity paid = launch(NewFreeCKDetailActivity.class, series("2", "1"));
        list(paid, R.id.rv_freedetail, 4);
        // A paid series hides the join button, and the buy path carries the price and the series
        // id on to the address form.
        assertEquals(View.GONE, paid.findViewById(R.id.tv_bottom2).getVisibility());
        click(paid, R.id.ll_bottom1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo_shop).performClick();
        AddressMessageActivity address = follow(paid);
        assertEquals("19.9", address.getIntent().getStringExtra("TotalMoney"));
        assertEquals("2", address.getIntent().getStringExtra("m_id"));
        // The preview lists only the lessons that may be tried, each marked so.
        click(paid, R.id.tv_bottom1);
        NewHaveBoughtAcvitity preview = follow(paid);
        // The preview has 2 rows, the header and the one trial lesson, against 4 rows on the full
        // list.
        RecyclerView p = list(preview, R.id.rv_haveboughtdetail, 2);
        assertTrue(rowTexts(p, 1).containsAll(Arrays.asList("让小猫动起来", "试听")));
        // An audio lesson plays in the web view from its media address.
        NewHaveBoughtAcvitity had = launch(NewHaveBoughtAcvitity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewHaveBoughtAcvitity.class).putExtra("pid", "1").putExtra("type", "0"));
        row(list(had, R.id.rv_haveboughtdetail, 4), 1).performClick();
        WebViewActivity audio = follow(had);
        WebView web = audio.findViewById(R.id.wv_webview);
        assertTrue(idleUntil(() -> (server.base + "media/l3.mp3").equals(shadowOf(web).getLastLoadedUrl())));
    }

    @Test
    public void bannersOpenTheirTargetByStatusAndOwnership() throws Exception {
        // Signed out, the series banner at page 3 opens the unbought screen. Signed in as user 2,
        // it opens as bought.
        HomeActivity home = launch(HomeActivity.class);
        list(home, R.id.rv_first, 6);
        ViewPager banner = (ViewPager) ((Banner) home.findViewById(R.id.banner)).getChildAt(0);
        // The test waits until page 3 exists before clicking banners by position.
        assertTrue(idleUntil(() -> banner.getAdapter().getCount() > 3));
        ((View) banner.getAdapter().instantiateItem(banner, 1)).performClick();
        // The article banner is only inspected and not followed, so its intent extras can be read
        // directly.
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals("1", article.getStringExtra("id"));
        assertEquals("1", article.getStringExtra("statusType"));
        // A lesson banner passes no status.
        ((View) banner.getAdapter().instantiateItem(banner, 2)).performClick();
        MukeDetailActivity lesson = follow(home);
        assertTrue(idleUntil(() -> shows(lesson, "让小猫动起来")));
        ((View) banner.getAdapter().instantiateItem(banner, 3)).performClick();
        NewFreeCKDetailActivity unbought = followWhenStarted(home);
        // The banner passes status "1" to the unbought screen, the status the paid series 2 is
        // launched with elsewhere.
        assertEquals("1", unbought.getIntent().getStringExtra("status"));

        signIn("13800000002");
        HomeActivity again = launch(HomeActivity.class);
        list(again, R.id.rv_first, 6);
        ViewPager b = (ViewPager) ((Banner) again.findViewById(R.id.banner)).getChildAt(0);
        assertTrue(idleUntil(() -> b.getAdapter().getCount() > 3));
        ((View) b.getAdapter().instantiateItem(b, 3)).performClick();
        NewHaveBoughtAcvitity bought = followWhenStarted(again);
        // User 2 owns series 2, so the same banner goes straight to the bought screen.
        assertEquals("2", bought.getIntent().getStringExtra("pid"));
    }

    @Test
    public void placingAnOrderRefusesWhatIsNotPaidOrAlreadyHad() throws Exception {
        // Each case gives the series id, the price sent and the status code the server must answer
        // with.
        String[][] cases = {
                {"2", "0", "1"},          // a paid series can't be joined free
                {"2", "19.9", "1"},       // nor bought without its payment order
                {"1", "0", "0"},          // a free one is joined
                {"1", "0", "1014"}};      // once
        for (String[] c : cases) {
            // The cases run in order, so the fourth repeats the third's free join and must be
            // refused.
            assertEquals(c[2], MyApp.getNetApi().getorderMuke("1", "place_muke_order", c[0], "3", "77", c[1], "2", "0", "t")
                    .execute().body().getStatus());
        }
        // Only the free join creates an order. Both refused paid requests and the repeat leave
        // nothing behind.
        assertEquals(1, server.where("muke_orders", "user_id", "3").size());
    }
}
