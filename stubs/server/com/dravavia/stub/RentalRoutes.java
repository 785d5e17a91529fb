/*
 * Part of the stub server (stand-in for the app's servers): the rental cart. "shopping" puts
 * equipment in a user's cart, "getShopCarList" lists it, "remove_car" takes rows out; "equipment"
 * lists what the platform rents out; "user_realia" lists a user's rentals.
 */
package com.dravavia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static com.dravavia.stub.StubServer.answer;

class RentalRoutes {
    static void register(final StubServer s) {
        s.op("equipment", r -> answer("success", "data", s.table("equipment")));
        s.op("shopping", r -> {
            if (s.find("equipment", "id", r.s("realia_id")) == null) {
                return answer("failed", "msg", "设备不存在");
            }
            JsonObject row = new JsonObject();
            row.addProperty("shop_car_id", "" + s.nextId("shop_car", "shop_car_id"));
            row.addProperty("user_id", r.s("user_id"));
            row.addProperty("realia_id", r.s("realia_id"));
            row.addProperty("tenancy", r.s("tenancy", "1"));
            row.addProperty("num", r.s("num", "1"));
            s.table("shop_car").add(row);
            return answer("success", "data", cart(s, r.s("user_id")));
        });
        s.op("getShopCarList", r -> answer("success", "data", cart(s, r.s("user_id"))));
        // The user's rentals: what go_shopping_notify made of a paid cart, renewed by relet_notify.
        s.op("user_realia", r -> answer("success", "data", s.where("user_realia", "user_id", r.s("user_id"))));
        // car_id is one id or several joined by commas.
        s.op("remove_car", r -> {
            List<String> ids = Arrays.asList(r.s("car_id", "").split(","));
            JsonArray rows = s.table("shop_car");
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (ids.contains(rows.get(i).getAsJsonObject().get("shop_car_id").getAsString())) {
                    rows.remove(i);
                }
            }
            return answer("success", "msg", "删除成功");
        });
    }

    /** A user's cart rows: the equipment's name, rent and pledge times the number, tenancy in months. */
    private static JsonArray cart(StubServer s, String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.where("shop_car", "user_id", userId)) {
            JsonObject row = e.getAsJsonObject();
            JsonObject eq = s.find("equipment", "id", row.get("realia_id").getAsString());
            int num = row.get("num").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("shop_car_id", row.get("shop_car_id").getAsString());
            o.addProperty("name", eq.get("name").getAsString());
            o.addProperty("rent", "" + eq.get("rent").getAsInt() * num);
            o.addProperty("pledge", "" + eq.get("pledge").getAsInt() * num);
            o.addProperty("tenancy", row.get("tenancy").getAsString() + "月");
            out.add(o);
        }
        return out;
    }
}
