// Part of the stand-in server (see StubServer): cart, checkout, payment and address paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class BuyRoutes {
    private BuyRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        registerAddresses(s, st);
        s.route("api/cartStore", r -> {
            JsonObject u = r.user();
            JsonObject[] gi = goodsItem(st, r.get("goods_item_id", ""));
            int quantity = r.getInt("quantity", 0);
            if (gi == null) return fail("商品不存在");
            if (quantity < 1) return fail("请选择购买数量");
            JsonObject cart = null;
            for (JsonObject c : mine(st, "carts", u)) {
                if (c.get("goods_item_id").getAsString().equals(gi[1].get("id").getAsString())) cart = c;
            }
            int total = quantity + (cart == null ? 0 : cart.get("num").getAsInt());
            if (total > gi[1].get("inventory").getAsInt()) return fail("库存不足");
            if (cart == null) {
                cart = new JsonObject();
                cart.addProperty("user_id", u.get("id").getAsInt());
                cart.addProperty("goods_id", gi[0].get("id").getAsInt());
                cart.addProperty("goods_item_id", gi[1].get("id").getAsString());
                st.insert("carts", cart);
            }
            cart.addProperty("num", total);
            return ok(null);
        });
        s.route("api/cartList", r -> {
            JsonObject u = r.user();
            JsonArray normal = new JsonArray();
            for (JsonObject c : mine(st, "carts", u)) {
                JsonObject[] gi = goodsItem(st, c.get("goods_item_id").getAsString());
                JsonObject store = storeOf(st, gi[0]);
                JsonObject group = null;
                for (JsonElement e : normal) {
                    if (e.getAsJsonObject().getAsJsonObject("store").get("id").getAsString().equals(store.get("id").getAsString())) group = e.getAsJsonObject();
                }
                if (group == null) {
                    group = new JsonObject();
                    group.add("store", store);
                    group.add("cart_info", new JsonArray());
                    normal.add(group);
                }
                JsonObject line = itemLine(gi);
                line.addProperty("cart_id", c.get("id").getAsInt());
                line.addProperty("quantity", c.get("num").getAsInt());
                line.add("delivery_method_data", gi[0].get("delivery_method"));
                group.getAsJsonArray("cart_info").add(line);
            }
            JsonObject d = new JsonObject();
            d.add("normal", normal);
            d.add("offline", new JsonArray());
            return ok(d);
        });
        s.route("api/changeCartSum", r -> {
            JsonObject c = owned(st, "carts", r.user(), r.getInt("cart_id", 0));
            if (c == null) return fail("购物车商品不存在");
            int q = c.get("num").getAsInt() + ("add".equals(r.get("action")) ? 1 : "sub".equals(r.get("action")) ? -1 : 0);
            if (q < 1) return fail("商品数量不能少于1件");
            if (q > goodsItem(st, c.get("goods_item_id").getAsString())[1].get("inventory").getAsInt()) return fail("库存不足");
            c.addProperty("num", q);
            return ok(null);
        });
        s.route("api/delCart", r -> {
            JsonObject u = r.user();
            for (int id : ids(r.json, "ids")) {
                JsonObject c = owned(st, "carts", u, id);
                if (c != null) st.list("carts").remove(c);
            }
            return ok(null);
        });
        s.route("api/cartAmount", r -> {
            JsonObject u = r.user();
            int cents = 0;
            for (int id : ids(r.json, "ids")) {
                JsonObject c = owned(st, "carts", u, id);
                if (c != null) cents += price(goodsItem(st, c.get("goods_item_id").getAsString())) * c.get("num").getAsInt();
            }
            JsonObject d = new JsonObject();
            d.addProperty("amount", yuan(cents));
            return ok(d);
        });
        s.route("api/cartSub", r -> checkout(st, r));
        s.route("api/preCartSub", r -> checkout(st, r));
        s.route("api/cartSubOrder", r -> {
            JsonObject u = r.user();
            JsonObject plan = cartCheckout(st, u, r.json, true);
            if (plan.has("error")) return fail(plan.get("error").getAsString());
            JsonArray orderIds = new JsonArray();
            for (JsonElement e : plan.getAsJsonArray("data")) {
                JsonObject group = e.getAsJsonObject();
                JsonArray lines = new JsonArray();
                for (JsonElement ce : group.getAsJsonArray("cart_info")) {
                    JsonObject c = owned(st, "carts", u, ce.getAsJsonObject().get("cart_id").getAsInt());
                    JsonObject line = new JsonObject();
                    line.addProperty("goods_item_id", c.get("goods_item_id").getAsString());
                    line.addProperty("quantity", c.get("num").getAsInt());
                    lines.add(line);
                    st.list("carts").remove(c);
                }
                JsonObject order = newOrder(st, u, group.getAsJsonObject("store").get("id").getAsInt(),
                        group.get("delivery_method").getAsInt(), lines, plan.getAsJsonObject("addr"),
                        group.get("cououd_id").isJsonNull() ? null : group.get("cououd_id").getAsString());
                orderIds.add(order.get("id").getAsInt());
            }
            return ok(orderIds);
        });
        s.route("api/goodsSub", r -> {
            JsonObject[] gi = goodsItem(st, r.get("goods_item_id", ""));
            if (gi == null) return fail("商品不存在");
            return buyNow(st, r.user(), gi, r, first(gi[0].getAsJsonArray("delivery_method")), r.get("coupon_id"));
        });
        s.route("api/preGoodsSub", r -> {
            JsonObject[] gi = goodsItem(st, r.get("goods_item_id", ""));
            if (gi == null) return fail("商品不存在");
            return buyNow(st, r.user(), gi, r, r.getInt("delivery_method", 1), r.get("coupon_id", ""));
        });
        s.route("api/goodsSubOrder", r -> {
            JsonObject u = r.user();
            JsonObject[] gi = goodsItem(st, r.get("goods_item_id", ""));
            if (gi == null) return fail("商品不存在");
            int quantity = r.getInt("quantity", 0);
            if (quantity < 1 || quantity > gi[1].get("inventory").getAsInt()) return fail("库存不足");
            int method = r.getInt("delivery_method", 1);
            JsonObject addr = owned(st, "addresses", u, r.getInt("addr_id", 0));
            if (method == 2 && addr == null) return fail("请添加收货地址");
            JsonArray lines = new JsonArray();
            JsonObject line = new JsonObject();
            line.addProperty("goods_item_id", gi[1].get("id").getAsString());
            line.addProperty("quantity", quantity);
            JsonObject group = groupOn(st, r.getInt("group_on_id", 0));
            if (group != null) line.addProperty("price", groupPrice(group, gi));
            lines.add(line);
            JsonObject order = newOrder(st, u, gi[0].get("store_id").getAsInt(), method, lines, addr == null ? null : address(st, addr), r.get("coupon_id"));
            if (r.getInt("group_on_id", 0) != 0) {
                order.addProperty("type", "group_on");
                order.addProperty("group_on_id", r.getInt("group_on_id", 0));
                order.addProperty("group_on_group_id", r.getInt("group_on_group_id", 0));
            }
            JsonArray ids = new JsonArray();
            ids.add(order.get("id").getAsInt());
            return ok(ids);
        });
        s.route("api/paymentPage", r -> {
            JsonObject u = r.user();
            int amount = 0, store = -1;
            JsonArray sns = new JsonArray();
            for (int id : ids(r.json, "order_id")) {
                JsonObject o = owned(st, "orders", u, id);
                if (o == null || o.get("status").getAsInt() != 0) return fail("订单不存在或已支付");
                amount += OrderRoutes.amount(st, o);
                store = store < 0 || store == o.get("store_id").getAsInt() ? o.get("store_id").getAsInt() : 0;
                sns.add(o.get("order_sn").getAsString());
            }
            // The user's 铁豆 that can pay for it: the common ones, and those of the store when all orders are of one.
            JsonObject d = new JsonObject();
            d.add("points", HomeRoutes.deduction(st, u, Math.max(store, 0), amount, d));
            d.addProperty("amount", amount);
            d.addProperty("demand_amount", amount - d.get("discount_amount").getAsInt());
            d.add("currency_bueaty_balance", d.remove("usable_common_beauty_point_quantity"));
            d.add("store_bueaty_balance", d.remove("usable_appoint_beauty_point_quantity"));
            d.add("order_sns", sns);
            return ok(d);
        });
        // The server records the payment and takes the 铁豆 the user spends on it. When they cover it all, the
        // orders are paid at once; otherwise it hands out what the payment app needs for the rest, and the orders
        // stay unpaid until the payment provider reports back, which the stand-in never does.
        s.route("api/pay/orders", r -> {
            JsonObject u = r.user();
            JsonArray sns = r.json == null ? new JsonArray() : r.json.getAsJsonArray("orders_no");
            if (sns == null || sns.size() == 0) return fail("请选择要支付的订单");
            int amount = 0, store = -1;
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement sn : sns) {
                JsonObject o = st.find("orders", "order_sn", sn.getAsString());
                if (o == null || o.get("user_id").getAsInt() != u.get("id").getAsInt() || o.get("status").getAsInt() != 0) return fail("订单不存在或已支付");
                amount += OrderRoutes.amount(st, o);
                store = store < 0 || store == o.get("store_id").getAsInt() ? o.get("store_id").getAsInt() : 0;
                orders.add(o);
            }
            JsonObject used = new JsonObject();
            JsonArray points = new JsonArray();
            if (r.getInt("use_beauty_point", 0) == 1) {
                if (!u.get("pay_password").getAsString().equals(r.get("password", ""))) return fail("支付密码错误");
                points = HomeRoutes.deduction(st, u, store, amount, used);
            }
            int due = amount - (used.has("discount_amount") ? used.get("discount_amount").getAsInt() : 0);
            JsonObject p = new JsonObject();
            p.addProperty("user_id", u.get("id").getAsInt());
            p.add("orders_no", sns);
            p.addProperty("pay_method", r.get("pay_method", "alipay"));
            p.addProperty("amount", amount);
            p.add("points", points);
            p.addProperty("status", due == 0 ? "paid" : "unpaid");
            p.addProperty("created_at", Store.now());
            st.insert("payments", p);
            if (due == 0) {
                HomeRoutes.spend(st, u, store, amount);
                for (JsonObject o : orders) {
                    o.addProperty("status", 1);
                    o.addProperty("payment_at", Store.now());
                }
            }
            // Unlike WeChat Pay, where sign is a signature computed over the other fields and
            // appid and partnerid identify a registered app and merchant, this stub uses fixed
            // appid and partnerid values and reuses the payment number "PAY" plus the id as
            // prepayid, noncestr and sign. Unlike Alipay, whose app order string also carries the
            // app id, method and a signature, order_string here has only the trade number and the
            // total.
            JsonObject info = new JsonObject();
            String no = "PAY" + p.get("id").getAsInt();
            info.addProperty("order_string", "out_trade_no=" + no + "&total_amount=" + yuan(due));
            info.addProperty("appid", "wx-stand-in");
            info.addProperty("partnerid", "stand-in");
            info.addProperty("prepayid", no);
            info.addProperty("noncestr", no);
            info.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            info.addProperty("packageX", "Sign=WXPay");
            info.addProperty("sign", no);
            JsonObject d = new JsonObject();
            d.addProperty("is_paid", due == 0 ? 1 : 0);
            d.add("out_pay_info", info);
            return ok(d);
        });
        s.route("api/paySuccess", r -> {
            JsonObject u = r.user();
            JsonArray ids = new JsonArray();
            int sum = 0;
            JsonObject addr = null;
            for (int id : ids(r.json, "order_ids")) {
                JsonObject o = owned(st, "orders", u, id);
                if (o == null) continue;
                ids.add(id);
                sum += OrderRoutes.amount(st, o);
                if (o.has("address")) {
                    addr = new JsonObject();
                    for (String k : new String[]{"contact", "phone", "address"}) addr.add(k, o.get(k));
                }
            }
            JsonObject d = new JsonObject();
            d.add("order_ids", ids);
            d.add("express_addr", addr);
            d.addProperty("sum_real_amount", sum);
            return ok(d);
        });
    }

    private static void registerAddresses(StubServer s, Store st) {
        s.route("api/addrList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : mine(st, "addresses", r.user())) list.add(address(st, a));
            return ok(list);
        });
        s.route("api/addrInfo", r -> {
            JsonObject a = owned(st, "addresses", r.user(), r.getInt("addr_id", 0));
            return a == null ? fail("地址不存在") : ok(address(st, a));
        });
        s.route("api/areaTree", r -> ok(st.list("areas")));
        s.route("api/addrStore", r -> saveAddress(st, r, new JsonObject()));
        s.route("api/addrUpdate", r -> {
            JsonObject a = owned(st, "addresses", r.user(), r.getInt("addr_id", 0));
            return a == null ? fail("地址不存在") : saveAddress(st, r, a);
        });
        s.route("api/delAddr", r -> {
            JsonObject a = owned(st, "addresses", r.user(), r.getInt("addr_id", 0));
            if (a == null) return fail("地址不存在");
            st.list("addresses").remove(a);
            return ok(new JsonArray());
        });
        s.route("api/setDefaultAddr", r -> {
            JsonObject u = r.user();
            JsonObject a = owned(st, "addresses", u, r.getInt("addr_id", 0));
            if (a == null) return fail("地址不存在");
            for (JsonObject o : mine(st, "addresses", u)) o.addProperty("is_default", o == a ? 1 : 0);
            return ok(address(st, a));
        });
    }

    private static JsonObject saveAddress(Store st, StubServer.Req r, JsonObject a) {
        JsonObject u = r.user();
        String contact = r.get("contact", "").trim();
        String phone = r.get("phone", "").trim();
        String detail = r.get("address_detail", "").trim();
        if (contact.isEmpty()) return fail("请输入收货人姓名");
        if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
        if (detail.isEmpty()) return fail("请输入详细地址");
        if (area(st, r.getInt("province_id", 0), r.getInt("city_id", 0), r.getInt("area_id", 0)) == null) return fail("请选择所在地区");
        a.addProperty("user_id", u.get("id").getAsInt());
        a.addProperty("contact", contact);
        a.addProperty("phone", phone);
        a.addProperty("province_id", r.getInt("province_id", 0));
        a.addProperty("city_id", r.getInt("city_id", 0));
        a.addProperty("area_id", r.getInt("area_id", 0));
        a.addProperty("address_detail", detail);
        a.addProperty("postcodes", r.get("postcodes", ""));
        boolean first = mine(st, "addresses", u).isEmpty();
        a.addProperty("is_default", first || r.getInt("is_default", 0) == 1 ? 1 : a.has("is_default") ? a.get("is_default").getAsInt() : 0);
        a.addProperty("updated_at", Store.now());
        if (!a.has("id")) {
            a.addProperty("created_at", Store.now());
            st.insert("addresses", a);
        }
        if (a.get("is_default").getAsInt() == 1) {
            for (JsonObject o : mine(st, "addresses", u)) o.addProperty("is_default", o == a ? 1 : 0);
        }
        return ok(address(st, a));
    }

    /** The names of province, city and county for the ids, or null when they don't form a path of the tree. */
    private static String[] area(Store st, int provinceId, int cityId, int areaId) {
        for (JsonElement p : st.list("areas")) {
            JsonObject po = p.getAsJsonObject();
            if (po.get("id").getAsInt() != provinceId) continue;
            for (JsonElement c : po.getAsJsonArray("cities")) {
                JsonObject co = c.getAsJsonObject();
                if (co.get("id").getAsInt() != cityId) continue;
                for (JsonElement a : co.getAsJsonArray("counties")) {
                    if (a.getAsJsonObject().get("id").getAsInt() == areaId) {
                        return new String[]{po.get("name").getAsString(), co.get("name").getAsString(), a.getAsJsonObject().get("name").getAsString()};
                    }
                }
            }
        }
        return null;
    }

    /** An address record as AddressDetailBean reads it. */
    static JsonObject address(Store st, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("addr_id", a.get("id").getAsInt());
        String[] names = area(st, a.get("province_id").getAsInt(), a.get("city_id").getAsInt(), a.get("area_id").getAsInt());
        o.addProperty("province_name", names == null ? "" : names[0]);
        o.addProperty("city_name", names == null ? "" : names[1]);
        o.addProperty("area_name", names == null ? "" : names[2]);
        return o;
    }

    private static JsonObject defaultAddress(Store st, JsonObject u) {
        for (JsonObject a : mine(st, "addresses", u)) {
            if (a.get("is_default").getAsInt() == 1) return address(st, a);
        }
        return null;
    }

    /** The goods record and its item (SKU) of this goods_item_id, or null. */
    static JsonObject[] goodsItem(Store st, String itemId) {
        for (JsonElement g : st.list("goods")) {
            JsonArray items = g.getAsJsonObject().getAsJsonArray("goods_item");
            if (items == null) continue;
            for (JsonElement i : items) {
                if (i.getAsJsonObject().get("id").getAsString().equals(itemId)) return new JsonObject[]{g.getAsJsonObject(), i.getAsJsonObject()};
            }
        }
        return null;
    }

    static int price(JsonObject[] gi) {
        return gi[1].get("price").getAsInt();
    }

    static String itemName(JsonObject[] gi) {
        StringBuilder b = new StringBuilder();
        for (JsonElement a : gi[1].getAsJsonArray("attrs")) {
            if (b.length() > 0) b.append(",");
            b.append(a.getAsJsonObject().get("attribute_value_name").getAsString());
        }
        return b.toString();
    }

    static JsonObject pic(JsonObject[] gi) {
        JsonObject p = gi[1].has("pic") ? gi[1].getAsJsonObject("pic") : null;
        if (p == null || !p.has("url") || p.get("url").getAsString().isEmpty()) p = gi[0].getAsJsonArray("pics").get(0).getAsJsonObject();
        return p.deepCopy();
    }

    /** The common fields of a goods line in the cart and checkout beans. */
    private static JsonObject itemLine(JsonObject[] gi) {
        JsonObject line = new JsonObject();
        line.addProperty("goods_id", gi[0].get("goods_id").getAsString());
        line.addProperty("goods_name", gi[0].get("goods_name").getAsString());
        line.addProperty("goods_item_id", gi[1].get("id").getAsString());
        line.addProperty("goods_item_name", itemName(gi));
        line.addProperty("goods_item_price", price(gi));
        line.add("goods_item_pic", pic(gi));
        return line;
    }

    static JsonObject storeOf(Store st, JsonObject goods) {
        JsonObject store = st.byId("stores", goods.get("store_id").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("id", goods.get("store_id").getAsInt());
        o.addProperty("name", store == null ? goods.get("store_name").getAsString() : store.get("name").getAsString());
        o.addProperty("address", store == null ? "" : store.get("address").getAsString());
        return o;
    }

    private static JsonObject checkout(Store st, StubServer.Req r) {
        JsonObject plan = cartCheckout(st, r.user(), r.json, false);
        return plan.has("error") ? fail(plan.get("error").getAsString()) : ok(plan);
    }

    /**
     * The checkout of cart lines ({addr_id, orders: [{cart_ids, delivery_method, coupon_id}]}): one group per
     * store and delivery method, with the coupons that fit, the express fee and the totals. With
     * forOrder, a missing address for an express group is reported under "error".
     */
    private static JsonObject cartCheckout(Store st, JsonObject u, JsonObject body, boolean forOrder) {
        JsonObject addr = null;
        if (body.has("addr_id") && !body.get("addr_id").isJsonNull()) {
            JsonObject a = owned(st, "addresses", u, body.get("addr_id").getAsInt());
            if (a != null) addr = address(st, a);
        }
        if (addr == null && !forOrder) addr = defaultAddress(st, u);
        JsonArray groups = new JsonArray();
        int goodsAmount = 0, fees = 0, decrease = 0;
        boolean pickup = false;
        JsonArray orders = body.has("orders") ? body.getAsJsonArray("orders") : new JsonArray();
        for (JsonElement oe : orders) {
            JsonObject req = oe.getAsJsonObject();
            int wanted = req.has("delivery_method") ? req.get("delivery_method").getAsInt() : 1;
            for (int cartId : ids(req, "cart_ids")) {
                JsonObject c = owned(st, "carts", u, cartId);
                if (c == null) continue;
                JsonObject[] gi = goodsItem(st, c.get("goods_item_id").getAsString());
                JsonArray methods = gi[0].getAsJsonArray("delivery_method");
                int method = methods.contains(new com.google.gson.JsonPrimitive(wanted)) ? wanted : first(methods);
                JsonObject store = storeOf(st, gi[0]);
                JsonObject group = null;
                for (JsonElement g : groups) {
                    JsonObject go = g.getAsJsonObject();
                    if (go.getAsJsonObject("store").get("id").equals(store.get("id")) && go.get("delivery_method").getAsInt() == method) group = go;
                }
                if (group == null) {
                    group = new JsonObject();
                    group.add("store", store);
                    group.addProperty("delivery_method", method);
                    group.add("cart_info", new JsonArray());
                    group.add("cououd_id", req.has("coupon_id") ? req.get("coupon_id") : null);
                    groups.add(group);
                }
                JsonObject line = itemLine(gi);
                line.addProperty("cart_id", cartId);
                line.addProperty("store_id", store.get("id").getAsInt());
                line.addProperty("delivery_method", method);
                line.add("delivery_method_data", methods);
                line.addProperty("quantity", c.get("num").getAsString());
                line.addProperty("self_fetch_address", store.get("address").getAsString());
                group.getAsJsonArray("cart_info").add(line);
            }
        }
        for (JsonElement g : groups) {
            JsonObject go = g.getAsJsonObject();
            int amount = 0;
            for (JsonElement l : go.getAsJsonArray("cart_info")) {
                JsonObject lo = l.getAsJsonObject();
                amount += lo.get("goods_item_price").getAsInt() * lo.get("quantity").getAsInt();
            }
            int method = go.get("delivery_method").getAsInt();
            int fee = method == 2 ? expressFee(st, go.getAsJsonObject("store").get("id").getAsInt()) : 0;
            pickup |= method != 2;
            JsonArray coupons = coupons(st, u, go.getAsJsonObject("store").get("id").getAsInt(), amount);
            String couponId = go.get("cououd_id").isJsonNull() ? null : go.get("cououd_id").getAsString();
            decrease += couponValue(coupons, couponId);
            go.add("available_coupons", coupons);
            go.addProperty("express_fee", fee);
            goodsAmount += amount;
            fees += fee;
            if (forOrder && method == 2 && addr == null) body.addProperty("error", "请添加收货地址");
        }
        JsonObject d = new JsonObject();
        d.add("addr", addr == null ? new JsonObject() : addr);
        d.add("data", groups);
        d.addProperty("self_fetch_button", pickup ? 1 : 0);
        d.addProperty("goods_amount", goodsAmount);
        d.addProperty("decrease", decrease);
        d.addProperty("express_fee", fees);
        d.addProperty("amount", goodsAmount + fees - decrease);
        if (groups.size() == 0) d.addProperty("error", "请选择商品");
        if (body.has("error")) d.add("error", body.remove("error"));
        return d;
    }

    /**
     * Buy now: the one item, the delivery method, the address, the coupons that fit and the total, less the
     * coupon given (none: "") or, with none given (null), the one flagged as default.
     */
    private static JsonObject buyNow(Store st, JsonObject u, JsonObject[] gi, StubServer.Req r, int method, String couponId) {
        int quantity = r.getInt("quantity", 0);
        if (quantity < 1 || quantity > gi[1].get("inventory").getAsInt()) return fail("库存不足");
        JsonArray methods = gi[0].getAsJsonArray("delivery_method");
        if (!methods.contains(new com.google.gson.JsonPrimitive(method))) method = first(methods);
        JsonObject a = owned(st, "addresses", u, r.getInt("addr_id", 0));
        JsonObject addr = a != null ? address(st, a) : defaultAddress(st, u);
        JsonObject store = storeOf(st, gi[0]);
        int unit = price(gi);
        JsonObject group = groupOn(st, r.getInt("group_on_id", 0));
        if (group != null) unit = groupPrice(group, gi);
        int goodsAmount = unit * quantity;
        int fee = method == 2 ? expressFee(st, store.get("id").getAsInt()) : 0;
        JsonArray coupons = coupons(st, u, store.get("id").getAsInt(), goodsAmount);
        for (JsonElement c : coupons) if (couponId == null && c.getAsJsonObject().get("is_default_select").getAsInt() == 1) couponId = c.getAsJsonObject().get("id").getAsString();
        JsonObject item = itemLine(gi);
        item.addProperty("goods_item_price", unit);
        item.add("delivery_method", methods);
        item.addProperty("store_name", store.get("name").getAsString());
        JsonObject d = new JsonObject();
        d.add("goods_item", item);
        d.addProperty("delivery_method", method);
        d.add("addr", addr == null ? new JsonObject() : addr);
        d.add("available_coupons", coupons);
        d.addProperty("amount", goodsAmount + fee - couponValue(coupons, couponId));
        d.addProperty("self_fetch_button", methods.contains(new com.google.gson.JsonPrimitive(1)) ? 1 : 0);
        d.addProperty("self_fetch_address", store.get("address").getAsString());
        d.addProperty("express_fee", fee);
        d.addProperty("quantity", String.valueOf(quantity));
        return ok(d);
    }

    static JsonObject groupOn(Store st, int id) {
        return id == 0 ? null : st.byId("group_ons", id);
    }

    static int groupPrice(JsonObject groupOn, JsonObject[] gi) {
        for (JsonElement e : groupOn.getAsJsonArray("sku_price")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(gi[1].get("id").getAsString())) return e.getAsJsonObject().get("amount").getAsInt();
        }
        return groupOn.get("price").getAsInt();
    }

    private static int expressFee(Store st, int storeId) {
        JsonObject store = st.byId("stores", storeId);
        return store != null && store.has("express_fee") ? store.get("express_fee").getAsInt() : 0;
    }

    /** The user's unused coupons of the store whose threshold the amount reaches, the largest selected. */
    private static JsonArray coupons(Store st, JsonObject u, int storeId, int amount) {
        JsonArray list = new JsonArray();
        JsonObject best = null;
        for (JsonObject uc : mine(st, "user_coupons", u)) {
            JsonObject c = st.byId("coupons", uc.get("coupon_id").getAsInt());
            if (uc.get("status").getAsInt() != 1 || c == null || c.get("store_id").getAsInt() != storeId) continue;
            if (c.getAsJsonObject("using_rule").get("threshold_amount").getAsInt() > amount) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", uc.get("id").getAsInt());
            JsonObject coupon = new JsonObject();
            coupon.add("using_rule", c.get("using_rule"));
            coupon.add("gen_rule", c.get("gen_rule"));
            o.add("coupon", coupon);
            o.addProperty("is_default_select", 0);
            if (best == null || value(o) > value(best)) best = o;
            list.add(o);
        }
        if (best != null) best.addProperty("is_default_select", 1);
        return list;
    }

    private static int value(JsonObject availableCoupon) {
        return availableCoupon.getAsJsonObject("coupon").getAsJsonObject("gen_rule").get("value").getAsInt();
    }

    private static int couponValue(JsonArray coupons, String couponId) {
        for (JsonElement c : coupons) {
            if (c.getAsJsonObject().get("id").getAsString().equals(couponId)) return value(c.getAsJsonObject());
        }
        return 0;
    }

    /** Makes an unpaid order of the lines ({goods_item_id, quantity, and a group's price where given}), taking the stock and using the coupon. */
    private static JsonObject newOrder(Store st, JsonObject u, int storeId, int method, JsonArray lines, JsonObject addr, String couponId) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.get("id").getAsInt());
        o.addProperty("store_id", storeId);
        o.addProperty("status", 0);
        o.addProperty("order_cancel_status", -2);
        o.addProperty("refund_status", 0);
        o.addProperty("delivery_method", method);
        o.addProperty("type", "normal");
        JsonArray goods = new JsonArray();
        int amount = 0;
        for (JsonElement l : lines) {
            JsonObject[] gi = goodsItem(st, l.getAsJsonObject().get("goods_item_id").getAsString());
            int q = l.getAsJsonObject().get("quantity").getAsInt();
            gi[1].addProperty("inventory", gi[1].get("inventory").getAsInt() - q);
            JsonObject line = new JsonObject();
            line.addProperty("goods_id", gi[0].get("id").getAsInt());
            line.addProperty("goods_item_id", gi[1].get("id").getAsString());
            line.addProperty("quantity", q);
            int unit = OrderRoutes.linePrice(st, l.getAsJsonObject());
            line.addProperty("price", unit);
            amount += unit * q;
            goods.add(line);
        }
        o.add("goods", goods);
        int fee = method == 2 ? expressFee(st, storeId) : 0;
        o.addProperty("freight", fee);
        JsonArray coupons = coupons(st, u, storeId, amount);
        int discount = couponValue(coupons, couponId);
        if (discount > 0) st.byId("user_coupons", Integer.parseInt(couponId)).addProperty("status", 2);
        o.addProperty("discount", discount);
        if (addr != null && method == 2) {
            o.addProperty("contact", addr.get("contact").getAsString());
            o.addProperty("phone", addr.get("phone").getAsString());
            o.addProperty("address", addr.get("province_name").getAsString() + addr.get("city_name").getAsString()
                    + addr.get("area_name").getAsString() + addr.get("address_detail").getAsString());
        }
        o.addProperty("created_at", Store.now());
        o.add("packages", new JsonArray());
        st.insert("orders", o);
        o.addProperty("order_sn", "SN" + System.currentTimeMillis() + o.get("id").getAsInt());
        return o;
    }

    /** The records of a collection that belong to the user. */
    static List<JsonObject> mine(Store st, String name, JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsInt() == u.get("id").getAsInt()) list.add(o);
        }
        return list;
    }

    /** The record with this id when it belongs to the user, otherwise null. */
    static JsonObject owned(Store st, String name, JsonObject u, int id) {
        JsonObject o = st.byId(name, id);
        return o != null && o.get("user_id").getAsInt() == u.get("id").getAsInt() ? o : null;
    }

    static List<Integer> ids(JsonObject body, String field) {
        List<Integer> ids = new ArrayList<>();
        if (body != null && body.has(field) && body.get(field).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(field)) ids.add(e.getAsInt());
        }
        return ids;
    }

    private static int first(JsonArray methods) {
        return methods == null || methods.size() == 0 ? 1 : methods.get(0).getAsInt();
    }

    static String yuan(int cents) {
        return new BigDecimal(cents).movePointLeft(2).setScale(2).toPlainString();
    }
}
