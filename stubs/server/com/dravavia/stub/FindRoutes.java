/*
 * Part of the stub server (stand-in for the app's servers): Find feed, news lists, course series, lessons, buying courses.
 *
 * Tables of stub-data.json: banners and recommends {status "0" link / "1" article / "3" lesson /
 * "4" series, title, describe, image, url, e_id}; news_classes {news_class_id, describes}; news {id,
 * class (1 STED, 2 赛事, 3 原创, 4 头条), study_section, title, describe, create_time, movie, image
 * [urls]}; teachers {id, name, type "0" expert / "1" front-line, picture, describes, keyword};
 * series {id, title, sub_title, describes, image, status "0" free / "1" paid, price,
 * original_price, type "0" updating / "1" finished, study_section, teacher_id, specialist "1" for
 * a teacher's series (创新学院) else "0", creat_time, deful_salse (subscribers)}; lessons {id, pid
 * (series), title, sub_title, describes, image, url (media), status "0" video / "1" audio, pay_if
 * "0" may be tried / "1" for members only, deful_playback, create_time}; muke_orders {order_id,
 * user_id, m_id (series), price, source, time}. Lists come in pages of PAGE rows by "limit" (the
 * page number); an empty page answers 1003.
 */
package com.dravavia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.dravavia.stub.StubServer.answer;

class FindRoutes {
    static final int PAGE = 5;

