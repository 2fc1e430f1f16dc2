// Part of the stand-in server (see StubServer): start and account paths (projects, agreements, password,
// SMS-code and WeChat sign-in, current house, user info, password reset).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.route("api/house/developer", r -> ok(st.list("projects")));
        s.route("api/agreement", r -> {
            // A missing type parameter is looked up as "", so it finds an agreement only if one is
            // stored with an empty type.
            JsonObject a = st.find("agreements", "type", r.get("type", ""));
            return a == null ? fail("协议不存在") : ok(a);
        });
        s.route("api/login", r -> {
            JsonObject u = st.find("users", "phone", r.get("phone", ""));
            // A missing password parameter counts as "" and is compared by plain string equality
            // with the stored value; an unknown phone and a wrong password give the same message.
            if (u == null || !u.get("password").getAsString().equals(r.get("password", ""))) return fail("账号或密码错误");
            return ok(token(st, u));
        });
        s.route("api/send_verify_code/login", r -> sendCode(st, "login", r));
        // A reset code is sent only to a phone that already belongs to a user, so the later reset
        // steps can look that user up by phone.
        s.route("api/send_verify_code/password", r -> {
            if (st.find("users", "phone", r.get("phone", "")) == null) return fail("该手机号未注册");
            return sendCode(st, "password", r);
        });
        s.route("api/login/oauth/send_code", r -> sendCode(st, "oauth", r));
        s.route("api/login/sms", r -> {
            String phone = r.get("phone", "");
            if (!st.checkCode("login", phone, r.get("code"))) return fail("验证码错误");
            JsonObject u = st.find("users", "phone", phone);
            // SMS sign-in doubles as registration: a checked phone with no user gets a fresh one
            // (see newUser) before its token is issued.
            if (u == null) u = newUser(st, phone);
            return ok(token(st, u));
        });
        s.route("api/password/sms", r -> {
            String phone = r.get("phone", "");
            if (!st.checkCode("password", phone, r.get("code"))) return fail("验证码错误");
            // The ticket holds the verified phone, so the reset step can accept the new password
            // without a second code check.
            JsonObject t = new JsonObject();
            t.addProperty("phone", phone);
            JsonObject d = new JsonObject();
            d.addProperty("token", st.newTicket(t));
            return ok(d);
        });
        s.route("api/reset/password/sms", r -> {
            JsonObject t = st.ticket(r.get("token"));
            String phone = r.get("phone", "");
            // The ticket must exist and name the same phone as the request; a ticket issued for
            // another phone is refused.
            if (t == null || !t.has("phone") || !t.get("phone").getAsString().equals(phone)) return fail("验证已过期，请重新获取验证码");
            String pwd = r.get("password", "");
            // The new password must be non-empty and equal to password_confirmation; a missing
            // confirmation is null, and equals(null) is false, so the request is refused.
            if (pwd.isEmpty() || !pwd.equals(r.get("password_confirmation"))) return fail("两次密码不一致");
            st.find("users", "phone", phone).addProperty("password", pwd);
            return ok(null);
        });
        // WeChat sign-in: the auth code that WeChat handed the app names the WeChat account (openid).
        s.route("api/login/oauth", r -> {
            String code = r.get("code", "");
            if (code.isEmpty()) return fail("授权失败");
            // The openid is the code with a prefix, so code "abc" names the account "wx-abc", and
            // the same code always maps to the same user.
            String openid = "wx-" + code;
            JsonObject u = st.find("users", "wx_openid", openid);
            JsonObject d = new JsonObject();
            // An openid already bound to a user signs in at once (has_bind_user 1). Otherwise
            // has_bind_user is 0 and a ticket holding the openid is returned for the verify_code
            // step.
            if (u != null) {
                d.addProperty("has_bind_user", 1);
                d.addProperty("api_token", st.newToken(u));
            } else {
                JsonObject t = new JsonObject();
                t.addProperty("openid", openid);
                d.addProperty("has_bind_user", 0);
                d.addProperty("token", st.newTicket(t));
            }
            return ok(d);
        });
        s.route("api/login/oauth/verify_code", r -> {
            String phone = r.get("phone", "");
            JsonObject wx = st.ticket(r.get("token"));
            if (wx == null || !wx.has("openid")) return fail("微信授权已过期，请重新授权");
            if (!st.checkCode("oauth", phone, r.get("code"))) return fail("验证码错误");
            JsonObject u = st.find("users", "phone", phone);
            JsonObject d = new JsonObject();
            // A phone with no user gets a new account bound to this openid and is signed in right
            // away (phone_exits 0).
            if (u == null) {
                u = newUser(st, phone);
                u.addProperty("wx_openid", wx.get("openid").getAsString());
                d.addProperty("phone_exits", 0);
                d.addProperty("api_token", st.newToken(u));
                return ok(d);
            }
            // For an existing phone no token is issued yet. The answer shows the avatar, phone and
            // nickname, and a ticket holding both openid and phone is handed to bind_phone.
            JsonObject t = new JsonObject();
            t.addProperty("openid", wx.get("openid").getAsString());
            t.addProperty("phone", phone);
            JsonObject shown = new JsonObject();
            for (String k : new String[]{"avatar", "phone", "nickname"}) shown.add(k, u.get(k));
            d.addProperty("phone_exits", 1);
            // Reports 1 when the phone's user already has a WeChat account bound; bind_phone would
            // replace it.
            d.addProperty("phone_has_bind_out_user", u.get("wx_openid").getAsString().isEmpty() ? 0 : 1);
            d.add("user", shown);
            d.addProperty("token", st.newTicket(t));
            return ok(d);
        });
        s.route("api/login/oauth/bind_phone", r -> {
            JsonObject t = st.ticket(r.get("token"));
            // The ticket must carry a phone, as the one from the existing-phone branch of
            // verify_code does; its openid then overwrites the user's wx_openid.
            if (t == null || !t.has("phone")) return fail("绑定已过期，请重新验证");
            JsonObject u = st.find("users", "phone", t.get("phone").getAsString());
            u.addProperty("wx_openid", t.get("openid").getAsString());
            return ok(token(st, u));
        });
        s.route("api/my/info", r -> ok(userInfo(st, r.user())));
        s.route("api/house/houseDetail", r -> {
            JsonObject u = r.user();
            // house_id is first tried as a room id through PropertyRoutes.houseByRoom, and a match
            // is swapped for that house's id. A value that matches no room is kept as a house id,
            // and 0 or a missing value falls back to the user's current house_id.
            int houseId = r.getInt("house_id", 0);
            JsonObject room = houseId == 0 ? null : PropertyRoutes.houseByRoom(st, String.valueOf(houseId));
            if (room != null) houseId = room.get("id").getAsInt();
            if (houseId == 0) houseId = u.get("house_id").getAsInt();
            JsonObject detail = houseDetail(st, houseId, u);
            // houseDetail gives null when no house has that id, for example when the user has no
            // current house (house_id 0).
            return detail == null ? fail("暂无房屋") : ok(detail);
        });
        // The page's button closes the account of the api_token in its address (after the #): the user is
        // deleted and its tokens are refused from then on (401).
        s.mobilePage("closeAccount", () -> "<h3 id='t'>注销账号</h3><p>注销后账号的所有信息将被删除且无法恢复。</p>"
                + "<button onclick=\"var x=new XMLHttpRequest();x.open('POST','../api/my/closeAccount');"
                + "x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');"
                + "x.onload=function(){var a=JSON.parse(x.responseText);document.getElementById('t').innerText=a.status==1?'账号已注销':a.message};"
                + "x.send('api_token='+((location.hash.split('api_token=')[1]||'').split('&')[0]))\">确认注销</button>");
        s.route("api/my/closeAccount", r -> {
            st.closeAccount(r.user());
            return ok(null);
        });
    }

    static JsonObject sendCode(Store st, String purpose, StubServer.Req r) {
        String phone = r.get("phone", "");
        // Accepts exactly 11 digits that begin with 1: "13800001234" passes, while "1380000123"
        // (10 digits) and "23800001234" fail.
        if (!phone.matches("1\\d{10}")) return fail("手机号格式不正确");
        st.sendCode(purpose, phone);
        return ok(null);
    }

    static JsonObject token(Store st, JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("api_token", st.newToken(u));
        return d;
    }

    static JsonObject newUser(Store st, String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("password", "");
        // The default nickname ends with the phone's last four digits, so 13800001234 becomes
        // 用户1234.
        u.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("name", "");
        u.addProperty("avatar", "");
        u.addProperty("sex", 0);
        u.addProperty("has_pay_password", 0);
        u.addProperty("pay_password", "");
        u.addProperty("is_repairer", 0);
        u.addProperty("has_face", false);
        u.addProperty("house_id", 0);
        u.addProperty("wx_openid", "");
        return st.insert("users", u);
    }

    static JsonObject userInfo(Store st, JsonObject u) {
        // Works on a deep copy, so removing the password, pay password and openid changes only the
        // answer, never the stored user.
        JsonObject d = u.deepCopy();
        d.remove("password");
        d.remove("pay_password");
        d.addProperty("has_bind_wechat", u.get("wx_openid").getAsString().isEmpty() ? 0 : 1);
        d.remove("wx_openid");
        JsonObject house = st.byId("houses", u.get("house_id").getAsInt());
        // house_name joins projectName and roomName with no separator. A user whose house_id
        // matches no house gets "" and house_has_device false.
        d.addProperty("house_name", house == null ? "" : house.get("projectName").getAsString() + house.get("roomName").getAsString());
        d.addProperty("house_has_device", house != null && st.find("devices", "house_id", house.get("id").getAsString()) != null);
        JsonObject points = st.find("point_accounts", "user_id", u.get("id").getAsString());
        d.addProperty("points", points == null ? "0" : points.get("point").getAsString());
        int coupons = 0;
        for (JsonElement e : st.list("user_coupons")) {
            JsonObject c = e.getAsJsonObject();
            // Counts only this user's coupons whose status is 1.
            if (c.get("user_id").getAsInt() == u.get("id").getAsInt() && c.get("status").getAsInt() == 1) coupons++;
        }
        d.addProperty("coupon_num", coupons);
        // A user with no exp field is treated as having 0 experience.
        d.add("levelInfo", levelInfo(st, u.has("exp") ? u.get("exp").getAsInt() : 0));
        return d;
    }

    /** The level reached with this much experience (levels: id, min) and the one after it. */
    static JsonObject levelInfo(Store st, int exp) {
        // Goes through the levels in stored order. now ends as the last level whose min is at most
        // exp, and next as the first level above it. With mins 0, 100 and 300 and exp 150, now is
        // the 100 level and next the 300 level.
        JsonObject now = null, next = null;
        for (JsonElement e : st.list("levels")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("min").getAsInt() <= exp) now = l;
            else if (next == null) next = l;
        }
        // At the top level there is no next level, so next repeats now.
        if (next == null) next = now;
        JsonObject d = new JsonObject();
        d.addProperty("exp", exp);
        d.addProperty("now_level_id", now.get("id").getAsInt());
        d.addProperty("now_level_min", now.get("min").getAsInt());
        // next_level_id is written as a string, while now_level_id is written as a number.
        d.addProperty("next_level_id", next.get("id").getAsString());
        d.addProperty("next_level_min", next.get("min").getAsInt());
        return d;
    }

    /** The house in the shape of the current-house answer: roomInfo, the user's own household entries and the other approved householders (house_id: the roomId the app knows). */
    static JsonObject houseDetail(Store st, int houseId, JsonObject u) {
        JsonObject house = st.byId("houses", houseId);
        if (house == null) return null;
        JsonArray mine = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonElement e : st.list("members")) {
            JsonObject m = e.getAsJsonObject();
            // Entries of other houses are skipped. The user's own entries are kept whatever their
            // status, each marked with isAdmin 1 or 0, while other members are listed only when
            // their status is 0.
            if (m.get("house_id").getAsInt() != houseId) continue;
            if (m.get("user_id").getAsInt() == u.get("id").getAsInt()) {
                JsonObject my = m.deepCopy();
                my.addProperty("isAdmin", PropertyRoutes.isAdmin(m) ? 1 : 0);
                mine.add(my);
            } else if (m.get("status").getAsInt() == 0) {
                others.add(PropertyRoutes.holder(st, m));
            }
        }
        JsonObject d = new JsonObject();
        d.add("roomInfo", house);
        d.add("householdMyList", mine);
        d.add("householdOtherList", others);
        return d;
    }
}
