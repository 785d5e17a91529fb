/*
 * Covers renting from the Tasks tab, and the store, the cart and orders opened from the Mine tab,
 * checking both the screens and the records the server keeps. The helpers row and titles read what
 * a RecyclerView has attached; dialogAfter tells a new dialog apart from one already shown; open
 * taps a Mine row by index and builds the screen it started. The tall h3000dp qualifier gives
 * lists room to attach more rows. Prices are checked as worked sums against the amounts in the
 * server's goods and rentals.
 */
package com.dravavia;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.dravavia.activity.AffirmOrderActivity;
import com.dravavia.activity.BorrowBackActivity;
import com.dravavia.activity.GoodsDetailActivity;
import com.dravavia.activity.HomeActivity;
import com.dravavia.activity.MyOrderActivity;
import com.dravavia.activity.NowBuyOrderActivity;
import com.dravavia.activity.PayActivity;
import com.dravavia.activity.ShopCarActivity;
import com.dravavia.activity.StoreActivity;
import com.dravavia.share.activity.AddressMessageActivity;
import com.dravavia.share.activity.AlreadyEquipmentActivity;
import com.dravavia.share.activity.EnqrimentDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs: rentals from the Tasks tab; the store, the cart and my orders from the Mine tab. */
@Config(qualifiers = "h3000dp")
public class StoreJobsTest extends AppTest {

    /**
     * The view must be a TextView, or the cast throws.
     */
    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The row of a list that shows the text, once it shows. */
    static View row(RecyclerView list, String text) {
        // A lambda can only capture effectively final locals, so the one-element array carries the
        // match out of the wait.
        View[] found = new View[1];
        // The text doubles as the failure message. A row matches only when one of its texts equals
        // the text exactly, unlike MineJobsTest.item, which matches part of the joined texts.
        assertTrue(text, idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    /** The dialog shown after the given one. */
    static Dialog dialogAfter(Dialog before) {
        // Passing null accepts any dialog; otherwise the latest dialog must be a different object
        // than before, so a dialog still on record is not taken for the new one.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before));
        return ShadowDialog.getLatestDialog();
    }

    static RecyclerView list(Fragment f) {
        // Both rental tabs use the same list id. The fragment must already have its view, or
        // getView() returns null.
        return (RecyclerView) f.getView().findViewById(R.id.rv_worklist_classtask_share);
    }

    /** The goods titles a store list shows, in order. */
    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without a goods name, such as a header or footer, are skipped, so only
            // goods rows count.
            View t = list.getChildAt(i).findViewById(R.id.tv_goodsname_storelist);
            if (t != null) {
                out.add(text(t));
            }
        }
        return out;
    }

