// Part of the stand-in server (see StubServer): door and visitor paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class DoorRoutes {
    private DoorRoutes() {
    }

    private static final String[] VISIT_STATUS = {"", "未到访", "已过期", "已作废", "已到访"};

    static void register(StubServer s) {
        Store st = s.store;
        // One-key open: the devices of the user's current house; opening is logged per device.
        s.route("api/houseDeviceList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : of(st, "devices", "house_id", r.user().get("house_id").getAsInt())) {
                JsonObject o = new JsonObject();
                o.add("name", d.get("name"));
                o.add("device_sn", d.get("device_sn"));
                out.add(o);
            }
            return ok(out);
        });
        s.route("api/oneKeyOpenDoor", r -> {
            JsonObject u = r.user();
            JsonObject d = st.find("devices", "device_sn", r.get("device_sn", ""));
            if (d == null || d.get("house_id").getAsInt() != u.get("house_id").getAsInt()) return fail("设备不存在或无权开门");
            if (!d.get("online").getAsBoolean()) return fail("设备离线，请稍后再试");
            st.insert("door_openings", opening(u, d.get("device_sn").getAsString(), "one_key"));
            return ok(null);
        });
        // Bluetooth: the Hikvision card and secret of a house; the Telvozo phone and device names.
        s.route("api/bluetooth", r -> {
            JsonObject u = r.user();
            JsonObject k = st.find("bluetooth_keys", "house_id", r.get("house_id", ""));
            if (k == null || !member(st, u, k.get("house_id").getAsInt())) return fail("当前房屋暂无此功能");
            JsonObject d = new JsonObject();
            d.add("card_no", k.get("card_no"));
            d.add("secret", k.get("secret"));
            return ok(d);
        });
        s.route("api/telvozo/bluetoothOpenDoor", r -> {
            JsonObject u = r.user();
            int houseId = r.getInt("house_id", 0);
            if (!member(st, u, houseId)) return fail("当前房屋暂无此功能");
            JsonArray names = new JsonArray();
            for (JsonObject d : of(st, "devices", "house_id", houseId)) {
                if (d.has("ble_name")) names.add(d.get("ble_name"));
            }
            JsonObject d = new JsonObject();
            d.add("phone", u.get("phone"));
            d.add("devices", names);
            return ok(d);
        });
        // Video intercom: a call rings at a house; answer, reject and open change its state.
        s.route("api/ysMessage", r -> {
            JsonObject c = call(st, r);
            if (c == null) return fail("通话不存在");
            JsonObject dev = st.find("devices", "device_sn", c.get("device_sn").getAsString());
            JsonObject d = new JsonObject();
            d.add("address", c.get("address"));
            d.addProperty("token", st.newTicket(c));
            d.add("deviceSerial", dev.get("device_sn"));
            d.add("cameraNo", dev.get("camera_no"));
            return ok(d);
        });
        s.route("api/ysDoorAnswer", r -> move(call(st, r), "ringing", "answered", "通话已结束"));
        s.route("api/ysDoorReject", r -> move(call(st, r), "ringing", "rejected", "通话已结束"));
        s.route("api/ysDoorHangUp", r -> move(call(st, r), "answered", "ended", "通话已结束"));
        s.route("api/ysDoorOpen", r -> {
            JsonObject c = call(st, r);
            if (c == null) return fail("通话不存在");
            String state = c.get("state").getAsString();
            if (!state.equals("ringing") && !state.equals("answered")) return fail("通话已结束");
            st.insert("door_openings", opening(r.user(), c.get("device_sn").getAsString(), "intercom"));
            return ok(null);
        });
        // Visitor passes of a house.
        s.route("api/visitPurpose", r -> ok(st.list("visit_purposes")));
        s.route("api/visitAdd", r -> {
            JsonObject u = r.user();
            int houseId = r.getInt("house_id", 0);
            if (!member(st, u, houseId)) return fail("请选择您的房屋");
            JsonObject purpose = st.byId("visit_purposes", r.getInt("visit_purpose_id", 0));
            String name = r.get("name", "").trim();
            String date = r.get("visit_date", "");
            if (name.isEmpty()) return fail("请输入访客姓名");
            if (purpose == null) return fail("请选择来访目的");
            if (!date.matches("\\d{4}-\\d{2}-\\d{2}") || date.compareTo(Store.now().substring(0, 10)) < 0) return fail("来访日期有误");
            JsonObject v = new JsonObject();
            v.addProperty("house_id", houseId);
            v.addProperty("user_id", u.get("id").getAsInt());
            v.addProperty("name", name);
            v.addProperty("gender", r.get("gender", "1"));
            v.addProperty("status", 1);
            v.addProperty("ended_at", date + " 23:59:59");
            v.addProperty("arrived_at", "");
            v.addProperty("visit_purpose_id", purpose.get("id").getAsInt());
            v.addProperty("created_at", Store.now());
            st.insert("visits", v);
            v.addProperty("qrcode", "VISIT-" + v.get("id").getAsInt() + "-" + st.newTicket(new JsonObject()).substring(0, 12));
            return ok(visit(st, v));
        });
        s.route("api/visitList", r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonObject v : of(st, "visits", "house_id", r.getInt("house_id", 0))) {
                if (v.get("user_id").getAsInt() == u.get("id").getAsInt() && !v.has("deleted")) out.add(visit(st, v));
            }
            JsonObject d = new JsonObject();
            d.add("data", out);
            return ok(d);
        });
        s.route("api/visitCancel", r -> {
            JsonObject v = myVisit(st, r);
            if (v == null) return fail("邀请不存在");
            if (status(v) != 1) return fail("该邀请已" + VISIT_STATUS[status(v)].substring(1) + "，无法作废");
            v.addProperty("status", 3);
            return ok(null);
        });
        s.route("api/visitDelete", r -> {
            JsonObject v = myVisit(st, r);
            if (v == null) return fail("邀请不存在");
            v.addProperty("deleted", true);
            return ok(null);
        });
        // Face registration: the uploaded picture of the user.
        s.route("api/faceInfo", r -> {
            JsonObject f = st.find("faces", "user_id", r.user().get("id").getAsString());
            if (f == null) return fail("暂无人脸信息");
            JsonObject d = new JsonObject();
            d.add("url", f.get("url"));
            d.add("source", f.get("source"));
            d.add("last_update_time", f.get("last_update_time"));
            return ok(d);
        });
        s.route("api/faceUpdateV1", r -> {
            JsonObject u = r.user();
            String url = r.get("pic_url", "");
            if (!url.startsWith("http")) return fail("请上传人脸照片");
            JsonObject f = st.find("faces", "user_id", u.get("id").getAsString());
            if (f == null) {
                f = new JsonObject();
                f.addProperty("user_id", u.get("id").getAsInt());
                st.insert("faces", f);
            }
            JsonObject house = st.byId("houses", u.get("house_id").getAsInt());
            f.addProperty("url", url);
            f.addProperty("source", house == null ? "" : house.get("projectName").getAsString() + house.get("roomName").getAsString());
            f.addProperty("last_update_time", Store.now());
            u.addProperty("has_face", true);
            return ok(null);
        });
    }

    static java.util.List<JsonObject> of(Store st, String name, String field, int value) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : st.list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(field).getAsInt() == value) out.add(o);
        }
        return out;
    }

    private static boolean member(Store st, JsonObject u, int houseId) {
        for (JsonObject m : of(st, "members", "house_id", houseId)) {
            if (m.get("user_id").getAsInt() == u.get("id").getAsInt() && m.get("status").getAsInt() == 0) return true;
        }
        return false;
    }

    private static JsonObject opening(JsonObject u, String sn, String way) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.get("id").getAsInt());
        o.addProperty("device_sn", sn);
        o.addProperty("way", way);
        o.addProperty("created_at", Store.now());
        return o;
    }

    /**
     * The intercom call of the user's message whose id is sent (the app sends the push's notify_id, or the id of
     * the message tapped in the list), made to a house of the user, or null.
     */
    private static JsonObject call(Store st, StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject m = st.byId("messages", r.getInt("id", 0));
        JsonObject c = m == null || m.get("user_id").getAsInt() != u.get("id").getAsInt() || !"video_intercom".equals(m.getAsJsonObject("link").get("type").getAsString())
                ? null : st.byId("intercom_calls", m.getAsJsonObject("link").get("value").getAsInt());
        return c == null || !member(st, u, c.get("house_id").getAsInt()) ? null : c;
    }

    private static JsonObject move(JsonObject call, String from, String to, String otherwise) {
        if (call == null) return fail("通话不存在");
        if (!call.get("state").getAsString().equals(from)) return fail(otherwise);
        call.addProperty("state", to);
        return ok(null);
    }

    private static int status(JsonObject v) {
        int status = v.get("status").getAsInt();
        return status == 1 && v.get("ended_at").getAsString().compareTo(Store.now()) < 0 ? 2 : status;
    }

    private static JsonObject myVisit(Store st, StubServer.Req r) {
        JsonObject v = st.byId("visits", r.getInt("visiting_id", 0));
        return v == null || v.has("deleted") || v.get("user_id").getAsInt() != r.user().get("id").getAsInt() ? null : v;
    }

    private static JsonObject visit(Store st, JsonObject v) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "gender", "ended_at", "arrived_at", "qrcode"}) o.add(k, v.get(k));
        int status = status(v);
        o.addProperty("status", status);
        o.addProperty("status_str", VISIT_STATUS[status]);
        JsonObject p = new JsonObject();
        p.add("name", st.byId("visit_purposes", v.get("visit_purpose_id").getAsInt()).get("name"));
        o.add("visit_purpose", p);
        return o;
    }
}
