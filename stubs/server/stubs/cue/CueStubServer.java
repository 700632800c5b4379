// Small working replacement of the light-show (CUE) web API on 127.0.0.1:8804: the CUE data of an
// API key (seeded from stubs/data/cue/<key>.json), score submission, leaderboard rank, trivia
// contact details and video-board photo uploads, all kept in memory; and the pages and pictures that
// the seeds name (pop-up pages, selfie filters, coupons, prize rules) from stubs/data/cue/files.
package stubs.cue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.StubHttpServer;

public class CueStubServer extends StubHttpServer {

    public static final int PORT = 8804;

    private final Gson gson = new Gson();
    /** serviceId -> deviceId -> best score. */
    private final Map<Integer, Map<String, Integer>> scores = new LinkedHashMap<>();
    public final List<JsonObject> contacts = new ArrayList<>();
    public final List<JsonObject> uploads = new ArrayList<>();
    /** Video-board attempts so far, and how many of the next ones the board refuses (busy). */
    public int uploadAttempts;
    public int failNextUploads;

    @Override
    protected int port() {
        return PORT;
    }

    @Override
    protected Response handle(Request request) throws IOException {
        String path = request.path;
        if ("GET".equals(request.method) && path.startsWith("/v2/data/")) {
            String key = path.substring("/v2/data/".length());
            if (!key.matches("[A-Za-z0-9_-]+")) {
                return Response.json(400, "{\"error\":\"bad key\"}");
            }
            try {
                return Response.json(200, data("cue/" + key + ".json"));
            } catch (NoSuchFileException e) {
                return Response.json(404, "{\"error\":\"unknown key\"}");
            }
        }
        if ("GET".equals(request.method)) {
            return file(path);
        }
        if (!"POST".equals(request.method)) {
            return Response.json(405, "{\"error\":\"method\"}");
        }
        JsonObject body;
        try {
            body = gson.fromJson(request.body, JsonObject.class);
        } catch (JsonSyntaxException e) {
            body = null;
        }
        if (body == null) {
            return Response.json(400, "{\"error\":\"bad json\"}");
        }
        switch (path) {
            case "/trivia/score": {
                if (!body.has("serviceId") || !body.has("deviceId") || !body.has("score")) {
                    return Response.json(400, "{\"error\":\"missing field\"}");
                }
                Map<String, Integer> board = scores.computeIfAbsent(body.get("serviceId").getAsInt(), id -> new LinkedHashMap<>());
                board.merge(body.get("deviceId").getAsString(), body.get("score").getAsInt(), Math::max);
                return Response.json(200, "{\"status\":\"ok\"}");
            }
            case "/trivia/leaderboard": {
                Map<String, Integer> board = scores.get(body.has("serviceId") ? body.get("serviceId").getAsInt() : -1);
                Integer own = board == null || !body.has("deviceId") ? null : board.get(body.get("deviceId").getAsString());
                if (own == null) {
                    return Response.json(404, "{\"error\":\"no score\"}");
                }
                int rank = 1;
                for (int score : board.values()) {
                    if (score > own) rank++;
                }
                return Response.json(200, "{\"rank\":" + rank + ",\"of\":" + board.size() + "}");
            }
            case "/trivia/user": {
                for (String field : new String[]{"name", "email", "phone", "deviceId"}) {
                    if (!body.has(field)) return Response.json(400, "{\"error\":\"missing " + field + "\"}");
                }
                contacts.add(body);
                return Response.json(200, "{\"status\":\"ok\"}");
            }
            case "/videoboard": {
                uploadAttempts++;
                if (failNextUploads > 0) {
                    failNextUploads--;
                    return Response.json(503, "{\"error\":\"board busy\"}");
                }
                if (!body.has("photo-bytes") || !body.has("service-id")) {
                    return Response.json(400, "{\"error\":\"missing field\"}");
                }
                try {
                    Base64.getMimeDecoder().decode(body.get("photo-bytes").getAsString());
                } catch (IllegalArgumentException e) {
                    return Response.json(400, "{\"error\":\"photo is not base64\"}");
                }
                uploads.add(body);
                // the board shows it, as the arena's screen would
                System.out.println("== video board: shows the photo of service " + body.get("service-id").getAsString());
                return Response.json(200, "{\"id\":" + uploads.size() + "}");
            }
            default:
                return Response.json(404, "{\"error\":\"not found\"}");
        }
    }

    /** A page (a path without an extension is its .html file) or picture of stubs/data/cue/files. */
    private Response file(String path) throws IOException {
        if (!path.matches("(/[A-Za-z0-9_-]+)+(\\.(html|png))?")) {
            return Response.html(404, "<p>Not found</p>");
        }
        String name = path.contains(".") ? path : path + ".html";
        Path file = Paths.get(System.getProperty("stubs.data", "stubs/data"), "cue", "files").resolve(name.substring(1));
        if (!Files.isRegularFile(file)) {
            return Response.html(404, "<p>Not found</p>");
        }
        return name.endsWith(".png")
                ? new Response(200, "image/png", new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1))
                : Response.html(200, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }
}
