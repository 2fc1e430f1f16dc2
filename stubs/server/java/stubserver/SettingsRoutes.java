// Part of the stand-in server (see StubServer): settings and profile paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class SettingsRoutes {
    private SettingsRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        // Payment password: set once, checked, changed with the old one, or reset after an SMS code.
        s.route("api/my/set/pay_password", r -> {
            JsonObject u = r.user();
            if (u.get("has_pay_password").getAsInt() == 1) return fail("支付密码已设置");
            return setPayPassword(u, r.get("password", ""));
        });
        s.route("api/pay/check/password", r -> r.user().get("pay_password").getAsString().equals(r.get("password", "")) && r.user().get("has_pay_password").getAsInt() == 1
                ? ok(null) : fail("支付密码错误"));
        s.route("api/pay/reset/password", r -> {
            JsonObject u = r.user();
            if (!u.get("pay_password").getAsString().equals(r.get("old_password", ""))) return fail("原支付密码错误");
            return setPayPassword(u, r.get("password", ""));
        });
        s.route("api/pay/password/send_code", r -> {
            if (!r.user().get("phone").getAsString().equals(r.get("phone", ""))) return fail("手机号与账号不符");
            return AccountRoutes.sendCode(st, "pay_password", r);
        });
        s.route("api/pay/password/verify_code", r -> {
            JsonObject u = r.user();
            if (!st.checkCode("pay_password", u.get("phone").getAsString(), r.get("code"))) return fail("验证码错误");
            JsonObject t = new JsonObject();
            t.addProperty("pay_password_of", u.get("id").getAsInt());
            JsonObject d = new JsonObject();
            d.addProperty("token", st.newTicket(t));
            return ok(d);
        });
        s.route("api/pay/reset/password/sms", r -> {
            JsonObject u = r.user();
            JsonObject t = st.ticket(r.get("token"));
            if (t == null || !t.has("pay_password_of") || t.get("pay_password_of").getAsInt() != u.get("id").getAsInt()) return fail("验证已过期，请重新获取验证码");
            st.takeTicket(r.get("token"));
            return setPayPassword(u, r.get("password", ""));
        });
        // Profile.
        s.route("api/my/update", r -> {
            JsonObject u = r.user();
            String nick = r.get("nickname", "").trim();
            if (nick.isEmpty()) return fail("昵称不能为空");
            u.addProperty("nickname", nick);
            u.addProperty("sex", r.getInt("sex", 0));
            JsonObject d = new JsonObject();
            d.addProperty("nickname", nick);
            return ok(d);
        });
        s.route("api/my/avatar", r -> {
            JsonObject u = r.user();
            String url = r.get("url", "");
            if (url.isEmpty()) return fail("头像地址不能为空");
            u.addProperty("avatar", url);
            JsonObject d = new JsonObject();
            d.addProperty("avatar", url);
            return ok(d);
        });
        // Phone number: a code to the new number, then the number is changed.
        s.route("api/my/sendPhoneCode", r -> {
            r.user();
            if (st.find("users", "phone", r.get("phone", "")) != null) return fail("该手机号已被绑定");
            return AccountRoutes.sendCode(st, "reset_phone", r);
        });
        s.route("api/my/resetPhone", r -> {
            JsonObject u = r.user();
            String phone = r.get("phone", "");
            if (!st.checkCode("reset_phone", phone, r.get("code"))) return fail("验证码错误");
            if (st.find("users", "phone", phone) != null) return fail("该手机号已被绑定");
            u.addProperty("phone", phone);
            return ok(null);
        });
        // WeChat: the auth code names the WeChat account, as in login/oauth.
        s.route("api/my/bind/wechat", r -> {
            JsonObject u = r.user();
            String code = r.get("code", "");
            if (code.isEmpty()) return fail("授权失败");
            JsonObject other = st.find("users", "wx_openid", "wx-" + code);
            if (other != null && other != u) return fail("该微信已绑定其他账号");
            u.addProperty("wx_openid", "wx-" + code);
            return ok(null);
        });
        // Level tasks, each done or not according to what the user has.
        s.route("api/my/myTask", r -> {
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.list("level_tasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("status", done(st, u, t.get("code").getAsString()) ? 1 : 0);
                list.add(t);
            }
            return ok(list);
        });
        // The butler of the user's building group, and the common phones of the project.
        s.route("api/my/butler", r -> {
            JsonObject house = st.byId("houses", r.user().get("house_id").getAsInt());
            if (house == null) return fail("请先绑定房屋");
            for (JsonElement e : st.list("butlers")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("project_id").getAsInt() != house.get("project_id").getAsInt()) continue;
                for (JsonElement g : b.getAsJsonArray("buildings")) {
                    if (house.get("buildName").getAsString().startsWith(g.getAsJsonObject().get("building").getAsString())) return ok(b);
                }
            }
            return fail("暂无专属管家");
        });
        s.route("api/phoneList", r -> {
            r.user();
            String project = r.headers.getOrDefault("project-id", "");
            JsonArray list = new JsonArray();
            for (JsonElement e : st.list("phone_groups")) {
                if (e.getAsJsonObject().get("project_id").getAsString().equals(project)) list.add(e);
            }
            return ok(list);
        });
    }

    private static JsonObject setPayPassword(JsonObject u, String pwd) {
        if (!pwd.matches("\\d{6}")) return fail("支付密码须为6位数字");
        u.addProperty("pay_password", pwd);
        u.addProperty("has_pay_password", 1);
        return ok(null);
    }

    private static boolean done(Store st, JsonObject u, String code) {
        String id = u.get("id").getAsString();
        switch (code) {
            case "perfect_user_info":
                return !u.get("avatar").getAsString().isEmpty() && u.has("sex") && u.get("sex").getAsInt() != 0;
            case "check_in":
                for (JsonElement e : st.list("checkins")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("user_id").getAsString().equals(id) && c.get("date").getAsString().equals(java.time.LocalDate.now().toString())) return true;
                }
                return false;
            case "post_publish":
                return st.find("posts", "user_id", id) != null;
            default:
                return false;
        }
    }
}
