// Part of the stand-in server (see StubServer): community activity paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class ActivityRoutes {
    /**
     * Points credited for the first share of a day; the success message quotes the same constant,
     * so the two cannot drift apart.
     */
    static final int SHARE_POINTS = 5;

    private ActivityRoutes() {
    }

    /**
     * The store is read once here and captured by every handler, so all routes work on this Store
     * instance.
     */
    static void register(StubServer s) {
        Store st = s.store;
        s.route("api/activity/list", r -> {
            // A signed-out caller still gets the list; card then reports is_collect 0 for each
            // activity.
            JsonObject me = r.userOrNull();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("activities")) out.add(card(st, me, e.getAsJsonObject()));
            return ok(out);
        });
        // Both paths go through collect, which first drops any existing record; only collect adds
        // one back.
        s.route("api/activity/collect", r -> collect(st, r, true));
        s.route("api/activity/unCollect", r -> collect(st, r, false));
        s.route("api/activity/detail", r -> {
            // A missing id reads as 0.
            JsonObject a = st.byId("activities", r.getInt("id", 0));
            return a == null ? fail("活动不存在") : ok(detail(st, r.userOrNull(), a));
        });
        // The activity is not checked here, so an unknown id simply matches no signups and gives
        // an empty list.
        s.route("api/activity/signUpUser", r -> {
            JsonArray users = new JsonArray();
            for (JsonElement e : st.list("signups")) {
                JsonObject su = e.getAsJsonObject();
                if (su.get("activity_id").getAsInt() == r.getInt("id", 0)) users.add(BoardRoutes.author(st, su.get("user_id").getAsInt()));
            }
            return ok(users);
        });
        s.route("api/activity/signUpForm", r -> {
            JsonObject a = st.byId("activities", r.getInt("id", 0));
            if (a == null) return fail("活动不存在");
            JsonObject d = new JsonObject();
            // The stored form is passed on as is; an activity without one gives a JSON null.
            d.add("form", a.get("form"));
            return ok(d);
        });
        s.route("api/activity/signUp", r -> {
            // The checks run in order: existence, duplicate, capacity. A user already signed up to
            // a full activity therefore gets "您已报名" rather than "报名人数已满".
            JsonObject me = r.user();
            JsonObject a = st.byId("activities", r.getInt("id", 0));
            if (a == null) return fail("活动不存在");
            int uid = me.get("id").getAsInt();
            if (BoardRoutes.has(st.list("signups"), "activity_id", a.get("id").getAsInt(), "user_id", uid)) return fail("您已报名");
            // Capacity example: with limit_num 3 and three signups, count returns 3, 3 >= 3, and
            // the request fails.
            if (count(st, "signups", a) >= a.get("limit_num").getAsInt()) return fail("报名人数已满");
            JsonObject su = new JsonObject();
            su.addProperty("activity_id", a.get("id").getAsInt());
            su.addProperty("user_id", uid);
            // The form comes from the JSON body; without a body it is stored as JSON null, which
            // myActivityInfo tolerates through its isJsonObject check.
            su.add("form", r.json == null ? null : r.json.get("form"));
            su.addProperty("created_at", Store.now());
            st.insert("signups", su);
            return ok(null);
        });
        s.route("api/activity/evaluateList", r -> {
            JsonObject me = r.userOrNull();
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.list("activity_evaluates")) {
                JsonObject c = e.getAsJsonObject();
                // Inserting at the front reverses the store order, so the last stored comment
                // comes first.
                if (c.get("activity_id").getAsInt() == r.getInt("id", 0)) all.add(0, evaluate(st, me, c));
            }
            return ok(BoardRoutes.page(all, r.getInt("page", 1)));
        });
        s.route("api/activity/evaluate", r -> {
            JsonObject me = r.user();
            JsonObject a = st.byId("activities", r.getInt("id", 0));
            if (a == null) return fail("活动不存在");
            // Trimming makes a content of only spaces count as empty.
            if (r.get("content", "").trim().isEmpty()) return fail("评论不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("activity_id", a.get("id").getAsInt());
            c.addProperty("user_id", me.get("id").getAsInt());
            c.addProperty("content", r.get("content"));
            // Pics from the body are stored exactly as sent; otherwise an empty array is stored.
            c.add("pics", r.json != null && r.json.has("pics") ? r.json.get("pics") : new JsonArray());
            c.addProperty("created_at", Store.now());
            st.insert("activity_evaluates", c);
            return ok(null);
        });
        // The activities I signed up for (myActivity) or collected (collectList), newest first.
        s.route("api/activity/myActivity", r -> mine(st, r, "signups"));
        // For collects, mine returns the activity id as id, whereas for signups it returns the
        // signup record id.
        s.route("api/activity/collectList", r -> mine(st, r, "activity_collects"));
        // The id here is a signup record id, not an activity id, and only the user who made that
        // signup gets the record.
        s.route("api/activity/myActivityInfo", r -> {
            JsonObject me = r.user();
            JsonObject su = st.byId("signups", r.getInt("id", 0));
            if (su == null || su.get("user_id").getAsInt() != me.get("id").getAsInt()) return fail("报名记录不存在");
            JsonObject d = new JsonObject();
            // The signup record's own id, as a string, serves as the sign-up code.
            d.addProperty("code", su.get("id").getAsString());
            d.add("created_at", su.get("created_at"));
            // The nested activity is built through detail, so its status and gain_prize are seen
            // from the caller's side.
            d.add("activity", detail(st, me, st.byId("activities", su.get("activity_id").getAsInt())));
            // The filled form as one list of label/value rows: the inputs, then the selects.
            JsonArray form = new JsonArray();
            // A form stored as null or as a non-object yields an empty list; otherwise the input
            // rows come before the select rows.
            for (String k : new String[]{"input", "select"}) {
                if (su.get("form").isJsonObject() && su.getAsJsonObject("form").has(k)) form.addAll(su.getAsJsonObject("form").getAsJsonArray(k));
            }
            d.add("form", form);
            return ok(d);
        });
        // A winner claims the prize of the activity (id) once.
        s.route("api/activity/receivePrize", r -> {
            JsonObject me = r.user();
            JsonObject w = null;
            // If several winner records match, the last one is the record that gets checked and
            // marked.
            for (JsonElement e : st.list("prize_winners")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("activity_id").getAsInt() == r.getInt("id", 0) && o.get("user_id").getAsInt() == me.get("id").getAsInt()) w = o;
            }
            if (w == null) return fail("您没有获得奖品");
            if (w.get("received").getAsInt() == 1) return fail("奖品已领取");
            // The flag is set on the stored object itself, so a later claim sees received 1 and
            // fails.
            w.addProperty("received", 1);
            return ok(null);
        });
        // Sharing an activity or a work: the first share of a day earns 积分 (status 233 carries the message).
        s.route("api/my/sharePrize", r -> {
            JsonObject me = r.user();
            // The day is the ISO date in the server's default time zone, compared as a string with
            // the stored date.
            String today = java.time.LocalDate.now().toString();
            for (JsonElement e : st.list("shares")) {
                JsonObject o = e.getAsJsonObject();
                // A repeat share on the same day returns a plain ok without status 233, so no
                // points message is carried.
                if (o.get("user_id").getAsInt() == me.get("id").getAsInt() && o.get("date").getAsString().equals(today)) return ok(null);
            }
            JsonObject share = new JsonObject();
            share.addProperty("user_id", me.get("id").getAsInt());
            share.addProperty("date", today);
            st.insert("shares", share);
            // The share record is inserted before the points are added, so a second request the
            // same day finds it.
            PointsRoutes.addPoints(st, me, SHARE_POINTS, "IN", "分享奖励");
            JsonObject o = ok(null);
            // This replaces the status of the ok envelope with 233 and adds the message.
            o.addProperty("status", 233);
            o.addProperty("message", "分享成功，积分+" + SHARE_POINTS);
            return o;
        });
        // Works (voting) activities: the works ranked by votes, one vote per user and work.
        s.route("api/activity/worksList", r -> {
            // This path takes activity_id, not id.
            JsonObject a = st.byId("activities", r.getInt("activity_id", 0));
            if (a == null) return fail("活动不存在");
            // The name filter matches a substring of the author's nickname or phone; an empty name
            // keeps every work.
            String name = r.get("name", "").trim();
            List<JsonObject> out = new ArrayList<>();
            // Ranks come from the whole activity before filtering. A work ranked 3 that is the
            // only match still shows rank 3. Note that work() calls ranked again for each work.
            for (JsonObject w : ranked(st, a.get("id").getAsInt())) {
                JsonObject u = st.byId("users", w.get("user_id").getAsInt());
                // This reads as name.isEmpty() || (u != null && ...), so works whose author is
                // missing are dropped only when a name is given.
                if (name.isEmpty() || u != null && (u.get("nickname").getAsString().contains(name) || u.get("phone").getAsString().contains(name))) out.add(work(st, w));
            }
            JsonObject info = new JsonObject();
            for (String k : new String[]{"pic", "title", "address", "activity_start_at", "activity_end_at"}) info.add(k, a.get(k));
            info.add("status", a.get("activity_status"));
            // The activity_end_at value must be "yyyy-MM-dd HH:mm:ss"-shaped, because the space is
            // swapped for T before LocalDateTime.parse, which throws otherwise. The minutes
            // remaining are clamped at 0 once the end has passed.
            long mins = Math.max(0, java.time.Duration.between(java.time.LocalDateTime.now(), java.time.LocalDateTime.parse(
                    a.get("activity_end_at").getAsString().replace(' ', 'T'))).toMinutes());
            // Example: 1640 minutes left gives diff_days 1 (1640 / 1440) and diff_hours 3 (200 /
            // 60).
            info.addProperty("diff_days", String.valueOf(mins / 1440));
            info.addProperty("diff_hours", String.valueOf(mins % 1440 / 60));
            JsonObject d = new JsonObject();
            d.add("activity", info);
            d.add("works", BoardRoutes.page(out, r.getInt("page", 1)));
            return ok(d);
        });
        s.route("api/activity/worksInfo", r -> {
            JsonObject w = st.byId("works", r.getInt("id", 0));
            if (w == null) return fail("作品不存在");
            JsonObject d = work(st, w);
            d.add("title", st.byId("activities", w.get("activity_id").getAsInt()).get("title"));
            return ok(d);
        });
        // Votes are unique per user and work, so one user may still vote for several different
        // works.
        s.route("api/activity/vote", r -> {
            JsonObject me = r.user();
            JsonObject w = st.byId("works", r.getInt("id", 0));
            if (w == null) return fail("作品不存在");
            // Activity status 4 blocks voting, as the message says.
            if (st.byId("activities", w.get("activity_id").getAsInt()).get("activity_status").getAsInt() == 4) return fail("活动已经结束,不能进行投票");
            if (BoardRoutes.has(st.list("work_votes"), "work_id", w.get("id").getAsInt(), "user_id", me.get("id").getAsInt())) return fail("您已经投过票了");
            JsonObject v = new JsonObject();
            v.addProperty("work_id", w.get("id").getAsInt());
            v.addProperty("user_id", me.get("id").getAsInt());
            v.addProperty("created_at", Store.now());
            st.insert("work_votes", v);
            return ok(null);
        });
        s.route("api/activity/publishWorks", r -> {
            JsonObject me = r.user();
            JsonObject a = st.byId("activities", r.getInt("activity_id", 0));
            if (a == null) return fail("活动不存在");
            if (a.get("activity_status").getAsInt() == 4) return fail("活动已经结束");
            if (r.get("content", "").trim().isEmpty()) return fail("内容不能为空");
            JsonArray pics = new JsonArray();
            // Each picture string becomes {url, height 0}; a pics value that is not an array is
            // ignored.
            if (r.json != null && r.json.has("pics") && r.json.get("pics").isJsonArray()) {
                for (JsonElement e : r.json.getAsJsonArray("pics")) {
                    JsonObject p = new JsonObject();
                    p.addProperty("url", e.getAsString());
                    p.addProperty("height", 0);
                    pics.add(p);
                }
            }
            JsonObject w = new JsonObject();
            w.addProperty("activity_id", a.get("id").getAsInt());
            w.addProperty("user_id", me.get("id").getAsInt());
            w.addProperty("content", r.get("content"));
            w.add("pics", pics);
            // The number is the count of works already stored plus one, kept as a string: with 4
            // works the new one gets "5".
            w.addProperty("number", String.valueOf(ranked(st, a.get("id").getAsInt()).size() + 1));
            w.addProperty("created_at", Store.now());
            st.insert("works", w);
            return ok(null);
        });
    }

    /**
     * Counts the records in the named table whose activity_id equals the activity's id; it serves
     * signups, collects and evaluates.
     */
    static int count(Store st, String name, JsonObject a) {
        int n = 0;
        for (JsonElement e : st.list(name)) if (e.getAsJsonObject().get("activity_id").getAsInt() == a.get("id").getAsInt()) n++;
        return n;
    }

    /**
     * Removing every matching record before optionally adding one keeps at most one collect per
     * user and activity. Repeating either action is harmless, and uncollecting with nothing stored
     * still returns ok.
     */
    static JsonObject collect(Store st, StubServer.Req r, boolean on) {
        JsonObject me = r.user();
        JsonObject a = st.byId("activities", r.getInt("id", 0));
        if (a == null) return fail("活动不存在");
        int uid = me.get("id").getAsInt();
        JsonArray list = st.list("activity_collects");
        // The loop walks backward so that removing an element does not shift the ones still to be
        // visited.
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject c = list.get(i).getAsJsonObject();
            if (c.get("activity_id").getAsInt() == a.get("id").getAsInt() && c.get("user_id").getAsInt() == uid) list.remove(i);
        }
        if (on) {
            JsonObject c = new JsonObject();
            c.addProperty("activity_id", a.get("id").getAsInt());
            c.addProperty("user_id", uid);
            st.insert("activity_collects", c);
        }
        return ok(null);
    }

    /**
     * Records whose activity no longer exists are skipped. Prepending makes the last stored record
     * come first.
     */
    static JsonObject mine(Store st, StubServer.Req r, String name) {
        JsonObject me = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list(name)) {
            JsonObject rec = e.getAsJsonObject();
            if (rec.get("user_id").getAsInt() != me.get("id").getAsInt()) continue;
            JsonObject a = st.byId("activities", rec.get("activity_id").getAsInt());
            if (a == null) continue;
            JsonObject d = new JsonObject();
            // Signup lists expose the signup record id, which myActivityInfo expects; collect
            // lists expose the activity id.
            d.add("id", name.equals("signups") ? rec.get("id") : a.get("id"));
            d.add("type", a.get("type"));
            d.addProperty("activity_id", a.get("id").getAsString());
            for (String k : new String[]{"title", "address", "activity_start_at", "activity_end_at", "cover"}) d.add(k, a.get(k));
            out.add(0, d);
        }
        return ok(BoardRoutes.page(out, r.getInt("page", 1)));
    }

    /** The works of an activity, most votes first (ties: the earlier work first), each with its "rank" and "vote_count". */
    static List<JsonObject> ranked(Store st, int activityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("works")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("activity_id").getAsInt() != activityId) continue;
            int votes = 0;
            for (JsonElement v : st.list("work_votes")) if (v.getAsJsonObject().get("work_id").getAsInt() == w.get("id").getAsInt()) votes++;
            // The work is deep-copied so that vote_count and rank never get written into the
            // stored works.
            JsonObject c = w.deepCopy();
            c.addProperty("vote_count", votes);
            out.add(c);
        }
        // List.sort is stable, so works with equal votes keep their store order. For votes [2, 5,
        // 2] the order is 5, then the first 2, then the second 2.
        out.sort((x, y) -> y.get("vote_count").getAsInt() - x.get("vote_count").getAsInt());
        // Ranks are consecutive from 1, so tied works still get different ranks.
        for (int i = 0; i < out.size(); i++) out.get(i).addProperty("rank", i + 1);
        return out;
    }

    /**
     * Finds the work's own entry in its activity's ranked list to get its rank and votes, and
     * returns null if the work's id is not among them. vote_count is sent as a string here.
     */
    static JsonObject work(Store st, JsonObject w) {
        for (JsonObject c : ranked(st, w.get("activity_id").getAsInt())) {
            if (c.get("id").getAsInt() != w.get("id").getAsInt()) continue;
            JsonObject d = new JsonObject();
            for (String k : new String[]{"id", "pics", "content", "number", "rank"}) d.add(k, c.get(k));
            d.addProperty("vote_count", c.get("vote_count").getAsString());
            d.add("user", BoardRoutes.author(st, c.get("user_id").getAsInt()));
            return d;
        }
        return null;
    }

    /**
     * The list card: the id is a string, and is_collect is 0 or 1 (always 0 when signed out).
     * user_count is the number of signups.
     */
    static JsonObject card(Store st, JsonObject me, JsonObject a) {
        JsonObject d = new JsonObject();
        d.addProperty("id", a.get("id").getAsString());
        for (String k : new String[]{"type", "title", "address", "activity_start_at", "activity_status", "limit_num", "cover"}) d.add(k, a.get(k));
        d.addProperty("collect_count", count(st, "activity_collects", a));
        d.addProperty("is_collect", me != null && BoardRoutes.has(st.list("activity_collects"), "activity_id",
                a.get("id").getAsInt(), "user_id", me.get("id").getAsInt()) ? 1 : 0);
        d.addProperty("user_count", count(st, "signups", a));
        return d;
    }

    /**
     * Extends card with the detail fields. recommends_count and notice_state are fixed at 0.
     */
    static JsonObject detail(Store st, JsonObject me, JsonObject a) {
        JsonObject d = card(st, me, a);
        for (String k : new String[]{"content", "activity_end_at", "start_at", "end_at", "pic", "notice", "prize"}) d.add(k, a.get(k));
        d.addProperty("recommends_count", 0);
        d.addProperty("evaluate_count", count(st, "activity_evaluates", a));
        d.addProperty("notice_state", 0);
        // An activity status of 2 is reported as 5 to a caller who has signed up; the stored
        // status is left unchanged.
        if (me != null && a.get("activity_status").getAsInt() == 2
                && BoardRoutes.has(st.list("signups"), "activity_id", a.get("id").getAsInt(), "user_id", me.get("id").getAsInt())) {
            d.addProperty("activity_status", 5);
        }
        JsonArray users = new JsonArray();
        for (JsonElement e : st.list("signups")) {
            JsonObject su = e.getAsJsonObject();
            if (su.get("activity_id").getAsInt() == a.get("id").getAsInt()) users.add(BoardRoutes.author(st, su.get("user_id").getAsInt()));
        }
        d.add("user", users);
        JsonArray evaluates = new JsonArray();
        // Unlike evaluateList, these comments stay in store order and are not paged.
        for (JsonElement e : st.list("activity_evaluates")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("activity_id").getAsInt() == a.get("id").getAsInt()) evaluates.add(evaluate(st, me, c));
        }
        d.add("evaluate", evaluates);
        // The winners, each with the prize won; gain_prize is my prize while I have not claimed it.
        JsonArray winners = new JsonArray();
        for (JsonElement e : st.list("prize_winners")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("activity_id").getAsInt() != a.get("id").getAsInt()) continue;
            JsonObject prize = null;
            // The prize is looked up by prize_id in the activity's prize array; with no match,
            // activity_prize is JSON null.
            for (JsonElement p : a.getAsJsonArray("prize")) if (p.getAsJsonObject().get("id").getAsInt() == w.get("prize_id").getAsInt()) prize = p.getAsJsonObject();
            JsonObject rel = new JsonObject();
            rel.add("activity_prize", prize);
            rel.add("user", BoardRoutes.author(st, w.get("user_id").getAsInt()));
            winners.add(rel);
            // If the caller holds several unclaimed prizes, the last one wins.
            if (me != null && w.get("user_id").getAsInt() == me.get("id").getAsInt() && w.get("received").getAsInt() == 0) d.add("gain_prize", prize);
        }
        d.add("prize_user_relation", winners);
        return d;
    }

    /**
     * is_mine and is_report are complements: 1/0 for the caller's own comment, 0/1 otherwise,
     * including when signed out.
     */
    static JsonObject evaluate(Store st, JsonObject me, JsonObject c) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "content", "created_at", "pics"}) d.add(k, c.get(k));
        d.addProperty("is_mine", BoardRoutes.mine(c, me));
        d.addProperty("is_report", 1 - BoardRoutes.mine(c, me));
        d.add("user", BoardRoutes.author(st, c.get("user_id").getAsInt()));
        return d;
    }
}