    /** Logs in as 李明 and shows the Mine tab. */
    static HomeActivity mine() {
        signIn("13800000002");
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_mine);
        return home;
    }

    /**
     * Row indices follow MineTabTest's screen list: 10 store, 11 orders, 12 cart.
     */
    static <T extends Activity> T open(HomeActivity home, int row) throws Exception {
        ((LinearLayout) home.findViewById(R.id.ll_rows_mine)).getChildAt(row).performClick();
        return follow(home);
    }

    /**
     * The amount view's third child is taken as its increase button; each call adds one.
     */
    static void plus(View amountView) {
        ((ViewGroup) amountView).getChildAt(2).performClick();
    }

    @Test
    public void rentalsGoToTheCartCheckOutAndRenewUnpaid() throws Exception {
        signIn("13800000002");
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_store);
        assertTrue(idleUntil(() -> home.findViewById(R.id.ll_borrow_return) != null));
        click(home, R.id.ll_borrow_return);
        BorrowBackActivity borrow = follow(home);
        List<Fragment> tabs = borrow.getSupportFragmentManager().getFragments();
        // Load more brings the whole list again in place of the old one, never beside it.
        for (int i = 0; i < 2; i++) {
            RecyclerView rows = list(tabs.get(i));
            row(rows, i == 0 ? "3D打印机" : "机器人套件");
            int shown = rows.getAdapter().getItemCount();
            ((XRefreshView) tabs.get(i).getView().findViewById(R.id.xv_refresh_classtask_share)).invokeLoadMore();
            assertFalse(idleUntil(() -> rows.getAdapter().getItemCount() != shown, 1000));
        }

        // 3D printer: 30 a month, 500 deposit, at least 3 months; 4 months of 2 of them.
        row(list(tabs.get(0)), "3D打印机").performClick();
        EnqrimentDetailActivity detail = follow(borrow);
        click(detail, R.id.gotonext);
        Dialog rent = dialogAfter(null);
        rent.findViewById(R.id.dialog_date_add).performClick();
        rent.findViewById(R.id.dialog_num_add).performClick();
        // One tap each takes 3 months to 4 and 1 unit to 2: rent 30 × 4 × 2 = 240.00, deposit 500
        // × 2 = 1000.
        assertEquals("租金:240.00", text(rent.findViewById(R.id.dialog_pro_price)));
        assertEquals("押金:1000", text(rent.findViewById(R.id.dialog_pro_yajin)));
        rent.findViewById(R.id.confirm).performClick();
        // The confirm adds a cart record on the server for realia 1.
        assertTrue(idleUntil(() -> server.find("shop_car", "realia_id", "1") != null));

        // The rental cart: rent for the months plus the deposit; the address, then WeChat: none here.
        click(detail, R.id.iv_shop);
        AlreadyEquipmentActivity cart = follow(detail);
        // The cart total is rent plus deposit: 240 + 1000 = 1240.
        assertTrue(idleUntil(() -> shows(cart, "合计：￥1240")));
        click(cart, R.id.tv_account);
        AddressMessageActivity address = follow(cart);
        setText(address, R.id.et_address, "实验中学");
        setText(address, R.id.et_name, "李明");
        setText(address, R.id.et_phone, "13800000002");
        click(address, R.id.btn_pay);
        PayActivity pay = follow(address);
        click(pay, R.id.ll_payweixin);
        click(pay, R.id.tv_affirmpay);
        assertTrue(idleUntil(() -> "手机中没有发现微信，请先安装微信客户端。".equals(ShadowToast.getTextOfLatestToast())));
        // The pay order is written before WeChat is found missing, so it exists with price 1240,
        // cart ids ["1"] and paid false, and the pay screen stays open.
        JsonObject order = server.find("pay_orders", "kind", "go_shopping");
        assertEquals("1240", order.get("price").getAsString());
        assertEquals("[\"1\"]", order.get("car_id_list").toString());
        assertFalse(order.get("paid").getAsBoolean());
        assertFalse(pay.isFinishing());

        // My rentals: renew the robot kit (20 a month, 3 months) for 4 months; Alipay answers unpaid.
        row(list(tabs.get(1)), "机器人套件").findViewById(R.id.tv_rehire).performClick();
        // The rent dialog is still the latest on record, so dialogAfter(rent) waits for the renew
        // dialog to replace it.
        Dialog renew = dialogAfter(rent);
        renew.findViewById(R.id.dialog_date_add).performClick();
        // After one tap the renewal covers 4 months at 20 a month: 20 × 4 = 80.
        assertEquals("租金:80", text(renew.findViewById(R.id.dialog_pro_price)));
        renew.findViewById(R.id.confirm).performClick();
        PayActivity relet = follow(borrow);
        click(relet, R.id.ll_payzhifubao);
        click(relet, R.id.tv_affirmpay);
        assertTrue(idleUntil(() -> server.find("pay_orders", "kind", "relet") != null));
        JsonObject reletOrder = server.find("pay_orders", "kind", "relet");
        assertEquals("80", reletOrder.get("price").getAsString());
        assertEquals(4, reletOrder.get("tenancy").getAsInt());
        // Waiting the full time gives any late payment answer a chance to arrive. The relet screen
        // stays open, and the rental's tenancy on the server stays 3, since an unpaid renewal does
        // not extend it.
        idleUntil(() -> false, 1000);
        assertFalse(relet.isFinishing());
        assertEquals(3, server.find("user_realia", "user_realia_id", 1).get("tenancy").getAsInt());
    }

    @Test
    public void storeSortsFiltersAndOpensGoodsToCollectAddAndBuyNow() throws Exception {
        // A price with cents shows them.
        server.find("goods", "id", "2").addProperty("real_price", "239.90");
        StoreActivity store = open(mine(), 10);
        RecyclerView goods = (RecyclerView) store.findViewById(R.id.rv_store);
        // Default order, first page: four goods.
        assertTrue(idleUntil(() -> titles(goods).equals(Arrays.asList("电子积木入门套装", "化学实验箱", "水彩画笔12色", "像素笔记本"))));
        assertTrue(texts(row(goods, "化学实验箱")).containsAll(Arrays.asList("239", ".90")));

        // By price, cheapest first, over two pages.
        click(store, R.id.ll_pricesorts_storelist);
        // A price sort shows four goods per page, cheapest first; load more appends the next page,
        // giving all seven in price order.
        assertTrue(idleUntil(() -> titles(goods).size() == 4 && titles(goods).get(0).equals("彩色铅笔")));
        ((XRefreshView) store.findViewById(R.id.xv_refresh_store)).invokeLoadMore();
        assertTrue(idleUntil(() -> titles(goods).equals(Arrays.asList("彩色铅笔", "水彩画笔12色", "磁力实验套装",
                "电子积木入门套装", "化学实验箱", "像素笔记本", "显微镜"))));

        // The category popup: 科学实验 › 电子积木.
        click(store, R.id.ll_classify_storelist);
        ListView children = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_listview_right);
        // A null view and position 0 pick the first child category in the popup's right-hand list.
        children.performItemClick(null, 0, 0);
        assertTrue(idleUntil(() -> titles(goods).equals(Arrays.asList("电子积木入门套装", "磁力实验套装"))));

        row(goods, "电子积木入门套装").performClick();
        GoodsDetailActivity detail = follow(store);
        assertTrue(idleUntil(() -> shows(detail, "已售120件") && shows(detail, "送20积分")));
        click(detail, R.id.ll_collect);
        // Collect shows 取消收藏 and adds one goods_collections record; the second tap brings back 收藏
        // and removes it.
        assertTrue(idleUntil(() -> shows(detail, "取消收藏") && server.where("goods_collections", "goods_id", "1").size() == 1));
        click(detail, R.id.ll_collect);
        assertTrue(idleUntil(() -> text(detail.findViewById(R.id.tv_collect)).equals("收藏") && server.where("goods_collections", "goods_id", "1").size() == 0));
        click(detail, R.id.tv_addShopCar);
        // The cart already holds 2 of these blocks, so adding one sets num to 3.
        assertTrue(idleUntil(() -> "3".equals(server.find("goods_cart", "goods_id", "1").get("num").getAsString())));

        // Buy two now: 2 x 199.
        click(detail, R.id.tv_nowbuy);
        Dialog buy = dialogAfter(null);
        // One plus takes the dialog's quantity from 1 to 2.
        plus(buy.findViewById(R.id.av_nowbug));
        buy.findViewById(R.id.tv_affirm_nowbuy).performClick();
        NowBuyOrderActivity order = follow(detail);
        // 2 × 199 = 398, split into the whole part "398" and the cents ".00"; 结算(2) counts the
        // units.
        assertEquals("398", text(order.findViewById(R.id.tv_price_nowbuyact)));
        assertEquals(".00", text(order.findViewById(R.id.tv_unitprice_nowbuyact)));
        assertEquals("结算(2)", text(order.findViewById(R.id.tv_account_nowbuymact)));
        assertTrue(shows(order, "电子积木入门套装"));
    }

    @Test
    public void cartEditsDeletesAndChecksOutAndOrdersListByState() throws Exception {
        HomeActivity home = mine();
        ShopCarActivity cart = open(home, 12);
        RecyclerView rows = (RecyclerView) cart.findViewById(R.id.rv_shopcar);
        // Three cart rows and a 500-point balance must both show before anything is ticked.
        assertTrue(idleUntil(() -> rows.getChildCount() == 3 && shows(cart, "剩余500积分")));

        // Tick the blocks (2 x 199) and the brushes (59); one more brush, saved on 完成.
        row(rows, "电子积木入门套装").findViewById(R.id.cb_shopcar_item).performClick();
        row(rows, "水彩画笔12色").findViewById(R.id.cb_shopcar_item).performClick();
        // Ticking 2 blocks at 199 and 1 brush at 59 gives 398 + 59 = 457.0 over 3 units.
        assertTrue(idleUntil(() -> shows(cart, "￥ 457.0") && shows(cart, "结算(3)")));
        // btn_title switches the cart into edit mode, where the account button turns into 删除 with
        // the same count.
        click(cart, R.id.btn_title);
        assertTrue(idleUntil(() -> shows(cart, "删除(3)")));
        plus(row(rows, "水彩画笔12色").findViewById(R.id.amountGoodsNum));
        click(cart, R.id.btn_title);
        // The extra brush is saved only when edit mode ends, and cart record 2's num then reads 2.
        assertTrue(idleUntil(() -> "2".equals(server.find("goods_cart", "shop_id", "2").get("num").getAsString())));
        // 2 × 199 + 2 × 59 = 516.0 over 4 units.
        assertTrue(idleUntil(() -> shows(cart, "￥ 516.0") && shows(cart, "结算(4)")));

        click(cart, R.id.tv_account_shopcar);
        AffirmOrderActivity affirm = follow(cart);
        assertEquals("516", text(affirm.findViewById(R.id.tv_price_affirmact)));
        // At 516 the order shows no postage.
        assertEquals("(免邮费)", text(affirm.findViewById(R.id.tv_postage_affirmact)));
        assertEquals("结算(4)", text(affirm.findViewById(R.id.tv_account_affirmact)));

        // Delete the ticked rows.
        click(cart, R.id.btn_title);
        assertTrue(idleUntil(() -> shows(cart, "删除(4)")));
        click(cart, R.id.tv_account_shopcar);
        // Both ticked rows go, from the server and from the list, leaving only 像素笔记本.
        assertTrue(idleUntil(() -> server.table("goods_cart").size() == 1 && rows.getChildCount() == 1));
        assertTrue(shows(cart, "像素笔记本"));

        // My orders: all of 李明's, to pay, to receive, to review.
        MyOrderActivity orders = open(home, 11);
        // The four fragments are taken as the tabs in order: all, to pay, to receive, to review.
        List<Fragment> tabs = orders.getSupportFragmentManager().getFragments();
        String[][] shown = {{"电子积木入门套装", "水彩画笔12色", "彩色铅笔", "磁力实验套装"}, {"电子积木入门套装"},
                {"水彩画笔12色", "彩色铅笔"}, {"磁力实验套装"}};
        for (int i = 0; i < 4; i++) {
            View tab = tabs.get(i).getView();
            List<String> expected = Arrays.asList(shown[i]);
            assertTrue(expected.toString(), idleUntil(() -> {
                List<String> titles = new ArrayList<>(texts(tab));
                // Only known goods titles are kept, in the order shown, so prices and states do
                // not matter. 显微镜 is part of the filter, so it fails the check if any tab shows
                // it.
                titles.retainAll(Arrays.asList("电子积木入门套装", "水彩画笔12色", "彩色铅笔", "磁力实验套装", "显微镜"));
                return titles.equals(expected);
            }));
        }
    }
}
