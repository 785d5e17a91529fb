/*
 * Robolectric tests that drive the store screens against the stub server in `server` and check the
 * arithmetic and limits behind them. Each test signs in where it needs a user and launches a
 * screen. It clicks views by id, picks up each started activity with follow, and waits with
 * idleUntil for text or server tables to change before it asserts. The helpers minus and goods,
 * with row, list, plus, text and dialogAfter imported from StoreJobsTest, find rows by their shown
 * text and press the amount widgets. Steps within a test share state through the stub server's
 * tables and the activities the test keeps.
 */
package com.dravavia;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.andview.refreshview.XRefreshView;
import com.dravavia.activity.AffirmOrderActivity;
import com.dravavia.activity.BorrowBackActivity;
import com.dravavia.activity.GoodsDetailActivity;
import com.dravavia.activity.NowBuyOrderActivity;
import com.dravavia.activity.PayActivity;
import com.dravavia.activity.ShopCarActivity;
import com.dravavia.activity.StoreActivity;
import com.dravavia.share.activity.AddressMessageActivity;
import com.dravavia.share.activity.AlreadyEquipmentActivity;
import com.dravavia.share.activity.EnqrimentDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.dravavia.StoreJobsTest.dialogAfter;
import static com.dravavia.StoreJobsTest.list;
import static com.dravavia.StoreJobsTest.plus;
import static com.dravavia.StoreJobsTest.row;
import static com.dravavia.StoreJobsTest.text;
import static com.dravavia.StoreJobsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the store jobs rest on: rent and deposit, stock and points limits, cart totals, sort order, address checks, payment. */
@Config(qualifiers = "h3000dp")
public class StoreRulesTest extends AppTest {

    /**
     * Presses the amount widget's first child, the decrease control. The widget is treated as a
     * ViewGroup whose child 1 holds the count, which is how the stock-cap assertion reads it.
     */
    static void minus(View amountView) {
        ((ViewGroup) amountView).getChildAt(0).performClick();
    }

    static GoodsDetailActivity goods(String id) {
        // Builds the launch intent from the application context, because no activity of the test
        // is running yet. Id "99" is used later for goods the server does not have.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        return launch(GoodsDetailActivity.class, intent.putExtra("goods_id", id).putExtra("image", "g.png"));
    }

    @Test
    public void rentAndDepositFollowMonthsAndQuantityWithinBoundsAndTheCartSumsAndDeletes() throws Exception {
        signIn("13800000002");
        BorrowBackActivity borrow = launch(BorrowBackActivity.class);
        // Picks the row by its shown text in the borrow screen's first fragment; follow then takes
        // the detail activity that the click started.
        row(list(borrow.getSupportFragmentManager().getFragments().get(0)), "激光切割机").performClick();
        EnqrimentDetailActivity detail = follow(borrow);
        click(detail, R.id.gotonext);
        Dialog d = dialogAfter(null);
        // 50 a month, 800 deposit, 6 months at least, 1 piece at least.
        d.findViewById(R.id.dialog_date_delete).performClick();
        d.findViewById(R.id.dialog_num_delete).performClick();
        assertEquals(Arrays.asList("6月", "1", "租金:300.00", "押金:800"), Arrays.asList(text(d.findViewById(R.id.dialog_date_num)),
                text(d.findViewById(R.id.dialog_num_num)), text(d.findViewById(R.id.dialog_pro_price)), text(d.findViewById(R.id.dialog_pro_yajin))));
        // One more month and two more pieces give 7 months and 3 pieces. Rent is 50 × 7 × 3 =
        // 1050.00 and the deposit is 800 × 3 = 2400, so the deposit follows the quantity but not
        // the months.
        d.findViewById(R.id.dialog_date_add).performClick();
        d.findViewById(R.id.dialog_num_add).performClick();
        d.findViewById(R.id.dialog_num_add).performClick();
        assertEquals("租金:1050.00", text(d.findViewById(R.id.dialog_pro_price)));
        assertEquals("押金:2400", text(d.findViewById(R.id.dialog_pro_yajin)));
        d.findViewById(R.id.confirm).performClick();
        // Confirming must create a cart row on the server for realia id 3; the wait fails if the
        // dialog only closes.
        assertTrue(idleUntil(() -> server.find("shop_car", "realia_id", "3") != null));

        // The cart: 150 a month for 7 months plus 2400; deleting the row empties it.
        click(detail, R.id.iv_shop);
        AlreadyEquipmentActivity cart = follow(detail);
        row((RecyclerView) cart.findViewById(R.id.rv_car), "激光切割机").findViewById(R.id.delete).performClick();
        // Both the server table and the shown total must reach zero before the wait returns, so a
        // delete that only changes the screen fails.
        assertTrue(idleUntil(() -> server.table("shop_car").size() == 0 && shows(cart, "合计：￥0")));
    }

