// Replacement for the Dalbenex client-auth server and the store pages, on port 8803: the app
// reaches it through the "local" environment and host of its store token (R.string.dalbenex_token).
// Apps, registered clients and store pages are seeded from stubs/data/dalbenex.
package stubs.dalbenex;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import stubs.StubHttpServer;

public class DalbenexStub extends StubHttpServer {

    public static final int PORT = 8803;

    private final Map<String, String[]> apps = new HashMap<>();
    /** clientId -> {clientToken, appId} */
    private final Map<String, String[]> clients = new HashMap<>();
    private final Map<String, String[]> pages = new HashMap<>();

    public DalbenexStub() throws Exception {
        for (String[] f : rows("dalbenex/apps.txt")) apps.put(f[0], f);
        for (String[] f : rows("dalbenex/clients.txt")) clients.put(f[0], new String[]{f[1], f[2]});
        for (String[] f : rows("dalbenex/store.txt")) pages.put(f[0], f);
    }

    private static java.util.List<String[]> rows(String file) throws Exception {
        java.util.List<String[]> out = new java.util.ArrayList<>();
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
        Map<String, String> form = parseForm(request.body);
        if ("POST".equals(request.method) && request.path.equals("/client/register")) {
            String[] app = apps.get(form.get("appId"));
            if (app == null || !app[1].equals(form.get("appKey")) || !app[2].equals(form.get("appSecret"))) {
                return Response.json(401, "{\"error\":\"invalid app credentials\"}");
            }
            String clientId = "c-" + (1001 + clients.size());
            String clientToken = "ct-" + UUID.randomUUID();
            clients.put(clientId, new String[]{clientToken, app[0]});
            return Response.json(200, new JSONObject().put("client_id", clientId).put("client_token", clientToken).toString());
        }
        if ("POST".equals(request.method) && request.path.equals("/client/token")) {
            String[] client = clients.get(form.get("client_id"));
            if (client == null || !client[0].equals(form.get("client_token"))) {
                return Response.json(401, "{\"error\":\"invalid client\"}");
            }
            return Response.json(200, new JSONObject().put("access_token", "at-" + UUID.randomUUID()).put("expires_in", 3600).toString());
        }
        String[] page = pages.get(request.path);
        if (!"GET".equals(request.method) || page == null || !"mobapp".equals(request.query.get("_s"))) {
            return Response.html(404, "<html><body>Not found</body></html>");
        }
        StringBuilder html = new StringBuilder("<html><head><title>" + page[1] + "</title></head><body><h1>" + page[1] + "</h1><ul>");
        for (String item : page[2].split(";")) {
            if (!item.isEmpty()) html.append("<li>").append(item).append("</li>");
        }
        return Response.html(200, html.append("</ul></body></html>").toString());
    }
}
