// Small working replacement for the Lava push backend (REST API of the Lava SDK): tokens, devices,
// inbox messages, tracking, profiles, notification metadata, in-app passes and log levels. State
// lives in memory, seeded from stubs/data/lava/lava.json and pass.html.
package stubs.lava;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.StubHttpServer;

public class LavaStubServer extends StubHttpServer {
    public static final int PORT = 8805;

    /** One issued user token. */
    static final class Session {
        final String userId;
        final String email;
        final Instant expiresAt;

        Session(String userId, String email, Instant expiresAt) {
            this.userId = userId;
            this.email = email;
            this.expiresAt = expiresAt;
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final String passTemplate;
    private final Set<String> appKeys = new HashSet<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, JsonObject> profiles = new LinkedHashMap<>();
    private final Map<String, Set<String>> readIds = new LinkedHashMap<>();
    private final Map<String, Set<String>> deletedIds = new LinkedHashMap<>();
    /** Device posts by install id, last one wins. */
    public final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    /** Every tracked event, in arrival order. */
    public final List<JsonObject> trackedEvents = new CopyOnWriteArrayList<>();
    /** Token requests seen, for the token refresh rule. */
    public volatile int tokenRequests;
    /** Answers the next N user-token calls with 401, as a server that revoked the token. */
    public volatile int rejectNextUserTokenCalls;

    public LavaStubServer() throws Exception {
        seed = JsonParser.parseString(data("lava/lava.json")).getAsJsonObject();
        passTemplate = data("lava/pass.html");
        seed.getAsJsonArray("appKeys").forEach(k -> appKeys.add(k.getAsString()));
        seed.getAsJsonObject("profiles").entrySet()
                .forEach(e -> profiles.put(e.getKey(), e.getValue().getAsJsonObject()));
    }

    @Override
    protected int port() {
        return PORT;
    }

    @Override
    protected Response handle(Request request) throws Exception {
        String path = request.path;
        if (path.equals("/")) {
            return new Response(200, "text/plain", "Lava stub");
        }
        String appKey = request.header("Lava-Authorization");
        boolean appKnown = appKey != null && appKeys.contains(appKey.replaceFirst("^Bearer ", ""));
        if (path.startsWith("/api/v1/")) {
            if (!appKnown) return error(401, "unknown app key");
            if (path.startsWith("/api/v1/pushnotification/metadata")) return metadata(path);
            if (path.startsWith("/api/v1/inapppass/")) return pass(path.substring("/api/v1/inapppass/".length()));
        }
        if (path.equals("/api/v2/token") && request.method.equals("POST")) {
            if (!appKnown) return error(401, "unknown app key");
            return token(JsonParser.parseString(request.body).getAsJsonObject());
        }
        if (path.startsWith("/api/v2/loglevel/devices/")) {
            JsonElement level = seed.getAsJsonObject("deviceLogLevels").get(path.substring(path.lastIndexOf('/') + 1));
            if (level == null) return error(404, "no log level");
            return Response.json(200, "{\"level\":\"" + level.getAsString() + "\",\"expiresInHours\":1}");
        }
        Session session = sessions.get(String.valueOf(request.header("Lava-User-Token")));
        if (rejectNextUserTokenCalls > 0) {
            rejectNextUserTokenCalls--;
            session = null;
        }
        if (session == null || session.expiresAt.isBefore(Instant.now())) return error(401, "invalid user token");
        JsonObject body = request.body.isEmpty() ? new JsonObject() : JsonParser.parseString(request.body).getAsJsonObject();
        switch (request.method + " " + path) {
            case "POST /api/v2/device":
                devices.put(String.valueOf(request.header("Lava-Device")), body);
                return new Response(200, "application/json", "");
            case "POST /api/v2/track":
                body.getAsJsonArray("events").forEach(e -> trackedEvents.add(e.getAsJsonObject()));
                return new Response(200, "application/json", "");
            case "GET /api/v2/messages":
                return messages(session);
            case "POST /api/v2/messages:read":
                return markRead(session, body);
            case "POST /api/v2/messages:batchDelete":
                return delete(session, body);
            case "GET /api/v2/profile":
            case "POST /api/v2/profile":
                if (session.email.isEmpty()) return error(403, "anonymous user has no profile");
                if (request.method.equals("POST")) profiles.put(session.email, body);
                JsonObject profile = profiles.get(session.email);
                return profile == null ? error(404, "no profile") : Response.json(200, profile.toString());
            default:
                return error(404, "no route " + path);
        }
    }

    private Response token(JsonObject request) {
        tokenRequests++;
        String email = request.has("email") && !request.get("email").isJsonNull() ? request.get("email").getAsString() : "";
        String deviceId = request.get("device_id").getAsString();
        String userId = email.isEmpty() ? "anon-" + deviceId : "user-" + UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8));
        Instant expires = Instant.now().plusSeconds(seed.get("tokenLifetimeSeconds").getAsLong());
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", userId);
        claims.addProperty("exp", expires.getEpochSecond());
        JsonElement level = seed.getAsJsonObject("serverLogLevels").get(email);
        if (level != null) claims.addProperty("serverLogLevel", level.getAsString());
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String token = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        sessions.put(token, new Session(userId, email, expires));
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("user_id", userId);
        out.addProperty("expires_at", expires.toString());
        return Response.json(200, out.toString());
    }