    @Test
    public void buyNowIsCappedByStockAndPointsLimitTheOrder() throws Exception {
        signIn("13800000002");
        // The notebook costs 300 points, 3 left; 李明 has 500 points.
        GoodsDetailActivity notebook = goods("4");
        // Waiting for the stock line ensures the detail has loaded before buy now is pressed; that
        // stock of 3 is what caps the amount widget below.
        assertTrue(idleUntil(() -> shows(notebook, "仅剩3件")));
        click(notebook, R.id.tv_nowbuy);
        Dialog buy = dialogAfter(null);
        View amount = buy.findViewById(R.id.av_nowbug);
        // Five presses would pass the stock, but the widget stops at 3.
        for (int i = 0; i < 5; i++) {
            plus(amount);
        }
        assertEquals("3", text(((ViewGroup) amount).getChildAt(1)));
        // 3 × 300 = 900 points exceeds the 500 the user holds, so confirming only shows the toast
        // and starts no activity.
        buy.findViewById(R.id.tv_affirm_nowbuy).performClick();
        assertTrue(idleUntil(() -> "没有足够的积分".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(notebook).getNextStartedActivity());
        // Two decreases bring the amount to 1, and 300 points fit within 500, so the order screen
        // opens.
        minus(amount);
        minus(amount);
        buy.findViewById(R.id.tv_affirm_nowbuy).performClick();
        NowBuyOrderActivity exchange = follow(notebook);
        // A points-only order still pays freight in yuan, so the payable price equals the 10 yuan
        // freight.
        assertEquals("(运费10元)", text(exchange.findViewById(R.id.tv_postage_nowbuymact)));
        assertEquals("10", text(exchange.findViewById(R.id.tv_price_nowbuyact)));

        // The brushes (59): 100 points take 1 yuan off, never more points than the user has.
        GoodsDetailActivity brushes = goods("3");
        assertTrue(idleUntil(() -> shows(brushes, "积分可抵5元")));
        click(brushes, R.id.tv_nowbuy);
        dialogAfter(buy).findViewById(R.id.tv_affirm_nowbuy).performClick();
        NowBuyOrderActivity order = follow(brushes);
        // At 100 points a yuan, 250 points take 2.50 off 59, giving 56.50. The price is split over
        // two text views, which the assertion joins.
        setText(order, R.id.et_userJiFen_nowbuymact, "250");
        assertEquals("56.50", text(order.findViewById(R.id.tv_price_nowbuyact)) + text(order.findViewById(R.id.tv_unitprice_nowbuyact)));
        // 900 is more than the 500 points held, so the field is rewritten to 500 and the discount
        // stops at 5.00, leaving 54.00.
        setText(order, R.id.et_userJiFen_nowbuymact, "900");
        assertEquals("500", text(order.findViewById(R.id.et_userJiFen_nowbuymact)));
        assertEquals("54.00", text(order.findViewById(R.id.tv_price_nowbuyact)) + text(order.findViewById(R.id.tv_unitprice_nowbuyact)));
        // Typing 0 clears the field: no points, the full price.
        setText(order, R.id.et_userJiFen_nowbuymact, "0");
        assertEquals("", text(order.findViewById(R.id.et_userJiFen_nowbuymact)));
        assertEquals("59.00", text(order.findViewById(R.id.tv_price_nowbuyact)) + text(order.findViewById(R.id.tv_unitprice_nowbuyact)));
        // A goods that is gone: buy now opens nothing, and the screen stays.
        GoodsDetailActivity gone = goods("99");
        // Waits out the full 500 with a condition that never holds, giving the failed load time to
        // finish; the result is deliberately ignored.
        idleUntil(() -> false, 500);
        click(gone, R.id.tv_nowbuy);
        assertTrue(!gone.isFinishing() && shadowOf(gone).getNextStartedActivity() == null);
    }

    @Test
    public void cartTotalsKeepPointsApartAndSavesHitTheRowsLeftAfterADelete() throws Exception {
        signIn("13800000002");
        ShopCarActivity cart = launch(ShopCarActivity.class);
        RecyclerView rows = (RecyclerView) cart.findViewById(R.id.rv_shopcar);
        // The class-wide h3000dp qualifier gives a tall screen, so all three rows are laid out and
        // getChildCount counts every one of them.
        assertTrue(idleUntil(() -> rows.getChildCount() == 3));
        // All: 2 x 199 + 59 in yuan, the notebook's 300 in points (3 yuan off at 100 a yuan).
        click(cart, R.id.checkbox_all);
        // The checkout label counts pieces, not rows: 2 + 1 + 1 = 4.
        assertTrue(idleUntil(() -> shows(cart, "￥ 457.0") && shows(cart, "结算(4)")));
        click(cart, R.id.tv_account_shopcar);
        AffirmOrderActivity all = follow(cart);
        // The points field starts filled with the notebook's 300 points, which take 3 yuan off:
        // 457 − 3 = 454.00.
        assertEquals("300", text(all.findViewById(R.id.et_userJiFen_affirmact)));
        assertEquals("454.00", text(all.findViewById(R.id.tv_price_affirmact)) + text(all.findViewById(R.id.tv_unitprice_affirmact)));
        // Clearing the points restores 457.00. This mixed order has free postage, unlike the
        // points-only order checked next.
        setText(all, R.id.et_userJiFen_affirmact, "0");
        assertEquals("457.00", text(all.findViewById(R.id.tv_price_affirmact)) + text(all.findViewById(R.id.tv_unitprice_affirmact)));
        assertEquals("(免邮费)", text(all.findViewById(R.id.tv_postage_affirmact)));
        // The notebook alone: points, and the freight in yuan.
        row(rows, "电子积木入门套装").findViewById(R.id.cb_shopcar_item).performClick();
        row(rows, "水彩画笔12色").findViewById(R.id.cb_shopcar_item).performClick();
        assertTrue(idleUntil(() -> shows(cart, "结算(1)")));
        click(cart, R.id.tv_account_shopcar);
        AffirmOrderActivity points = follow(cart);
        assertEquals("(运费10元)", text(points.findViewById(R.id.tv_postage_affirmact)));
        assertEquals("10", text(points.findViewById(R.id.tv_price_affirmact)));

        // Delete the first row, then one more brush: the save names only the rows left.
        click(cart, R.id.btn_title);
        row(rows, "像素笔记本").findViewById(R.id.cb_shopcar_item).performClick();
        row(rows, "电子积木入门套装").findViewById(R.id.cb_shopcar_item).performClick();
        assertTrue(idleUntil(() -> shows(cart, "删除(2)")));
        click(cart, R.id.tv_account_shopcar);
        // The delete must both drop a row on screen and remove the server row with shop_id 1.
        assertTrue(idleUntil(() -> rows.getChildCount() == 2 && server.find("goods_cart", "shop_id", "1") == null));
        // Raising the brushes to 2 and then leaving delete mode through btn_title writes the
        // quantities: shop_id 2 becomes 2 and shop_id 3 stays 1.
        plus(row(rows, "水彩画笔12色").findViewById(R.id.amountGoodsNum));
        click(cart, R.id.btn_title);
        assertTrue(idleUntil(() -> "2".equals(server.find("goods_cart", "shop_id", "2").get("num").getAsString())));
        assertEquals("1", server.find("goods_cart", "shop_id", "3").get("num").getAsString());
    }

    @Test
    public void salesSortHoldsAcrossPagesBothWaysAndCategoriesFilter() throws Exception {
        StoreActivity store = launch(StoreActivity.class);
        RecyclerView goods = (RecyclerView) store.findViewById(R.id.rv_store);
        XRefreshView refresh = (XRefreshView) store.findViewById(R.id.xv_refresh_store);
        // The first page holds 4 of the 7 goods; loading more appends the other 3 in the same
        // order.
        assertTrue(idleUntil(() -> titles(goods).size() == 4));
        List<String> bySales = Arrays.asList("显微镜", "像素笔记本", "化学实验箱", "磁力实验套装", "电子积木入门套装", "水彩画笔12色", "彩色铅笔");
        // The first sales click sorts from most sold and the second reverses that order. Each
        // order must hold across both pages.
        click(store, R.id.ll_sales_storelist);
        assertTrue(idleUntil(() -> titles(goods).equals(bySales.subList(0, 4))));
        refresh.invokeLoadMore();
        assertTrue(idleUntil(() -> titles(goods).equals(bySales)));
        List<String> reversed = new ArrayList<>(bySales);
        Collections.reverse(reversed);
        click(store, R.id.ll_sales_storelist);
        assertTrue(idleUntil(() -> titles(goods).equals(reversed.subList(0, 4))));
        refresh.invokeLoadMore();
        assertTrue(idleUntil(() -> titles(goods).equals(reversed)));

        // 文具 › 画笔.
        click(store, R.id.ll_classify_storelist);
        // The category picker is a popup window, so it is reached through the application's shadow
        // rather than through the activity.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) popup.findViewById(R.id.pop_listview_left)).performItemClick(null, 1, 0);
        ((ListView) popup.findViewById(R.id.pop_listview_right)).performItemClick(null, 0, 0);
        // Left item 1 and then right item 0 narrow the list to a sub-category of three goods, in
        // this order.
        assertTrue(idleUntil(() -> titles(goods).equals(Arrays.asList("水彩画笔12色", "像素笔记本", "彩色铅笔"))));
        // Closed without a choice (no category yet on a new screen): all goods, unsorted.
        StoreActivity fresh = launch(StoreActivity.class);
        RecyclerView all = (RecyclerView) fresh.findViewById(R.id.rv_store);
        assertTrue(idleUntil(() -> titles(all).size() == 4));
        click(fresh, R.id.ll_pricesorts_storelist);
        // After the price sort, 彩色铅笔 is first, so the reload after the dismiss can be told apart
        // from the sorted list.
        assertTrue(idleUntil(() -> titles(all).size() == 4 && titles(all).get(0).equals("彩色铅笔")));
        click(fresh, R.id.ll_classify_storelist);
        // Dismissing with no category chosen reloads the default first page and drops the price
        // sort.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertTrue(idleUntil(() -> titles(all).equals(Arrays.asList("电子积木入门套装", "化学实验箱", "水彩画笔12色", "像素笔记本"))));
    }

    @Test
    public void theAddressIsCheckedAndOnlyAPaidAnswerTurnsTheCartIntoRentals() throws Exception {
        signIn("13800000002");
        // Seeds one rental row directly into the stub cart table: realia id 2 for 2 months, 1
        // piece, user id 2.
        JsonObject car = new JsonObject();
        for (String[] kv : new String[][]{{"shop_car_id", "1"}, {"user_id", "2"}, {"realia_id", "2"}, {"tenancy", "2"}, {"num", "1"}}) {
            car.addProperty(kv[0], kv[1]);
        }
        server.table("shop_car").add(car);
        AlreadyEquipmentActivity cart = launch(AlreadyEquipmentActivity.class);
        // Waiting for the total confirms that the screen has read the seeded row before checkout
        // is pressed.
        assertTrue(idleUntil(() -> shows(cart, "合计：￥340")));
        click(cart, R.id.tv_account);
        AddressMessageActivity address = follow(cart);
        // Each case spoils one field: an empty address, a name of only a space, an empty phone, a
        // phone starting 12, and a 10-digit phone. Each must show its own toast and start nothing.
        String[][] cases = {{"", "李明", "13800000002", "地址不能为空..."}, {"实验中学", " ", "13800000002", "收件人不能为空..."},
                {"实验中学", "李明", "", "预留电话不能为空..."}, {"实验中学", "李明", "12800000002", "预留电话有误..."},
                {"实验中学", "李明", "1380000000", "预留电话有误..."}};
        for (String[] c : cases) {
            setText(address, R.id.et_address, c[0]);
            setText(address, R.id.et_name, c[1]);
            setText(address, R.id.et_phone, c[2]);
            // The last two cases share a toast text, so resetting the toasts keeps an earlier
            // toast from passing a later case.
            ShadowToast.reset();
            click(address, R.id.btn_pay);
            assertTrue(c[3], idleUntil(() -> c[3].equals(ShadowToast.getTextOfLatestToast())));
            assertNull(shadowOf(address).getNextStartedActivity());
        }
        // Only the phone was left wrong by the last case, so restoring it lets the form through.
        setText(address, R.id.et_phone, "13800000002");
        click(address, R.id.btn_pay);
        PayActivity pay = follow(address);
        assertEquals(10000, pay.getIntent().getIntExtra("Type", 0));

        // Alipay set to paid by this test alone: the notice makes the cart the user's rentals.
        Field status = PayTask.class.getDeclaredField("resultStatus");
        Field result = PayTask.class.getDeclaredField("result");
        status.setAccessible(true);
        result.setAccessible(true);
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
        // After the paid answer the server's rental cart table is empty.
        assertEquals(0, server.table("shop_car").size());
        BorrowBackActivity borrow = launch(BorrowBackActivity.class);
        // Fragment 1 of the borrow screen lists the rentals. It must end with two rows, 机器人套件
        // among them.
        RecyclerView hires = list(borrow.getSupportFragmentManager().getFragments().get(1));
        row(hires, "机器人套件");
        assertTrue(idleUntil(() -> hires.getChildCount() == 2));
    }
}
