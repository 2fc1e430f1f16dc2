// Part of the stand-in server (see StubServer): neighbourhood board paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class BoardRoutes {
    private BoardRoutes() {
    }

    /**
     * Page size used by page.
     */
    static final int PAGE = 10;

    static void register(StubServer s) {
        // Captured once by every handler below.
        Store st = s.store;
        // Hot topics: type 0 (board) and 1 (topic choice) both list the recommended topics first.
        s.route("api/topic/index", r -> {
            List<JsonObject> topics = new ArrayList<>();
            for (JsonElement e : st.list("topics")) topics.add(topic(st, e.getAsJsonObject()));
            // Sorted by hot_recommend, highest first; the stable sort keeps store order among
            // equal values.
            topics.sort((a, b) -> b.get("hot_recommend").getAsInt() - a.get("hot_recommend").getAsInt());
            JsonObject d = new JsonObject();
            d.addProperty("count", topics.size());
            d.add("topic", StubServer.GSON.toJsonTree(topics));
            return ok(d);
        });
        s.route("api/topic/list", r -> {
            // With no title given, the empty string is contained in every title, so every topic
            // matches.
            String title = r.get("title", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : st.list("topics")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("title").getAsString().contains(title)) found.add(topic(st, t));
            }
            return ok(page(found, r.getInt("page", 1)));
        });
        s.route("api/topic/info", r -> {
            JsonObject t = st.byId("topics", r.getInt("topic_id", 0));
            return t == null ? fail("话题不存在") : ok(topic(st, t));
        });
        s.route("api/topic/postList", r -> {
            JsonObject me = r.userOrNull();
            // A topic_id of 0, or none given, lists posts of all topics.
            int topicId = r.getInt("topic_id", 0);
            return ok(page(posts(st, me, p -> topicId == 0 || p.get("topic_id").getAsInt() == topicId), r.getInt("page", 1)));
        });
        // type 1: posts I published; type 2: posts I commented on.
        s.route("api/topic/myPost", r -> {
            JsonObject me = r.user();
            int uid = me.get("id").getAsInt();
            // Any type other than 2 lists the caller's own posts.
            boolean commented = r.getInt("type", 1) == 2;
            return ok(page(posts(st, me, p -> commented
                    ? has(st.list("post_evaluates"), "post_id", p.get("id").getAsInt(), "user_id", uid)
                    : p.get("user_id").getAsInt() == uid), r.getInt("page", 1)));
        });
        s.route("api/topic/publish", r -> {
            JsonObject me = r.user();
            JsonObject p = new JsonObject();
            p.addProperty("user_id", me.get("id").getAsInt());
            p.addProperty("topic_id", r.getInt("topic_id", 0));
            p.addProperty("content", r.get("content", ""));
            p.addProperty("content_type", r.getInt("content_type", 1));
            // A pics value that is not an array is replaced by an empty array. A missing video is
            // stored as JSON null.
            p.add("pics", r.json != null && r.json.has("pics") && r.json.get("pics").isJsonArray() ? r.json.get("pics") : new JsonArray());
            p.add("video", r.json != null && r.json.has("video") ? r.json.get("video") : null);
            // An empty share_type is later turned into a null share_type_str by post.
            p.addProperty("share_type", r.get("share_type", ""));
            p.addProperty("share_id", r.getInt("share_id", 0));
            p.addProperty("created_at", Store.now());
            // Every post starts with an empty thumbs array, because thumb and post read it
            // unconditionally.
            p.add("thumbs", new JsonArray());
            st.insert("posts", p);
            return ok(null);
        });
        s.route("api/topic/postDetail", r -> {
            // The evaluate call below reads the caller's id without a null check.
            JsonObject me = r.user();
            JsonObject p = st.byId("posts", r.getInt("id", 0));
            if (p == null) return fail("帖子已删除");
            JsonObject d = post(st, me, p);
            List<JsonObject> comments = new ArrayList<>();
            for (JsonElement e : st.list("post_evaluates")) {
                JsonObject c = e.getAsJsonObject();
                // Only top-level comments (parent_id 0) are listed, in store order; their replies
                // are nested through evaluate.
                if (c.get("post_id").getAsInt() == p.get("id").getAsInt() && c.get("parent_id").getAsInt() == 0) {
                    comments.add(evaluate(st, me, c, true));
                }
            }
            d.add("evaluates", page(comments, r.getInt("page", 1)));
            return ok(d);
        });
        s.route("api/topic/evaluateInfo", r -> {
            JsonObject c = st.byId("post_evaluates", r.getInt("id", 0));
            return c == null ? fail("评论已删除") : ok(evaluate(st, r.user(), c, true));
        });
        s.route("api/topic/evaluate", r -> {
            JsonObject me = r.user();
            JsonObject p = st.byId("posts", r.getInt("id", 0));
            if (p == null) return fail("帖子已删除");
            if (r.get("content", "").trim().isEmpty()) return fail("评论的内容不能为空");
            // Parent 0 and to_user 0 mark a top-level comment addressed to no one.
            addEvaluate(st, me, p.get("id").getAsInt(), 0, 0, r.get("content"));
            return ok(null);
        });
        // A reply to a comment, or to a reply (then it joins the same comment, addressed to its author).
        s.route("api/topic/reply", r -> {
            JsonObject me = r.user();
            JsonObject to = st.byId("post_evaluates", r.getInt("id", 0));
            if (to == null) return fail("评论已删除");
            if (r.get("content", "").trim().isEmpty()) return fail("请输入要回复的内容");
            // Replies stay one level deep. Example: comment 7 has parent 0, and reply 9 has parent
            // 7. Answering 9 stores parent 7 with to_user set to 9's author.
            int parent = to.get("parent_id").getAsInt() == 0 ? to.get("id").getAsInt() : to.get("parent_id").getAsInt();
            addEvaluate(st, me, to.get("post_id").getAsInt(), parent, to.get("user_id").getAsInt(), r.get("content"));
            return ok(null);
        });
        s.route("api/topic/thumb", r -> thumb(st.byId("posts", r.getInt("id", 0)), r.user(), true));
        s.route("api/topic/unThumb", r -> thumb(st.byId("posts", r.getInt("id", 0)), r.user(), false));
        // Type 1 (the default) adds the thumb; any other type removes it.
        s.route("api/topic/thumbEvaluate", r -> thumb(st.byId("post_evaluates", r.getInt("id", 0)), r.user(), r.getInt("type", 1) == 1));
        s.route("api/topic/deletePost", r -> {
            JsonObject me = r.user();
            JsonObject p = st.byId("posts", r.getInt("id", 0));
            if (p == null || p.get("user_id").getAsInt() != me.get("id").getAsInt()) return fail("只能删除自己的帖子");
            // The comments of the post stay in post_evaluates.
            st.list("posts").remove(p);
            return ok(null);
        });
        // Comments of the board (post_evaluates), of activities (activity_evaluates) and of store articles
        // (softtext_comments), the author's own.
        s.route("api/softtext/evaluateDel", r -> {
            JsonObject me = r.user();
            // Tables are tried in this order, and the first one holding that id with the caller as
            // author loses the record. Example: if id 3 belongs to someone else in post_evaluates
            // and to the caller in activity_evaluates, the activity comment is removed.
            for (String name : new String[]{"post_evaluates", "activity_evaluates", "softtext_comments"}) {
                JsonObject c = st.byId(name, r.getInt("id", 0));
                if (c != null && c.get("user_id").getAsInt() == me.get("id").getAsInt()) {
                    st.list(name).remove(c);
                    return ok(null);
                }
            }
            return fail("只能删除自己的评论");
        });
        s.route("api/activity/reportReason", r -> {
            JsonArray reasons = new JsonArray();
            for (JsonElement e : st.list("report_reasons")) {
                // Reasons default to type 2.
                if (e.getAsJsonObject().get("type").getAsInt() == r.getInt("type", 2)) reasons.add(e);
            }
            return ok(reasons);
        });
        s.route("api/topic/report", r -> report(st, r, "topic"));
        s.route("api/activity/report", r -> report(st, r, "activity"));
    }

    static JsonObject report(Store st, StubServer.Req r, String type) {
        JsonObject me = r.user();
        // Only the reason is checked; the target id is stored without lookup.
        if (st.byId("report_reasons", r.getInt("reason_id", 0)) == null) return fail("请选择举报原因");
        JsonObject rep = new JsonObject();
        rep.addProperty("user_id", me.get("id").getAsInt());
        rep.addProperty("type", type);
        rep.addProperty("target_id", r.getInt("id", 0));
        rep.addProperty("reason_id", r.getInt("reason_id", 0));
        rep.addProperty("desc", r.get("desc", ""));
        st.insert("reports", rep);
        return ok(null);
    }

    static JsonObject thumb(JsonObject target, JsonObject me, boolean on) {
        if (target == null) return fail("内容已删除");
        JsonArray thumbs = target.getAsJsonArray("thumbs");
        JsonElement uid = me.get("id");
        // Removing before an optional add keeps at most one entry per user. Unthumbing content
        // that was never thumbed still returns ok.
        thumbs.remove(uid);
        if (on) thumbs.add(uid);
        return ok(null);
    }

    /**
     * Records in post_evaluates carry parent_id (0 for top-level), to_user_id (0 when addressed to
     * no one) and an empty thumbs array that thumb and evaluate require.
     */
    static void addEvaluate(Store st, JsonObject me, int postId, int parent, int toUser, String content) {
        JsonObject c = new JsonObject();
        c.addProperty("post_id", postId);
        c.addProperty("parent_id", parent);
        c.addProperty("user_id", me.get("id").getAsInt());
        c.addProperty("to_user_id", toUser);
        c.addProperty("content", content);
        c.addProperty("created_at", Store.now());
        c.add("thumbs", new JsonArray());
        st.insert("post_evaluates", c);
    }

    /**
     * True when any record has both numeric fields equal to the given values; every record must
     * carry both fields.
     */
    static boolean has(JsonArray list, String f1, int v1, String f2, int v2) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(f1).getAsInt() == v1 && o.get(f2).getAsInt() == v2) return true;
        }
        return false;
    }

    /** One page of the list (newest last in the store, first here) as {total, data}. */
    static JsonObject page(List<JsonObject> all, int page) {
        JsonArray data = new JsonArray();
        // page is expected to be 1 or more. Page 1 covers indices 0 to 9; page 3 of 25 items
        // covers 20 to 24; a page past the end gives empty data with the full total.
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) data.add(all.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.add("data", data);
        return d;
    }

    static JsonObject topic(Store st, JsonObject t) {
        // The topic is copied so that post_count is never written back into the store.
        JsonObject d = t.deepCopy();
        int n = 0;
        for (JsonElement e : st.list("posts")) if (e.getAsJsonObject().get("topic_id").getAsInt() == t.get("id").getAsInt()) n++;
        d.addProperty("post_count", n);
        return d;
    }

    static List<JsonObject> posts(Store st, JsonObject me, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = st.list("posts");
        // The store is walked from its end, so later-stored posts come first.
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject p = all.get(i).getAsJsonObject();
            if (which.test(p)) out.add(post(st, me, p));
        }
        return out;
    }

    static JsonObject author(Store st, int userId) {
        JsonObject u = st.byId("users", userId);
        JsonObject a = new JsonObject();
        // A missing user yields empty strings instead of failing.
        a.addProperty("avatar", u == null ? "" : u.get("avatar").getAsString());
        a.addProperty("nickname", u == null ? "" : u.get("nickname").getAsString());
        return a;
    }

    static int mine(JsonObject o, JsonObject me) {
        // Returns an int so callers can derive is_report as 1 minus this; a null me gives 0.
        return me != null && o.get("user_id").getAsInt() == me.get("id").getAsInt() ? 1 : 0;
    }

    /** A post in the shape of the list and detail beans; evaluates holds the first comments. */
    static JsonObject post(Store st, JsonObject me, JsonObject p) {
        JsonObject d = new JsonObject();
        int id = p.get("id").getAsInt();
        d.addProperty("id", id);
        d.addProperty("content", p.get("content").getAsString());
        d.addProperty("created_at", p.get("created_at").getAsString());
        d.addProperty("content_type", p.get("content_type").getAsInt());
        d.addProperty("is_official", 0);
        d.addProperty("is_report", 1 - mine(p, me));
        d.addProperty("is_mine", mine(p, me));
        JsonArray thumbs = p.getAsJsonArray("thumbs");
        d.addProperty("thumb_count", thumbs.size());
        // Here me may be null; it then counts as not thumbed.
        d.addProperty("me_is_thumb", me != null && thumbs.contains(me.get("id")) ? 1 : 0);
        JsonArray evaluates = new JsonArray();
        int count = 0;
        for (JsonElement e : st.list("post_evaluates")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("post_id").getAsInt() != id) continue;
            count++;
            // evaluate_count counts replies too, while the preview keeps only the first two
            // top-level comments in store order.
            if (c.get("parent_id").getAsInt() == 0 && evaluates.size() < 2) {
                JsonObject short_ = new JsonObject();
                short_.add("nickname", author(st, c.get("user_id").getAsInt()).get("nickname"));
                short_.add("content", c.get("content"));
                evaluates.add(short_);
            }
        }
        d.addProperty("evaluate_count", count);
        // The base comes from the beautyhome.server system property, with the built-in local
        // address as the fallback.
        d.addProperty("download_url", System.getProperty("beautyhome.server", "http://127.0.0.1/") + "topic/" + id);
        // Passing null stores JSON null for an empty share_type.
        d.addProperty("share_type_str", p.get("share_type").getAsString().isEmpty() ? null : p.get("share_type").getAsString());
        d.add("pics", p.get("pics"));
        d.add("video", p.get("video"));
        d.add("user", author(st, p.get("user_id").getAsInt()));
        // The topic key is omitted when the post's topic no longer exists.
        JsonObject t = st.byId("topics", p.get("topic_id").getAsInt());
        if (t != null) {
            JsonObject topic = new JsonObject();
            topic.add("id", t.get("id"));
            topic.add("title", t.get("title"));
            d.add("topic", topic);
        }
        d.add("evaluates", evaluates);
        return d;
    }

    /** A comment with its replies (shape of the detail and evaluateInfo beans). */
    static JsonObject evaluate(Store st, JsonObject me, JsonObject c, boolean withReplies) {
        JsonObject d = new JsonObject();
        d.add("id", c.get("id"));
        JsonObject a = author(st, c.get("user_id").getAsInt());
        d.add("avatar", a.get("avatar"));
        d.add("nickname", a.get("nickname"));
        d.add("content", c.get("content"));
        d.add("created_at", c.get("created_at"));
        d.addProperty("is_official", 0);
        d.addProperty("is_report", 1 - mine(c, me));
        d.addProperty("is_mine", mine(c, me));
        JsonArray thumbs = c.getAsJsonArray("thumbs");
        d.addProperty("thumb_count", thumbs.size());
        // Unlike post, this line needs a non-null me.
        d.addProperty("me_is_thumb", thumbs.contains(me.get("id")) ? 1 : 0);
        // to_nickname appears only on replies addressed to a user.
        if (c.get("to_user_id").getAsInt() != 0) d.add("to_nickname", author(st, c.get("to_user_id").getAsInt()).get("nickname"));
        if (withReplies) {
            JsonArray replies = new JsonArray();
            for (JsonElement e : st.list("post_evaluates")) {
                JsonObject rc = e.getAsJsonObject();
                // Replies are built without their own replies, in store order; replying flattens
                // threads, so deeper levels do not arise.
                if (rc.get("parent_id").getAsInt() == c.get("id").getAsInt()) replies.add(evaluate(st, me, rc, false));
            }
            d.addProperty("replies_count", replies.size());
            d.add("replies", replies);
        }
        return d;
    }
}
