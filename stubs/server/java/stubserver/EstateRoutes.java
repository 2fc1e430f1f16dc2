// Part of the stand-in server (see StubServer): new-home project paths and the app's web pages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class EstateRoutes {
    private EstateRoutes() {
    }

    private static final String[] LIST_FIELDS = {"id", "name", "cover", "tags", "district_name", "min_frame_area", "max_frame_area", "reference_avg_price"};

    static void register(StubServer s) {
        Store st = s.store;
        s.route("api/real_estate/project", r -> {
            r.user();
            JsonArray all = st.list("estate_projects");
            int size = 10, page = Math.max(1, r.getInt("page", 1));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                JsonObject p = all.get(i).getAsJsonObject(), o = new JsonObject();
                for (String k : LIST_FIELDS) o.add(k, p.get(k));
                data.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("total", all.size());
            d.add("data", data);
            return ok(d);
        });
        s.route("api/real_estate/project/show", r -> {
            r.user();
            JsonObject p = st.byId("estate_projects", r.getInt("id", 0));
            if (p == null) return fail("楼盘不存在");
            JsonObject d = p.deepCopy();
            JsonArray frames = new JsonArray(), rooms = new JsonArray();
            java.util.Set<String> seen = new java.util.TreeSet<>();
            for (JsonObject f : DoorRoutes.of(st, "estate_frames", "project_id", p.get("id").getAsInt())) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "cover", "total_price", "name", "sell_status"}) o.add(k, f.get(k));
                frames.add(o);
                seen.add(f.get("room").getAsString());
            }
            for (String room : seen) {
                JsonObject o = new JsonObject();
                o.addProperty("room", room);
                rooms.add(o);
            }
            d.add("frames", frames);
            d.add("frame_rooms", rooms);
            return ok(d);
        });
        s.route("api/real_estate/project/frame/show", r -> {
            r.user();
            JsonObject f = st.byId("estate_frames", r.getInt("id", 0));
            if (f == null) return fail("户型不存在");
            JsonObject p = st.byId("estate_projects", f.get("project_id").getAsInt());
            JsonObject d = f.deepCopy(), proj = new JsonObject();
            for (String k : new String[]{"id", "name", "store_telephone", "longitude", "latitude"}) proj.add(k, p.get(k));
            d.add("project", proj);
            return ok(d);
        });
        s.route("api/real_estate/project/seller", r -> {
            r.user();
            JsonArray out = new JsonArray();
            for (JsonObject x : DoorRoutes.of(st, "estate_sellers", "project_id", r.getInt("id", 0))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"avatar", "name", "phone"}) o.add(k, x.get(k));
                out.add(o);
            }
            return ok(out);
        });
        s.route("api/real_estate/project/reservation", r -> {
            JsonObject u = r.user();
            JsonObject p = st.byId("estate_projects", r.getInt("project_id", 0));
            if (p == null) return fail("楼盘不存在");
            String name = r.get("name", "").trim(), phone = r.get("phone", "").trim();
            if (name.isEmpty()) return fail("请输入您的姓名");
            if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
            JsonObject b = new JsonObject();
            b.addProperty("user_id", u.get("id").getAsInt());
            b.addProperty("project_id", p.get("id").getAsInt());
            b.addProperty("name", name);
            b.addProperty("phone", phone);
            b.addProperty("content", r.get("content", ""));
            b.addProperty("created_at", Store.now());
            st.insert("estate_reservations", b);
            return ok(null);
        });
        // The app's web pages live on one page under mobile/ (StubServer.mobilePage); these sections call the app
        // through its "android" bridge.
        s.mobilePage("conInformationList", () -> information(st));
        s.mobilePage("information", () -> "<h3>资讯详情</h3><button onclick='android.clickLikeButton()'>点赞</button>");
        s.mobilePage("paySuccess", () -> "<h3>支付成功</h3><button onclick='android.jumpToIndex()'>返回首页</button>");
    }

    private static String information(Store st) {
        StringBuilder info = new StringBuilder();
        for (JsonElement e : st.list("web_information")) {
            JsonObject i = e.getAsJsonObject();
            String pkg = "{\"title\":\"" + i.get("title").getAsString() + "\",\"content\":\"" + i.get("summary").getAsString()
                    + "\",\"imgurl\":\"\",\"url\":\"" + "mobile/#/information?id=" + i.get("id").getAsInt() + "\"}";
            info.append("<li><h4>").append(i.get("title").getAsString()).append("</h4><p>").append(i.get("summary").getAsString())
                    .append("</p><button onclick='android.clickLikeButton()'>点赞</button>")
                    .append("<button onclick='android.shareToWxSuccess(").append(StubServer.GSON.toJson(pkg)).append(")'>分享</button></li>");
        }
        return "<h3>社区资讯</h3><ul>" + info + "</ul>"
                + "<button onclick='android.CallPhone(\"{\\\"phone\\\":\\\"" + "4008001234" + "\\\"}\")'>客服电话</button>";
    }
}
