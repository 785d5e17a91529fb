/*
 * Part of the stub server (stand-in for the app's servers): works: classmates, browsing, details, likes, collects, comments, rewards, publishing.
 *
 * match/index.php answers by its "op": getUsers (the pupils of the classes, by name), getUserProductionList
 * (a user's work titles), getProducts (the pupils' works, by work or author name) and getProductDetails
 * (one work, counting its reads in the work's "reads"); pages count from 1 there. The share ops read
 * and write the "productions" table; getProductionList pages count from 0. Rewards move pixels
 * between users and write pixel_changes {user_id, detil, action 0 minus / 1 plus, number}. A class's
 * "grade" gives the grade year of its pupils.
 */
package com.dravavia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import static com.dravavia.stub.StubServer.answer;

class WorksRoutes {
    static void register(final StubServer s) {
        s.php("match/index.php", r -> {
            String op = r.s("op", "");
            String key = r.s("search_key", "");
            if (op.equals("getUsers")) {
                JsonArray out = new JsonArray();
                for (JsonElement e : s.table("users")) {
                    JsonObject u = e.getAsJsonObject();
                    if (!classesOf(s, u.get("id").getAsInt(), false).isEmpty() && u.get("name").getAsString().contains(key)) {
                        JsonObject o = new JsonObject();
                        o.add("uid", u.get("id"));
                        o.add("name", u.get("name"));
                        o.add("avatar", u.get("icon"));
                        out.add(o);
                    }
                }
                return answer("success", "data", StubServer.page(out, r.i("page", 1), r.i("length", 50)));
            }
            if (op.equals("getUserProductionList")) {
                JsonArray out = new JsonArray();
                for (JsonObject p : works(s, w -> w.get("user_id").getAsInt() == r.i("uid", 0))) {
                    JsonObject o = new JsonObject();
                    o.add("name", p.get("production_name"));
                    out.add(o);
                }
                return answer("success", "data", out);
            }
            if (op.equals("getProducts")) {
                JsonArray out = new JsonArray();
                for (JsonObject p : works(s, w -> "0".equals(author(s, w).get("type").getAsString())
                        && (w.get("production_name").getAsString().contains(key) || author(s, w).get("name").getAsString().contains(key)))) {
                    JsonObject o = new JsonObject();
                    o.add("pid", p.get("production_id"));
                    o.add("product_name", p.get("production_name"));
                    o.add("student_name", author(s, p).get("name"));
                    o.add("url", p.get("url"));
                    o.addProperty("like_num", p.getAsJsonArray("likes").size());
                    o.addProperty("read_num", p.has("reads") ? p.get("reads").getAsInt() : 0);
                    out.add(o);
                }
                return answer("success", "data", StubServer.page(out, r.i("page", 1), r.i("length", 30)));
            }
            if (op.equals("getProductDetails")) {
                JsonObject p = s.find("productions", "production_id", r.i("pid", 0));
                if (p == null) {
                    return answer("fail", "msg", "作品不存在");
                }
                p.addProperty("reads", (p.has("reads") ? p.get("reads").getAsInt() : 0) + 1);
                JsonObject u = author(s, p);
                String[] place = place(s, u);
                JsonObject product = new JsonObject();
                product.add("avatar", u.get("icon"));
                product.add("u_name", u.get("name"));
                product.add("p_name", p.get("production_name"));
                product.addProperty("number", String.format("NO.%06d", p.get("production_id").getAsInt()));
                product.add("story", p.get("p_intro"));
                product.addProperty("province", place[0]);
                product.addProperty("city", place[1]);
                product.addProperty("area", place[2]);
                product.addProperty("like_num", p.getAsJsonArray("likes").size());
                product.add("read_num", p.get("reads"));
                product.addProperty("use_copyright", 0);
                product.addProperty("copyright_status", 0);
                JsonArray photos = new JsonArray();
                for (JsonElement e : p.getAsJsonArray("resources")) {
                    if (e.getAsJsonObject().get("type").getAsInt() == 2) {
                        JsonObject o = new JsonObject();
                        o.add("url", e.getAsJsonObject().get("url"));
                        photos.add(o);
                    }
                }
                JsonObject photo = new JsonObject();
                photo.add("photo", photos);
                JsonArray comments = new JsonArray();
                for (JsonObject c : comments(p)) {
                    JsonObject cu = s.find("users", "id", c.get("user_id").getAsInt());
                    JsonObject o = new JsonObject();
                    o.add("avatar", cu.get("icon"));
                    o.add("u_name", cu.get("name"));
                    o.add("comment", c.get("text"));
                    o.add("updated_at", date(c.get("created").getAsString()));
                    comments.add(o);
                }
                List<JsonObject> cls = classesOf(s, u.get("id").getAsInt(), true);
                String className = cls.isEmpty() ? "" : cls.get(0).get("name").getAsString();
                JsonObject info = new JsonObject();
                info.add("name", u.get("name"));
                info.add("school", u.get("school_name"));
                info.addProperty("grade_year", cls.isEmpty() || !cls.get(0).has("grade") ? "" : cls.get(0).get("grade").getAsString());
                info.addProperty("class", className.endsWith("班") ? className.substring(0, className.length() - 1) : className);
                info.addProperty("province", place[0]);
                info.addProperty("city", place[1]);
                JsonObject data = new JsonObject();
                data.add("product", product);
                data.add("data", photo);
                data.add("comment", comments);
                data.add("info", info);
                return answer("success", "data", data);
            }
            return answer("fail", "msg", "no such op: " + op);
        });

        // type 1: the user's own works; pid: the entries of that task; class_id: the class feed;
        // type 3-6: the tasks (and teaching, shares) of that type; otherwise every work.
        s.op("getProductionList", r -> {
            final int type = r.i("type", 0), pid = r.i("pid", 0), user = r.i("user_id", 0);
            final List<Integer> classIds = ids(r.data == null ? null : r.data.get("class_id"));
            final String key = r.s("search_key", "");
            List<JsonObject> rows = works(s, w -> {
                boolean in;
                if (pid > 0) {
                    in = w.get("pid").getAsInt() == pid;
                } else if (type == 1) {
                    in = w.get("user_id").getAsInt() == user;
                } else if (!classIds.isEmpty()) {
                    in = false;
                    for (JsonElement c : w.getAsJsonArray("class_id")) {
                        in |= classIds.contains(c.getAsInt());
                    }
                } else if (type > 1) {
                    in = w.get("type").getAsInt() == type && w.get("pid").getAsInt() == 0;
                } else {
                    in = true;
                }
                return in && (w.get("production_name").getAsString().contains(key) || author(s, w).get("name").getAsString().contains(key));
            });
            JsonArray out = new JsonArray();
            for (JsonObject p : rows) {
                out.add(listRow(s, p));
            }
            int length = r.i("length", 0);
            return answer("success", "data", length > 0 ? StubServer.page(out, r.i("page", 0) + 1, length) : out);
        });
        s.op("getProductionDetail", r -> {
            JsonObject p = s.find("productions", "production_id", r.i("production_id", 0));
            if (p == null) {
                return answer("failed", "msg", "作品不存在");
            }
            JsonObject u = author(s, p);
            JsonObject production = new JsonObject();
            production.add("avatar", u.get("icon"));
            production.add("user_name", u.get("name"));
            production.add("production_name", p.get("production_name"));
            production.add("p_intro", p.get("p_intro"));
            production.add("p_type", p.get("type"));
            production.add("created_at", date(p.get("created").getAsString()));
            JsonArray comments = new JsonArray();
            for (JsonObject c : comments(p)) {
                JsonObject cu = s.find("users", "id", c.get("user_id").getAsInt());
                JsonObject o = new JsonObject();
                o.add("avatar", cu.get("icon"));
                o.add("com_name", cu.get("name"));
                o.add("text", c.get("text"));
                o.add("created_at", date(c.get("created").getAsString()));
                comments.add(o);
            }
            JsonObject comment = new JsonObject();
            comment.add("data", comments);
            JsonArray video = new JsonArray(), photo = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("resources")) {
                JsonObject res = e.getAsJsonObject().deepCopy();
                (res.get("type").getAsInt() == 1 ? video : photo).add(res);
            }
            JsonObject media = new JsonObject();
            media.add("video", video);
            media.add("photo", photo);
            JsonArray realia = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("realia")) {
                JsonObject eq = s.find("equipment", "id", e.getAsJsonObject().get("realia_id").getAsString());
                JsonObject o = new JsonObject();
                o.add("name", eq == null ? null : eq.get("name"));
                o.add("num", e.getAsJsonObject().get("num"));
                realia.add(o);
            }
            JsonPrimitive me = new JsonPrimitive(r.i("user_id", 0));
            JsonObject data = new JsonObject();
            data.add("production", production);
            data.add("comment", comment);
            data.add("data", media);
            data.add("realia", realia);
            data.addProperty("like", p.getAsJsonArray("likes").contains(me) ? 1 : 2);
            data.addProperty("collect", p.getAsJsonArray("collects").contains(me) ? 1 : 2);
            return answer("success", "data", data);
        });
        // status 1 likes / collects, 2 takes it back; either is idempotent.
        s.op("addLike", r -> mark(s, r, "likes"));
        s.op("collect", r -> mark(s, r, "collects"));
        s.op("addComment", r -> {
            JsonObject p = s.find("productions", "production_id", r.i("production_id", 0));
            if (p == null || s.find("users", "id", r.i("com_id", 0)) == null || r.s("text", "").isEmpty()) {
                return answer("failed", "msg", "评论失败");
            }
            JsonObject c = new JsonObject();
            c.addProperty("user_id", r.i("com_id", 0));
            c.addProperty("text", r.s("text"));
            c.addProperty("created", now());
            p.getAsJsonArray("comments").add(c);
            return answer("success", "msg", "评论成功");
        });
        // num pixels to each chosen author, paid by the giver, who must have them all.
        s.op("issueReward", r -> {
            synchronized (s) {
                JsonObject giver = s.find("users", "id", r.i("teacher_id", 0));
                JsonArray issue = r.data.has("issue") ? r.data.getAsJsonArray("issue") : new JsonArray();
                int num = r.i("num", 0);
                List<JsonObject> takers = new ArrayList<>();
                for (JsonElement e : issue) {
                    takers.add(s.find("users", "id", e.getAsJsonObject().get("user_id").getAsInt()));
                }
                if (giver == null || num <= 0 || issue.size() == 0 || takers.contains(null)
                        || num * issue.size() > giver.get("pixel_num").getAsInt()) {
                    return answer("failed", "msg", "像素块不足或无发放对象");
                }
                for (int i = 0; i < issue.size(); i++) {
                    String work = issue.get(i).getAsJsonObject().get("production_name").getAsString();
                    pixels(s, giver, 0, num, "奖励作品《" + work + "》");
                    pixels(s, takers.get(i), 1, num, "作品《" + work + "》获得奖励");
                }
                return answer("success", "msg", "发放成功");
            }
        });
        s.op("getUserPixelNum", r -> {
            JsonObject u = s.find("users", "id", r.i("user_id", 0));
            return u == null ? answer("failed", "data", -1) : answer("success", "data", u.get("pixel_num").getAsInt());
        });
        // The entries handed in for a homework, and the members of its classes who have none.
        s.op("getWorkCase", r -> {
            JsonObject task = s.find("productions", "production_id", r.i("pid", 0));
            if (task == null) {
                return answer("failed", "msg", "作业不存在");
            }
            JsonArray finish = new JsonArray(), unfinished = new JsonArray();
            List<Integer> done = new ArrayList<>();
            for (JsonObject p : works(s, w -> w.get("pid").getAsInt() == task.get("production_id").getAsInt())) {
                finish.add(listRow(s, p));
                done.add(p.get("user_id").getAsInt());
            }
            for (JsonElement c : task.getAsJsonArray("class_id")) {
                JsonObject cls = s.find("classes", "id", c.getAsInt());
                for (JsonElement m : cls == null ? new JsonArray() : cls.getAsJsonArray("members")) {
                    if (!done.contains(m.getAsInt())) {
                        done.add(m.getAsInt());
                        JsonObject u = s.find("users", "id", m.getAsInt());
                        JsonObject o = new JsonObject();
                        o.add("name", u.get("name"));
                        o.add("avatar", u.get("icon"));
                        unfinished.add(o);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("finish", finish);
            data.add("unfinished", unfinished);
            return answer("success", "data", data);
        });
        // Without chosen classes a work goes to the author's classes.
        s.op("addProduction", r -> {
            synchronized (s) {
                JsonObject u = s.find("users", "id", r.i("user_id", 0));
                JsonArray resources = r.data.has("production_resource") ? r.data.getAsJsonArray("production_resource") : new JsonArray();
                if (u == null || r.s("production_name", "").isEmpty() || resources.size() == 0) {
                    return answer("failed", "msg", "作品信息不全");
                }
                JsonArray classes = new JsonArray();
                for (int id : ids(r.data.get("class_id"))) {
                    classes.add(id);
                }
                if (classes.size() == 0) {
                    for (JsonObject c : classesOf(s, u.get("id").getAsInt(), true)) {
                        classes.add(c.get("id"));
                    }
                }
                JsonArray realia = new JsonArray();
                for (JsonElement e : r.data.has("production_realia") ? r.data.getAsJsonArray("production_realia") : new JsonArray()) {
                    JsonObject o = new JsonObject();
                    o.add("realia_id", e.getAsJsonObject().get("realia_id"));
                    o.addProperty("num", e.getAsJsonObject().get("num").getAsInt());
                    realia.add(o);
                }
                JsonObject p = new JsonObject();
                p.addProperty("production_id", s.nextId("productions", "production_id"));
                p.addProperty("user_id", u.get("id").getAsInt());
                p.addProperty("type", r.i("type", 6));
                p.addProperty("pid", r.i("pid", 0));
                p.add("class_id", classes);
                p.addProperty("production_name", r.s("production_name"));
                p.addProperty("p_intro", r.s("production_intro", ""));
                p.add("url", resources.get(0).getAsJsonObject().get("img_url"));
                p.add("resources", resources);
                p.addProperty("created", now());
                p.add("likes", new JsonArray());
                p.add("collects", new JsonArray());
                p.add("comments", new JsonArray());
                p.addProperty("reward_num", r.i("reward_num", 0));
                p.addProperty("end_time", r.s("end_time") == null ? "" : r.s("end_time") + " 23:59:59");
                p.add("realia", realia);
                s.table("productions").add(p);
                return answer("success", "msg", "提交成功");
            }
        });
    }

    /** The works that pass, newest first. */
    private static List<JsonObject> works(StubServer s, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("productions")) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort((a, b) -> b.get("created").getAsString().compareTo(a.get("created").getAsString()));
        return out;
    }

    private static JsonObject author(StubServer s, JsonObject work) {
        return s.find("users", "id", work.get("user_id").getAsInt());
    }

    /** A row of getProductionList; an entry can win its task's reward. */
    private static JsonObject listRow(StubServer s, JsonObject p) {
        JsonObject u = author(s, p);
        JsonObject task = p.get("pid").getAsInt() > 0 ? s.find("productions", "production_id", p.get("pid").getAsInt()) : null;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"production_id", "type", "user_id", "production_name", "p_intro", "url", "end_time"}) {
            o.add(k, p.get(k));
        }
        o.add("user_name", u.get("name"));
        o.add("avatar", u.get("icon"));
        o.addProperty("like_num", p.getAsJsonArray("likes").size());
        o.addProperty("collect_num", p.getAsJsonArray("collects").size());
        o.addProperty("com_num", p.getAsJsonArray("comments").size());
        o.addProperty("share_num", 0);
        o.add("reward_num", (task == null ? p : task).get("reward_num"));
        o.add("created_at", date(p.get("created").getAsString()));
        return o;
    }

    /** The comments, newest first. */
    private static List<JsonObject> comments(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("comments")) {
            out.add(0, e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject mark(StubServer s, StubServer.Request r, String list) {
        synchronized (s) {
            JsonObject p = s.find("productions", "production_id", r.i("production_id", 0));
            int status = r.i("status", 0);
            if (p == null || s.find("users", "id", r.i("user_id", 0)) == null || (status != 1 && status != 2)) {
                return answer("failed", "msg", "操作失败");
            }
            JsonArray users = p.getAsJsonArray(list);
            JsonPrimitive me = new JsonPrimitive(r.i("user_id", 0));
            users.remove(me);
            if (status == 1) {
                users.add(me);
            }
            return answer("success", "msg", "操作成功");
        }
    }

    private static void pixels(StubServer s, JsonObject user, int action, int number, String detil) {
        user.addProperty("pixel_num", "" + (user.get("pixel_num").getAsInt() + (action == 1 ? number : -number)));
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user.get("id").getAsInt());
        row.addProperty("detil", detil);
        row.addProperty("action", action);
        row.addProperty("number", number);
        s.table("pixel_changes").add(row);
    }

    /** The classes a user belongs to (as a member, or also as their teacher). */
    private static List<JsonObject> classesOf(StubServer s, int user, boolean teaching) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("classes")) {
            JsonObject c = e.getAsJsonObject();
            if (c.getAsJsonArray("members").contains(new JsonPrimitive(user)) || teaching && c.get("teacher_id").getAsInt() == user) {
                out.add(c);
            }
        }
        return out;
    }

    /** Province, city (its trailing 市 left to the app) and district of the user's school. */
    private static String[] place(StubServer s, JsonObject user) {
        String[] out = {"", "", ""};
        JsonObject school = s.find("schools", "school_name", user.get("school_name").getAsString());
        JsonObject c = school == null ? null : s.find("cities", "city_id", school.get("city_id").getAsInt());
        for (int i = 2; i >= 0 && c != null; i--) {
            out[i] = c.get("name").getAsString();
            c = s.find("cities", "city_id", c.get("parent_id").getAsInt());
        }
        out[1] = out[1].endsWith("市") ? out[1].substring(0, out[1].length() - 1) : out[1];
        return out;
    }

    /** class_id as one id or a list of ids (0 or none: no class). */
    private static List<Integer> ids(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement i : e.getAsJsonArray()) {
                out.add(i.getAsInt());
            }
        } else if (e != null && e.isJsonPrimitive() && e.getAsInt() > 0) {
            out.add(e.getAsInt());
        }
        return out;
    }

    private static JsonObject date(String created) {
        JsonObject o = new JsonObject();
        o.addProperty("date", created + ".000000");
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
