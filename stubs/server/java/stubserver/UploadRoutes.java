// Part of the stand-in server (see StubServer): uploads of the COS replacement and the captcha service.
package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class UploadRoutes {
    private UploadRoutes() {
    }

    private static JsonObject version(String version, String minor) {
        JsonObject v = new JsonObject();
        v.addProperty("version", version);
        v.addProperty("minor", minor);
        v.addProperty("url", "");
        return v;
    }

    /** Uploaded objects: path under cos/ → bytes. */
    static final Map<String, byte[]> OBJECTS = new HashMap<>();

    static void register(StubServer s) {
        // The captcha service: a sum to solve, checked against the answer, answered with a one-time token.
        s.route("captcha/analytics/collect", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            return o;
        });
        s.route("captcha/version.json", r -> {
            JsonObject o = new JsonObject();
            o.add("sdk", version("0.2.2", "0.2.3"));
            o.add("h5", version("0.0.1", "0.2"));
            return o;
        });
        s.route("captcha/get", r -> {
            int a = 1 + (int) (Math.random() * 9), b = 1 + (int) (Math.random() * 9);
            JsonObject challenge = new JsonObject();
            challenge.addProperty("answer", String.valueOf(a + b));
            challenge.addProperty("captchaId", r.get("captchaId", ""));
            JsonObject o = new JsonObject();
            o.addProperty("id", r.store.newTicket(challenge));
            o.addProperty("question", a + " + " + b + " = ?");
            return o;
        });
        s.route("captcha/check", r -> {
            JsonObject challenge = r.store.takeTicket(r.get("id"));
            JsonObject o = new JsonObject();
            boolean right = challenge != null && challenge.get("answer").getAsString().equals(r.get("answer", "").trim());
            o.addProperty("success", right);
            if (right) {
                o.addProperty("token", r.store.newTicket(challenge));
            } else {
                o.addProperty("message", challenge == null ? "验证已过期" : "答案错误");
            }
            return o;
        });
        // Temporary upload keys for a logged-in user; an upload must carry the session token.
        s.route("api/cloud/upload/sign/", r -> {
            JsonObject who = new JsonObject();
            who.addProperty("user_id", r.user().get("id").getAsInt());
            long now = System.currentTimeMillis() / 1000;
            JsonObject cred = new JsonObject();
            cred.addProperty("sessionToken", r.store.newTicket(who));
            cred.addProperty("tmpSecretId", "stub-id-" + who.get("user_id").getAsInt());
            cred.addProperty("tmpSecretKey", Long.toHexString(Double.doubleToLongBits(Math.random())));
            JsonObject d = new JsonObject();
            d.addProperty("startTime", now);
            d.addProperty("expiredTime", now + 1800);
            d.addProperty("expiration", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new java.util.Date((now + 1800) * 1000)));
            d.add("credentials", cred);
            return ok(d);
        });
        // POST cos/<bucket>/<key> (multipart, part "file") stores the object; GET returns it.
        s.routePrefix("cos/", r -> {
            if ("GET".equals(r.method)) {
                byte[] b = OBJECTS.get(r.path);
                return b == null ? fail("no such object") : b;
            }
            if (r.store.ticket(r.headers.get("x-cos-security-token")) == null) return fail("invalid upload key");
            byte[] file = r.files.get("file");
            if (file == null) return fail("no file");
            OBJECTS.put(r.path, file);
            JsonObject o = new JsonObject();
            o.addProperty("url", "http://" + r.headers.get("host") + "/" + r.path);
            return o;
        });
    }
}
