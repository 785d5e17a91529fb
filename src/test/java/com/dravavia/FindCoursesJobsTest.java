/*
 * Walks the Find and Courses jobs end to end against the test server. It covers the Find feed with
 * its banners, news pages and recommended series, the header lists and a teacher's series, and the
 * Courses tab list. It then covers joining a free series, watching and rating a bought lesson,
 * buying a paid series through the address and pay screens, and the my-courses lists. The static
 * helpers lay out RecyclerView rows, wait for a list to reach a row count and read server tables,
 * and FindCoursesRulesTest imports them. Badges and branches depend on who is signed in, so each
 * test picks its user before launching.
 */
package com.dravavia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.andview.refreshview.XRefreshView;
import com.dravavia.activity.BuyClassActivity;
import com.dravavia.activity.HomeActivity;
import com.dravavia.activity.LoginActivity;
import com.dravavia.activity.MukeDetailActivity;
import com.dravavia.activity.MyBookActivity;
import com.dravavia.activity.NewFreeCKDetailActivity;
import com.dravavia.activity.NewFreeTeacherDetailActivity;
import com.dravavia.activity.NewHaveBoughtAcvitity;
import com.dravavia.activity.PayActivity;
import com.dravavia.activity.TeacherActivity;
import com.dravavia.activity.WebViewActivity;
import com.dravavia.activity.ZhiZaoClassActivity;
import com.dravavia.share.activity.AddressMessageActivity;
import com.dravavia.utils.CacheUtil;
import com.google.gson.JsonElement;
import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs: the Find feed, news lists, course series, lessons, buying and my courses. */
public class FindCoursesJobsTest extends AppTest {

    /** The row at an adapter position, laid out first. */
    static View row(RecyclerView rv, int position) {
        // A width of exactly 480 and a height of at most 100000 let every row be laid out. Without
        // layout, findViewHolderForAdapterPosition finds no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        // A position that was never laid out has no view holder, so this call fails with a
        // NullPointerException instead of returning null.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> rowTexts(RecyclerView rv, int position) {
        return texts(row(rv, position));
    }

    static int count(RecyclerView rv) {
        // An adapter that is not set yet counts as 0 rows, so waits keep polling instead of
        // failing while the screen is still loading.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static RecyclerView list(Activity a, int id, int rows) {
        RecyclerView rv = a.findViewById(id);
        // The count must match exactly; a list that stops short of the count or overshoots it
        // fails the test.
        assertTrue(idleUntil(() -> count(rv) == rows));
        return rv;
    }

    /** Opens the activity started last by a click that waits for an answer first. */
    static <T extends Activity> T followWhenStarted(Activity from) throws Exception {
        // The next screen starts only after the server answers, so a follow straight after the
        // click would find no started activity.
        assertTrue(idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        return follow(from);
    }

    /** Confirms the bottom dialog of an unbought series (join free or buy). */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // btn_photo_shop is the dialog's confirm button, which joins or goes on to buy depending
        // on the series.
        dialog.findViewById(R.id.btn_photo_shop).performClick();
    }

