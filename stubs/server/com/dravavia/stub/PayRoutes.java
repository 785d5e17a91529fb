/*
 * Part of the stub server (stand-in for the app's servers): orders before payment and the
 * notices that follow a paid one. "go_shopping" (courses, rental carts) and "relet" (renewing a
 * rental) open an unpaid order; the billing stand-ins answer unpaid, so only a test that sets them
 * to paid leads to "go_shopping_notify" (the cart's equipment becomes the user's rentals) or
 * "relet_notify" (the rental's tenancy grows). alipay/pay.php makes the order text for Alipay.
 */
package com.dravavia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.dravavia.stub.StubServer.answer;

/**
 * Opens an unpaid order for each kind and returns WeChat Pay fields; the notify calls then mark
 * that order paid once, turning its cart rows into rentals or adding tenancy.
 */
class PayRoutes {
    static void register(final StubServer s) {
        s.op("go_shopping", r -> open(s, r, "go_shopping"));
        s.op("relet", r -> open(s, r, "relet"));
        s.op("go_shopping_notify", r -> {
            JsonObject order = s.find("pay_orders", "order_id", r.s("order_id"));
            if (order == null || order.get("paid").getAsBoolean()) {
                return answer("failed", "msg", "订单不存在");
            }
            order.addProperty("paid", true);
            for (JsonElement id : order.getAsJsonArray("car_id_list")) {
                JsonObject car = s.find("shop_car", "shop_car_id", id.getAsString());
                if (car == null) {
                    continue;
                }
                JsonObject eq = s.find("equipment", "id", car.get("realia_id").getAsString());
                JsonObject rent = new JsonObject();
                rent.addProperty("user_realia_id", s.nextId("user_realia", "user_realia_id"));
                rent.addProperty("user_id", car.get("user_id").getAsString());
                rent.addProperty("realia_id", car.get("realia_id").getAsString());
                rent.addProperty("title", eq.get("name").getAsString());
                rent.addProperty("rent", eq.get("rent").getAsString());
                rent.addProperty("pledge", eq.get("pledge").getAsString());
                rent.addProperty("tenancy", car.get("tenancy").getAsInt());
                rent.addProperty("num", car.get("num").getAsInt());
                rent.addProperty("time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                s.table("user_realia").add(rent);
                s.table("shop_car").remove(car);
            }
            return answer("success", "msg", "支付成功");
        });
        s.op("relet_notify", r -> {
            JsonObject order = s.find("pay_orders", "order_id", r.s("order_id"));
            JsonObject rent = s.find("user_realia", "user_realia_id", r.s("user_realia_id"));
            if (order == null || rent == null || order.get("paid").getAsBoolean()) {
                return answer("failed", "msg", "订单不存在");
            }
            order.addProperty("paid", true);
            rent.addProperty("tenancy", rent.get("tenancy").getAsInt() + r.i("tenancy", 0));
            return answer("success", "msg", "续租成功");
        });
        // Unlike the signed, URL-encoded order string the Alipay SDK expects, this text carries no
        // signature and no encoding.
        s.php("alipay/pay.php", r -> "app_id=stub&subject=" + r.s("subject") + "&total_amount=" + r.s("price"));
    }

    private static JsonObject open(StubServer s, StubServer.Request r, String kind) {
        if (s.find("users", "id", r.s("user_id")) == null) {
            return answer("failed", "msg", "用户不存在");
        }
        JsonObject order = r.data.deepCopy();
        int id = s.nextId("pay_orders", "order_id");
        order.addProperty("order_id", id);
        order.addProperty("kind", kind);
        order.addProperty("paid", false);
        if (!order.has("car_id_list")) {
            order.add("car_id_list", new com.google.gson.JsonArray());
        }
        s.table("pay_orders").add(order);
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "stub");
        wx.addProperty("partnerid", "stub");
        wx.addProperty("prepayid", "prepay" + id);
        wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        wx.addProperty("timestamp", "" + System.currentTimeMillis() / 1000);
        wx.addProperty("package", "Sign=WXPay");
        // Unlike a real WeChat Pay prepay answer, whose sign is computed over these fields, this
        // sign is a fixed text.
        wx.addProperty("sign", "stub");
        JsonObject data = new JsonObject();
        data.addProperty("order_id", id);
        data.addProperty("pay_id", "pay" + id);
        data.add("pay_wx", wx);
        return answer("success", "data", data);
    }
}
