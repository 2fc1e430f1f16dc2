// Part of the stand-in server (see StubServer): home tab and general paths: home page, notices,
// start-up dialogs, household invitations, scan-to-pay at a cashier or on the community bus, messages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class HomeRoutes {
    private static final int PAGE_SIZE = 10;

    private HomeRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        // The events the app reports (splash, page entries, SMS sending), each kept as sent.
        s.route("api/dataPoint", r -> {
            JsonObject e = new JsonObject();
            JsonObject u = r.userOrNull();
            e.addProperty("user_id", u == null ? 0 : u.get("id").getAsInt());
            e.addProperty("event", r.get("event", ""));
            e.addProperty("value", r.get("value", ""));
            e.addProperty("data", r.get("data", ""));
            e.addProperty("time", Store.now());
            st.insert("data_points", e);
            return ok(null);
        });
        s.route("api/homePage", r -> {
            int project = project(st, r);
            JsonObject page = st.find("home_pages", "project_id", String.valueOf(project));
            JsonObject p = st.byId("projects", project);
            if (page == null || p == null) return fail("项目不存在");
            JsonObject d = new JsonObject();
            JsonObject dev = new JsonObject();
            dev.add("name", page.get("developer_name"));
            d.add("developer", dev);
            d.add("banner", arr(where(st, "advertisements", a -> is(a, "type", "home_banner") && is(a, "project_id", project))));
            JsonArray heads = new JsonArray();
            for (JsonObject a : where(st, "articles", a -> is(a, "project_id", project) && is(a, "headline", 1))) {
                JsonObject h = new JsonObject();
                h.addProperty("id", a.get("id").getAsInt());
                h.add("content", a.get("title"));
                h.add("url_type", a.get("url_type"));
                h.add("url", a.get("url"));
                heads.add(h);
            }
            d.add("head_line", heads);
            d.add("weather", page.get("weather"));
            JsonObject show = new JsonObject();
            boolean doors = !where(st, "devices", v -> {
                JsonObject h = st.byId("houses", v.get("house_id").getAsInt());
                return h != null && is(h, "project_id", project);
            }).isEmpty();
            show.addProperty("one_key_open_door", doors ? 1 : 0);
            d.add("home_page_is_display", show);
            return ok(d);
        });
        s.route("api/homePageIndexV1", r -> {
            int project = project(st, r);
            return ok(arr(where(st, "home_modules", m -> is(m, "project_id", project))));
        });
        s.route("api/platHomePageBrowse", r -> browse(st.byId("home_modules", r.getInt("id", 0))));
        s.route("api/index", r -> {
            int project = project(st, r);
            JsonArray out = new JsonArray();
            for (JsonObject v : where(st, "home_services", x -> is(x, "project_id", project))) {
                JsonObject c = v.deepCopy();
                c.remove("browse_count");
                out.add(c);
            }
            return ok(out);
        });
        s.route("api/service/browse", r -> browse(st.byId("home_services", r.getInt("id", 0))));
        // 全部服务: the user's common services (the home grid's entries that lead somewhere) and the
        // project's services, grouped by their category in seed order.
        s.route("api/service/serviceAll", r -> {
            r.user();
            int project = project(st, r);
            java.util.Map<String, JsonArray> byTitle = new java.util.LinkedHashMap<>();
            for (JsonObject v : where(st, "all_services", x -> is(x, "project_id", project))) {
                byTitle.computeIfAbsent(v.get("category").getAsString(), k -> new JsonArray()).add(v);
            }
            JsonArray all = new JsonArray();
            byTitle.forEach((title, childs) -> {
                JsonObject c = new JsonObject();
                c.addProperty("title", title);
                c.add("childs", childs);
                all.add(c);
            });
            JsonObject d = new JsonObject();
            d.add("user_service", arr(where(st, "home_services", x -> is(x, "project_id", project) && x.get("url").isJsonObject())));
            d.add("all_service", all);
            return ok(d);
        });
        s.route("api/informationList", r -> {
            int project = project(st, r);
            JsonObject d = new JsonObject();
            d.add("data", page(where(st, "informations", i -> is(i, "project_id", project)), r.getInt("page", 1)));
            return ok(d);
        });
        // Property notices of the project (type 1), newest first, and one notice's page.
        s.route("api/article", r -> {
            int project = project(st, r);
            List<JsonObject> all = where(st, "articles", a -> is(a, "project_id", project) && is(a, "type", r.getInt("type", 1)));
            all.sort((a, b) -> b.get("publish_at").getAsString().compareTo(a.get("publish_at").getAsString()));
            JsonArray items = new JsonArray();
            for (JsonElement e : page(all, r.getInt("page", 1))) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.remove("content");
                items.add(a);
            }
            JsonObject d = new JsonObject();
            d.addProperty("total", all.size());
            d.add("data", items);
            return ok(d);
        });
        s.route("api/article/show", r -> {
            JsonObject a = st.byId("articles", r.getInt("id", 0));
            return a == null ? fail("公告不存在") : ok(a);
        });
        s.route("api/share", r -> {
            JsonObject p = st.byId("projects", project(st, r));
            String base = "http://" + r.headers.getOrDefault("host", "127.0.0.1") + "/";
            JsonObject d = new JsonObject();
            d.addProperty("url", base + "mobile/#/download?project_id=" + (p == null ? 0 : p.get("id").getAsInt()));
            d.addProperty("title", "美家 · " + (p == null ? "社区生活" : p.get("name").getAsString()));
            d.addProperty("desc", "物业通知、社区活动、生活服务，尽在美家");
            d.addProperty("pic", base + "img/share_logo.png");
            return ok(d);
        });
        s.route("api/check/version/update", r -> version(st, r));
        s.route("api/notice", r -> {
            int project = project(st, r);
            String device = r.get("device_number", "");
            JsonObject d = new JsonObject();
            d.addProperty("notice_state", 0);
            for (JsonObject n : where(st, "popup_notices", n -> is(n, "project_id", project))) {
                boolean seen = !where(st, "notice_views", v -> is(v, "notice_id", n.get("id").getAsInt()) && is(v, "device_number", device)).isEmpty();
                if (seen) continue;
                JsonObject v = new JsonObject();
                v.addProperty("notice_id", n.get("id").getAsInt());
                v.addProperty("device_number", device);
                st.insert("notice_views", v);
                d.addProperty("notice_state", 1);
                d.add("notice", n);
                break;
            }
            return ok(d);
        });
        s.route("api/checkin/show_checkin_page", r -> {
            JsonObject u = r.user();
            int uid = u.get("id").getAsInt();
            String today = Store.now().substring(0, 10);
            List<JsonObject> mine = where(st, "checkins", c -> is(c, "user_id", uid));
            boolean done = mine.stream().anyMatch(c -> c.get("date").getAsString().equals(today));
            String next = null;
            for (JsonObject g : where(st, "checkin_gifts", g -> g.get("times").getAsInt() > mine.size())) {
                if (next == null || g.get("times").getAsInt() < Integer.parseInt(next)) next = g.get("times").getAsString();
            }
            JsonObject d = new JsonObject();
            d.addProperty("is_show", done ? 0 : 1);
            d.addProperty("next_prize_times", next);
            return ok(d);
        });
        s.route("api/house/isHaveInvite", r -> {
            JsonObject u = r.user();
            JsonObject inv = null;
            for (JsonObject x : where(st, "join_records", x -> is(x, "kind", "invite") && is(x, "status", 0) && is(x, "mobile", u.get("phone").getAsString()))) inv = x;
            JsonObject d = inv == null ? new JsonObject() : invite(st, inv);
            d.addProperty("isHave", inv == null ? 0 : 1);
            if (inv != null) d.addProperty("floorName", d.remove("buildName").getAsString());
            return ok(d);
        });
        s.route("api/house/dealInvite", r -> {
            JsonObject u = r.user();
            JsonObject rec = st.byId("join_records", r.getInt("recordId", 0));
            if (rec == null || !is(rec, "kind", "invite") || !is(rec, "mobile", u.get("phone").getAsString())) return fail("邀请不存在");
            if (!is(rec, "status", 0)) return fail("该邀请已处理");
            int operate = r.getInt("operate", 0);
            if (operate != 1 && operate != 2) return fail("操作无效");
            rec.addProperty("status", operate);
            rec.addProperty("dealt_at", Store.now());
            if (operate == 1) {
                JsonObject m = new JsonObject();
                m.add("house_id", rec.get("house_id"));
                m.add("user_id", u.get("id"));
                m.add("realName", u.get("name").getAsString().isEmpty() ? u.get("nickname") : u.get("name"));
                m.add("mobile", u.get("phone"));
                m.add("tagName", rec.get("identityTag"));
                m.add("type", rec.get("identity_type"));
                m.addProperty("status", 0);
                st.insert("members", m);
                if (u.get("house_id").getAsInt() == 0) u.add("house_id", rec.get("house_id"));
            }
            return ok(null);
        });
        s.route("api/cashier/pay/amount_count", r -> {
            JsonObject u = r.user();
            JsonObject code = cashierCode(st, r);
            if (code == null) return fail("收款码无效");
            int amount = cents(r.get("amount"));
            int store = code.get("store_id").getAsInt();
            JsonObject d = new JsonObject();
            JsonArray points = deduction(st, u, store, amount, d);
            d.addProperty("amount", String.valueOf(amount));
            d.addProperty("demand_amount", String.valueOf(amount - d.get("discount_amount").getAsInt()));
            d.add("points", points);
            return ok(d);
        });
        s.route("api/cashier/pay", r -> {
            JsonObject u = r.user();
            JsonObject code = cashierCode(st, r);
            if (code == null) return fail("收款码无效");
            int amount = cents(r.get("amount"));
            if (amount <= 0) return fail("请输入金额");
            JsonObject o = new JsonObject();
            o.add("user_id", u.get("id"));
            o.addProperty("order_sn", "CS" + System.currentTimeMillis() + st.list("orders").size());
            o.add("store_id", code.get("store_id"));
            o.addProperty("status", 0);
            o.addProperty("order_cancel_status", 0);
            o.addProperty("type", "cashier");
            o.add("goods", new JsonArray());
            o.addProperty("freight", 0);
            o.addProperty("cashier_amount", amount);
            o.add("qr_code_id", code.get("id"));
            o.addProperty("created_at", Store.now());
            st.insert("orders", o);
            JsonObject d = new JsonObject();
            d.add("id", o.get("id"));
            d.add("sn", o.get("order_sn"));
            return ok(d);
        });
        s.route("api/pay/busPayPage", r -> {
            JsonObject u = r.user();
            JsonObject bus = busOf(st, project(st, r), r.getInt("bus_id", 0));
            if (bus == null) return fail("该小区暂未开通社区巴士");
            int fare = bus.get("fare").getAsInt();
            JsonObject d = new JsonObject();
            deduction(st, u, 0, fare, d);
            d.addProperty("amount", String.valueOf(fare));
            d.addProperty("beauty_point_balance", d.remove("getAccountSumBalance").getAsString());
            d.addProperty("common_deduct_beauty_quantity", d.remove("usable_common_beauty_point_quantity").getAsString());
            d.addProperty("appoint_deduct_beauty_quantity", d.remove("usable_appoint_beauty_point_quantity").getAsString());
            d.add("desc", bus.get("desc"));
            return ok(d);
        });
        s.route("api/pay/busPay", r -> {
            JsonObject u = r.user();
            JsonObject bus = busOf(st, project(st, r), r.getInt("bus_id", 0));
            if (bus == null) return fail("内容无法识别");
            int fare = bus.get("fare").getAsInt();
            JsonObject used = new JsonObject();
            JsonArray points = new JsonArray();
            if (r.getInt("use_beauty_point", 0) == 1) {
                if (!u.get("pay_password").getAsString().equals(r.get("password", ""))) return fail("支付密码错误");
                points = deduction(st, u, 0, fare, used);
            }
            int discount = used.has("discount_amount") ? used.get("discount_amount").getAsInt() : 0;
            JsonObject o = new JsonObject();
            o.add("user_id", u.get("id"));
            o.add("bus_id", bus.get("id"));
            o.addProperty("amount", fare);
            o.addProperty("common_beauty_point", discount);
            o.addProperty("real_amount", fare - discount);
            o.addProperty("pay_method", "wechat".equals(r.get("pay_method")) ? 1 : 2);
            o.add("points", points);
            o.addProperty("status", "unpaid");
            o.addProperty("created_at", Store.now());
            st.insert("bus_orders", o);
            JsonObject d = new JsonObject();
            JsonObject bo = new JsonObject();
            bo.add("id", o.get("id"));
            bo.add("created_at", o.get("created_at"));
            d.add("bus_order", bo);
            if (fare - discount == 0) {
                // Points alone cover the fare: they are spent now and the order is paid.
                JsonObject acc = st.find("point_accounts", "user_id", u.get("id").getAsString());
                acc.addProperty("common", acc.get("common").getAsInt() - discount);
                o.addProperty("status", "paid");
                d.addProperty("is_paid", 1);
            } else {
                d.addProperty("is_paid", 0);
                d.add("out_pay_info", payInfo("BUS" + o.get("id").getAsInt(), fare - discount));
            }
            return ok(d);
        });
        s.route("api/bus_order/list", r -> {
            JsonObject u = r.user();
            List<JsonObject> mine = where(st, "bus_orders", o -> is(o, "user_id", u.get("id").getAsInt()) && is(o, "status", "paid"));
            mine.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
            int page = r.getInt("page", 1);
            int last = Math.max(1, (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            JsonObject d = new JsonObject();
            d.addProperty("current_page", page);
            d.addProperty("last_page", last);
            d.addProperty("last_page_url", "http://" + r.headers.getOrDefault("host", "127.0.0.1") + "/api/bus_order/list?page=" + last);
            d.addProperty("next_page_url", page < last ? "http://" + r.headers.getOrDefault("host", "127.0.0.1") + "/api/bus_order/list?page=" + (page + 1) : null);
            d.add("data", page(mine, page));
            return ok(d);
        });
        // Message groups with unread counts and the latest message; one group's messages; marking read.
        s.route("api/message/index", r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("message_groups")) {
                JsonObject g = e.getAsJsonObject();
                List<JsonObject> msgs = messages(st, u, g.get("type").getAsString());
                JsonObject d = new JsonObject();
                d.add("type", g.get("type"));
                d.add("name", g.get("name"));
                d.addProperty("count", (int) msgs.stream().filter(m -> is(m, "is_read", 0)).count());
                d.add("content", msgs.isEmpty() ? null : msgs.get(0).get("title"));
                d.add("created_at", msgs.isEmpty() ? null : msgs.get(0).get("created_at"));
                out.add(d);
            }
            return ok(out);
        });
        s.route("api/message/messageList", r -> {
            JsonObject u = r.user();
            int page = r.getInt("page", 1);
            JsonObject meta = new JsonObject();
            meta.addProperty("current_page", page);
            JsonArray items = new JsonArray();
            for (JsonElement e : page(messages(st, u, r.get("type", "")), page)) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("id", m.get("id").getAsString());
                items.add(m);
            }
            JsonObject d = new JsonObject();
            d.add("meta", meta);
            d.add("data", items);
            return ok(d);
        });
        s.route("api/message/read", r -> {
            JsonObject u = r.user();
            List<JsonObject> mine = messages(st, u, r.get("group", ""));
            String id = r.get("id");
            if (id == null && !"all".equals(r.get("type"))) return fail("参数错误");
            for (JsonObject m : mine) {
                if (id == null || m.get("id").getAsString().equals(id)) m.addProperty("is_read", 1);
            }
            return ok(null);
        });
    }

    /** The project of the request: the Project-Id header the app sends, else the user's house project. */
    static int project(Store st, StubServer.Req r) {
        String h = r.headers.getOrDefault("project-id", r.get("project_id", ""));
        if (!h.isEmpty()) return Integer.parseInt(h.trim());
        JsonObject u = r.userOrNull();
        JsonObject house = u == null ? null : st.byId("houses", u.get("house_id").getAsInt());
        return house == null ? 0 : house.get("project_id").getAsInt();
    }

    static List<JsonObject> where(Store st, String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list(name)) {
            if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static boolean is(JsonObject o, String field, Object value) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value));
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static JsonArray page(List<JsonObject> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return arr(all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size())));
    }

    static JsonObject browse(JsonObject item) {
        if (item == null) return fail("内容不存在");
        item.addProperty("browse_count", (item.has("browse_count") ? item.get("browse_count").getAsInt() : 0) + 1);
        return ok(null);
    }

    /** The newest version for the device, with the pop-up and splash ads of the project. */
    static JsonObject version(Store st, StubServer.Req r) {
        int project = project(st, r);
        String device = r.get("device", "android");
        JsonObject newest = null;
        for (JsonObject v : where(st, "app_versions", v -> is(v, "device", device))) {
            if (newest == null || compare(v.get("version").getAsString(), newest.get("version").getAsString()) > 0) newest = v;
        }
        JsonObject d = new JsonObject();
        boolean pending = newest != null && compare(newest.get("version").getAsString(), r.get("version", "")) > 0;
        d.addProperty("has_update", pending ? 1 : 0);
        d.addProperty("is_force", pending ? newest.get("is_force").getAsInt() : 0);
        d.add("update", pending ? newest : null);
        List<JsonObject> splash = where(st, "advertisements", a -> is(a, "type", "splash") && is(a, "project_id", project));
        List<JsonObject> popup = where(st, "advertisements", a -> is(a, "type", "popup") && is(a, "project_id", project));
        d.add("splash_screen_adv", splash.isEmpty() ? null : splash.get(0));
        d.add("popup_window_adv", popup.isEmpty() ? null : popup.get(0));
        return ok(d);
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** A household invitation with its house and who sent it. */
    static JsonObject invite(Store st, JsonObject rec) {
        JsonObject house = st.byId("houses", rec.get("house_id").getAsInt());
        JsonObject from = st.byId("users", rec.get("inviter_id").getAsInt());
        JsonObject d = new JsonObject();
        d.addProperty("recordId", rec.get("id").getAsString());
        d.add("status", rec.get("status"));
        d.add("userName", from.get("name").getAsString().isEmpty() ? from.get("nickname") : from.get("name"));
        d.add("mobile", rec.get("mobile"));
        d.add("identityTag", rec.get("identityTag"));
        d.add("projectGroupName", house.get("projectGroupName"));
        d.add("projectName", house.get("projectName"));
        d.add("buildName", house.get("buildName"));
        d.add("roomName", house.get("roomName"));
        return d;
    }

    static JsonObject cashierCode(Store st, StubServer.Req r) {
        JsonObject code = st.byId("cashier_codes", r.getInt("qr_code_id", 0));
        return code == null || !is(code, "store_id", r.get("store_id", "")) || st.byId("stores", code.get("store_id").getAsInt()) == null ? null : code;
    }

    /** Whole cents from the amounts the app sends ("1234.0"). */
    static int cents(String v) {
        try {
            return Math.max(0, Math.round(Float.parseFloat(v == null ? "0" : v.trim())));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The points (铁豆, one per cent) that can pay for this amount: the user's common points, then those
     * bound to this store, up to the amount. Fills the balance and usable quantities into d and answers
     * the accounts used with the points taken from each.
     */
    static JsonArray deduction(Store st, JsonObject u, int store, int amount, JsonObject d) {
        String uid = u.get("id").getAsString();
        JsonObject acc = st.find("point_accounts", "user_id", uid);
        int common = acc == null ? 0 : Math.min(acc.get("common").getAsInt(), amount);
        int balance = acc == null ? 0 : acc.get("common").getAsInt();
        int appoint = 0;
        JsonArray used = new JsonArray();
        if (common > 0) used.add(taken(acc, common));
        for (JsonObject b : where(st, "store_points", b -> is(b, "user_id", uid))) {
            balance += b.get("balance").getAsInt();
            int take = is(b, "store_id", store) ? Math.min(b.get("balance").getAsInt(), amount - common - appoint) : 0;
            if (take > 0) {
                appoint += take;
                used.add(taken(b, take));
            }
        }
        d.addProperty("getAccountSumBalance", String.valueOf(balance));
        d.addProperty("discount_amount", String.valueOf(common + appoint));
        d.addProperty("usable_common_beauty_point_quantity", String.valueOf(common));
        d.addProperty("usable_appoint_beauty_point_quantity", String.valueOf(appoint));
        return used;
    }

    /** Takes from the user's accounts the points that deduction counts for this amount. */
    static void spend(Store st, JsonObject u, int store, int amount) {
        JsonObject acc = st.find("point_accounts", "user_id", u.get("id").getAsString());
        int common = acc == null ? 0 : Math.min(acc.get("common").getAsInt(), amount);
        if (common > 0) acc.addProperty("common", acc.get("common").getAsInt() - common);
        for (JsonObject b : where(st, "store_points", b -> is(b, "user_id", u.get("id").getAsInt()) && is(b, "store_id", store))) {
            int take = Math.min(b.get("balance").getAsInt(), amount - common);
            b.addProperty("balance", b.get("balance").getAsInt() - take);
            common += take;
        }
    }

    static JsonObject taken(JsonObject account, int amount) {
        JsonObject p = new JsonObject();
        p.addProperty("id", account.get("id").getAsInt());
        p.addProperty("amount", String.valueOf(amount));
        return p;
    }

    static JsonObject busOf(Store st, int project, int busId) {
        for (JsonObject b : where(st, "buses", b -> is(b, "project_id", project))) {
            if (busId == 0 || b.get("id").getAsInt() == busId) return b;
        }
        return null;
    }

    /** What the payment apps need to take the rest; the order stays unpaid until they report back. */
    static JsonObject payInfo(String no, int cents) {
        // prepayid, noncestr and sign all carry the order number here, and appid and partnerid are
        // fixed strings. In WeChat Pay, the prepayid comes from WeChat's unified order call, and
        // sign is a hash over the other fields made with the merchant key, which WeChat checks
        // before it takes any payment.
        JsonObject info = new JsonObject();
        info.addProperty("order_string", "out_trade_no=" + no + "&total_amount=" + java.math.BigDecimal.valueOf(cents, 2).toPlainString());
        info.addProperty("appid", "wx-stand-in");
        info.addProperty("partnerid", "stand-in");
        info.addProperty("prepayid", no);
        info.addProperty("noncestr", no);
        info.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        info.addProperty("package", "Sign=WXPay");
        info.addProperty("sign", no);
        return info;
    }

    /** The user's messages of one group, newest first. */
    static List<JsonObject> messages(Store st, JsonObject u, String group) {
        List<JsonObject> list = where(st, "messages", m -> is(m, "user_id", u.get("id").getAsInt()) && is(m, "group", group));
        list.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        return list;
    }
}
