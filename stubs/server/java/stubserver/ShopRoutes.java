// Part of the stand-in server (see StubServer): shop browsing paths: the life tab, stores,
// goods (records shaped like the goodsInfo answer), categories, coupons, advertorials and collections.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class ShopRoutes {
    private static final int PAGE = 10;
    private static final String STORE_T = "App\\Models\\Store";

    private ShopRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.route("api/cartsSum", r -> {
            JsonObject u = r.userOrNull();
            int n = 0;
            for (JsonObject c : where(st, "carts", c -> u != null && c.get("user_id").getAsInt() == id(u))) n += c.get("num").getAsInt();
            JsonObject d = new JsonObject();
            d.addProperty("num", String.valueOf(n));
            return ok(d);
        });
        s.route("api/service/enjoyLifeService", r -> ok(st.list("life_services")));
        s.route("api/advertisement/index", r -> ok(arr(where(st, "advertisements", a -> a.get("type").getAsString().equals(r.get("type", "1"))))));
        s.route("api/advertisement/info", r -> {
            String id = r.get("id");
            List<JsonObject> ads = where(st, "advertisements", a -> id != null ? a.get("id").getAsString().equals(id) : a.get("type").getAsString().equals(r.get("type", "")));
            return ok(ads.isEmpty() ? new JsonObject() : ads.get(0));
        });
        s.route("api/costume_page", r -> {
            JsonObject page = st.byId("costume_pages", r.getInt("id", 0));
            if (page == null) return fail("专题不存在");
            JsonObject d = page.deepCopy();
            for (JsonElement c : d.getAsJsonArray("components")) {
                JsonArray list = new JsonArray();
                for (JsonElement gid : c.getAsJsonObject().getAsJsonArray("goods_ids")) {
                    JsonObject g = st.byId("goods", gid.getAsInt());
                    if (g == null) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", id(g));
                    o.add("name", g.get("goods_name"));
                    o.add("price", g.get("price"));
                    o.add("market_price", g.get("mark_price"));
                    o.add("pic", g.getAsJsonArray("pics").get(0));
                    o.add("special", g.get("special"));
                    list.add(o);
                }
                c.getAsJsonObject().add("goods_list", list);
            }
            return ok(d);
        });
        s.route("api/store", r -> {
            String kw = r.get("keyword", "");
            String rec = r.get("recommend", "");
            String cat = r.get("category_id", "");
            List<JsonObject> found = where(st, "stores", x -> x.get("name").getAsString().contains(kw)
                    && (rec.isEmpty() || x.get("recommend").getAsString().equals(rec))
                    && (cat.isEmpty() || x.get("category_id").getAsString().equals(cat)));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : found) {
                List<JsonObject> gs = where(st, "goods", g -> g.get("store_id").getAsInt() == id(x));
                JsonObject o = new JsonObject();
                o.addProperty("id", id(x));
                o.add("name", x.get("name"));
                o.add("address", x.get("address"));
                o.addProperty("goods_count", gs.size());
                o.add("logo", x.get("logo"));
                o.add("special", x.get("special"));
                JsonArray pics = new JsonArray();
                for (JsonObject g : gs) {
                    JsonObject p = new JsonObject();
                    p.add("pic", g.getAsJsonArray("pics").get(0));
                    pics.add(p);
                }
                o.add("goods_list", pics);
                rows.add(o);
            }
            int page = r.getInt("page", 1);
            JsonObject d = new JsonObject();
            d.addProperty("total", rows.size());
            d.addProperty("current_page", page);
            d.addProperty("last_page", Math.max(1, (rows.size() + PAGE - 1) / PAGE));
            d.addProperty("first_page_url", "store?page=1");
            d.add("next_page_url", page * PAGE < rows.size() ? new com.google.gson.JsonPrimitive("store?page=" + (page + 1)) : JsonNull.INSTANCE);
            d.add("data", arr(pageOf(rows, page)));
            return ok(d);
        });
        s.route("api/store/category", r -> ok(st.list("store_categories")));
        s.route("api/category", r -> ok(arr(where(st, "goods_categories", c -> c.get("pid").getAsInt() == 0))));
        s.route("api/category/tree", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : where(st, "goods_categories", c -> c.get("pid").getAsInt() == r.getInt("pid", 0))) {
                JsonObject o = new JsonObject();
                o.add("name", c.get("name"));
                JsonArray kids = new JsonArray();
                for (JsonObject k : where(st, "goods_categories", k -> k.get("pid").getAsInt() == id(c))) {
                    JsonObject kid = new JsonObject();
                    kid.addProperty("id", id(k));
                    kid.addProperty("parent_id", id(c));
                    kid.add("name", k.get("name"));
                    kid.add("icon", k.getAsJsonObject("pic").get("url"));
                    kids.add(kid);
                }
                o.add("children", kids);
                out.add(o);
            }
            return ok(out);
        });
        s.route("api/categoryList", r -> {
            JsonObject parent = st.byId("goods_categories", r.getInt("category_ppid", 0));
            if (parent == null) return fail("分类不存在");
            int store = r.getInt("store_id", 0);
            JsonArray kids = new JsonArray();
            for (JsonObject k : where(st, "goods_categories", k -> k.get("pid").getAsInt() == id(parent))) {
                if (store != 0 && where(st, "goods", g -> g.get("category_id").getAsInt() == id(k) && g.get("store_id").getAsInt() == store).isEmpty()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", id(k));
                o.add("name", k.get("name"));
                kids.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("name", parent.get("name"));
            d.add("category", kids);
            return ok(d);
        });
        s.route("api/goodsList", r -> {
            int store = r.getInt("store_id", 0);
            int cat = r.getInt("category_pid", 0);
            return goodsPage(st, r, where(st, "goods", g -> g.get("category_id").getAsInt() == cat
                    && (store == 0 || g.get("store_id").getAsInt() == store)));
        });
        s.route("api/recommendGoodsList", r -> goodsPage(st, r, where(st, "goods", g -> g.get("recommend").getAsInt() == 1)));
        s.route("api/storeGoodsList", r -> {
            int store = r.getInt("store_id", 0);
            return goodsPage(st, r, where(st, "goods", g -> g.get("store_id").getAsInt() == store
                    && (!"recommend".equals(r.get("type")) || g.get("recommend").getAsInt() == 1)));
        });
        s.route("api/goods/query", r -> {
            String name = r.get("name", "");
            List<JsonObject> found = where(st, "goods", g -> g.get("goods_name").getAsString().contains(name));
            int sort = r.getInt("sort", 1);
            if (sort == 2) found.sort(Comparator.comparingInt(g -> g.get("price").getAsInt()));
            if (sort == 3) found.sort(Comparator.comparingInt(g -> -g.get("price").getAsInt()));
            if (sort == 4) found.sort(Comparator.comparingInt(g -> -g.get("sales").getAsInt()));
            return ok(goodsRows(st, r, found));
        });
        s.route("api/goods/group_on", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : where(st, "group_ons", a -> true)) {
                JsonObject g = st.byId("goods", a.get("goods_id").getAsInt());
                JsonObject goods = new JsonObject();
                goods.addProperty("id", id(g));
                goods.add("name", g.get("goods_name"));
                goods.add("price", g.get("price"));
                goods.add("main_pic", g.getAsJsonArray("pics").get(0));
                JsonObject o = new JsonObject();
                o.add("price", a.get("price"));
                o.add("condition_num", a.get("condition_num"));
                o.add("goods", goods);
                rows.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("total", rows.size());
            d.add("data", arr(pageOf(rows, r.getInt("page", 1))));
            return ok(d);
        });
        s.route("api/goods/show/state", r -> {
            JsonObject a = st.find("group_ons", "goods_id", r.get("goods_id", ""));
            JsonObject d = new JsonObject();
            if (a == null) {
                d.add("activity", JsonNull.INSTANCE);
                return ok(d);
            }
            JsonObject act = new JsonObject();
            act.addProperty("id", id(a));
            act.add("price", a.get("price"));
            act.add("condition_num", a.get("condition_num"));
            JsonArray teams = teams(st, a);
            int joined = 0;
            for (JsonObject t : where(st, "group_teams", t -> t.get("group_on_id").getAsInt() == id(a))) joined += t.get("joined").getAsInt();
            act.addProperty("ongoing_group_join_num", joined);
            act.add("ongoing_group", teams);
            act.add("sku_price", a.get("sku_price"));
            d.add("activity", act);
            return ok(d);
        });
        s.route("api/goods/ongoing_group", r -> {
            JsonObject a = st.byId("group_ons", r.getInt("group_on_id", 0));
            JsonObject d = new JsonObject();
            d.add("data", a == null ? new JsonArray() : teams(st, a));
            return ok(d);
        });
        s.route("api/goodsInfo", r -> {
            JsonObject g = st.byId("goods", r.getInt("g_id", 0));
            if (g == null) return fail("商品不存在或已下架");
            JsonObject d = g.deepCopy();
            JsonObject u = r.userOrNull();
            d.addProperty("is_favorite", isFavorite(st, u, "goods", id(g)) ? 1 : 0);
            int n = 0;
            for (JsonObject c : where(st, "carts", c -> u != null && c.get("user_id").getAsInt() == id(u) && c.get("goods_id").getAsInt() == id(g))) n += c.get("num").getAsInt();
            d.addProperty("cart_count", n);
            return ok(d);
        });
        s.route("api/goodsFavorite", r -> favorite(st, r, "goods", r.getInt("goods_id", 0)));
        s.route("api/storeFavorite", r -> favorite(st, r, "store", r.getInt("store_id", 0)));
        s.route("api/storeInfo", r -> {
            JsonObject x = st.byId("stores", r.getInt("store_id", 0));
            if (x == null) return fail("店铺不存在");
            JsonObject d = x.deepCopy();
            d.addProperty("is_favorite", isFavorite(st, r.userOrNull(), "store", id(x)) ? 1 : 0);
            return ok(d);
        });
        s.route("api/storeCategory", r -> {
            int store = r.getInt("store_id", 0);
            List<JsonObject> gs = where(st, "goods", g -> g.get("store_id").getAsInt() == store);
            JsonArray cats = new JsonArray();
            JsonArray goods = new JsonArray();
            for (JsonObject g : gs) {
                JsonObject c = st.byId("goods_categories", g.get("category_id").getAsInt());
                JsonObject parent = st.byId("goods_categories", c.get("pid").getAsInt());
                JsonObject top = parent == null ? c : parent;
                if (!cats.contains(top)) cats.add(top);
                goods.add(goodsRow(st, null, g));
            }
            JsonObject d = new JsonObject();
            d.add("category", cats);
            d.add("goods", goods);
            return ok(d);
        });
        s.route("api/evaluateList", r -> {
            boolean byGoods = "goods".equals(r.get("type"));
            int key = r.getInt(byGoods ? "goods_id" : "store_id", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : where(st, "evaluates", e -> e.get(byGoods ? "goods_id" : "store_id").getAsInt() == key)) {
                JsonObject g = st.byId("goods", e.get("goods_id").getAsInt());
                JsonObject o = e.deepCopy();
                o.add("goods_name", g.get("goods_name"));
                JsonArray attribute = new JsonArray();
                for (JsonElement it : g.getAsJsonArray("goods_item")) {
                    if (it.getAsJsonObject().get("id").getAsString().equals(e.get("goods_item_id").getAsString())) {
                        o.add("goods_item_name", it.getAsJsonObject().get("spec_texts"));
                        for (JsonElement at : it.getAsJsonObject().getAsJsonArray("attrs")) attribute.add(at.getAsJsonObject().get("attribute_value_name"));
                    }
                }
                o.add("attribute", attribute);
                o.add("goods_item_pic", g.getAsJsonArray("pics").get(0));
                rows.add(o);
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("total", String.valueOf(rows.size()));
            JsonObject d = new JsonObject();
            d.add("data", arr(pageOf(rows, r.getInt("page", 1))));
            d.add("meta", meta);
            return ok(d);
        });
        s.route("api/waterfall", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : where(st, "softtexts", t -> true)) rows.add(softtextCard(st, t));
            for (JsonObject g : where(st, "goods", g -> g.get("recommend").getAsInt() == 1)) {
                JsonObject o = new JsonObject();
                o.addProperty("type", 2);
                o.addProperty("id", id(g));
                o.addProperty("model_type", 0);
                o.add("special", g.get("special"));
                o.add("price", g.get("price"));
                o.add("name", g.get("goods_name"));
                JsonObject pic = g.getAsJsonArray("pics").get(0).getAsJsonObject().deepCopy();
                pic.addProperty("height", 300);
                o.add("main_pic", pic);
                o.addProperty("thumb_count", "0");
                rows.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("data", arr(pageOf(rows, r.getInt("page", 1))));
            return ok(d);
        });
        s.route("api/coupon", r -> {
            JsonObject g = st.byId("goods", r.getInt("goods_id", 0));
            JsonObject u = r.userOrNull();
            JsonArray out = new JsonArray();
            if (g == null) return ok(out);
            for (JsonObject c : where(st, "coupons", c -> c.get("store_id").getAsInt() == g.get("store_id").getAsInt() && c.get("stock").getAsInt() > 0)) {
                JsonObject o = c.deepCopy();
                o.addProperty("unused_count", where(st, "user_coupons", uc -> u != null && uc.get("user_id").getAsInt() == id(u)
                        && uc.get("coupon_id").getAsInt() == id(c) && couponStatus(uc) == 1).size());
                out.add(o);
            }
            return ok(out);
        });
        s.route("api/coupon/receive", r -> {
            JsonObject u = r.user();
            JsonObject c = st.byId("coupons", r.getInt("id", 0));
            if (c == null) return fail("优惠券不存在");
            if (c.get("stock").getAsInt() <= 0) return fail("优惠券已领完");
            c.addProperty("stock", c.get("stock").getAsInt() - 1);
            JsonObject uc = new JsonObject();
            uc.addProperty("user_id", id(u));
            uc.addProperty("coupon_id", id(c));
            uc.addProperty("status", 1);
            uc.add("end_at", c.getAsJsonObject("gen_rule").get("valid_end_at"));
            st.insert("user_coupons", uc);
            return ok(null);
        });
        s.route("api/my/coupon", r -> {
            JsonObject u = r.user();
            int status = r.getInt("status", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject uc : where(st, "user_coupons", uc -> uc.get("user_id").getAsInt() == id(u) && couponStatus(uc) == status)) {
                JsonObject c = st.byId("coupons", uc.get("coupon_id").getAsInt());
                JsonObject x = st.byId("stores", c.get("store_id").getAsInt());
                JsonObject model = new JsonObject();
                model.addProperty("id", id(x));
                model.add("name", x.get("name"));
                model.add("address", x.get("address"));
                model.add("logo", x.get("logo"));
                JsonObject coupon = new JsonObject();
                coupon.add("gen_rule", c.get("gen_rule"));
                coupon.add("using_rule", c.get("using_rule"));
                JsonObject o = new JsonObject();
                o.addProperty("status", status);
                o.add("end_at", uc.get("end_at"));
                o.add("model", model);
                o.add("coupon", coupon);
                rows.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("total", rows.size());
            d.add("data", arr(pageOf(rows, r.getInt("page", 1))));
            return ok(d);
        });
        s.route("api/softtext/detail", r -> {
            JsonObject t = st.byId("softtexts", r.getInt("id", 0));
            if (t == null) return fail("文章不存在");
            t.addProperty("browse_count", t.get("browse_count").getAsInt() + 1);
            JsonObject u = r.userOrNull();
            JsonObject d = t.deepCopy();
            d.addProperty("id", String.valueOf(id(t)));
            d.addProperty("thumb_count", String.valueOf(count(st, "softtext_thumbs", id(t), null)));
            d.addProperty("collect_count", String.valueOf(where(st, "favorites", f -> f.get("type").getAsString().equals("softtext") && f.get("target_id").getAsInt() == id(t)).size()));
            d.addProperty("evaluate_count", String.valueOf(count(st, "softtext_comments", id(t), null)));
            d.addProperty("me_is_thumb", u != null && count(st, "softtext_thumbs", id(t), u) > 0 ? 1 : 0);
            d.addProperty("me_is_collect", isFavorite(st, u, "softtext", id(t)) ? 1 : 0);
            d.addProperty("recommend_count", 1);
            d.add("recommend", recommendOf(st, t));
            return ok(d);
        });
        s.route("api/softtext/evaluateList", r -> {
            JsonObject u = r.userOrNull();
            JsonArray rows = new JsonArray();
            for (JsonObject c : where(st, "softtext_comments", c -> c.get("softtext_id").getAsInt() == r.getInt("id", 0))) {
                JsonObject o = c.deepCopy();
                o.addProperty("is_mine", u != null && c.get("user_id").getAsInt() == id(u) ? 1 : 0);
                rows.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("data", rows);
            return ok(d);
        });
        s.route("api/softtext/collect", r -> favorite(st, r, "softtext", r.getInt("id", 0), 1));
        s.route("api/softtext/unCollect", r -> favorite(st, r, "softtext", r.getInt("id", 0), 0));
        s.route("api/softtext/thumb", r -> thumb(st, r, true));
        s.route("api/softtext/unThumb", r -> thumb(st, r, false));
        s.route("api/softtext/evaluate", r -> {
            JsonObject u = r.user();
            JsonObject t = st.byId("softtexts", r.getInt("id", 0));
            String content = r.get("content", "").trim();
            if (t == null) return fail("文章不存在");
            if (content.isEmpty()) return fail("请输入评论内容");
            JsonObject c = new JsonObject();
            c.addProperty("softtext_id", id(t));
            c.addProperty("user_id", id(u));
            c.add("username", u.get("nickname"));
            c.add("avatar", u.get("avatar"));
            c.addProperty("content", content);
            c.addProperty("star", 0);
            c.addProperty("created_at", Store.now());
            st.insert("softtext_comments", c);
            return ok(null);
        });
        s.route("api/softtext/offlineStore", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : where(st, "softtexts", t -> STORE_T.equals(t.get("recommend_type").getAsString()))) {
                JsonObject x = st.byId("stores", t.get("recommend_id").getAsInt());
                JsonObject o = new JsonObject();
                o.addProperty("id", id(t));
                o.addProperty("store_id", id(x));
                o.add("name", x.get("name"));
                o.add("work_time", x.get("business_time"));
                o.add("class", x.get("class_name"));
                o.add("pic", t.getAsJsonArray("pics").get(0));
                rows.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("total", rows.size());
            d.add("data", arr(pageOf(rows, r.getInt("page", 1))));
            return ok(d);
        });
        s.route("api/recommend", r -> {
            JsonObject t = st.byId("softtexts", r.getInt("id", 0));
            JsonArray goods = new JsonArray();
            JsonArray stores = new JsonArray();
            if (t != null && STORE_T.equals(t.get("recommend_type").getAsString())) {
                int store = t.get("recommend_id").getAsInt();
                for (JsonObject g : where(st, "goods", g -> g.get("store_id").getAsInt() == store)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", id(g));
                    o.add("pic", g.getAsJsonArray("pics").get(0));
                    o.add("name", g.get("goods_name"));
                    o.add("price", g.get("price"));
                    o.add("market_price", g.get("mark_price"));
                    goods.add(o);
                }
                JsonObject x = st.byId("stores", store);
                JsonObject o = new JsonObject();
                o.addProperty("id", store);
                o.add("logo", x.get("logo"));
                o.addProperty("goods_count", String.valueOf(goods.size()));
                o.add("name", x.get("name"));
                o.add("address", x.get("address"));
                stores.add(o);
            }
            JsonObject inner = new JsonObject();
            inner.add("goods", goods);
            inner.add("store", stores);
            JsonObject d = new JsonObject();
            d.add("data", inner);
            return ok(d);
        });
        s.route("api/softtext/collectList", r -> {
            JsonObject u = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : favoritesOf(st, u, "softtext")) {
                // in this list the type is the article's own: 1 opens in the app, 2 its url
                JsonObject t = st.byId("softtexts", f.get("target_id").getAsInt()), card = softtextCard(st, t);
                card.add("type", t.get("type"));
                rows.add(card);
            }
            JsonObject d = new JsonObject();
            d.addProperty("current_page", r.getInt("page", 1));
            d.add("data", arr(pageOf(rows, r.getInt("page", 1))));
            return ok(d);
        });
        s.route("api/myFavoriteGoods", r -> {
            JsonObject u = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : favoritesOf(st, u, "goods")) rows.add(goodsRow(st, null, st.byId("goods", f.get("target_id").getAsInt())));
            JsonObject d = new JsonObject();
            d.add("paginator", paginator(r, rows.size()));
            d.add("goods_list", arr(pageOf(rows, r.getInt("page", 1))));
            return ok(d);
        });
        s.route("api/myFavoriteStore", r -> {
            JsonObject u = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : favoritesOf(st, u, "store")) {
                JsonObject x = st.byId("stores", f.get("target_id").getAsInt());
                JsonObject o = new JsonObject();
                o.add("store_id", x.get("store_id"));
                o.add("logo", x.get("logo"));
                o.add("store_name", x.get("name"));
                rows.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("paginator", paginator(r, rows.size()));
            d.add("store_list", arr(pageOf(rows, r.getInt("page", 1))));
            return ok(d);
        });
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static List<JsonObject> where(Store st, String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list(name)) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray arr(List<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        for (JsonElement e : rows) a.add(e);
        return a;
    }

    private static List<JsonElement> pageOf(List<JsonObject> rows, int page) {
        List<JsonElement> out = new ArrayList<>();
        for (int i = (Math.max(page, 1) - 1) * PAGE; i < rows.size() && i < page * PAGE; i++) out.add(rows.get(i));
        return out;
    }

    private static JsonObject paginator(StubServer.Req r, int total) {
        JsonObject p = new JsonObject();
        p.addProperty("current_page", r.getInt("page", 1));
        p.addProperty("total", total);
        return p;
    }

    /** A goods list row as the list beans read it. */
    private static JsonObject goodsRow(Store st, JsonObject user, JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("goods_id", id(g));
        o.add("goods_name", g.get("goods_name"));
        o.add("goods_price", g.get("price"));
        o.add("market_price", g.get("mark_price"));
        o.add("goods_pic", g.getAsJsonArray("pics").get(0));
        o.add("special", g.get("special"));
        int n = 0;
        for (JsonObject c : where(st, "carts", c -> user != null && c.get("user_id").getAsInt() == id(user) && c.get("goods_id").getAsInt() == id(g))) n += c.get("num").getAsInt();
        o.addProperty("cart_count", n);
        return o;
    }

    private static JsonObject goodsRows(Store st, StubServer.Req r, List<JsonObject> goods) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) rows.add(goodsRow(st, r.userOrNull(), g));
        JsonObject meta = new JsonObject();
        meta.addProperty("total", rows.size());
        JsonObject d = new JsonObject();
        d.add("meta", meta);
        d.add("data", arr(pageOf(rows, r.getInt("page", 1))));
        return d;
    }

    /** A goods page sorted by type (comprehensive, sale, price with price_desc 1 = high first, recommend). */
    private static JsonObject goodsPage(Store st, StubServer.Req r, List<JsonObject> goods) {
        String type = r.get("type", "comprehensive");
        boolean desc = "1".equals(r.get("price_desc"));
        if ("sale".equals(type)) goods.sort(Comparator.comparingInt(g -> -g.get("sales").getAsInt()));
        if ("price".equals(type)) goods.sort(Comparator.comparingInt(g -> (desc ? -1 : 1) * g.get("price").getAsInt()));
        return ok(goodsRows(st, r, goods));
    }

    private static JsonArray teams(Store st, JsonObject groupOn) {
        JsonArray out = new JsonArray();
        for (JsonObject t : where(st, "group_teams", t -> t.get("group_on_id").getAsInt() == id(groupOn))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id(t));
            o.add("avatar", t.get("avatar"));
            o.add("nickname", t.get("nickname"));
            o.addProperty("remain_join_num", groupOn.get("condition_num").getAsInt() - t.get("joined").getAsInt());
            o.addProperty("remain_time", (int) Math.min(Integer.MAX_VALUE, Math.max(0, OrderRoutes.until(t.get("remain_time").getAsString()) / 1000)));
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> favoritesOf(Store st, JsonObject u, String type) {
        return where(st, "favorites", f -> f.get("user_id").getAsInt() == id(u) && f.get("type").getAsString().equals(type));
    }

    private static boolean isFavorite(Store st, JsonObject u, String type, int target) {
        return u != null && favoritesOf(st, u, type).stream().anyMatch(f -> f.get("target_id").getAsInt() == target);
    }

    private static JsonObject favorite(Store st, StubServer.Req r, String type, int target) {
        return favorite(st, r, type, target, r.getInt("is_favorite", 0));
    }

    /** Adds (on 1) or removes (on 0) the user's favourite of that goods, store or softtext. */
    private static JsonObject favorite(Store st, StubServer.Req r, String type, int target, int on) {
        JsonObject u = r.user();
        String coll = "goods".equals(type) ? "goods" : "store".equals(type) ? "stores" : "softtexts";
        if (st.byId(coll, target) == null) return fail("收藏的内容不存在");
        for (JsonObject f : favoritesOf(st, u, type)) if (f.get("target_id").getAsInt() == target) st.list("favorites").remove(f);
        if (on == 1) {
            JsonObject f = new JsonObject();
            f.addProperty("user_id", id(u));
            f.addProperty("type", type);
            f.addProperty("target_id", target);
            st.insert("favorites", f);
        }
        return ok(null);
    }

    private static int count(Store st, String coll, int softtext, JsonObject u) {
        return where(st, coll, x -> x.get("softtext_id").getAsInt() == softtext && (u == null || x.get("user_id").getAsInt() == id(u))).size();
    }

    private static JsonObject thumb(Store st, StubServer.Req r, boolean on) {
        JsonObject u = r.user();
        int t = r.getInt("id", 0);
        if (st.byId("softtexts", t) == null) return fail("文章不存在");
        for (JsonObject x : where(st, "softtext_thumbs", x -> x.get("softtext_id").getAsInt() == t && x.get("user_id").getAsInt() == id(u))) st.list("softtext_thumbs").remove(x);
        if (on) {
            JsonObject x = new JsonObject();
            x.addProperty("softtext_id", t);
            x.addProperty("user_id", id(u));
            st.insert("softtext_thumbs", x);
        }
        return ok(null);
    }

    /** A softtext as a waterfall / collection card (type 1 = article; model_type 1 advertorial, 2 store). */
    private static JsonObject softtextCard(Store st, JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("type", 1);
        o.addProperty("id", id(t));
        o.add("model_type", t.get("model_type"));
        o.add("name", t.get("name"));
        o.add("class_name", t.get("class_name"));
        o.add("url", t.get("url"));
        o.add("browse", t.get("browse_count"));
        o.addProperty("thumb_count", count(st, "softtext_thumbs", id(t), null));
        JsonObject pic = new JsonObject();
        pic.add("url", t.getAsJsonArray("pics").get(0).getAsJsonObject().get("url"));
        pic.add("height", t.getAsJsonArray("pics").get(0).getAsJsonObject().get("height"));
        o.add("main_pic", pic);
        o.add("special", new JsonArray());
        return o;
    }

    /** The goods or store an advertorial recommends, as its detail reads it. */
    private static JsonObject recommendOf(Store st, JsonObject t) {
        JsonObject o = new JsonObject();
        boolean goods = !STORE_T.equals(t.get("recommend_type").getAsString());
        JsonObject g = goods ? st.byId("goods", t.get("recommend_id").getAsInt()) : null;
        JsonObject x = st.byId("stores", goods ? g.get("store_id").getAsInt() : t.get("recommend_id").getAsInt());
        o.addProperty("id", goods ? id(g) : id(x));
        o.add("pic", goods ? g.getAsJsonArray("pics").get(0) : x.get("logo"));
        o.add("name", goods ? g.get("goods_name") : x.get("name"));
        o.addProperty("price", goods ? g.get("price").getAsString() : "");
        o.add("phone", x.get("phone"));
        o.add("store_class", x.get("class_name"));
        o.add("store", x.get("name"));
        o.add("address", x.get("address"));
        o.add("work_time", x.get("business_time"));
        o.addProperty("use_beauty_point", 0);
        o.addProperty("self_fetch", x.getAsJsonArray("delivery_method_data").contains(new com.google.gson.JsonPrimitive(2)) ? 1 : 0);
        return o;
    }

    /** 1 unused, 2 used, 0 expired (the tabs of my coupons). */
    private static int couponStatus(JsonObject uc) {
        if (uc.get("status").getAsInt() == 2) return 2;
        return uc.get("end_at").getAsString().compareTo(Store.now()) < 0 ? 0 : 1;
    }
}
