// Part of the stand-in server (see StubServer): points (铁豆 and 积分), daily check-in and 铁豆 red packets.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class PointsRoutes {
    private PointsRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        // Balances in cents: the common 铁豆 plus the 铁豆 bound to stores ("定向").
        s.route("api/my/account", r -> {
            JsonObject u = r.user();
            JsonObject a = account(st, u);
            int appoint = 0;
            for (JsonObject b : mine(st, "store_points", u)) appoint += b.get("balance").getAsInt();
            JsonObject d = new JsonObject();
            d.addProperty("common_beauty_point_balance", a.get("common").getAsInt());
            d.addProperty("appiont_beauty_point_balance", appoint);
            d.addProperty("beauty_point_balance", a.get("common").getAsInt() + appoint);
            d.addProperty("point", a.get("point").getAsInt());
            return ok(d);
        });
        s.route("api/checkin/rule", r -> {
            r.user();
            StringBuilder text = new StringBuilder("连续签到7天为一轮，断签后从第1天重新开始。\n");
            for (JsonElement e : st.list("checkin_prizes")) {
                JsonObject p = e.getAsJsonObject();
                text.append("第").append(p.get("day").getAsInt()).append("天：").append(p.get("type").getAsInt() == 2 ? "神秘礼盒，" : "")
                        .append("积分+").append(p.get("points").getAsInt()).append("，铁豆+")
                        .append(String.format("%.2f", p.get("beauty_points").getAsInt() / 100.0)).append("\n");
            }
            JsonObject d = new JsonObject();
            d.addProperty("content", text.toString().trim());
            return ok(d);
        });
        s.route("api/checkin", r -> {
            JsonObject u = r.user();
            LocalDate today = LocalDate.now();
            boolean done = checkedIn(st, u, today);
            int before = streak(st, u, today.minusDays(1));
            LocalDate start = today.minusDays(before % 7);
            JsonArray checks = new JsonArray();
            for (int i = 0; i < 7; i++) {
                LocalDate day = start.plusDays(i);
                JsonObject c = new JsonObject();
                c.addProperty("date", day.toString());
                c.addProperty("is_checkin", checkedIn(st, u, day) ? 1 : 0);
                JsonObject prize = new JsonObject();
                prize.addProperty("type", prize(st, i + 1).get("type").getAsInt());
                c.add("prize", prize);
                checks.add(c);
            }
            JsonObject d = new JsonObject();
            d.addProperty("total_continues_times", String.valueOf(before + (done ? 1 : 0)));
            d.addProperty("is_check_in", done ? 1 : 0);
            d.add("checks", checks);
            return ok(d);
        });
        s.route("api/checkin/check", r -> {
            JsonObject u = r.user();
            LocalDate today = LocalDate.now();
            if (checkedIn(st, u, today)) return fail("今天已经签到过了");
            int times = streak(st, u, today.minusDays(1)) + 1;
            JsonObject c = new JsonObject();
            c.addProperty("user_id", u.get("id").getAsInt());
            c.addProperty("date", today.toString());
            st.insert("checkins", c);
            JsonObject p = prize(st, (times - 1) % 7 + 1);
            int bp = p.get("beauty_points").getAsInt(), points = p.get("points").getAsInt();
            credit(st, u, 0, bp, "签到奖励");
            addPoints(st, u, points, "IN", "第" + times + "天签到");
            JsonObject prize = new JsonObject();
            prize.addProperty("beauty_points", bp);
            prize.addProperty("points", points);
            prize.add("type", p.get("type"));
            JsonObject d = new JsonObject();
            d.add("prize", prize);
            d.addProperty("total_continues_times", times);
            d.addProperty("message", "<p>签到成功！已连续签到" + times + "天</p>");
            return ok(d);
        });
        // Records, newest first, 10 a page, with the page URLs the screens follow.
        s.route("api/beauty_point/transaction", r -> page(r, mine(st, "bp_transactions", r.user()), null));
        s.route("api/point/records", r -> page(r, mine(st, "point_records", r.user()), null));
        s.route("api/beauty_point/accounts", r -> page(r, mine(st, "store_points", r.user()), b -> {
            JsonObject o = new JsonObject();
            o.add("beauty_point_balance", b.get("balance"));
            o.add("store", st.byId("stores_of_points", b.get("store_id").getAsInt()));
            return o;
        }));
        // Red packets: one packet offers schemes; claiming one credits its parts, once.
        s.route("api/beauty_point/distribution", r -> {
            JsonObject pk = packet(st, r);
            if (pk == null) return fail("红包不存在");
            JsonObject d = new JsonObject();
            d.add("amount", pk.get("amount"));
            d.add("optional_schemes", pk.get("optional_schemes"));
            return ok(d);
        });
        s.route("api/beauty_point/distribution/receive", r -> {
            JsonObject pk = packet(st, r);
            if (pk == null) return fail("红包不存在");
            if (pk.get("received").getAsBoolean()) return fail("该红包已领取");
            JsonObject scheme = null;
            for (JsonElement e : pk.getAsJsonArray("optional_schemes")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.get("scheme_id", ""))) scheme = e.getAsJsonObject();
            }
            if (scheme == null) return fail("请选择领取方案");
            JsonObject u = r.user();
            for (JsonElement e : scheme.getAsJsonArray("points")) {
                JsonObject part = e.getAsJsonObject();
                credit(st, u, part.get("store_id").getAsInt(), part.get("amount").getAsInt(), "铁豆红包");
            }
            pk.addProperty("received", true);
            pk.addProperty("scheme_id", scheme.get("id").getAsInt());
            return ok(null);
        });
    }

    static List<JsonObject> mine(Store st, String name, JsonObject u) {
        return DoorRoutes.of(st, name, "user_id", u.get("id").getAsInt());
    }

    private static JsonObject account(Store st, JsonObject u) {
        JsonObject a = st.find("point_accounts", "user_id", u.get("id").getAsString());
        if (a == null) {
            a = new JsonObject();
            a.addProperty("user_id", u.get("id").getAsInt());
            a.addProperty("common", 0);
            a.addProperty("point", 0);
            st.insert("point_accounts", a);
        }
        return a;
    }

    /** Adds 铁豆 (cents) to the common balance (store 0) or to a store's, and records it. */
    private static void credit(Store st, JsonObject u, int storeId, int amount, String typeName) {
        if (amount <= 0) return;
        JsonObject store = st.byId("stores_of_points", storeId);
        if (storeId == 0 || store == null) {
            JsonObject a = account(st, u);
            a.addProperty("common", a.get("common").getAsInt() + amount);
        } else {
            JsonObject b = null;
            for (JsonObject o : mine(st, "store_points", u)) if (o.get("store_id").getAsInt() == storeId) b = o;
            if (b == null) {
                b = new JsonObject();
                b.addProperty("user_id", u.get("id").getAsInt());
                b.addProperty("store_id", storeId);
                b.addProperty("balance", 0);
                st.insert("store_points", b);
            }
            b.addProperty("balance", b.get("balance").getAsInt() + amount);
        }
        JsonObject t = new JsonObject();
        t.addProperty("user_id", u.get("id").getAsInt());
        t.addProperty("type_name", typeName);
        t.addProperty("fund_direction", "IN");
        t.addProperty("amount", amount);
        t.addProperty("created_at", Store.now());
        JsonObject shop = new JsonObject();
        shop.addProperty("name", store == null || storeId == 0 ? "通用铁豆" : store.get("name").getAsString());
        t.add("store", shop);
        st.insert("bp_transactions", t);
    }

    static void addPoints(Store st, JsonObject u, int points, String direction, String comment) {
        if (points <= 0) return;
        JsonObject a = account(st, u);
        a.addProperty("point", a.get("point").getAsInt() + (direction.equals("IN") ? points : -points));
        JsonObject rec = new JsonObject();
        rec.addProperty("user_id", u.get("id").getAsInt());
        rec.addProperty("comment", comment);
        rec.addProperty("fund_direction", direction);
        rec.addProperty("points", points);
        rec.addProperty("created_at", Store.now());
        st.insert("point_records", rec);
    }

    private static boolean checkedIn(Store st, JsonObject u, LocalDate day) {
        for (JsonObject c : mine(st, "checkins", u)) if (c.get("date").getAsString().equals(day.toString())) return true;
        return false;
    }

    /** The number of days checked in one after another, ending on the given day. */
    private static int streak(Store st, JsonObject u, LocalDate last) {
        int n = 0;
        while (checkedIn(st, u, last.minusDays(n))) n++;
        return n;
    }

    private static JsonObject prize(Store st, int day) {
        return st.find("checkin_prizes", "day", String.valueOf(day));
    }

    private static JsonObject packet(Store st, StubServer.Req r) {
        JsonObject pk = st.byId("bp_distributions", r.getInt("id", 0));
        return pk == null || pk.get("user_id").getAsInt() != r.user().get("id").getAsInt() ? null : pk;
    }

    /** A Laravel-style page (10 records, newest first) of the list, each record shaped by the mapper. */
    private static JsonObject page(StubServer.Req r, List<JsonObject> all, java.util.function.Function<JsonObject, JsonObject> shape) {
        int size = 10, page = Math.max(1, r.getInt("page", 1));
        int last = Math.max(1, (all.size() + size - 1) / size);
        JsonArray data = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && i > all.size() - 1 - page * size; i--) {
            data.add(shape == null ? all.get(i) : shape.apply(all.get(i)));
        }
        String base = "http://" + r.headers.get("host") + "/" + r.path + "?page=";
        JsonObject d = new JsonObject();
        d.addProperty("current_page", page);
        d.addProperty("last_page", last);
        d.addProperty("total", all.size());
        d.add("next_page_url", page < last ? new com.google.gson.JsonPrimitive(base + (page + 1)) : com.google.gson.JsonNull.INSTANCE);
        d.addProperty("last_page_url", base + last);
        d.add("data", data);
        return ok(d);
    }
}
