// Part of the stand-in server (see StubServer): its state, in memory, started from seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Store {
    /** The collections of records (users, projects, houses, …), each a JSON array of objects with an "id". */
    public final JsonObject data;
    /** api_token → user id. */
    private final Map<String, Integer> tokens = new HashMap<>();
    /** "purpose:phone" → the last verification code sent. */
    private final Map<String, String> codes = new HashMap<>();
    /** One-time tickets (a WeChat sign-in waiting for a phone, a password reset …): ticket → what it stands for. */
    private final Map<String, JsonObject> tickets = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Store(JsonObject data) {
        this.data = data;
    }

    /** Loads the seed: one JSON file, or every *.json file of a folder, their collections joined. */
    public static Store load(String seedPath) throws IOException {
        JsonObject all = new JsonObject();
        java.util.List<java.nio.file.Path> files = new java.util.ArrayList<>();
        if (Files.isDirectory(Paths.get(seedPath))) {
            try (java.util.stream.Stream<java.nio.file.Path> s = Files.list(Paths.get(seedPath))) {
                s.filter(f -> f.toString().endsWith(".json")).sorted().forEach(files::add);
            }
        } else {
            files.add(Paths.get(seedPath));
        }
        for (java.nio.file.Path f : files) {
            JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                if (!all.has(e.getKey())) all.add(e.getKey(), new JsonArray());
                all.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
        }
        return new Store(all);
    }

    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    public JsonObject find(String name, String field, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    public JsonObject byId(String name, int id) {
        return find(name, "id", String.valueOf(id));
    }

    /** Adds the record with the next free id of its collection and returns it. */
    public JsonObject insert(String name, JsonObject record) {
        int max = 0;
        for (JsonElement e : list(name)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        record.addProperty("id", max + 1);
        list(name).add(record);
        return record;
    }

    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    public String newTicket(JsonObject what) {
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tickets.put(ticket, what);
        return ticket;
    }

    public JsonObject ticket(String ticket) {
        return ticket == null ? null : tickets.get(ticket);
    }

    /** The ticket's content, used up. */
    public JsonObject takeTicket(String ticket) {
        return ticket == null ? null : tickets.remove(ticket);
    }

    /** Deletes the user; its tokens are refused from then on. */
    public void closeAccount(JsonObject user) {
        tokens.values().removeIf(id -> id == user.get("id").getAsInt());
        list("users").remove(user);
    }

    public JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("users", id);
    }

    /** Makes and "sends" a 6-digit code: the stand-in prints it in its log in place of an SMS. */
    public String sendCode(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, code);
        System.out.println("[stub-server] SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** The last code "sent" to this phone for this purpose (what the phone would show), or null. */
    public String lastSent(String purpose, String phone) {
        return codes.get(purpose + ":" + phone);
    }

    /** True once when the code matches the last one sent to this phone for this purpose. */
    public boolean checkCode(String purpose, String phone, String code) {
        String key = purpose + ":" + phone;
        if (code == null || !code.equals(codes.get(key))) return false;
        codes.remove(key);
        return true;
    }

    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
