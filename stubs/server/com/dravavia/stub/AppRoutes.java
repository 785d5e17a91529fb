/*
 * Part of the stub server (stand-in for the app's servers): the version check and the push bind.
 */
package com.dravavia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.dravavia.stub.StubServer.answer;

class AppRoutes {
    static void register(final StubServer s) {
        // Status "0" with the newest version when the app's version differs from it, else "1".
        s.php("app_version_update/app_version_update.php", r -> {
            JsonObject latest = s.db.getAsJsonObject("version");
            if (latest.get("version_number").getAsString().equals(r.s("version_number"))) {
                return answer(1, "msg", "已是最新版本");
            }
            JsonArray data = new JsonArray();
            data.add(latest);
            return answer(0, "data", data);
        });
        // Binds (status "1") or unbinds (status "0") a user's push token.
        s.php("push_app/push_app.php", r -> {
            JsonObject user = s.find("users", "id", r.s("user_id"));
            if (user == null) {
                return answer(1, "msg", "用户不存在");
            }
            user.addProperty("push_token", "1".equals(r.s("status")) ? r.s("push_token", "") : "");
            return answer(0);
        });
    }
}
