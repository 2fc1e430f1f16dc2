// Part of the stand-in server (see StubServer): repair, suggestion and complaint paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * A repair ("repairs") is handed to the project's repairer when it is reported (status 3, being handled),
 * and is finished (7) by the repairer's report; 0 is closed. The resident reminds and rates it, the
 * repairer asks for a delay and reports the result.
 */
final class RepairRoutes {
    private RepairRoutes() {
    }

    private static final int PER_PAGE = 10;
    private static final String[] ADVICE_TYPES = {"咨询", "建议"};
    private static final String[] PRAISE_TYPES = {"投诉", "表扬"};

    static void register(StubServer s) {
        Store st = s.store;
        s.route("api/repair/config", r -> {
            JsonObject c = st.find("repair_config", "project_id", String.valueOf(projectOf(st, r.user())));
            return c == null ? fail("暂无报修配置") : ok(c);
        });
        s.route("api/repair", r -> "POST".equals(r.method) ? report(st, r) : list(st, r));
        s.route("api/repair/show", r -> {
            JsonObject rep = st.byId("repairs", r.getInt("id", 0));
            int uid = r.user().get("id").getAsInt();
            if (rep == null || (rep.get("user_id").getAsInt() != uid && rep.get("staff_id").getAsInt() != uid)) return fail("工单不存在");
            return ok(shown(st, rep));
        });
        s.route("api/repair/reminder", r -> {
            JsonObject rep = own(st, r);
            if (rep == null) return fail("工单不存在");
            if (rep.get("status").getAsInt() != 3) return fail("工单已处理完毕");
            if (rep.get("is_reminder").getAsInt() == 1) return fail("已催单，请耐心等待");
            rep.addProperty("is_reminder", 1);
            log(rep, rep.get("status").getAsInt(), "业主已催单");
            return ok(null);
        });
        s.route("api/repair/comment", r -> {
            JsonObject rep = own(st, r);
            if (rep == null) return fail("工单不存在");
            if (rep.get("status").getAsInt() != 7) return fail("工单尚未完成");
            if (rep.get("is_comment").getAsInt() == 1) return fail("已评价");
            String comment = r.get("comment", "").trim();
            if (comment.isEmpty()) return fail("评价内容不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("comment", comment);
            c.addProperty("score", Math.max(0, Math.min(5, r.getInt("score", 0))));
            rep.add("comment", c);
            rep.addProperty("is_comment", 1);
            return ok(null);
        });
        s.route("api/repair/delay", r -> {
            JsonObject rep = assigned(st, r);
            if (rep == null) return fail("工单不存在");
            if (rep.get("status").getAsInt() != 3 || rep.get("delay_id").getAsInt() != 0) return fail("该工单不能申请延时");
            String desc = r.get("desc", "").trim();
            if (desc.isEmpty()) return fail("申请延时理由不能为空");
            JsonObject d = new JsonObject();
            d.addProperty("repair_id", rep.get("id").getAsInt());
            d.addProperty("desc", desc);
            d.addProperty("status", 1);
            st.insert("repair_delays", d);
            rep.add("delay_id", d.get("id"));
            log(rep, 3, "维修人员申请延时：" + desc);
            return ok(null);
        });
        s.route("api/repair/report", r -> {
            JsonObject rep = assigned(st, r);
            if (rep == null) return fail("工单不存在");
            if (rep.get("status").getAsInt() != 3) return fail("工单已处理完毕");
            String desc = r.get("desc", "").trim();
            if (desc.isEmpty()) return fail("处理结果的描述不能为空");
            JsonObject report = new JsonObject();
            report.addProperty("desc", desc);
            report.add("images", r.json != null && r.json.has("images") ? r.json.getAsJsonArray("images") : new JsonArray());
            rep.add("report", report);
            rep.addProperty("status", 7);
            log(rep, 7, "维修完成");
            return ok(null);
        });

        s.route("api/feedbackClass", r -> {
            r.user();
            return ok(st.list("feedback_classes"));
        });
        s.route("api/addFeedback", r -> {
            JsonObject u = r.user();
            JsonObject c = st.byId("feedback_classes", r.getInt("class_id", 0));
            String content = r.get("content", "").trim();
            String mobile = r.get("mobile", "").trim();
            if (c == null) return fail("请选择反馈类型");
            if (content.length() < 5 || mobile.isEmpty()) return fail("您的建议或手机号输入有误，请重新输入");
            return ok(record(st, "advices", u, c.get("name").getAsString(), content, mobile));
        });
        s.route("api/addAdvice", r -> {
            JsonObject u = r.user();
            int type = r.getInt("type", 0);
            String content = r.get("content", "").trim();
            if (type < 1 || type > ADVICE_TYPES.length) return fail("请选择类型");
            if (content.isEmpty()) return fail("请填写您要咨询或建议的内容");
            return ok(record(st, "advices", u, ADVICE_TYPES[type - 1], content, u.get("phone").getAsString()));
        });
        s.route("api/adviceList", r -> ok(page(st, "advices", r)));
        s.route("api/praiseObjects", r -> {
            r.user();
            return ok(st.list("praise_objects"));
        });
        s.route("api/praiseContentClasses", r -> {
            r.user();
            return ok(st.list("praise_content_classes"));
        });
        s.route("api/addPraise", r -> {
            JsonObject u = r.user();
            int type = r.getInt("type", 0);
            JsonObject object = st.find("praise_objects", "id", r.get("object_id", ""));
            JsonObject cls = st.find("praise_content_classes", "id", r.get("content_class_id", ""));
            String content = r.get("content", "").trim();
            if (type < 1 || type > PRAISE_TYPES.length || object == null || cls == null) return fail("请选择对象和内容类型");
            if (content.isEmpty()) return fail("请填写投诉或表扬的内容");
            JsonObject p = record(st, "praises", u, PRAISE_TYPES[type - 1], content, u.get("phone").getAsString());
            p.add("object", object.get("name"));
            p.add("content_class", cls.get("name"));
            return ok(p);
        });
        s.route("api/praiseList", r -> ok(page(st, "praises", r)));
    }

    private static int projectOf(Store st, JsonObject user) {
        JsonObject h = st.byId("houses", user.get("house_id").getAsInt());
        return h == null ? 0 : h.get("project_id").getAsInt();
    }

    /** The user's own repair named by "id", or null. */
    private static JsonObject own(Store st, StubServer.Req r) {
        JsonObject rep = st.byId("repairs", r.getInt("id", 0));
        return rep == null || rep.get("user_id").getAsInt() != r.user().get("id").getAsInt() ? null : rep;
    }

    /** The repair named by "id" that is assigned to the user, or null. */
    private static JsonObject assigned(Store st, StubServer.Req r) {
        JsonObject rep = st.byId("repairs", r.getInt("id", 0));
        return rep == null || rep.get("staff_id").getAsInt() != r.user().get("id").getAsInt() ? null : rep;
    }

    private static void log(JsonObject rep, int status, String desc) {
        JsonObject l = new JsonObject();
        l.addProperty("status", status);
        l.addProperty("created_at", Store.now());
        l.addProperty("desc", desc);
        rep.getAsJsonArray("logs").add(l);
    }

    private static JsonObject report(Store st, StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject house = st.byId("houses", r.getInt("house_id", 0));
        String desc = r.get("problem_desc", "").trim();
        if (house == null) return fail("请选择报修地址");
        if (desc.isEmpty()) return fail("信息描述不能为空");
        JsonObject config = st.find("repair_config", "project_id", house.get("project_id").getAsString());
        JsonObject staff = null;
        for (JsonElement e : st.list("users")) {
            JsonObject o = e.getAsJsonObject();
            if (staff == null && o.get("is_repairer").getAsInt() == 1 && projectOf(st, o) == house.get("project_id").getAsInt()) staff = o;
        }
        if (config == null || staff == null) return fail("该项目暂未开通在线报修");
        JsonObject rep = new JsonObject();
        rep.addProperty("user_id", u.get("id").getAsInt());
        rep.addProperty("house_id", house.get("id").getAsInt());
        rep.addProperty("phone", r.get("phone", u.get("phone").getAsString()));
        rep.addProperty("problem_desc", desc);
        rep.add("images", r.json != null && r.json.has("images") ? r.json.getAsJsonArray("images") : new JsonArray());
        rep.addProperty("address", house.get("projectName").getAsString() + "-" + house.get("buildName").getAsString() + "-" + house.get("roomName").getAsString());
        rep.addProperty("status", 3);
        rep.addProperty("staff_id", staff.get("id").getAsInt());
        rep.add("parent_category_name", config.get("parent_category_name"));
        rep.add("category_name", config.get("category_name"));
        JsonObject scheme = new JsonObject();
        scheme.add("schema", config.get("schema"));
        scheme.addProperty("repair_at", Store.now());
        scheme.addProperty("expected_repair_end_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() + config.get("repair_hours").getAsLong() * 3600000L)));
        rep.add("scheme", scheme);
        rep.addProperty("is_reminder", 0);
        rep.addProperty("is_comment", 0);
        rep.addProperty("delay_id", 0);
        rep.addProperty("created_at", Store.now());
        rep.add("logs", new JsonArray());
        log(rep, 1, "报修已提交");
        log(rep, 3, "已派单给" + staff.get("name").getAsString());
        st.insert("repairs", rep);
        JsonObject d = new JsonObject();
        d.add("id", rep.get("id"));
        return ok(d);
    }

    /** The repairs of the user (is_staff=0) or assigned to them (is_staff=1), newest first; status 7 keeps the finished ones. */
    private static JsonObject list(Store st, StubServer.Req r) {
        int uid = r.user().get("id").getAsInt();
        String who = "1".equals(r.get("is_staff")) ? "staff_id" : "user_id";
        String status = r.get("status", "");
        JsonArray all = new JsonArray();
        JsonArray records = st.list("repairs");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject rep = records.get(i).getAsJsonObject();
            if (rep.get(who).getAsInt() == uid && (status.isEmpty() || rep.get("status").getAsString().equals(status))) all.add(shown(st, rep));
        }
        return ok(slice(all, r));
    }

    /** The repair as the app's beans read it: with the reporting user, the repairer and the delay. */
    private static JsonObject shown(Store st, JsonObject rep) {
        JsonObject d = rep.deepCopy();
        JsonObject u = st.byId("users", rep.get("user_id").getAsInt());
        JsonObject user = new JsonObject();
        user.add("nickname", u.get("nickname"));
        user.add("phone", rep.get("phone"));
        d.add("user", user);
        JsonObject s = st.byId("users", rep.get("staff_id").getAsInt());
        JsonObject staff = new JsonObject();
        staff.add("name", s.get("name"));
        staff.add("phone", s.get("phone"));
        d.add("staff", staff);
        d.add("delay", st.byId("repair_delays", rep.get("delay_id").getAsInt()));
        return d;
    }

    private static JsonObject record(Store st, String collection, JsonObject u, String typeStr, String content, String mobile) {
        JsonObject a = new JsonObject();
        a.addProperty("user_id", u.get("id").getAsInt());
        a.addProperty("type_str", typeStr);
        a.addProperty("content", content);
        a.addProperty("created_at", Store.now());
        a.add("user_name", u.get("nickname"));
        a.addProperty("user_mobile", mobile);
        return st.insert(collection, a);
    }

    /** The user's records of the collection, newest first, a page at a time, with meta.total. */
    private static JsonObject page(Store st, String collection, StubServer.Req r) {
        int uid = r.user().get("id").getAsInt();
        JsonArray all = new JsonArray();
        JsonArray records = st.list(collection);
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).getAsJsonObject().get("user_id").getAsInt() == uid) all.add(records.get(i));
        }
        JsonObject d = slice(all, r);
        JsonObject meta = new JsonObject();
        meta.add("total", d.remove("total"));
        d.add("meta", meta);
        return d;
    }

    private static JsonObject slice(JsonArray all, StubServer.Req r) {
        int page = Math.max(1, r.getInt("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) rows.add(all.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.add("data", rows);
        return d;
    }
}