    static HomeActivity coursesTab() {
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_course);
        return home;
    }

    static boolean owns(String user, String series) {
        // Rows come from the server's muke_orders table, and m_id is compared as a string, so
        // series ids are passed as strings.
        for (JsonElement e : server.where("muke_orders", "user_id", user)) {
            if (e.getAsJsonObject().get("m_id").getAsString().equals(series)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void findFeedShowsBannersRecommendationsAndNewsPagesAndOpensThem() throws Exception {
        // No one is signed in here, so the recommended series opens unbought.
        HomeActivity home = launch(HomeActivity.class);
        // Header plus the first page of the study section's news, newest first.
        RecyclerView rv = list(home, R.id.rv_first, 6);
        assertTrue(rowTexts(rv, 1).contains("纸电路：让贺卡亮起来"));
        assertTrue(rowTexts(rv, 4).contains("用吸管搭一座承重桥"));
        // The Banner's first child is its ViewPager, whose adapter holds 4 pages.
        ViewPager banner = (ViewPager) ((Banner) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount());
        // Load more brings the second page.
        ((XRefreshView) home.findViewById(R.id.xv_refresh)).invokeLoadMore();
        assertTrue(idleUntil(() -> count(rv) == 8));
        // A news row opens its article.
        row(rv, 1).performClick();
        WebViewActivity article = follow(home);
        assertTrue(shows(article, "纸电路：让贺卡亮起来") && shows(article, "用铜箔胶带和LED做一张会发光的贺卡"));
        // A link banner opens its page.
        ((View) banner.getAdapter().instantiateItem(banner, 0)).performClick();
        WebViewActivity link = follow(home);
        assertEquals(server.base + "img/festival.png", shadowOf((WebView) link.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        // A recommended series asks whether the user has it, then opens it unbought.
        ViewGroup vbv = home.findViewById(R.id.vbv_banner);
        // The recommended series is the last child of vbv_banner.
        vbv.getChildAt(vbv.getChildCount() - 1).performClick();
        NewFreeCKDetailActivity series = followWhenStarted(home);
        assertEquals("1", series.getIntent().getStringExtra("pid"));
        assertTrue(idleUntil(() -> shows(series, "小小发明家")));
    }

    @Test
    public void headerListsAndTheTeachersSeries() throws Exception {
        // Study section 0 is cached before launch so the header lists load that section's data.
        CacheUtil.putInt(RuntimeEnvironment.getApplication(), "study_section", 0);
        signIn("13800000003");
        HomeActivity home = launch(HomeActivity.class);
        View header = row(list(home, R.id.rv_first, 6), 0);
        // Each entry holds a header button, the title prefix its list screen shows, the expected
        // row count and a text from the first row.
        Object[][] lists = {{R.id.rb_courseVideo, "STED：", 3, "纸电路：让贺卡亮起来"},
                {R.id.rb_matchVideo, "活动赛事：", 2, "全国青少年创客大赛报名开始"},
                {R.id.rb_scienceVideo, "创客头条：", 1, "小学生用积木造出自动浇花器"}};
        for (Object[] l : lists) {
            header.findViewById((Integer) l[0]).performClick();
            // Every button opens a screen that uses the same list id, so one loop checks all
            // three.
            Activity a = follow(home);
            RecyclerView rv = list(a, R.id.rv_first_courseAct, (Integer) l[2]);
            assertTrue(idleUntil(() -> shows(a, (String) l[1])));
            assertTrue(rowTexts(rv, 0).contains(l[3]));
        }
        // The micro-lesson list shows its first page of lessons.
        ZhiZaoClassActivity microLessons = launch(ZhiZaoClassActivity.class);
        assertTrue(rowTexts(list(microLessons, R.id.rv_first_courseAct, 5), 0).contains("会转的纸风车"));
        header.findViewById(R.id.rb_originalVideo).performClick();
        TeacherActivity teachers = follow(home);
        RecyclerView rv = list(teachers, R.id.rv_first_teacherAct, 2);
        // The first teacher series is free and the second costs 49.
        assertTrue(rowTexts(rv, 0).contains("刘教授的科学课") && rowTexts(rv, 0).contains("已免费"));
        assertTrue(rowTexts(rv, 1).contains("周老师的机器人课") && rowTexts(rv, 1).contains("49"));
        row(rv, 0).performClick();
        NewFreeTeacherDetailActivity detail = follow(teachers);
        // The 3 rows are the teacher intro row followed by 2 lessons.
        RecyclerView lessons = list(detail, R.id.rv_freedetail_teacher, 3);
        assertTrue(rowTexts(lessons, 0).containsAll(Arrays.asList("专家老师简介", "刘教授", "科学教育 创客")));
        assertTrue(rowTexts(lessons, 1).contains("会跳舞的葡萄干"));
        // Its share menu goes to the share stand-in for a free series.
        Toolbar toolbar = detail.findViewById(R.id.toolbar2_teacher);
        // The toolbar menu is not there right after launch, so the test waits for the share item
        // before invoking it.
        assertTrue(idleUntil(() -> toolbar.getMenu().findItem(R.id.share) != null));
        toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        // The condition is never true, so this only runs the loopers up to the given bound. Its
        // result is ignored.
        idleUntil(() -> false, 200);
        // No toast means the share was not refused.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seriesListAndAnUnboughtSeriesAskToLogIn() throws Exception {
        HomeActivity home = coursesTab();
        RecyclerView rv = list(home, R.id.rv_first_newck, 2);
        // Row 0 is free with 120 subscribers. Row 1 shows a sale price of 19.9 and a full price of
        // 39.9.
        assertTrue(rowTexts(rv, 0).containsAll(Arrays.asList("小小发明家", "已免费", "120人订购")));
        assertTrue(rowTexts(rv, 1).containsAll(Arrays.asList("Scratch 编程启蒙", "19.9", "￥39.9")));
        row(rv, 1).performClick();
        NewFreeCKDetailActivity detail = follow(home);
        // The 4 rows are the header plus 3 lessons, matching 共3集.
        RecyclerView lessons = list(detail, R.id.rv_freedetail, 4);
        assertTrue(rowTexts(lessons, 0).containsAll(Arrays.asList("Scratch 编程启蒙", "共3集，已完结", "周老师", "86人订阅")));
        assertTrue(rowTexts(lessons, 1).contains("让小猫动起来"));
        assertTrue(shows(detail, "19.9"));
        // Buying while signed out sends the user to login, tagged so that login can tell where it
        // came from.
        click(detail, R.id.ll_bottom1);
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("freeCK", login.getStringExtra("loginType"));
    }

    @Test
    public void joinAFreeSeriesThenSeeItBoughtSortedBothWays() throws Exception {
        signIn("13800000003");
        // The controller is kept so that the home screen can later be paused and resumed, which
        // makes the list reload.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        click(home, R.id.rb_course);
        RecyclerView rv = list(home, R.id.rv_first_newck, 2);
        row(rv, 0).performClick();
        NewFreeCKDetailActivity detail = follow(home);
        list(detail, R.id.rv_freedetail, 4);
        // tv_bottom2 joins a free series, and the confirm dialog sends the join.
        click(detail, R.id.tv_bottom2);
        confirmDialog();
        NewHaveBoughtAcvitity bought = followWhenStarted(detail);
        // The detail screen closes after the join, and the server holds an order for user 3 on
        // series 1.
        assertTrue(detail.isFinishing() && owns("3", "1"));
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        RecyclerView lessons = list(bought, R.id.rv_haveboughtdetail, 4);
        assertTrue(rowTexts(lessons, 1).contains("听得见的声音"));
        // The sort toggle sits in the header row. After it, 听得见的声音 moves from row 1 to row 3, so
        // the lesson order is reversed.
        row(lessons, 0).findViewById(R.id.ll_paixu).performClick();
        assertTrue(idleUntil(() -> count(lessons) == 4 && rowTexts(lessons, 1).contains("会转的纸风车")));
        assertTrue(rowTexts(lessons, 3).contains("听得见的声音"));
        // Back on the list the series shows as joined.
        c.pause().resume();
        assertTrue(idleUntil(() -> count(rv) == 2 && rowTexts(rv, 0).contains("已订阅")));
        assertTrue(rowTexts(rv, 0).contains("121人订购"));
    }

    @Test
    public void watchALessonOfABoughtSeriesShareAndRateIt() throws Exception {
        signIn("13800000002");
        HomeActivity home = coursesTab();
        RecyclerView rv = list(home, R.id.rv_first_newck, 2);
        assertTrue(rowTexts(rv, 1).contains("已购买"));
        row(rv, 1).performClick();
        NewHaveBoughtAcvitity bought = follow(home);
        // Row 1 is the first lesson after the header.
        row(list(bought, R.id.rv_haveboughtdetail, 4), 1).performClick();
        MukeDetailActivity lesson = follow(bought);
        assertTrue(idleUntil(() -> shows(lesson, "循环和变量")));
        assertTrue(shows(lesson, "180次播放") && shows(lesson, "第三课：计分。"));
        // The date is formatted by the app's own UiUtils from the stored seconds value, so the
        // test does not depend on a format.
        assertTrue(shows(lesson, UiUtils.getDataFromString("1700130000")));
        StandardGSYVideoPlayer player = lesson.findViewById(R.id.detail_player);
        // The player keeps its url in a private field, so reflection reads it to check which media
        // was loaded.
        Field url = StandardGSYVideoPlayer.class.getDeclaredField("url");
        url.setAccessible(true);
        assertEquals(server.base + "media/l6.mp4", url.get(player));
        // Share goes to the share stand-in (no refusal toast).
        player.getShareView().performClick();
        idleUntil(() -> false, 200);
        assertNull(ShadowToast.getTextOfLatestToast());
        // The renderer stand-in plays nothing: the test reports the end of the lesson, as a player
        // would; the rating dialog then sends the stars.
        Field callBack = StandardGSYVideoPlayer.class.getDeclaredField("callBack");
        callBack.setAccessible(true);
        ((StandardVideoAllCallBack) callBack.get(player)).onAutoComplete((String) url.get(player));
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratb_fivestart_dialog)).setRating(4);
        // Dismissing the dialog is what sends the rating. The server stores 4 stars as "4.0".
        rating.dismiss();
        assertTrue(idleUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("4.0", server.where("evaluations", "user_id", 2).get(0).getAsJsonObject().get("eval").getAsString());
    }

    @Test
    public void buyAPaidSeriesUnpaidThenPaid() throws Exception {
        signIn("13800000003");
        HomeActivity home = coursesTab();
        row(list(home, R.id.rv_first_newck, 2), 1).performClick();
        NewFreeCKDetailActivity detail = follow(home);
        list(detail, R.id.rv_freedetail, 4);
        // ll_bottom1 buys a paid series, and confirming leads to the address form.
        click(detail, R.id.ll_bottom1);
        confirmDialog();
        AddressMessageActivity address = follow(detail);
        assertTrue(shows(address, "19.9元"));
        setText(address, R.id.et_address, "北京市东城区一号");
        setText(address, R.id.et_name, "张华");
        setText(address, R.id.et_phone, "13800000003");
        // The address form passes name, phone and address on to the pay screen.
        click(address, R.id.btn_pay);
        PayActivity pay = follow(address);
        // Alipay answers not paid: an order is opened and nothing is bought.
        click(pay, R.id.ll_payzhifubao);
        click(pay, R.id.tv_affirmpay);
        // With PayTask's default answer, a pay order is still created on the server, but the
        // screen stays open and the series is not owned.
        assertTrue(idleUntil(() -> server.table("pay_orders").size() == 1));
        // The wait lets any late answer arrive before the test checks that nothing was bought.
        idleUntil(() -> false, 500);
        assertFalse(pay.isFinishing() || owns("3", "2"));
        // WeChat: no WeChat here.
        click(pay, R.id.ll_payweixin);
        click(pay, R.id.tv_affirmpay);
        assertTrue(idleUntil(() -> "手机中没有发现微信，请先安装微信客户端。".equals(ShadowToast.getTextOfLatestToast())));
        // Alipay set to paid (test code only): the order is placed and the screen confirms.
        Class<?> task = Class.forName("com.alipay.sdk.app.PayTask");
        Field status = task.getDeclaredField("resultStatus");
        Field result = task.getDeclaredField("result");
        status.setAccessible(true);
        result.setAccessible(true);
        // The finally block puts back the default answer. Because the fields are static, later
        // tests in the same run would otherwise see this one.
        try {
            status.set(null, "9000");
            result.set(null, "{}");
            click(pay, R.id.ll_payzhifubao);
            click(pay, R.id.tv_affirmpay);
            assertTrue(idleUntil(pay::isFinishing));
        } finally {
            status.set(null, "4000");
            result.set(null, "");
        }
        assertTrue(owns("3", "2"));
        assertEquals("课程购买成功", ShadowToast.getTextOfLatestToast());
        // The paid flag is set on the server order that this payment completed, the one with id 3.
        assertTrue(server.find("pay_orders", "order_id", 3).get("paid").getAsBoolean());
    }

    @Test
    public void myCoursesFromTheCoursesTabAndTheMineTab() throws Exception {
        signIn("13800000002");
        HomeActivity home = coursesTab();
        click(home, R.id.tv_buyclass);
        BuyClassActivity buy = follow(home);
        // User 2's bought list has one series.
        RecyclerView rv = list(buy, R.id.rv_first_buyact, 1);
        assertTrue(rowTexts(rv, 0).containsAll(Arrays.asList("Scratch 编程启蒙", "已购买")));
        click(home, R.id.rb_mine);
        ((LinearLayout) home.findViewById(R.id.ll_rows_mine)).getChildAt(3).performClick();
        MyBookActivity book = follow(home);
        // The fragment list is in tab order: the first tab holds created series and the second
        // holds the bought one.
        List<Fragment> tabs = book.getSupportFragmentManager().getFragments();
        RecyclerView create = tabs.get(0).getView().findViewById(R.id.rv_first_buyact);
        RecyclerView today = tabs.get(1).getView().findViewById(R.id.rv_first_buyact);
        assertTrue(idleUntil(() -> count(create) == 2 && count(today) == 1));
        assertTrue(rowTexts(create, 0).containsAll(Arrays.asList("刘教授的科学课", "已经更新2节课")));
        assertTrue(rowTexts(create, 1).contains("周老师的机器人课"));
        assertTrue(rowTexts(today, 0).contains("Scratch 编程启蒙"));
    }
}
