// Replacement for the experience web server (pages on <subdomain>.sdkhost.example and the event
// API on toad.sdkhost.example), on port 8802: the app reaches it through the "local" subdomain
// setting (R.string.exp_app_subdomain). State is seeded from stubs/data/experience.
package stubs.experience;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.StubHttpServer;

public class ExperienceStub extends StubHttpServer {

    public static final int PORT = 8802;

    private final Map<String, String> appsByKey = new HashMap<>();
    private final Map<String, String[]> events = new LinkedHashMap<>();
    private final Map<String, List<Integer>> usage = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();

    public ExperienceStub() throws Exception {
        for (String[] f : rows("experience/apps.txt")) appsByKey.put(f[0], f[1]);
        for (String[] f : rows("experience/events.txt")) events.put(f[0], f);
        for (String[] f : rows("experience/usage.txt")) {
            List<Integer> products = usage.computeIfAbsent(f[0] + "|" + f[1], k -> new ArrayList<>());
            for (String id : f[2].split(",")) products.add(Integer.parseInt(id.trim()));
        }
        for (String[] f : rows("experience/pages.txt")) pages.put(f[0], f[1]);
    }

    static List<String[]> rows(String file) throws Exception {
        List<String[]> out = new ArrayList<>();
        for (String line : data(file).split("\n")) {
            if (!line.isBlank() && !line.startsWith("#")) out.add(line.trim().split("\\|", -1));
        }
        return out;
    }

    @Override
    protected int port() {
        return PORT;
    }

    @Override
    protected Response handle(Request request) throws Exception {
        String[] parts = request.path.substring(1).split("/");
        if ("POST".equals(request.method) && parts.length == 3 && "event".equals(parts[1])) {
            return event(parts[2], request);
        }
        String title = pages.get(request.path.substring(1));
        if (!"GET".equals(request.method) || title == null) {
            return Response.html(404, "<html><body>Not found</body></html>");
        }
        String fan = request.header("X-EXP-NAME");
        return Response.html(200, "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + "<p>App " + request.query.get("appId") + " from " + request.query.get("utm_source") + "</p>"
                + (fan != null ? "<p>Welcome, " + fan + "</p>" : "") + "</body></html>");
    }

    private Response event(String endpoint, Request request) throws Exception {
        boolean all = endpoint.equals("allInfo");
        if (!all && !endpoint.equals("productInfo") && !endpoint.equals("userInfo")) {
            return Response.json(404, "{\"error\":\"unknown endpoint\"}");
        }
        String appId = appsByKey.get(request.header("X-EXP-API-KEY"));
        if (appId == null) {
            return Response.json(401, "{\"error\":\"bad api key\"}");
        }
        JSONObject body = new JSONObject(request.body);
        JSONArray ids = body.getJSONArray("eventIds");
        JSONArray out = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            String[] event = events.get(ids.getString(i));
            if (event == null) continue;
            JSONObject item = new JSONObject().put("eventId", event[0]).put("gameId", event[1]);
            if (all || endpoint.equals("userInfo")) {
                List<Integer> used = usage.get(event[0] + "|" + body.optString("accountId"));
                item.put("userInfo", new JSONObject().put("productsUsed", new JSONArray(used == null ? List.of() : used)));
            }
            if (all || endpoint.equals("productInfo")) {
                item.put("productInfo", new JSONObject()
                        .put("upgrades", offer(event[2], event[3]))
                        .put("sitWithFriends", offer(event[4], event[5]))
                        .put("notGoing", offer(event[6], event[7])));
            }
            out.put(item);
        }
        return Response.json(200, out.toString());
    }

    private static JSONObject offer(String open, String close) throws Exception {
        JSONObject offer = new JSONObject();
        if (!open.equals("-")) offer.put("openDate", Instant.parse(open).toEpochMilli());
        if (!close.equals("-")) offer.put("closeDate", Instant.parse(close).toEpochMilli());
        return offer;
    }
}
