// Part of the stand-in server (see StubServer): property and house paths: bills and their
// payment, living fees, adding, switching and managing houses and their members, cars.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Serves the app's house, household, bill and car paths from the shared Store: register hooks each
 * path onto the server, and the handlers read and change Store lists such as houses, members,
 * join_requests, bills and cars in place, so later requests see every change. A user's member
 * entry and isAdmin, where an approved type-1 entry counts as the administrator, decide who may
 * see or change a house's members and bills. apply files a waiting entry and a join request when
 * the house already has an administrator. Bill and living-fee payment records an order, and only
 * when nothing is left due does it spend 铁豆 and mark the order paid.
 */
final class PropertyRoutes {
    private static final int PAGE_SIZE = 10;

    private PropertyRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        registerHouses(s, st);
        registerMembers(s, st);
        registerBills(s, st);
        registerCars(s, st);
    }

    // ---- adding, choosing and switching a house ----

    private static void registerHouses(StubServer s, Store st) {
        s.route("api/house/clusterHousing", r -> {
            JsonArray groups = new JsonArray();
            for (JsonObject g : all(st, "house_groups")) {
                if (g.get("project_id").getAsString().equals(r.get("projectId", ""))) groups.add(g);
            }
            return ok(groups);
        });
        s.route("api/house/houseNumber", r -> {
            JsonArray builds = new JsonArray();
            for (JsonObject h : housesOfGroup(st, r.get("projectId", ""), null)) {
                if (!builds.contains(h.get("buildName"))) builds.add(h.get("buildName"));
            }
            return ok(builds);
        });
        s.route("app/zaltetra-mehos/room/roomList", r -> {
            JsonObject group = st.find("house_groups", "id", r.get("projectId", ""));
            JsonArray rooms = new JsonArray();
            for (JsonObject h : housesOfGroup(st, r.get("projectId", ""), r.get("buildName", ""))) {
                JsonObject room = new JsonObject();
                room.add("id", h.get("roomId"));
                room.add("name", h.get("roomName"));
                rooms.add(room);
            }
            JsonObject d = new JsonObject();
            d.addProperty("phone", group == null ? "" : group.get("phone").getAsString());
            d.add("rooms", rooms);
            return ok(d);
        });
        s.route("api/house/resident/types", r -> ok(st.list("resident_types")));
        s.route("api/house/join/apply", r -> "GET".equals(r.method) ? joinRecord(st, r) : apply(st, r));
        s.route("api/house/join/audit", r -> {
            JsonObject u = r.user();
            JsonObject rec = st.byId("join_requests", r.getInt("recordId", 0));
            if (rec == null) return fail("申请不存在");
            JsonObject house = st.byId("houses", rec.get("house_id").getAsInt());
            if (!isAdmin(member(st, house, u.get("id").getAsInt()))) return fail("只有管理员可以审核");
            if (rec.get("status").getAsInt() != 0) return fail("该申请已处理");
            int operate = r.getInt("operate", 0);
            if (operate != 1 && operate != 2) return fail("参数错误");
            JsonObject applicant = member(st, house, rec.get("user_id").getAsInt());
            if (operate == 1) {
                applicant.addProperty("status", 0);
            } else {
                st.list("members").remove(applicant);
            }
            rec.addProperty("status", operate);
            return ok(null);
        });
        s.route("api/my/verify_code", r -> {
            JsonObject u = r.user();
            return st.checkCode("password", u.get("phone").getAsString(), r.get("code")) ? ok(null) : fail("验证码错误");
        });
        s.route("api/house/changeCurrentHouse", r -> {
            JsonObject u = r.user();
            JsonObject house = houseByRoom(st, r.get("roomId"));
            if (house == null || member(st, house, u.get("id").getAsInt()) == null) return fail("您不是该房屋的住户");
            u.add("house_id", house.get("id"));
            return ok(null);
        });
        s.route("api/house/houseList", r -> {
            JsonObject u = r.user();
            JsonArray mine = new JsonArray();
            JsonArray others = new JsonArray();
            for (JsonObject m : all(st, "members")) {
                if (m.get("user_id").getAsInt() != u.get("id").getAsInt()) continue;
                JsonObject house = st.byId("houses", m.get("house_id").getAsInt());
                boolean current = house.get("id").getAsInt() == u.get("house_id").getAsInt();
                (current ? mine : others).add(roomEntry(st, house, m, current));
            }
            JsonObject d = new JsonObject();
            d.add("myRoomList", mine);
            d.add("otherRoomList", others);
            return ok(d);
        });
        s.route("app/zaltetra-mehos/room/updateLeaseUserIdentity", r -> {
            JsonObject u = r.user();
            JsonObject house = houseByRoom(st, r.get("leaseId"));
            JsonObject me = house == null ? null : member(st, house, u.get("id").getAsInt());
            if (me == null) return work(1, "您不是该房屋的住户");
            int admin = r.getInt("isAdmin", 0);
            int tagId = admin == 1 && r.getInt("tagId", 0) == 0 ? 1 : r.getInt("tagId", 0);
            JsonObject tag = st.byId("resident_types", tagId);
            if (tag == null) return work(1, "身份不存在");
            for (JsonObject m : all(st, "members")) {
                if (admin == 1 && m != me && m.get("house_id").equals(me.get("house_id")) && isAdmin(m)) {
                    return work(910005, "该房屋已有管理员，请补充信息后联系物业");
                }
            }
            me.add("tagName", tag.get("name"));
            me.addProperty("type", admin);
            return work(0, "success");
        });
    }

    private static JsonObject apply(Store st, StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject house = houseByRoom(st, r.get("leaseId"));
        if (house == null) return fail("房屋不存在");
        if (member(st, house, u.get("id").getAsInt()) != null) return fail("您已添加该房屋");
        JsonObject tag = st.byId("resident_types", r.getInt("tagId", 0));
        if (tag == null) return fail("请选择身份");
        boolean hasAdmin = false;
        for (JsonObject m : all(st, "members")) {
            if (m.get("house_id").equals(house.get("id")) && isAdmin(m)) hasAdmin = true;
        }
        JsonObject d = new JsonObject();
        boolean owner = tag.get("id").getAsInt() == 1;
        if (hasAdmin && owner) {
            d.addProperty("status", 2);
            return ok(d);
        }
        JsonObject m = new JsonObject();
        m.add("house_id", house.get("id"));
        m.add("user_id", u.get("id"));
        m.add("realName", u.get(u.get("name").getAsString().isEmpty() ? "nickname" : "name"));
        m.add("mobile", u.get("phone"));
        m.add("tagName", tag.get("name"));
        m.addProperty("type", !hasAdmin && owner ? 1 : 0);
        m.addProperty("status", hasAdmin ? 1 : 0);
        st.insert("members", m);
        if (hasAdmin) {
            JsonObject rec = new JsonObject();
            rec.add("user_id", u.get("id"));
            rec.add("house_id", house.get("id"));
            rec.add("tagName", tag.get("name"));
            rec.addProperty("status", 0);
            rec.addProperty("created_at", Store.now());
            st.insert("join_requests", rec);
        }
        d.addProperty("status", hasAdmin ? 1 : 0);
        return ok(d);
    }

    private static JsonObject joinRecord(Store st, StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject rec = st.byId("join_requests", r.getInt("recordId", 0));
        if (rec == null) {
            // an invitation to join a house (HomeRoutes) is shown to the invited phone through the same path
            JsonObject inv = st.byId("join_records", r.getInt("recordId", 0));
            boolean mine = inv != null && "invite".equals(inv.get("kind").getAsString()) && inv.get("mobile").getAsString().equals(u.get("phone").getAsString());
            return mine ? ok(HomeRoutes.invite(st, inv)) : fail("申请不存在");
        }
        JsonObject house = st.byId("houses", rec.get("house_id").getAsInt());
        if (!isAdmin(member(st, house, u.get("id").getAsInt())) && rec.get("user_id").getAsInt() != u.get("id").getAsInt()) {
            return fail("无权查看该申请");
        }
        JsonObject applicant = st.byId("users", rec.get("user_id").getAsInt());
        JsonObject d = new JsonObject();
        d.addProperty("recordId", rec.get("id").getAsString());
        d.add("status", rec.get("status"));
        d.add("userName", applicant.get(applicant.get("name").getAsString().isEmpty() ? "nickname" : "name"));
        d.add("mobile", applicant.get("phone"));
        d.add("identityTag", rec.get("tagName"));
        for (String k : new String[]{"projectGroupName", "projectName", "buildName", "roomName"}) d.add(k, house.get(k));
        return ok(d);
    }

    // ---- household members ----

    private static void registerMembers(StubServer s, Store st) {
        s.route("api/house/removeUserList", r -> {
            JsonObject u = r.user();
            JsonObject house = houseByRoom(st, r.get("house_id"));
            if (house == null || !isAdmin(member(st, house, u.get("id").getAsInt()))) return fail("只有管理员可以管理住户");
            JsonArray list = new JsonArray();
            for (JsonObject m : all(st, "removed_members")) {
                if (!m.get("house_id").equals(house.get("id"))) continue;
                JsonObject e = holder(st, m);
                e.add("leaseId", house.get("roomId"));
                list.add(e);
            }
            return ok(list);
        });
        s.route("api/house/removeUser", r -> {
            JsonObject u = r.user();
            JsonObject house = houseByRoom(st, r.get("house_id"));
            if (house == null || !isAdmin(member(st, house, u.get("id").getAsInt()))) return fail("只有管理员可以管理住户");
            int userId = r.getInt("user_id", 0);
            if (r.getInt("type", 0) == 1) {
                JsonObject m = member(st, house, userId);
                if (m == null) return fail("该住户不存在");
                if (isAdmin(m)) return fail("管理员不能移除");
                st.list("members").remove(m);
                st.list("removed_members").add(m);
                JsonObject removed = st.byId("users", userId);
                if (removed.get("house_id").equals(house.get("id"))) removed.addProperty("house_id", 0);
                return ok(null);
            }
            for (JsonObject m : all(st, "removed_members")) {
                if (m.get("house_id").equals(house.get("id")) && m.get("user_id").getAsInt() == userId) {
                    st.list("removed_members").remove(m);
                    st.list("members").add(m);
                    return ok(null);
                }
            }
            return fail("该住户不存在");
        });
        s.route("api/house/removeHouse", r -> {
            JsonObject u = r.user();
            JsonObject house = houseByRoom(st, r.get("house_id"));
            JsonObject me = house == null ? null : member(st, house, u.get("id").getAsInt());
            if (me == null) return fail("您不是该房屋的住户");
            st.list("members").remove(me);
            if (u.get("house_id").equals(house.get("id"))) u.addProperty("house_id", 0);
            return ok(null);
        });
    }

    // ---- property bills and living fees ----

    private static void registerBills(StubServer s, Store st) {
        s.route("api/property/houseBill", r -> {
            JsonObject u = r.user();
            JsonObject house = houseByRoom(st, r.get("house_id"));
            if (house == null || member(st, house, u.get("id").getAsInt()) == null) return fail("您不是该房屋的住户");
            JsonObject h = new JsonObject();
            h.addProperty("house_name", houseName(house));
            h.add("nickname", u.get("nickname"));
            h.add("phone", u.get("phone"));
            JsonArray bills = new JsonArray();
            for (JsonObject b : all(st, "bills")) {
                if (b.get("house_id").equals(house.get("id")) && "unpaid".equals(b.get("status").getAsString())) bills.add(b);
            }
            JsonObject d = new JsonObject();
            d.add("house", h);
            d.add("bill", bills);
            return ok(d);
        });
        s.route("api/pay/property_fee_deduct_compute", r -> {
            JsonObject u = r.user();
            List<JsonObject> bills = unpaidBills(st, r, u);
            if (bills == null) return fail("账单不存在或已缴纳");
            return ok(compute(st, u, bills));
        });
        s.route("api/pay/propertyBill", r -> {
            JsonObject u = r.user();
            List<JsonObject> bills = unpaidBills(st, r, u);
            if (bills == null) return fail("账单不存在或已缴纳");
            String method = r.get("pay_method", "");
            if (!"alipay".equals(method) && !"wechat".equals(method)) return fail("请选择支付方式");
            JsonObject c = compute(st, u, bills);
            int due = c.get("amount").getAsInt();
            if (r.getInt("use_beauty_point", 0) == 1) {
                if (!u.get("pay_password").getAsString().equals(r.get("password", "")) || u.get("pay_password").getAsString().isEmpty()) {
                    return fail("支付密码错误");
                }
                due -= c.get("discount_amount").getAsInt();
            }
            JsonObject order = new JsonObject();
            order.add("user_id", u.get("id"));
            JsonArray ids = new JsonArray();
            for (JsonObject b : bills) ids.add(b.get("id"));
            order.add("billIds", ids);
            order.addProperty("amount", due);
            order.addProperty("pay_method", method);
            order.addProperty("status", due == 0 ? "paid" : "unpaid");
            order.addProperty("created_at", Store.now());
            st.insert("property_orders", order);
            if (due == 0) {
                HomeRoutes.spend(st, u, 0, c.get("discount_amount").getAsInt());
                for (JsonObject b : bills) {
                    b.addProperty("status", "paid");
                    b.addProperty("paid_at", Store.now());
                    b.addProperty("paymentManner", "铁豆抵扣");
                }
            }
            return ok(payAnswer(order, due == 0));
        });
        s.route("app/zaltetra-mehos/bill/listPayItem", r -> {
            JsonObject u = r.user();
            JsonObject house = houseByRoom(st, r.get("house_id"));
            if (house == null || member(st, house, u.get("id").getAsInt()) == null) return fail("您不是该房屋的住户");
            Map<String, JsonArray> byDate = new TreeMap<>((a, b) -> b.compareTo(a));
            for (JsonObject b : all(st, "bills")) {
                if (!b.get("house_id").equals(house.get("id")) || !"paid".equals(b.get("status").getAsString())) continue;
                JsonObject v = new JsonObject();
                for (String k : new String[]{"no", "desc", "paymentManner", "id"}) v.add(k, b.get(k));
                v.addProperty("amount", b.get("amount").getAsInt());
                byDate.computeIfAbsent(b.get("paid_at").getAsString().substring(0, 10), k -> new JsonArray()).add(v);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
                JsonObject day = new JsonObject();
                day.addProperty("date", e.getKey());
                day.add("value", e.getValue());
                list.add(day);
            }
            return ok(list);
        });
        s.route("api/property/paymentDetail", r -> {
            JsonObject u = r.user();
            JsonObject b = st.byId("bills", r.getInt("id", 0));
            JsonObject house = b == null ? null : st.byId("houses", b.get("house_id").getAsInt());
            if (house == null || member(st, house, u.get("id").getAsInt()) == null || !"paid".equals(b.get("status").getAsString())) {
                return fail("账单不存在");
            }
            JsonObject d = new JsonObject();
            for (String k : new String[]{"no", "desc", "amount", "paymentManner", "paid_at"}) d.add(k, b.get(k));
            d.addProperty("house_name", houseName(house));
            return ok(d);
        });
        s.route("api/of_pay/pay", r -> {
            JsonObject u = r.user();
            JsonObject item = st.byId("life_fee_items", r.getInt("id", 0));
            if (item == null) return fail("缴费项目不存在");
            String method = r.get("pay_method", "");
            if (!"alipay".equals(method) && !"wechat".equals(method)) return fail("请选择支付方式");
            int amount = r.getInt("amount", 0);
            if (amount <= 0) return fail("请输入缴费金额");
            String password = r.get("password");
            if (password != null && (password.isEmpty() || !password.equals(u.get("pay_password").getAsString()))) return fail("支付密码错误");
            // The pay password is asked for to spend 铁豆: they pay what they can; when that is all, it is paid.
            int due = password == null ? amount : amount - Math.min(balance(st, u), amount);
            JsonObject order = new JsonObject();
            order.add("user_id", u.get("id"));
            order.add("item_id", item.get("id"));
            order.addProperty("account", r.get("account", ""));
            order.addProperty("amount", due);
            order.addProperty("pay_method", method);
            order.addProperty("status", due == 0 ? "paid" : "unpaid");
            order.addProperty("created_at", Store.now());
            st.insert("life_orders", order);
            if (due == 0) HomeRoutes.spend(st, u, 0, amount);
            return ok(payAnswer(order, due == 0));
        });
        s.mobilePage("lifePayType", () -> lifePayPage(st));
        s.mobilePage("paySuccess", () -> "<h3>缴费成功</h3>");
    }

    /**
     * The living-fee page: each item's button hands the fee (with the api_token of the address, as the
     * app's JSON posts add none) to the app's bridge, which pays it at once.
     */
    private static String lifePayPage(Store st) {
        StringBuilder items = new StringBuilder();
        for (JsonObject i : all(st, "life_fee_items")) {
            items.append("<li>").append(i.get("name").getAsString())
                    .append(" <button onclick='pay(")
                    .append(i.get("id").getAsString()).append(")'>缴费</button></li>");
        }
        return "<h3>生活缴费</h3><p>缴费金额（元）<input id='amount' value='100'></p>"
                + "<p>户号 <input id='account'></p><ul>" + items + "</ul>"
                + "<script>function pay(id){var fee={id:id,pay_method:'alipay',account:document.getElementById('account').value,"
                + "amount:Math.round(parseFloat(document.getElementById('amount').value)*100),"
                + "api_token:(location.hash.match(/api_token=([^&]*)/)||['',''])[1]};"
                + "android.payTheLifeFees(JSON.stringify(fee),'0');}</script>";
    }

    /** The bills of the JSON billIds (each once): unpaid, of houses the user lives in; null if any is not. */
    private static List<JsonObject> unpaidBills(Store st, StubServer.Req r, JsonObject u) {
        List<JsonObject> bills = new ArrayList<>();
        JsonArray ids = r.json == null || !r.json.has("billIds") || !r.json.get("billIds").isJsonArray() ? new JsonArray() : r.json.getAsJsonArray("billIds");
        for (JsonElement id : ids) {
            JsonObject b = st.byId("bills", id.getAsInt());
            if (bills.contains(b)) continue;
            if (b == null || !"unpaid".equals(b.get("status").getAsString())) return null;
            if (member(st, st.byId("houses", b.get("house_id").getAsInt()), u.get("id").getAsInt()) == null) return null;
            bills.add(b);
        }
        return bills.isEmpty() ? null : bills;
    }

    /** Total of the bills (cents) and how much of it the user's 铁豆 balance can pay, bill by bill. */
    private static JsonObject compute(Store st, JsonObject u, List<JsonObject> bills) {
        int amount = 0;
        int left = balance(st, u);
        String start = null;
        String end = null;
        JsonArray points = new JsonArray();
        for (JsonObject b : bills) {
            int a = b.get("amount").getAsInt();
            amount += a;
            int use = Math.min(a, left);
            left -= use;
            JsonObject p = new JsonObject();
            p.add("bill_id", b.get("id"));
            p.addProperty("use_beauty_point", use);
            p.addProperty("total_beauty_point", String.valueOf(use));
            points.add(p);
            if (start == null || b.get("start_at").getAsString().compareTo(start) < 0) start = b.get("start_at").getAsString();
            if (end == null || b.get("end_at").getAsString().compareTo(end) > 0) end = b.get("end_at").getAsString();
        }
        JsonObject d = new JsonObject();
        d.addProperty("start_at", start + " 至 " + end);
        d.addProperty("amount", amount);
        d.addProperty("beauty_point_balance", balance(st, u));
        d.addProperty("discount_amount", balance(st, u) - left);
        d.addProperty("common_deduct_beauty_amount", balance(st, u) - left);
        d.addProperty("appoint_deduct_beauty_amount", 0);
        d.add("points", points);
        return d;
    }

    /** The user's common 铁豆 (those bound to a store pay only there). */
    private static int balance(Store st, JsonObject u) {
        JsonObject acc = st.find("point_accounts", "user_id", u.get("id").getAsString());
        return acc == null ? 0 : acc.get("common").getAsInt();
    }

    /** The pay answer: paid, or the order the app hands to Alipay / WeChat Pay. */
    private static JsonObject payAnswer(JsonObject order, boolean paid) {
        String no = "P" + order.get("id").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("order_string", "out_trade_no=" + no + "&total_amount=" + order.get("amount").getAsInt() / 100.0);
        // The appid and partnerid are fixed, the sign is empty, and prepayid and noncestr reuse
        // the order number. WeChat Pay issues a real prepay id and needs each order signed, and
        // the order_string carries no Alipay signature either, so neither payment SDK would accept
        // this order.
        info.addProperty("appid", "wx-stub");
        info.addProperty("partnerid", "stub");
        info.addProperty("prepayid", no);
        info.addProperty("noncestr", no);
        info.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        info.addProperty("sign", "");
        info.addProperty("package", "Sign=WXPay");
        JsonObject d = new JsonObject();
        d.addProperty("is_paid", paid ? 1 : 0);
        d.add("out_pay_info", info);
        return d;
    }

    // ---- cars ----

    private static void registerCars(StubServer s, Store st) {
        s.route("api/car/carList", r -> {
            JsonObject u = r.user();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : all(st, "cars")) {
                if (c.get("user_id").equals(u.get("id"))) mine.add(c);
            }
            JsonArray page = new JsonArray();
            for (JsonObject c : page(mine, r.getInt("page", 1))) {
                JsonObject e = new JsonObject();
                e.add("car_no", c.get("car_no"));
                page.add(e);
            }
            JsonObject d = new JsonObject();
            d.addProperty("total", mine.size());
            d.add("data", page);
            return ok(d);
        });
        s.route("api/car/carInfo", r -> {
            JsonObject c = car(st, r.user(), r.get("car_no", ""));
            return c == null ? fail("车辆不存在") : ok(c);
        });
        s.route("api/car/carParkRecord", r -> {
            JsonObject u = r.user();
            String carNo = r.get("car_no", "");
            if (car(st, u, carNo) == null) return fail("车辆不存在");
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject p : all(st, "car_parks")) {
                if (p.get("car_no").getAsString().equals(carNo)) records.add(p);
            }
            records.sort((a, b) -> b.get("startTime").getAsString().compareTo(a.get("startTime").getAsString()));
            JsonArray page = new JsonArray();
            for (JsonObject p : page(records, r.getInt("page", 1))) page.add(p);
            JsonObject d = new JsonObject();
            d.addProperty("count", records.size());
            d.add("data", page);
            return ok(d);
        });
        s.route("api/car/carDelete", r -> {
            JsonObject c = car(st, r.user(), r.get("car_no", ""));
            if (c == null) return fail("车辆不存在");
            st.list("cars").remove(c);
            return ok(null);
        });
        s.route("api/car/addCar", r -> {
            JsonObject u = r.user();
            String carNo = r.get("car_no", "");
            if (carNo.isEmpty()) return fail("车牌号码不能为空");
            if (car(st, u, carNo) != null) return fail("该车辆已添加");
            JsonObject c = new JsonObject();
            c.add("user_id", u.get("id"));
            c.addProperty("car_no", carNo);
            c.addProperty("car_type", "小型汽车");
            c.addProperty("created_at", Store.now());
            c.addProperty("updated_at", Store.now());
            c.add("vip_data", new JsonArray());
            st.insert("cars", c);
            return ok(null);
        });
    }

    private static JsonObject car(Store st, JsonObject u, String carNo) {
        for (JsonObject c : all(st, "cars")) {
            if (c.get("user_id").equals(u.get("id")) && c.get("car_no").getAsString().equals(carNo)) return c;
        }
        return null;
    }

    private static List<JsonObject> page(List<JsonObject> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    // ---- shared ----

    static List<JsonObject> all(Store st, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.list(name)) list.add(e.getAsJsonObject());
        return list;
    }

    /** A house by the room id the app knows it by (the roomId of the house answers). */
    static JsonObject houseByRoom(Store st, String roomId) {
        return roomId == null || roomId.isEmpty() ? null : st.find("houses", "roomId", roomId);
    }

    /** The houses of a group (project and group name), optionally of one building. */
    private static List<JsonObject> housesOfGroup(Store st, String groupId, String build) {
        JsonObject g = st.find("house_groups", "id", groupId);
        List<JsonObject> list = new ArrayList<>();
        if (g == null) return list;
        for (JsonObject h : all(st, "houses")) {
            if (h.get("project_id").equals(g.get("project_id")) && h.get("projectGroupName").equals(g.get("name"))
                    && (build == null || h.get("buildName").getAsString().equals(build))) list.add(h);
        }
        return list;
    }

    /** The user's household entry (approved or waiting) in the house, or null. */
    static JsonObject member(Store st, JsonObject house, int userId) {
        if (house == null) return null;
        for (JsonObject m : all(st, "members")) {
            if (m.get("house_id").equals(house.get("id")) && m.get("user_id").getAsInt() == userId) return m;
        }
        return null;
    }

    /** An approved household entry of type 1 is the house's administrator (its owner). */
    static boolean isAdmin(JsonObject m) {
        return m != null && m.get("type").getAsInt() == 1 && m.get("status").getAsInt() == 0;
    }

    /** A household entry as the member lists show it. */
    static JsonObject holder(Store st, JsonObject m) {
        JsonObject u = st.byId("users", m.get("user_id").getAsInt());
        JsonObject e = new JsonObject();
        e.addProperty("userId", m.get("user_id").getAsString());
        e.add("icon", u.get("avatar"));
        e.add("realName", m.get("realName"));
        e.add("tagName", m.get("tagName"));
        e.add("mobile", m.get("mobile"));
        e.add("type", m.get("type"));
        return e;
    }

    private static JsonObject roomEntry(Store st, JsonObject house, JsonObject m, boolean current) {
        int count = 0;
        for (JsonObject o : all(st, "members")) {
            if (o.get("house_id").equals(house.get("id")) && o.get("status").getAsInt() == 0) count++;
        }
        JsonObject e = new JsonObject();
        for (String k : new String[]{"projectGroupName", "projectName", "buildName", "unitName", "roomName", "roomId", "houseResourceType"}) {
            e.add(k, house.get(k));
        }
        e.addProperty("floorName", house.has("floorName") ? house.get("floorName").getAsString() : "");
        e.addProperty("householdNum", String.valueOf(count));
        e.addProperty("isAdmin", isAdmin(m) ? 1 : 0);
        e.add("status", m.get("status"));
        e.add("tagName", m.get("tagName"));
        e.addProperty("type", current ? 1 : 0);
        return e;
    }

    private static String houseName(JsonObject h) {
        return h.get("projectName").getAsString() + "-" + h.get("buildName").getAsString() + "栋-" + h.get("roomName").getAsString() + "室";
    }

    /** The answer envelope of the work-order server's paths (code 0 = success, msg). */
    private static JsonObject work(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
