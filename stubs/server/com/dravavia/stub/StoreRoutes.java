/*
 * Part of the stub server (stand-in for the app's servers): store: goods, categories, collections, cart, orders.
 *
 * Tables: adverts {image, url}; goods_classes {id, name, level "1" top / "2" child, pid};
 * goods {id, class_id, title, image, pro_image [urls], describes, content (HTML), price,
 * real_price (points for status "5"), integral (points given), uppers, num (stock), defu_sales,
 * praise_rate, status ("0" plain, "3" timed discount, "4" points offset, "5" points exchange),
 * start_time, end_time (seconds)}; goods_collections {user_id, goods_id}; goods_cart {shop_id,
 * user_id, goods_id, num}; goods_orders {order_id, user_id, status ("0" to pay, "1" to ship,
 * "2" to receive, "3" to review), goods [{goods_id, num}]}; integrals {user_id, integral} (the
 * user's points); store {freight, shop_get_integral, shop_put_integral (points per yuan)}.
 */
package com.dravavia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static com.dravavia.stub.StubServer.answer;
import static com.dravavia.stub.StubServer.pick;
import static com.dravavia.stub.StubServer.page;

class StoreRoutes {
    private static final int GOODS_PAGE = 4;
    private static final int LIST_PAGE = 10;

    static void register(final StubServer s) {
        s.php("banner/advert.php", r -> answer(0, "data", s.table("adverts")));
        s.php("goods/goods_class.php", r -> answer(0, "data", s.table("goods_classes")));
        s.php("goods/goods_list.php", r -> answer(0, "data", page(s.table("goods"), r.i("limit", 1), GOODS_PAGE)));
        // sorts_name "0" by sales, "1" by price (sorts asc or desc); "2" the goods of category pid
        // (a top category takes in its children; no category takes in all).
        s.php("goods/goods_price_sort.php", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject c = s.find("goods_classes", "id", g.get("class_id").getAsString());
                String pid = r.s("pid", "");
                if (!"2".equals(r.s("sorts_name")) || pid.isEmpty() || pid.equals(g.get("class_id").getAsString())
                        || c != null && pid.equals(c.get("pid").getAsString())) {
                    rows.add(g);
                }
            }
            if (!"2".equals(r.s("sorts_name"))) {
                final String key = "0".equals(r.s("sorts_name")) ? "defu_sales" : "real_price";
                Comparator<JsonObject> by = Comparator.comparingDouble(g -> g.get(key).getAsDouble());
                rows.sort("asc".equals(r.s("sorts")) ? by : by.reversed());
            }
            return answer(0, "data", page(array(rows), r.i("limit", 1), GOODS_PAGE));
        });
        s.php("goods/goods_recom.php", r -> {
            List<JsonObject> rows = list(s.table("goods"));
            rows.sort(Comparator.comparingDouble((JsonObject g) -> g.get("defu_sales").getAsDouble()).reversed());
            return answer(0, "data", page(array(rows), r.i("limit", 1), GOODS_PAGE));
        });
        // The goods with collection_if for the user, and the user's points and the store's rates.
        s.php("goods/goods_detil.php", r -> {
            JsonObject g = s.find("goods", "id", r.s("goods_id"));
            if (g == null) {
                return answer(1, "msg", "商品不存在");
            }
            JsonObject data = g.deepCopy();
            data.addProperty("collection_if", collection(s, r) == null ? 0 : 1);
            return points(s, answer(0, "data", data), r.s("user_id", ""));
        });
        s.php("goods/goods_collection_up.php", r -> {
            if (s.find("users", "id", r.s("user_id", "")) == null || s.find("goods", "id", r.s("goods_id")) == null) {
                return answer(1, "msg", "请先登录");
            }
            if (collection(s, r) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", r.s("user_id"));
                row.addProperty("goods_id", r.s("goods_id"));
                s.table("goods_collections").add(row);
            }
            return answer(0);
        });
        s.php("goods/goods_collection_down.php", r -> {
            JsonObject row = collection(s, r);
            if (row == null) {
                return answer(1, "msg", "未收藏");
            }
            s.table("goods_collections").remove(row);
            return answer(0);
        });
        // One more of the goods in the user's cart.
        s.php("goods/add_shop_car.php", r -> {
            if (s.find("users", "id", r.s("user_id", "")) == null || s.find("goods", "id", r.s("goods_id")) == null) {
                return answer(1, "msg", "请先登录");
            }
            JsonObject row = cartRow(s, r.s("user_id"), "goods_id", r.s("goods_id"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("shop_id", String.valueOf(s.nextId("goods_cart", "shop_id")));
                row.addProperty("user_id", r.s("user_id"));
                row.addProperty("goods_id", r.s("goods_id"));
                row.addProperty("num", "0");
                s.table("goods_cart").add(row);
            }
            row.addProperty("num", String.valueOf(row.get("num").getAsInt() + 1));
            return answer(0);
        });
        s.php("shop_car/shop_car.php", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : page(s.where("goods_cart", "user_id", r.s("user_id", "")), r.i("limit", 1), LIST_PAGE)) {
                JsonObject row = e.getAsJsonObject();
                JsonObject g = s.find("goods", "id", row.get("goods_id").getAsString());
                JsonObject info = pick(g, "title", "image", "price", "real_price", "integral", "uppers", "status", "end_time");
                info.add("kucun", g.get("num"));
                JsonObject o = pick(row, "shop_id", "num");
                o.addProperty("type", "0");
                o.add("goods_info", info);
                out.add(o);
            }
            return points(s, answer(0, "data", out), r.s("user_id", ""));
        });
        // type "0": num is "shop_id@num,..." (new quantities); type "1": shop_id is "id,..." (deleted).
        s.php("shop_car/save_shop_car.php", r -> {
            String user = r.s("user_id", "");
            if (s.find("users", "id", user) == null) {
                return answer(1, "msg", "请先登录");
            }
            if ("1".equals(r.s("type"))) {
                for (String id : r.s("shop_id", "").split(",")) {
                    JsonObject row = cartRow(s, user, "shop_id", id);
                    if (row != null) {
                        s.table("goods_cart").remove(row);
                    }
                }
            } else {
                for (String pair : r.s("num", "").split(",")) {
                    String[] kv = pair.split("@");
                    JsonObject row = kv.length == 2 ? cartRow(s, user, "shop_id", kv[0]) : null;
                    if (row != null) {
                        row.addProperty("num", kv[1]);
                    }
                }
            }
            return answer(0);
        });
        // type "" all of the user's orders, else those of that status; each with its goods.
        s.php("personal/per_order_list.php", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.where("goods_orders", "user_id", r.s("user_id", ""))) {
                JsonObject order = e.getAsJsonObject();
                if (r.s("type", "").isEmpty() || r.s("type").equals(order.get("status").getAsString())) {
                    JsonArray goods = new JsonArray();
                    for (JsonElement item : order.getAsJsonArray("goods")) {
                        JsonObject g = s.find("goods", "id", item.getAsJsonObject().get("goods_id").getAsString());
                        JsonObject o = pick(g, "title", "image", "price", "real_price", "uppers", "status", "end_time");
                        o.add("num", item.getAsJsonObject().get("num"));
                        o.add("max_inger", g.get("integral"));
                        goods.add(o);
                    }
                    JsonObject o = new JsonObject();
                    o.add("goods_info", goods);
                    rows.add(o);
                }
            }
            return answer(0, "data", page(rows, r.i("limit", 1), LIST_PAGE));
        });
    }

    /** Adds the user's points and the store's freight and point rates to an answer. */
    private static JsonObject points(StubServer s, JsonObject answer, String userId) {
        JsonObject store = s.db.getAsJsonObject("store");
        JsonObject row = s.find("integrals", "user_id", userId);
        answer.addProperty("integral", row == null ? "0" : row.get("integral").getAsString());
        for (String k : Arrays.asList("freight", "shop_get_integral", "shop_put_integral")) {
            answer.add(k, store.get(k));
        }
        return answer;
    }

    private static JsonObject collection(StubServer s, StubServer.Request r) {
        for (JsonElement e : s.where("goods_collections", "user_id", r.s("user_id", ""))) {
            if (e.getAsJsonObject().get("goods_id").getAsString().equals(r.s("goods_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject cartRow(StubServer s, String userId, String key, String value) {
        for (JsonElement e : s.where("goods_cart", "user_id", userId)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> list(JsonArray rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) {
            out.add(o);
        }
        return out;
    }
}
