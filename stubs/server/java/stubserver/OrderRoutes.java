// Part of the stand-in server (see StubServer): order, refund and review paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static stubserver.BuyRoutes.goodsItem;
import static stubserver.BuyRoutes.mine;
import static stubserver.BuyRoutes.owned;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class OrderRoutes {
    private static final int PER_PAGE = 10;
    /** The time an unpaid order waits for its payment (shown as a countdown). */
    private static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    private OrderRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.route("api/myOrder", r -> {
            JsonObject u = r.user();
            String wanted = r.get("order_status");
            List<JsonObject> all = new ArrayList<>();
            int[] counts = new int[4];
            for (JsonObject o : mine(st, "orders", u)) {
                if (o.has("deleted")) continue;
                int status = o.get("status").getAsInt();
                if (status >= 0 && status < 4) counts[status]++;
                if (wanted == null || wanted.isEmpty() || wanted.equals(String.valueOf(status))) all.add(0, o);
            }
            int page = Math.max(1, r.getInt("page", 1));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) rows.add(row(st, all.get(i)));
            JsonObject paginator = new JsonObject();
            paginator.addProperty("current_page", page);
            paginator.addProperty("last_page", Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE));
            paginator.addProperty("per_page", PER_PAGE);
            paginator.addProperty("total", all.size());
            JsonObject list = new JsonObject();
            list.add("data", rows);
            list.add("paginator", paginator);
            JsonObject d = new JsonObject();
            d.add("data", list);
            d.addProperty("wait_paid", counts[0]);
            d.addProperty("wait_send", counts[1]);
            d.addProperty("wait_recipient", counts[2]);
            d.addProperty("wait_evaluate", counts[3]);
            return ok(d);
        });
        s.route("api/orderDetail", r -> {
            JsonObject o = order(st, r);
            return o == null ? fail("订单不存在") : ok(detail(st, o));
        });
        // Unpaid: the order is cancelled. Paid and not yet shipped: a refund request with its reason.
        s.route("api/order/cancel", r -> {
            JsonObject o = order(st, r);
            if (o == null) return fail("订单不存在");
            int status = o.get("status").getAsInt();
            if (status == 0) {
                cancel(st, o);
                return ok(null);
            }
            if (status != 1 || o.get("order_cancel_status").getAsInt() != -2) return fail("该订单不能取消");
            String reason = r.get("reason", "");
            if (reason.isEmpty()) return fail("请选择退款原因");
            o.addProperty("order_cancel_status", 0);
            o.addProperty("refund_status", 1);
            o.addProperty("refund_reason", reason);
            return ok(null);
        });
        s.route("api/order/cancel/reason", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.list("cancel_reasons")) list.add(e.getAsJsonObject().get("reason"));
            return ok(list);
        });
        s.route("api/delOrder", r -> {
            JsonObject o = order(st, r);
            if (o == null) return fail("订单不存在");
            int status = o.get("status").getAsInt();
            if (status != 7 && status != 8) return fail("该订单不能删除");
            o.addProperty("deleted", true);
            return ok(null);
        });
        s.route("api/recipient", r -> {
            JsonObject o = order(st, r);
            if (o == null) return fail("订单不存在");
            if (o.get("status").getAsInt() != 2) return fail("该订单不能确认收货");
            o.addProperty("status", 3);
            o.addProperty("recipient_at", Store.now());
            return ok(null);
        });
        s.route("api/packagesInfo", r -> {
            JsonObject o = order(st, r);
            if (o == null) return fail("订单不存在");
            JsonArray list = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("packages")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject v = new JsonObject();
                for (String k : new String[]{"id", "express_com", "express_number", "express_status"}) v.add(k, p.get(k));
                JsonArray goods = new JsonArray();
                for (JsonElement g : o.getAsJsonArray("goods")) {
                    JsonObject[] gi = goodsItem(st, g.getAsJsonObject().get("goods_item_id").getAsString());
                    JsonObject gv = new JsonObject();
                    gv.add("pic", BuyRoutes.pic(gi));
                    gv.add("name", gi[0].get("goods_name"));
                    gv.add("quantity", g.getAsJsonObject().get("quantity"));
                    goods.add(gv);
                }
                v.add("goods_info", goods);
                list.add(v);
            }
            return ok(list);
        });
        s.route("api/expressInfo", r -> {
            JsonObject u = r.user();
            int id = r.getInt("package_id", 0);
            for (JsonObject o : mine(st, "orders", u)) {
                for (JsonElement p : o.getAsJsonArray("packages")) {
                    if (p.getAsJsonObject().get("id").getAsInt() == id) return ok(p.getAsJsonObject().get("traces"));
                }
            }
            return fail("包裹不存在");
        });
        s.route("api/refundOrderInfo", r -> {
            JsonObject o = order(st, r);
            if (o == null || !o.has("refund_reason")) return fail("暂无退款信息");
            JsonObject d = new JsonObject();
            d.add("order_cancel_status", o.get("order_cancel_status"));
            d.add("refuse_reason", o.get("refuse_reason"));
            d.addProperty("refund_amount", amount(st, o));
            d.addProperty("cancel_time_out", "7");
            d.add("refund_reason", o.get("refund_reason"));
            d.add("store_name", BuyRoutes.storeOf(st, goodsItem(st, firstItem(o))[0]).get("name"));
            d.add("goods_name", goodsItem(st, firstItem(o))[0].get("goods_name"));
            d.add("order_sn", o.get("order_sn"));
            return ok(d);
        });
        // A refund request can be withdrawn once, while the store has not decided on it.
        s.route("api/revokeCancelApply", r -> {
            JsonObject o = order(st, r);
            if (o == null) return fail("订单不存在");
            if (o.get("order_cancel_status").getAsInt() != 0) return fail("退款申请已处理，不能撤销");
            o.addProperty("order_cancel_status", -3);
            o.addProperty("refund_status", 0);
            return ok(null);
        });
        s.route("api/evaluatePage", r -> {
            JsonObject o = order(st, r);
            if (o == null) return fail("订单不存在");
            JsonArray list = new JsonArray();
            for (JsonElement g : o.getAsJsonArray("goods")) {
                JsonObject[] gi = goodsItem(st, g.getAsJsonObject().get("goods_item_id").getAsString());
                JsonObject v = new JsonObject();
                v.addProperty("goods_item_id", Integer.parseInt(gi[1].get("id").getAsString()));
                v.add("goods_name", gi[0].get("goods_name"));
                v.addProperty("goods_item_name", BuyRoutes.itemName(gi));
                v.add("goods_item_pics", BuyRoutes.pic(gi));
                list.add(v);
            }
            JsonObject d = new JsonObject();
            d.add("goods_list", list);
            return ok(d);
        });
        // The reviews come as a JSON text in "evaluate": [{goods_item_id, star, content, pics}].
        s.route("api/evaluate", r -> {
            JsonObject u = r.user();
            JsonObject o = order(st, r);
            if (o == null) return fail("订单不存在");
            if (o.get("status").getAsInt() != 3) return fail("该订单不能评价");
            JsonArray items = JsonParser.parseString(r.get("evaluate", "[]")).getAsJsonArray();
            if (items.size() == 0) return fail("请填写评价");
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject[] gi = goodsItem(st, item.get("goods_item_id").getAsString());
                if (gi == null) return fail("商品不存在");
                boolean anonymous = r.getInt("is_anonymous", 0) == 1;
                JsonObject ev = new JsonObject();
                ev.add("user_id", u.get("id"));
                ev.addProperty("username", anonymous ? "匿名用户" : u.get("nickname").getAsString());
                ev.addProperty("avatar", anonymous ? "" : u.get("avatar").getAsString());
                ev.add("goods_id", gi[0].get("id"));
                ev.add("goods_item_id", gi[1].get("id"));
                ev.add("store_id", gi[0].get("store_id"));
                ev.addProperty("star", item.has("star") ? item.get("star").getAsInt() : 5);
                ev.addProperty("content", item.has("content") ? item.get("content").getAsString() : "");
                ev.add("pics", item.has("pics") && item.get("pics").isJsonArray() ? item.get("pics") : new JsonArray());
                ev.addProperty("created_at", Store.now());
                st.insert("evaluates", ev);
            }
            o.addProperty("status", 8);
            return ok(null);
        });
        // A group buy team (a record of the shop's "group_teams") with its goods, price and members.
        s.route("api/goods/group_on/group/show", r -> {
            JsonObject u = r.user();
            JsonObject team = st.byId("group_teams", r.getInt("id", 0));
            JsonObject groupOn = team == null ? null : st.byId("group_ons", team.get("group_on_id").getAsInt());
            if (groupOn == null) return fail("拼团不存在");
            JsonObject goods = st.byId("goods", groupOn.get("goods_id").getAsInt());
            int joined = team.get("joined").getAsInt();
            int remain = Math.max(0, groupOn.get("condition_num").getAsInt() - joined);
            JsonObject mineOrder = null;
            for (JsonObject o : mine(st, "orders", u)) {
                if (o.has("group_on_group_id") && o.get("group_on_group_id").getAsInt() == team.get("id").getAsInt()) mineOrder = o;
            }
            JsonObject d = new JsonObject();
            d.add("goods_id", goods.get("id"));
            JsonObject g = new JsonObject();
            g.add("main_pic", goods.getAsJsonArray("pics").get(0));
            g.add("name", goods.get("goods_name"));
            g.addProperty("price", goods.get("price").getAsString());
            d.add("goods", g);
            JsonObject group = new JsonObject();
            group.addProperty("order_id", mineOrder == null ? 0 : mineOrder.get("id").getAsInt());
            d.add("group", group);
            d.add("share", goods.get("share"));
            d.addProperty("join_num", joined);
            d.addProperty("remain_join_num", remain);
            JsonObject state = new JsonObject();
            state.addProperty("price", groupOn.get("price").getAsString());
            state.addProperty("status", remain == 0 ? 2 : 1);
            d.add("group_on", state);
            d.addProperty("is_join", team.get("user_id").getAsInt() == u.get("id").getAsInt() || mineOrder != null ? 1 : 0);
            d.addProperty("save_amount", goods.get("price").getAsInt() - groupOn.get("price").getAsInt());
            d.addProperty("remain_time", (int) Math.min(Integer.MAX_VALUE, Math.max(0, until(team.get("remain_time").getAsString()) / 1000)));
            JsonArray users = new JsonArray();
            JsonObject starter = new JsonObject();
            starter.add("avatar", team.get("avatar"));
            users.add(starter);
            d.add("join_recode_users", users);
            return ok(d);
        });
    }

    /** The user's order named by order_id, unless deleted. */
    private static JsonObject order(Store st, StubServer.Req r) {
        JsonObject o = owned(st, "orders", r.user(), r.getInt("order_id", 0));
        return o == null || o.has("deleted") ? null : o;
    }

    private static void cancel(Store st, JsonObject o) {
        o.addProperty("status", 7);
        o.addProperty("order_cancel_status", 4);
        for (JsonElement g : o.getAsJsonArray("goods")) {
            JsonObject[] gi = goodsItem(st, g.getAsJsonObject().get("goods_item_id").getAsString());
            gi[1].addProperty("inventory", gi[1].get("inventory").getAsInt() + g.getAsJsonObject().get("quantity").getAsInt());
        }
    }

    private static long remaining(JsonObject o) {
        return until(o.get("created_at").getAsString()) + PAY_WINDOW_MS;
    }

    /** Milliseconds from now until the time ("yyyy-MM-dd HH:mm:ss"). */
    static long until(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() - System.currentTimeMillis();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static String firstItem(JsonObject o) {
        return o.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_item_id").getAsString();
    }

    /** The price of one order line: the one fixed when the order was made. */
    static int linePrice(Store st, JsonObject line) {
        return line.has("price") ? line.get("price").getAsInt() : BuyRoutes.price(goodsItem(st, line.get("goods_item_id").getAsString()));
    }

    private static int goodsAmount(Store st, JsonObject o) {
        int sum = 0;
        for (JsonElement g : o.getAsJsonArray("goods")) sum += linePrice(st, g.getAsJsonObject()) * g.getAsJsonObject().get("quantity").getAsInt();
        return sum;
    }

    /** What the order costs: a cashier order its amount; otherwise goods plus freight, less the coupon. */
    static int amount(Store st, JsonObject o) {
        if (o.has("cashier_amount")) return o.get("cashier_amount").getAsInt();
        return goodsAmount(st, o) + o.get("freight").getAsInt() - (o.has("discount") ? o.get("discount").getAsInt() : 0);
    }

    /** An order as a row of the order list (ObligationBean). */
    private static JsonObject row(Store st, JsonObject o) {
        JsonObject v = new JsonObject();
        v.add("id", o.get("id"));
        v.add("store_id", o.get("store_id"));
        JsonArray goods = new JsonArray();
        int quantity = 0;
        for (JsonElement g : o.getAsJsonArray("goods")) {
            JsonObject line = g.getAsJsonObject();
            JsonObject[] gi = goodsItem(st, line.get("goods_item_id").getAsString());
            if (v.get("store_name") == null) v.add("store_name", BuyRoutes.storeOf(st, gi[0]).get("name"));
            JsonObject gv = new JsonObject();
            gv.add("goods_item_pic", BuyRoutes.pic(gi));
            gv.add("goods_name", gi[0].get("goods_name"));
            gv.addProperty("goods_item_name", BuyRoutes.itemName(gi));
            gv.addProperty("price", linePrice(st, line));
            gv.add("quantity", line.get("quantity"));
            quantity += line.get("quantity").getAsInt();
            goods.add(gv);
        }
        v.add("order_goods", goods);
        for (String k : new String[]{"status", "refund_status", "order_cancel_status", "delivery_method", "type", "payment_at"}) v.add(k, o.get(k));
        v.addProperty("amount", amount(st, o));
        v.addProperty("goods_quantity", quantity);
        v.addProperty("packages_count", o.getAsJsonArray("packages").size());
        v.addProperty("group_on_group_id", o.has("group_on_group_id") ? o.get("group_on_group_id").getAsInt() : 0);
        return v;
    }

    /** An order as OrderDetailBean reads it. */
    private static JsonObject detail(Store st, JsonObject o) {
        JsonObject v = new JsonObject();
        v.add("order_id", o.get("id"));
        for (String k : new String[]{"status", "order_cancel_status", "delivery_method", "freight", "created_at", "order_sn",
                "payment_at", "send_at", "recipient_at", "contact", "phone", "address"}) v.add(k, o.get(k));
        JsonArray goods = new JsonArray();
        String storeAddress = "";
        for (JsonElement g : o.getAsJsonArray("goods")) {
            JsonObject line = g.getAsJsonObject();
            JsonObject[] gi = goodsItem(st, line.get("goods_item_id").getAsString());
            storeAddress = BuyRoutes.storeOf(st, gi[0]).get("address").getAsString();
            JsonObject gv = new JsonObject();
            gv.add("goods_item_pics", BuyRoutes.pic(gi));
            gv.add("goods_name", gi[0].get("goods_name"));
            gv.add("goods_id", gi[0].get("id"));
            gv.addProperty("goods_item_name", BuyRoutes.itemName(gi));
            gv.addProperty("goods_item_price", String.valueOf(linePrice(st, line)));
            gv.add("quantity", line.get("quantity"));
            goods.add(gv);
        }
        v.add("goods_list", goods);
        v.addProperty("goods_amount", goodsAmount(st, o));
        v.addProperty("amount", amount(st, o));
        if (o.get("delivery_method").getAsInt() == 1) {
            v.addProperty("self_fetch_address", storeAddress);
            if (o.get("status").getAsInt() != 0 && o.get("status").getAsInt() != 7) {
                JsonObject fetch = new JsonObject();
                fetch.addProperty("code", o.get("order_sn").getAsString().substring(o.get("order_sn").getAsString().length() - 6));
                fetch.addProperty("qrcode", "");
                fetch.addProperty("address", storeAddress);
                v.add("self_fetch_data", fetch);
            }
        }
        if (o.get("status").getAsInt() == 0 && remaining(o) > 0) v.addProperty("auto_cancel_order_time", String.valueOf(remaining(o) / 1000));
        v.addProperty("packages_count", o.getAsJsonArray("packages").size());
        v.addProperty("group_on_group_id", o.has("group_on_group_id") ? o.get("group_on_group_id").getAsString() : null);
        return v;
    }
}
