/*
 * Part of the stub server (stand-in for the app's servers): log in, register, SMS codes,
 * passwords, profile edits, school tree.
 */
package com.dravavia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

import static com.dravavia.stub.StubServer.answer;
import static com.dravavia.stub.StubServer.obj;

class AccountRoutes {
    private static final Random random = new Random();

    static void register(final StubServer s) {
        // 0 with the user; 1004 for a phone nobody registered; 1016 for a wrong password.
        s.php("login/login.php", r -> {
            JsonObject user = s.find("users", "phone", r.s("phone"));
            if (user == null) {
                return answer(1004);
            }
            if (!user.get("password").getAsString().equals(r.s("password"))) {
                return answer(1016);
            }
            JsonObject data = user.deepCopy();
            data.remove("password");
            return answer(0, "data", data);
        });
        // 0 for a phone nobody registered, 1013 for a registered one.
        s.php("register/ver_phone_number.php", r -> s.find("users", "phone", r.s("phone")) == null
                ? answer(0) : answer(1013, "msg", "该手机号码已注册"));
        // A fresh code per request, kept in the "sms" table {phone, code, type, sent}; status "2"
        // hands it back. More than 5 codes for one phone: "4085".
        s.php("sms/sms.php", r -> {
            JsonObject row = s.find("sms", "phone", r.s("phone"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("phone", r.s("phone"));
                row.addProperty("sent", 0);
                s.table("sms").add(row);
            }
            if (row.get("sent").getAsInt() >= 5) {
                return answer("4085", "msg", "该手机号今日获取验证码次数已达上限");
            }
            String code = String.valueOf(1000 + random.nextInt(9000));
            row.addProperty("code", code);
            row.addProperty("type", r.s("type"));
            row.addProperty("sent", row.get("sent").getAsInt() + 1);
            return answer("2", "code", code, "msg", "发送成功");
        });
        // A new pupil (or the type asked for); 1013 when the phone is taken.
        s.php("register/register.php", r -> {
            if (s.find("users", "phone", r.s("phone")) != null) {
                return answer(1013, "msg", "该手机号码已经注册");
            }
            String id = String.valueOf(s.nextId("users", "id"));
            JsonObject user = new JsonObject();
            String[][] kv = {{"id", id}, {"phone", r.s("phone")}, {"password", r.s("password")},
                    {"name", r.s("name")}, {"sex", r.s("sex", "1")}, {"type", r.s("type", "0")}, {"icon", ""},
                    {"auth_id", "a" + id}, {"pixel_num", "0"}, {"school_name", ""}, {"class_name", ""}};
            for (String[] p : kv) {
                user.addProperty(p[0], p[1]);
            }
            user.addProperty("study_section", r.i("study_section", 0));
            s.table("users").add(user);
            JsonObject data = user.deepCopy();
            data.remove("password");
            return answer(0, "data", data);
        });
        s.php("login/forget_password.php", r -> {
            JsonObject user = s.find("users", "phone", r.s("phone"));
            if (user == null) {
                return answer(1004, "msg", "该手机号未注册");
            }
            user.addProperty("password", r.s("password"));
            return answer(0, "msg", "修改成功");
        });
        // The old password (md5) must match.
        s.php("login/modify_password.php", r -> {
            JsonObject user = s.find("users", "id", r.s("user_id"));
            if (user == null || !user.get("password").getAsString().equals(r.s("password"))) {
                return answer(1016, "msg", "原密码错误");
            }
            user.addProperty("password", r.s("new_password"));
            return answer(0);
        });
        // Changes the fields given (empty ones stay): name, sex, icon, birthday, the class by its
        // group_id; the study section always.
        s.php("personal/per_modify_avatar.php", r -> {
            JsonObject user = s.find("users", "id", r.s("user_id"));
            if (user == null) {
                return answer(1, "msg", "用户不存在");
            }
            if (!r.s("group_id", "").isEmpty() && !joinClass(s, user, r.s("group_id"))) {
                return answer(1002, "msg", "班级不存在");
            }
            for (String[] k : new String[][]{{"user_name", "name"}, {"sex", "sex"}, {"icon", "icon"}, {"birthday", "birthday"}}) {
                if (!r.s(k[0], "").isEmpty()) {
                    user.addProperty(k[1], r.s(k[0]));
                }
            }
            user.addProperty("study_section", r.i("study_section", 0));
            return answer(0);
        });
        // The school tree: provinces, cities, districts (cities rows), their schools, the classes.
        s.php("register/register_data.php", r -> answer(0, "data", areas(s, "100000", 0)));
        s.php("register/add_regidter_data.php", r -> {
            JsonObject user = s.find("users", "id", r.s("user_id"));
            return user != null && joinClass(s, user, r.s("group_id", "")) ? answer(0) : answer(1002, "msg", "班级不存在");
        });
    }

    /** Sets the user's school and class from a class id; false when there is no such class. */
    private static boolean joinClass(StubServer s, JsonObject user, String groupId) {
        JsonObject cls = s.find("classes", "id", groupId);
        if (cls == null) {
            return false;
        }
        JsonObject school = s.find("schools", "school_id", cls.get("school_id").getAsString());
        user.addProperty("school_name", school.get("school_name").getAsString());
        user.addProperty("class_name", cls.get("name").getAsString());
        user.addProperty("group_id", groupId);
        return true;
    }

    private static JsonArray areas(StubServer s, String parent, int depth) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.where("cities", "parent_id", parent)) {
            String id = e.getAsJsonObject().get("city_id").getAsString();
            JsonObject o = obj("id", id, "name", e.getAsJsonObject().get("name").getAsString(), "parent_id", parent);
            o.add("sub", depth < 2 ? areas(s, id, depth + 1) : new JsonArray());
            if (depth == 2) {
                for (JsonElement se : s.where("schools", "city_id", id)) {
                    JsonObject school = se.getAsJsonObject();
                    String sid = school.get("school_id").getAsString();
                    JsonObject so = obj("id", sid, "name", school.get("school_name").getAsString(), "city_id", id);
                    JsonArray classes = new JsonArray();
                    for (JsonElement ce : s.where("classes", "school_id", sid)) {
                        JsonObject c = ce.getAsJsonObject();
                        classes.add(obj("name", c.get("name").getAsString(), "school_id", sid, "group_id", c.get("id").getAsString()));
                    }
                    so.add("sub", classes);
                    o.getAsJsonArray("sub").add(so);
                }
            }
            out.add(o);
        }
        return out;
    }
}