    static void register(final StubServer s) {
        s.php("banner/banner.php", r -> answer(0, "data", s.table("banners")));
        s.php("banner/recommend.php", r -> answer(0, "data", s.table("recommends")));
        // News of the user's study section, newest first: all classes on the Find feed, one class
        // on each header list; the original list is not paged.
        s.php("index/new_list.php", r -> list(news(s, r, null), r));
        s.php("index/chuangke_list.php", r -> list(news(s, r, "1"), r));
        s.php("index/match_list.php", r -> list(news(s, r, "2"), r));
        s.php("index/technology_list.php", r -> list(news(s, r, "4"), r));
        s.php("index/original.php", r -> answer(0, "data", news(s, r, "3")));
        s.php("index/news_class_descript.php", r -> {
            JsonObject c = s.find("news_classes", "news_class_id", r.s("news_class_id"));
            return c == null ? answer(1003, "msg", "没有数据") : answer(0, "data", one(c));
        });
        // The course series of a study section, each with the asking user's pay_if.
        s.php("muke/muke_series_list.php", r -> list(series(s, r, "0", false), r));
        s.php("specialist/specialist_series_list.php", r -> list(series(s, r, "1", false), r));
        // The user's own series: bought or joined, platform series and teachers' series.
        s.php("muke/purch_muke_series_list.php", r -> list(series(s, r, "0", true), r));
        s.php("personal/per_purchased_list.php", r -> {
            JsonArray rows = series(s, r, "1", true);
            for (JsonElement e : rows) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("deful_salse", String.valueOf(s.where("lessons", "pid", o.get("id").getAsString()).size()));
            }
            return list(rows, r);
        });
        // status 1 when the user has the series; pay_if is whether the series is paid.
        s.php("index/testing_user_muke_buy.php", r -> {
            JsonObject series = s.find("series", "id", r.s("m_id"));
            if (series == null) {
                return answer(1003, "msg", "没有数据", "data", new JsonArray());
            }
            JsonObject data = new JsonObject();
            data.addProperty("pay_if", series.get("status").getAsString());
            return answer(owns(s, r.s("user_id"), r.s("m_id")) ? 1 : 0, "data", one(data));
        });
        // The micro-lesson list: every lesson, with its play count.
        s.php("muke/muke_list.php", r -> list(StubServer.map(s.table("lessons"), l -> {
            l.add("defu_muke_play", l.get("deful_playback"));
            return l;
        }), r));
        s.php("muke/muke_lesson_top.php", r -> {
            JsonObject series = s.find("series", "id", r.s("pid"));
            if (series == null) {
                return answer(1003, "msg", "没有数据");
            }
            JsonObject top = series.deepCopy();
            top.addProperty("count_muke", String.valueOf(s.where("lessons", "pid", r.s("pid")).size()));
            JsonObject t = s.find("teachers", "id", series.get("teacher_id").getAsString());
            JsonObject teacher = new JsonObject();
            teacher.add("icon", t.get("picture"));
            teacher.add("name", t.get("name"));
            teacher.add("teacher_describes", t.get("describes"));
            JsonObject o = answer(0, "data", one(top));
            o.add("teacher_info", one(teacher));
            return o;
        });
        // Type "1" is the preview of an unbought series: only the lessons that may be tried.
        s.php("muke/muke_lesson_list.php", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : lessons(s, r.s("pid"), r.s("orders"))) {
                if (!"1".equals(r.s("type")) || "0".equals(e.getAsJsonObject().get("pay_if").getAsString())) {
                    rows.add(e);
                }
            }
            return list(rows, r);
        });
        s.php("specialist/specialist_series_top.php", r -> {
            JsonObject series = s.find("series", "id", r.s("pid"));
            if (series == null) {
                return answer(1003, "msg", "没有数据");
            }
            JsonObject o = answer(0, "class", one(series));
            o.add("specialist_info", one(s.find("teachers", "id", series.get("teacher_id").getAsString())));
            o.add("specialist_lesson_list", StubServer.map(StubServer.page(lessons(s, r.s("pid"), r.s("orders")),
                    r.i("limit", 1), PAGE), l -> {
                l.addProperty("pay_if", l.get("pay_if").getAsInt());
                return l;
            }));
            return o;
        });
        s.php("muke/muke_detil.php", r -> {
            JsonObject l = s.find("lessons", "id", r.s("m_id"));
            if (l == null) {
                return answer(1003, "msg", "没有数据");
            }
            JsonObject d = new JsonObject();
            d.add("title", l.get("title"));
            d.add("describes", l.get("describes"));
            d.add("defu_muke_play", l.get("deful_playback"));
            d.add("create_time", l.get("create_time"));
            JsonArray url = new JsonArray();
            url.add(l.get("url"));
            url.add(l.get("image"));
            d.add("url", url);
            return answer(0, "data", one(d));
        });
        // Joins a free series (price 0), or places the order of a paid one whose payment order
        // (go_shopping) belongs to the user and is of the series' price; 1014 when already had.
        s.php("personal/per_eval_muke_order.php", r -> evaluate(s, r));
        s.php("muke/place_muke_order.php", r -> {
            JsonObject series = s.find("series", "id", r.s("m_id"));
            if (series == null || s.find("users", "id", r.s("user_id")) == null) {
                return answer("1", "msg", "课程或用户不存在");
            }
            if (owns(s, r.s("user_id"), r.s("m_id"))) {
                return answer("1014", "msg", "课程已经购买");
            }
            if (!"0".equals(series.get("status").getAsString())) {
                JsonObject pay = s.find("pay_orders", "order_id", r.s("order_id"));
                if (pay == null || pay.get("paid").getAsBoolean() || !pay.get("user_id").getAsString().equals(r.s("user_id"))
                        || Double.parseDouble(pay.get("price").getAsString()) != series.get("price").getAsDouble()) {
                    return answer("1", "msg", "订单不存在");
                }
                pay.addProperty("paid", true);
            } else if (r.i("price", -1) != 0) {
                return answer("1", "msg", "价格不符");
            }
            JsonObject order = new JsonObject();
            order.addProperty("order_id", r.s("order_id"));
            order.addProperty("user_id", r.s("user_id"));
            order.addProperty("m_id", r.s("m_id"));
            order.addProperty("price", series.get("price").getAsString());
            order.addProperty("source", r.s("source"));
            order.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            s.table("muke_orders").add(order);
            series.addProperty("deful_salse", String.valueOf(series.get("deful_salse").getAsInt() + 1));
            return answer("0", "msg", "下单成功");
        });
    }

    /** A rating (eval) of a lesson of a series the user has; a later rating replaces it. */
    private static JsonObject evaluate(StubServer s, StubServer.Request r) {
        JsonObject lesson = s.find("lessons", "id", r.s("m_id"));
        if (lesson == null || !owns(s, r.s("user_id"), lesson.get("pid").getAsString())) {
            return answer("1", "msg", "没有购买该课程");
        }
        for (JsonElement e : s.where("evaluations", "user_id", r.s("user_id"))) {
            if (e.getAsJsonObject().get("m_id").getAsString().equals(r.s("m_id"))) {
                s.table("evaluations").remove(e);
            }
        }
        JsonObject eval = new JsonObject();
        eval.addProperty("user_id", r.s("user_id"));
        eval.addProperty("m_id", r.s("m_id"));
        eval.addProperty("eval", r.s("eval"));
        s.table("evaluations").add(eval);
        return answer("0", "msg", "评价成功");
    }

    private static JsonObject list(JsonArray rows, StubServer.Request r) {
        JsonArray page = StubServer.page(rows, r.i("limit", 1), PAGE);
        return page.size() == 0 ? answer(1003, "msg", "没有数据", "data", page) : answer(0, "data", page);
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static JsonArray news(StubServer s, StubServer.Request r, String cls) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.where("news", "study_section", r.i("study_section", 0))) {
            if (cls == null || cls.equals(e.getAsJsonObject().get("class").getAsString())) {
                rows.add(e.getAsJsonObject());
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static boolean owns(StubServer s, String userId, String seriesId) {
        for (JsonElement e : s.where("muke_orders", "user_id", userId)) {
            if (e.getAsJsonObject().get("m_id").getAsString().equals(seriesId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Series of one kind (platform "0" or teacher "1") with the user's pay_if and the keys of
     * every bean that lists them: the study section's, or only the user's own (newest order first).
     */
    private static JsonArray series(StubServer s, StubServer.Request r, String specialist, boolean own) {
        String user = r.s("user_id", "0");
        JsonArray rows = new JsonArray();
        if (own) {
            JsonArray orders = s.where("muke_orders", "user_id", user);
            for (int i = orders.size() - 1; i >= 0; i--) {
                rows.add(s.find("series", "id", orders.get(i).getAsJsonObject().get("m_id").getAsString()));
            }
        } else {
            rows = s.where("series", "study_section", r.i("study_section", 0));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (o.get("specialist").getAsString().equals(specialist)) {
                o.add("list_img", o.get("image"));
                o.add("picture", o.get("image"));
                o.addProperty("pay_if", owns(s, user, o.get("id").getAsString()) ? 1 : 0);
                out.add(o);
            }
        }
        return out;
    }

    /** The lessons of a series by time, "asc" or else newest first. */
    private static JsonArray lessons(StubServer s, String pid, String orders) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.where("lessons", "pid", pid)) {
            rows.add(e.getAsJsonObject());
        }
        rows.sort((a, b) -> Long.compare(a.get("create_time").getAsLong(), b.get("create_time").getAsLong())
                * ("asc".equals(orders) ? 1 : -1));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}
