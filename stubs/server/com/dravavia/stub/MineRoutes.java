/*
 * Part of the stub server (stand-in for the app's servers): the Mine tab's profile header, the
 * personal detail and the count of a user's unread notices.
 */
package com.dravavia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.dravavia.stub.StubServer.answer;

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
    }

    private static JsonObject pick(JsonObject row, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            out.add(k, row.get(k));
        }
        return out;
    }
}
