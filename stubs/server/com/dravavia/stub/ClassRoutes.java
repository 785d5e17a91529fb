/*
 * Part of the stub server (stand-in for the app's servers): classes: cities, schools, class lists, applications, members, QR codes, class feed.
 */
package com.dravavia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

class ClassRoutes {
    static void register(final StubServer s) {
        // A teacher's own classes, a pupil's joined ones.
        s.op("getMyClassList", r -> {
            boolean teacher = r.i("type", 0) == 1;
            JsonArray out = new JsonArray();
            for (JsonElement e : s.table("classes")) {
                JsonObject c = e.getAsJsonObject();
                if (teacher ? c.get("teacher_id").getAsInt() == r.i("user_id", 0)
                        : c.getAsJsonArray("members").contains(new JsonPrimitive(r.i("user_id", 0)))) {
                    JsonObject o = classRow(s, c, "id", "name");
                    o.addProperty("pass_num", c.getAsJsonArray("members").size());
                    o.addProperty("review_num", c.getAsJsonArray("applications").size());
                    o.addProperty("school_name", s.find("schools", "school_id", c.get("school_id")).get("school_name").getAsString());
                    o.add("img_code", c.get("img_code"));
                    out.add(o);
                }
            }
            return StubServer.answer("success", "data", out);
        });
        s.op("getClassStudents", r -> {
            JsonObject c = s.find("classes", "id", r.i("class_id", 0));
            JsonObject data = new JsonObject();
            data.add("application", people(s, c == null ? new JsonArray() : c.getAsJsonArray("applications")));
            data.add("pass", people(s, c == null ? new JsonArray() : c.getAsJsonArray("members")));
            return StubServer.answer("success", "data", data);
        });
        // status 0: the users apply; 1: the teacher approves applicants; 3: the teacher removes members.
        s.op("classAction", r -> {
            JsonObject c = s.find("classes", "id", r.i("class_id", 0));
            int status = r.i("status", -1);
            if (c == null || (status != 0 && status != 1 && status != 3)) {
                return StubServer.answer("failed", "msg", "无此班级或操作");
            }
            JsonArray members = c.getAsJsonArray("members");
            JsonArray applications = c.getAsJsonArray("applications");
            for (JsonElement id : r.data.getAsJsonArray("user_id")) {
                JsonPrimitive user = new JsonPrimitive(id.getAsInt());
                if (s.find("users", "id", user) == null) {
                    continue;
                }
                if (status == 0 && !members.contains(user) && !applications.contains(user)) {
                    applications.add(user);
                } else if (status == 1 && applications.remove(user)) {
                    members.add(user);
                } else if (status == 3) {
                    members.remove(user);
                }
            }
            return StubServer.answer("success", "msg", "");
        });
        s.op("getCity", r -> StubServer.answer("success", "data",
                StubServer.map(s.where("cities", "parent_id", r.i("city_id", 0)), c -> {
                    c.remove("parent_id");
                    return c;
                })));
        s.op("getSchool", r -> StubServer.answer("success", "data",
                StubServer.map(s.where("schools", "city_id", r.i("city_id", 0)), c -> {
                    c.remove("city_id");
                    return c;
                })));
        s.op("getClassList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : s.where("classes", "school_id", r.i("school_id", 0))) {
                out.add(classRow(s, c.getAsJsonObject(), "class_id", "class_name"));
            }
            return StubServer.answer("success", "data", out);
        });
        // A teacher's application to create a class: the class is made at once, owned by the
        // teacher, at the chosen school (the school_name sent is not trusted).
        s.op("addClass", r -> {
            String name = r.s("class_name", "");
            if (name.isEmpty() || s.find("schools", "school_id", r.i("school_id", 0)) == null
                    || s.find("users", "id", r.i("teacher_id", 0)) == null) {
                return StubServer.answer("failed");
            }
            int id = s.nextId("classes", "id");
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("name", name);
            c.addProperty("school_id", r.i("school_id", 0));
            c.addProperty("teacher_id", r.i("teacher_id", 0));
            c.addProperty("img_code", s.base + "qr/" + id + ".png");
            c.add("members", new JsonArray());
            c.add("applications", new JsonArray());
            s.table("classes").add(c);
            return StubServer.answer("success");
        });
        // The address a class's QR code holds: GET share/getClass/<id>.
        s.op("getClass", r -> {
            JsonObject c = s.find("classes", "id", r.path.substring(r.path.lastIndexOf('/') + 1));
            if (c == null) {
                return StubServer.answer("failed");
            }
            JsonObject data = classRow(s, c, "class_id", "class_name");
            JsonObject school = s.find("schools", "school_id", c.get("school_id"));
            data.add("school_name", school.get("school_name"));
            String city = "";
            for (JsonObject p = s.find("cities", "city_id", school.get("city_id")); p != null;
                    p = s.find("cities", "city_id", p.get("parent_id"))) {
                city = p.get("name").getAsString() + city;
            }
            data.addProperty("city_name", city);
            return StubServer.answer("success", "data", data);
        });
    }

    /** The PNG of qr/<id>.png: a QR code of the class's own address. */
    static byte[] qr(StubServer s, String path) throws Exception {
        String id = path.substring("qr/".length(), path.lastIndexOf('.'));
        if (s.find("classes", "id", id) == null) {
            throw new IllegalArgumentException("no class " + id);
        }
        BitMatrix m = new QRCodeWriter().encode(s.base + "share/getClass/" + id, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static JsonObject classRow(StubServer s, JsonObject c, String idKey, String nameKey) {
        JsonObject o = new JsonObject();
        o.add(idKey, c.get("id"));
        o.add(nameKey, c.get("name"));
        o.add("teacher_id", c.get("teacher_id"));
        o.add("teacher_name", s.find("users", "id", c.get("teacher_id").getAsString()).get("name"));
        return o;
    }

    private static JsonArray people(StubServer s, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject u = s.find("users", "id", id.getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("user_id", id.getAsInt());
            o.add("name", u.get("name"));
            o.add("avatar", u.get("icon"));
            out.add(o);
        }
        return out;
    }
}
