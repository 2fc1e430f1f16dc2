// Part of the stand-in server (see StubServer): house inspection paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * A booking ("inspections") moves through the statuses the app draws: 1 waiting for sign-in, 2 payment,
 * 3 key handover, 4 inspection (inspection_status 1 running, 2 done by the inspector), 7 finished, 0 cancelled.
 * Houses are named by their roomId, as the app's house lists give it.
 */
final class InspectionRoutes {
    private InspectionRoutes() {
    }

    private static final int PER_PAGE = 10;

    static void register(StubServer s) {
        Store st = s.store;
        s.route("api/my/houses", r -> {
            int uid = r.user().get("id").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("members")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("user_id").getAsInt() != uid) continue;
                JsonObject h = st.byId("houses", m.get("house_id").getAsInt());
                if (h != null) out.add(h);
            }
            return ok(out);
        });
        s.route("api/house/show", r -> {
            r.user();
            JsonObject h = st.find("houses", "roomId", r.get("house_id", ""));
            JsonObject owner = h == null ? null : owner(st, h.get("id").getAsInt());
            if (owner == null) return fail("暂无业主信息");
            JsonObject d = new JsonObject();
            d.add("truename", owner.get("realName"));
            d.add("phone", owner.get("mobile"));
            d.addProperty("certificate_number", owner.has("certificate_number") ? owner.get("certificate_number").getAsString() : "");
            return ok(d);
        });
        s.route("api/house_inspection/rule", r -> {
            r.user();
            JsonObject h = st.find("houses", "roomId", r.get("house_id", ""));
            JsonObject rule = h == null ? null : st.find("inspection_rules", "project_id", h.get("project_id").getAsString());
            if (rule == null) return fail("该房屋暂无验房规则");
            JsonObject d = rule.deepCopy();
            for (String k : new String[]{"files", "receive_data"}) {
                for (JsonElement f : d.getAsJsonArray(k)) {
                    JsonObject o = f.getAsJsonObject();
                    o.addProperty("url", "http://" + r.headers.get("host") + "/" + o.get("url").getAsString());
                }
            }
            d.addProperty("has_reservation", active(st, h.get("roomId").getAsInt()) != null ? 1 : 0);
            return ok(d);
        });
        // The rule documents (PDF) named in the rules: a one-page PDF with the document's name and the rules' text.
        s.routePrefix("files/inspection/", r -> {
            for (JsonElement e : st.list("inspection_rules")) {
                JsonObject rule = e.getAsJsonObject();
                for (String k : new String[]{"files", "receive_data"}) {
                    for (JsonElement f : rule.getAsJsonArray(k)) {
                        if (f.getAsJsonObject().get("url").getAsString().equals(r.path)) {
                            return pdf(f.getAsJsonObject().get("name").getAsString(), rule.get("content").getAsString().replaceAll("<[^>]*>", ""));
                        }
                    }
                }
            }
            return fail("no such file");
        });
        s.route("api/house_inspection/pay/channels", r -> {
            r.user();
            return ok(st.list("inspection_pay_channels"));
        });
        s.route("api/house_inspection", r -> "POST".equals(r.method) ? book(st, r) : list(st, r));
        s.route("api/house_inspection/show", r -> {
            JsonObject b = mine(st, r);
            return b == null ? fail("预约不存在") : ok(details(st, b));
        });
        s.route("api/house_inspection/cancel", r -> {
            JsonObject b = mine(st, r);
            if (b == null) return fail("预约不存在");
            if (b.get("status").getAsInt() != 1) return fail("当前状态不能取消预约");
            b.addProperty("status", 0);
            return ok(null);
        });
        s.route("api/house_inspection/sign", r -> {
            JsonObject b = mine(st, r);
            if (b == null) return fail("预约不存在");
            if (b.get("status").getAsInt() != 1) return fail("该预约已签到");
            JsonObject inspector = st.byId("inspectors", r.getInt("inspector_id", 0));
            JsonObject h = st.find("houses", "roomId", b.get("house_id").getAsString());
            if (inspector == null || inspector.get("project_id").getAsInt() != h.get("project_id").getAsInt()) return fail("验房人员无效");
            b.addProperty("inspector_id", inspector.get("id").getAsInt());
            b.addProperty("status", 2);
            return ok(null);
        });
        s.route("api/house_inspection/upload_pay_voucher", r -> {
            JsonObject b = mine(st, r);
            if (b == null) return fail("预约不存在");
            if (b.get("status").getAsInt() != 2 || b.get("pay_status").getAsInt() != 0) return fail("当前状态不能上传凭证");
            JsonArray vouchers = r.json == null || !r.json.has("pay_voucher") ? new JsonArray() : r.json.getAsJsonArray("pay_voucher");
            if (vouchers.size() == 0) return fail("请上传付款凭证");
            b.add("pay_voucher", vouchers);
            b.addProperty("pay_status", 1);
            return ok(null);
        });
        s.route("api/house_inspection/skip_pay", r -> {
            JsonObject b = mine(st, r);
            if (b == null) return fail("预约不存在");
            if (b.get("status").getAsInt() != 2) return fail("当前状态不能跳过缴费");
            b.addProperty("status", 3);
            return ok(null);
        });
        s.route("api/house_inspection/pick_up_key", r -> {
            JsonObject b = mine(st, r);
            if (b == null) return fail("预约不存在");
            if (b.get("status").getAsInt() != 3) return fail("当前状态不能领取钥匙");
            if (r.get("sign_in_url", "").isEmpty()) return fail("请手写签名");
            b.addProperty("sign_in_url", r.get("sign_in_url"));
            b.addProperty("status", 4);
            b.addProperty("inspection_status", 1);
            return ok(null);
        });
        s.route("api/house_inspection/finish", r -> {
            JsonObject b = mine(st, r);
            if (b == null) return fail("预约不存在");
            if (b.get("status").getAsInt() != 4 || b.get("inspection_status").getAsInt() == 1) return fail("验房尚未完成");
            b.addProperty("status", 7);
            return ok(null);
        });
    }

    /** A one-page PDF showing the lines (Chinese text through the standard STSong-Light font). */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 20 Tf 60 780 Td 28 TL");
        for (String line : lines) {
            text.append(" <");
            for (char c : line.toCharArray()) text.append(String.format("%04X", (int) c));
            text.append("> ' ");
        }
        text.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
            "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R >>",
            "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 4 /FontBBox [0 -200 1000 900] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 80 >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xrefAt = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xrefAt).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    private static JsonObject owner(Store st, int houseId) {
        for (JsonElement e : st.list("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("house_id").getAsInt() == houseId && m.get("type").getAsInt() == 1) return m;
        }
        return null;
    }

    /** The booking of the house that is not cancelled, or null. */
    private static JsonObject active(Store st, int roomId) {
        for (JsonElement e : st.list("inspections")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("house_id").getAsInt() == roomId && b.get("status").getAsInt() != 0) return b;
        }
        return null;
    }

    /** The logged-in user's booking named by "id", or null. */
    private static JsonObject mine(Store st, StubServer.Req r) {
        int uid = r.user().get("id").getAsInt();
        JsonObject b = st.byId("inspections", r.getInt("id", 0));
        return b == null || b.get("user_id").getAsInt() != uid ? null : b;
    }

    private static JsonObject book(Store st, StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject body = r.json;
        JsonObject h = st.find("houses", "roomId", r.get("house_id", ""));
        if (h == null || body == null) return fail("请选择房屋");
        if (active(st, h.get("roomId").getAsInt()) != null) return fail("该房屋已经预约，不能重复预约");
        JsonObject owner = body.has("owner") ? body.getAsJsonObject("owner") : new JsonObject();
        if (!owner.has("name") || owner.get("name").getAsString().isEmpty()) return fail("请填写业主本人信息");
        if (r.get("reservation_at", "").isEmpty()) return fail("请选择到场交房日期和时间");
        int isAgent = r.getInt("is_agent", 0);
        JsonObject agent = body.has("agent") ? body.getAsJsonObject("agent") : new JsonObject();
        if (isAgent == 1 && (!agent.has("name") || agent.get("name").getAsString().isEmpty())) return fail("请填写委托联系人信息");
        JsonObject info = new JsonObject();
        info.add("owner", owner);
        info.add("agent", agent);
        info.add("families", body.get("families"));
        info.add("cars", body.get("cars"));
        info.add("pates", body.get("pates"));
        info.add("property", body.get("property"));
        JsonObject b = new JsonObject();
        b.addProperty("user_id", u.get("id").getAsInt());
        b.addProperty("house_id", h.get("roomId").getAsInt());
        b.addProperty("type", r.getInt("type", 1));
        b.addProperty("is_agent", isAgent);
        b.addProperty("status", 1);
        b.addProperty("pay_status", 0);
        b.addProperty("inspection_status", 0);
        b.addProperty("reservation_at", r.get("reservation_at"));
        b.addProperty("payed_at", "");
        b.add("pay_voucher", null);
        b.addProperty("inspector_id", 0);
        b.add("info", info);
        b.add("problem_groups", new JsonArray());
        b.addProperty("created_at", Store.now());
        st.insert("inspections", b);
        JsonObject d = new JsonObject();
        d.add("id", b.get("id"));
        return ok(d);
    }

    /** The user's bookings, newest first, a page at a time; is_sign=0 keeps those waiting for sign-in. */
    private static JsonObject list(Store st, StubServer.Req r) {
        int uid = r.user().get("id").getAsInt();
        boolean unsigned = "0".equals(r.get("is_sign"));
        JsonArray all = new JsonArray();
        JsonArray records = st.list("inspections");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject b = records.get(i).getAsJsonObject();
            if (b.get("user_id").getAsInt() != uid || (unsigned && b.get("status").getAsInt() != 1)) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "status", "is_agent", "pay_status", "type"}) row.add(k, b.get(k));
            row.add("house", house(st, b));
            row.add("info", b.get("info"));
            row.add("applicant_name", b.getAsJsonObject("info").getAsJsonObject("owner").get("name"));
            all.add(row);
        }
        int page = Math.max(1, r.getInt("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) rows.add(all.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.add("data", rows);
        return ok(d);
    }

    private static JsonObject house(Store st, JsonObject b) {
        JsonObject h = st.find("houses", "roomId", b.get("house_id").getAsString());
        JsonObject developer = new JsonObject();
        developer.add("name", h.get("projectName"));
        JsonObject d = new JsonObject();
        d.add("developer", developer);
        d.add("installment", h.get("projectGroupName"));
        d.add("house_number", h.get("buildName"));
        d.add("room_number", h.get("roomName"));
        JsonArray inspectors = new JsonArray();
        for (JsonElement e : st.list("inspectors")) {
            if (e.getAsJsonObject().get("project_id").getAsInt() == h.get("project_id").getAsInt()) inspectors.add(e);
        }
        d.add("inspectors", inspectors);
        return d;
    }

    private static JsonObject details(Store st, JsonObject b) {
        JsonObject d = b.deepCopy();
        JsonObject h = st.find("houses", "roomId", b.get("house_id").getAsString());
        JsonObject rule = st.find("inspection_rules", "project_id", h.get("project_id").getAsString());
        d.add("house", house(st, b));
        d.add("inspector", st.byId("inspectors", b.get("inspector_id").getAsInt()));
        d.add("property_fee", rule.get("property_fee"));
        d.add("property_bill_start_at", rule.get("property_bill_start_at"));
        return d;
    }
}
