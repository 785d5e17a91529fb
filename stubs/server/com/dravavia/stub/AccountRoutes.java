/*
 * Part of the stub server (stand-in for the app's servers): log in, register, SMS codes,
 * passwords, profile edits, school tree (jobs 1-9).
 */
package com.dravavia.stub;

import com.google.gson.JsonObject;

import static com.dravavia.stub.StubServer.answer;

class AccountRoutes {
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
    }
}