    private Set<String> of(Map<String, Set<String>> map, Session session) {
        return map.computeIfAbsent(session.userId, k -> new HashSet<>());
    }

    private List<JsonObject> inbox(Session session) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            String to = m.get("to").getAsString();
            String id = m.get("message_id").getAsString();
            if ((to.equals("*") || to.equals(session.email)) && !of(deletedIds, session).contains(id)) out.add(m);
        }
        return out;
    }

    private Response messages(Session session) {
        JsonArray list = new JsonArray();
        for (JsonObject m : inbox(session)) {
            JsonObject copy = m.deepCopy();
            copy.remove("to");
            copy.addProperty("read", of(readIds, session).contains(m.get("message_id").getAsString()));
            list.add(copy);
        }
        JsonObject out = new JsonObject();
        out.add("messages", list);
        return Response.json(200, out.toString());
    }

    private Set<String> knownIds(Session session, JsonObject body) {
        Set<String> ids = new HashSet<>();
        body.getAsJsonArray("ids").forEach(i -> ids.add(i.getAsString()));
        Set<String> known = new HashSet<>();
        inbox(session).forEach(m -> known.add(m.get("message_id").getAsString()));
        return ids.stream().allMatch(known::contains) ? ids : null;
    }

    private Response markRead(Session session, JsonObject body) {
        Set<String> ids = knownIds(session, body);
        if (ids == null) return error(404, "unknown message id");
        if (body.get("read").getAsBoolean()) of(readIds, session).addAll(ids); else of(readIds, session).removeAll(ids);
        return new Response(200, "application/json", "");
    }

    private Response delete(Session session, JsonObject body) {
        Set<String> ids = knownIds(session, body);
        if (ids == null) return error(404, "unknown message id");
        of(deletedIds, session).addAll(ids);
        return new Response(200, "application/json", "");
    }

    private Response metadata(String path) {
        String id = path.replaceFirst("^/api/v1/pushnotification/metadata/?", "");
        JsonArray all = seed.getAsJsonArray("notifications");
        if (id.isEmpty()) {
            JsonObject out = new JsonObject();
            out.add("list", all);
            return Response.json(200, out.toString());
        }
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return Response.json(200, e.toString());
        }
        return error(404, "no notification " + id);
    }

    private Response pass(String id) {
        JsonObject pass = seed.getAsJsonObject("passes").getAsJsonObject(id);
        if (pass == null) return error(404, "no pass for " + id);
        String html = passTemplate;
        for (Map.Entry<String, JsonElement> e : pass.entrySet()) {
            html = html.replace("{" + e.getKey() + "}", e.getValue().getAsString());
        }
        return new Response(200, "text/html", html);
    }

    private Response error(int status, String message) {
        return Response.json(status, gson.toJson(Map.of("error", message)));
    }
}
