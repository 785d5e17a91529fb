/*
 * Part of the stub server (stand-in for the app's servers): the Mine tab's profile header, the
 * personal detail and the count of a user's unread notices; homework, notices, timelines, messages,
 * collection, pixel changes and classmates.
 *
 * Own tables: homework {id, user_id (the pupil), task (its questions' task), type "0" photos / "1"
 * video / "2" choice, title, describes, create_time, end_time (seconds), completed "0" to do / "1"
 * graded / "2" handed in, waiting for the score, add_time, dynamic, data [urls], fraction (total),
 * complete, functional, creative, mark_comment [texts], anser_id "A,B,...", likes [user ids]};
 * questions {task, content, a-d, true_answer, explains}; class_notices {id, class_id, title,
 * create_time, content}; messages {id, user_id, type 2 class / 3 system, title, content};
 * pixel_changes {user_id, detil, action 0 minus / 1 plus, number}.
 */
package com.dravavia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.dravavia.stub.StubServer.answer;
import static com.dravavia.stub.StubServer.pick;
import static com.dravavia.stub.StubServer.obj;

class MineRoutes {
    static void register(final StubServer s) {
        // The header: name, icon, pixels, school and class of the user.
        s.php("personal/personal.php", r -> {
            JsonObject user = s.find("users", "id", r.s("user_id"));
            return user == null ? answer(1, "msg", "用户不存在")
                    : answer(0, "data", pick(user, "name", "icon", "pixel_num", "school_name", "class_name"));
        });
        // The personal detail: name, sex ("1" male, "0" female), school and class.
        s.php("personal/per_message.php", r -> {
            JsonObject user = s.find("users", "id", r.s("user_id"));
            return user == null ? answer(1, "msg", "用户不存在")
                    : answer(0, "data", pick(user, "name", "sex", "school_name", "class_name"));
        });
        // The number of the user's notices still unread (status "0").
        s.php("notice/notice_notreat_num.php", r -> {
            int num = 0;
            for (JsonElement e : s.where("notices", "user_id", r.s("user_id", ""))) {
                if ("0".equals(e.getAsJsonObject().get("status").getAsString())) {
                    num++;
                }
            }
            return answer(0, "data", num);
        });
        // My homework, a page of 10 (limit counts pages from 1), the newest first.
        s.php("chuangke/my_work.php", r -> answer(0, "data",
                StubServer.page(works(s, s.where("homework", "user_id", r.s("user_id", "")), r.s("user_id")), r.i("limit", 1), 10)));
        // The questions of a choice homework.
        s.php("chuangke/obtain_write_work.php", r -> {
            JsonObject hw = s.find("homework", "id", r.s("work_id"));
            return hw == null ? answer(1, "msg", "作业不存在") : answer(0, "data", s.where("questions", "task", hw.get("task")));
        });
        // Hands a homework in: a choice one is scored against the true answers and done ("1"); photos
        // (type 0, "image" comma-separated) or a video (type 1) wait for the teacher's score ("2").
        s.php("chuangke/add_work.php", r -> {
            JsonObject hw = s.find("homework", "id", r.s("work_id"));
            if (hw == null || !hw.get("user_id").getAsString().equals(r.s("user_id"))) {
                return answer("1", "msg", "作业不存在");
            }
            if (!"0".equals(state(hw))) {
                return answer("1", "msg", "3".equals(state(hw)) ? "已超出规定日期" : "作业已提交");
            }
            if ("2".equals(r.s("type"))) {
                hw.addProperty("anser_id", r.s("anser_id", ""));
                hw.addProperty("fraction", score(s, hw));
                hw.addProperty("completed", "1");
            } else {
                JsonArray data = new JsonArray();
                for (String url : r.s("image", "").split(",")) {
                    if (!url.isEmpty()) {
                        data.add(url);
                    }
                }
                if (data.size() == 0) {
                    return answer("1", "msg", "没有作品");
                }
                hw.add("data", data);
                hw.addProperty("dynamic", r.s("dynamic", ""));
                hw.addProperty("completed", "2");
            }
            hw.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            return answer("0", "msg", "交作业成功");
        });
        // A homework's detail: the graded choice one (type 2, complete 1) as its questions with the
        // pupil's answers; otherwise the scores, hand-in, teacher's comments and likers.
        s.php("chuangke/work_detail.php", r -> {
            JsonObject hw = s.find("homework", "id", r.s("work_id"));
            if (hw == null) {
                return answer(1, "msg", "作业不存在");
            }
            JsonObject title = new JsonObject();
            for (String k : new String[]{"title", "describes", "create_time", "end_time"}) {
                title.add(k, hw.get(k));
            }
            JsonObject info = new JsonObject();
            if ("2".equals(r.s("type")) && "1".equals(r.s("complete"))) {
                String[] answers = str(hw, "anser_id", "").split(",");
                JsonArray questions = StubServer.map(s.where("questions", "task", hw.get("task")), q -> q);
                for (int i = 0; i < questions.size(); i++) {
                    questions.get(i).getAsJsonObject().addProperty("anser_id", i < answers.length ? answers[i] : "");
                }
                JsonObject data = new JsonObject();
                data.add("anser_info", obj("fraction", str(hw, "fraction", "0")));
                data.add("question_info", obj("data", questions));
                info.add("data", data);
                return answer(0, "work_title", title, "work_info", info);
            }
            JsonObject item = obj("complete", str(hw, "complete", "0"), "functional", str(hw, "functional", "0"),
                    "creative", str(hw, "creative", "0"), "fraction", str(hw, "fraction", "0"),
                    "dynamic", str(hw, "dynamic", ""), "data", hw.has("data") ? hw.get("data") : new JsonArray());
            JsonArray items = new JsonArray();
            items.add(item);
            info.add("data", items);
            JsonArray likers = new JsonArray();
            for (JsonElement id : hw.getAsJsonArray("likes")) {
                JsonObject u = s.find("users", "id", id.getAsString());
                likers.add(obj("user_id", id.getAsString(), "icon", u == null ? "" : str(u, "icon", "")));
            }
            JsonArray marks = new JsonArray();
            if (hw.has("mark_comment")) {
                for (JsonElement m : hw.getAsJsonArray("mark_comment")) {
                    marks.add(obj("text", m.getAsString()));
                }
            }
            return answer(0, "work_title", title, "work_info", info,
                    "thumbed_user_info", obj("data", likers), "mark_comment", marks);
        });
        s.php("chuangke/thumbs_up.php", r -> like(s, r, true));
        s.php("chuangke/thumbs_down.php", r -> like(s, r, false));
        // A pupil's header: name, icon and the likes over all their homework.
        s.php("classmate_task/classmate_info.php", r -> {
            JsonObject user = s.find("users", "id", r.s("user_id"));
            if (user == null) {
                return answer(1, "msg", "用户不存在");
            }
            int likes = 0;
            for (JsonElement e : s.where("homework", "user_id", r.s("user_id"))) {
                likes += e.getAsJsonObject().getAsJsonArray("likes").size();
            }
            return answer(0, "data", obj("name", user.get("name"), "icon", user.get("icon"), "count_thumb", String.valueOf(likes)));
        });
        // A pupil's homework timeline as own_id sees it (thumbed_if: own_id likes it), pages of 10.
        s.php("classmate_task/classmate_detil.php", r -> answer(0, "data",
                StubServer.page(works(s, s.where("homework", "user_id", r.s("user_id", "")), r.s("own_id")), r.i("limit", 1), 10)));
        // The user's notices, a page of 10, the newest first; a homework notice carries its
        // homework's current state and type.
        s.php("notice/notice_list.php", r -> {
            JsonArray rows = StubServer.map(sorted(s.where("notices", "user_id", r.s("user_id", "")), "create_time"), n -> {
                JsonObject hw = "1".equals(str(n, "type", "")) ? s.find("homework", "id", str(n, "e_id", "")) : null;
                if (hw != null) {
                    n.addProperty("complete", Integer.parseInt(state(hw)));
                    n.addProperty("work_type", Integer.parseInt(str(hw, "type", "0")));
                }
                return n;
            });
            return answer(0, "data", StubServer.page(rows, r.i("limit", 1), 10));
        });
        s.php("notice/change_notice_status.php", r -> {
            JsonObject n = s.find("notices", "n_u_r_id", r.s("n_u_r_id"));
            if (n == null) {
                return answer("1");
            }
            n.addProperty("status", "1");
            return answer("0");
        });
        s.php("notice/change_all_notice_status.php", r -> {
            for (JsonElement e : s.where("notices", "user_id", r.s("user_id", ""))) {
                e.getAsJsonObject().addProperty("status", "1");
            }
            return answer("0");
        });
        s.php("notice/class_notice_detil.php", r -> {
            JsonArray rows = s.where("class_notices", "id", r.s("class_notice_id", ""));
            return rows.size() == 0 ? answer(1, "msg", "通知不存在") : answer(0, "data", rows);
        });
        // My messages: type 1 the comments others left on my works, 2 class and 3 system messages.
        s.op("getMessageList", r -> {
            String uid = r.s("user_id", "");
            JsonArray rows = new JsonArray();
            if (r.i("type", 1) == 1) {
                for (JsonElement e : s.where("productions", "user_id", uid)) {
                    JsonObject p = e.getAsJsonObject();
                    for (JsonElement c : p.getAsJsonArray("comments")) {
                        JsonObject u = s.find("users", "id", c.getAsJsonObject().get("user_id").getAsString());
                        if (u != null && !uid.equals(str(u, "id", ""))) {
                            rows.add(obj("title", str(u, "name", "") + "评论了《" + str(p, "production_name", "") + "》",
                                    "content", str(c.getAsJsonObject(), "text", ""), "created", str(c.getAsJsonObject(), "created", "")));
                        }
                    }
                }
                rows = sorted(rows, "created");
            } else {
                for (JsonElement e : s.where("messages", "user_id", uid)) {
                    if (e.getAsJsonObject().get("type").getAsInt() == r.i("type", 1)) {
                        rows.add(e);
                    }
                }
                rows = sorted(rows, "id");
            }
            return answer("success", "data", StubServer.page(rows, r.i("page", 1), r.i("length", 10)));
        });
        // The works the user collected.
        s.op("myCollect", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("productions")) {
                JsonObject p = e.getAsJsonObject();
                if (has(p.getAsJsonArray("collects"), r.s("user_id", ""))) {
                    JsonObject u = s.find("users", "id", str(p, "user_id", ""));
                    rows.add(obj("production_id", p.get("production_id"), "type", p.get("type"), "user_id", p.get("user_id"),
                            "user_name", u == null ? "" : str(u, "name", ""), "production_name", p.get("production_name"),
                            "p_intro", p.get("p_intro"), "url", p.get("url"), "created_at", obj("date", p.get("created"))));
                }
            }
            return answer("success", "data", rows);
        });
        // The user's pixel changes, the latest first.
        s.op("getMyPixelChange", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.where("pixel_changes", "user_id", r.s("user_id", ""))) {
                rows.add(e);
            }
            JsonArray out = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) {
                out.add(rows.get(i));
            }
            return answer("success", "data", out);
        });
        // A teacher's pupils (the members of the teacher's classes), or a pupil's classmates.
        s.op("getMyStudents", r -> {
            String uid = r.s("user_id", "");
            JsonArray rows = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            seen.add(uid);
            for (JsonElement e : s.table("classes")) {
                JsonObject c = e.getAsJsonObject();
                if (uid.equals(str(c, "teacher_id", "")) || has(c.getAsJsonArray("members"), uid)) {
                    for (JsonElement m : c.getAsJsonArray("members")) {
                        JsonObject u = s.find("users", "id", m.getAsString());
                        if (u != null && seen.add(m.getAsString())) {
                            rows.add(obj("user_id", m.getAsInt(), "name", u.get("name"), "avatar", u.get("icon")));
                        }
                    }
                }
            }
            return answer("success", "data", rows);
        });
    }

    /** The homework's state: "0" to do turns "3" (expired) once its end time has passed. */
    static String state(JsonObject hw) {
        String c = str(hw, "completed", "0");
        return "0".equals(c) && Long.parseLong(str(hw, "end_time", "0")) < System.currentTimeMillis() / 1000 ? "3" : c;
    }

    /** The number of answers (anser_id, comma-separated) equal to the true answers. */
    static int score(StubServer s, JsonObject hw) {
        String[] answers = str(hw, "anser_id", "").split(",");
        JsonArray questions = s.where("questions", "task", hw.get("task"));
        int n = 0;
        for (int i = 0; i < questions.size() && i < answers.length; i++) {
            n += answers[i].equals(str(questions.get(i).getAsJsonObject(), "true_answer", "")) ? 1 : 0;
        }
        return n;
    }

    /** Homework rows as the lists read them, the newest first; thumbed_if: ownId likes it. */
    private static JsonArray works(final StubServer s, JsonArray rows, final String ownId) {
        return StubServer.map(sorted(rows, "create_time"), hw -> {
            String id = str(hw, "id", ""), c = state(hw);
            JsonObject o = obj("id", id, "title", hw.get("title"), "describes", hw.get("describes"), "type", hw.get("type"),
                    "create_time", hw.get("create_time"), "end_time", hw.get("end_time"), "completed", c,
                    "add_time", str(hw, "add_time", str(hw, "create_time", "0")));
            JsonArray likes = hw.getAsJsonArray("likes"), likers = new JsonArray();
            for (JsonElement u : likes) {
                JsonObject user = s.find("users", "id", u.getAsString());
                likers.add(obj("id", u.getAsString(), "work_id", id, "user_id", u.getAsString(), "name", user == null ? "" : str(user, "name", "")));
            }
            o.addProperty("thumb", String.valueOf(likes.size()));
            o.add("thumbed_user_info", likers);
            o.addProperty("thumbed_if", has(likes, ownId) ? 1 : 0);
            JsonArray imgv = new JsonArray(), write = new JsonArray();
            if (("1".equals(c) || "2".equals(c)) && "2".equals(str(hw, "type", ""))) {
                write.add(obj("home_id", id, "fraction", str(hw, "fraction", "0")));
            } else if ("1".equals(c) || "2".equals(c)) {
                imgv.add(obj("home_id", id, "dynamic", str(hw, "dynamic", ""), "data", hw.get("data"),
                        "fraction", Double.parseDouble(str(hw, "fraction", "0"))));
            }
            o.add("imgv_works", imgv);
            o.add("write_works", write);
            return o;
        });
    }

    /** Likes (up) or unlikes a homework for user_id: "0", or "1" when there is nothing to change. */
    private static Object like(StubServer s, StubServer.Request r, boolean up) {
        JsonObject hw = s.find("homework", "id", r.s("work_id"));
        String uid = r.s("user_id", "");
        if (hw == null || uid.isEmpty() || has(hw.getAsJsonArray("likes"), uid) == up) {
            return answer("1");
        }
        JsonArray likes = hw.getAsJsonArray("likes");
        if (up) {
            likes.add(Integer.parseInt(uid));
        } else {
            for (int i = likes.size() - 1; i >= 0; i--) {
                if (likes.get(i).getAsString().equals(uid)) {
                    likes.remove(i);
                }
            }
        }
        return answer("0");
    }

    /** The rows ordered by a key, the greatest first (numbers by value, else as text). */
    private static JsonArray sorted(JsonArray rows, final String key) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : rows) {
            list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> {
            String x = str(a, key, ""), y = str(b, key, "");
            return x.matches("\\d+") && y.matches("\\d+") ? Long.compare(Long.parseLong(y), Long.parseLong(x)) : y.compareTo(x);
        });
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static boolean has(JsonArray ids, String id) {
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static String str(JsonObject o, String key, String def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }
}
