// Wallet of the ticketing API replacement: GET wallet/link?uri=... turns a ticket's wallet link
// (its google_pay_url, a link of this server: .../tickets/<id>/google_pay) into the link that saves
// the ticket's pass to the wallet. Only the ticket's holder gets it; the pass is computed from the
// ticket, its group and its event.
package stubs.ticketing;

import com.google.gson.JsonObject;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import stubs.StubHttpServer.Request;
import stubs.StubHttpServer.Response;

public class WalletHandler implements TicketingStubServer.Handler {

    /** Where the wallet saves a pass: the link carries the pass as base64url JSON. */
    static final String SAVE_URL = "https://pay.google.com/gp/v/save/";

    private final DayOfEventHandler dayOfEvent;

    WalletHandler(DayOfEventHandler dayOfEvent) {
        this.dayOfEvent = dayOfEvent;
    }

    @Override
    public Response handle(Request request, String path, TicketingStubServer server) {
        if (!path.equals("/wallet/link")) {
            return null;
        }
        JsonObject user = server.user(request);
        if (user == null) {
            return TicketingStubServer.unauthorized();
        }
        if (!request.method.equals("GET")) {
            return TicketingStubServer.error(405, 405, "Unsupported " + request.method + " " + path);
        }
        String uri = request.query.get("uri");
        long ticketId = ticketOf(uri);
        JsonObject[] found;
        synchronized (dayOfEvent) {
            found = ticketId < 0 ? null : dayOfEvent.ticket(ticketId);
        }
        if (found == null || found[0].get("user_id").getAsLong() != user.get("id").getAsLong()
                || !uri.equals(string(found[1], "google_pay_url"))) {
            return TicketingStubServer.error(404, 404, "No wallet pass for " + uri);
        }
        if (!found[1].get("status").getAsString().equals("active")) {
            return TicketingStubServer.error(422, 3001, "Ticket " + ticketId + " is not active");
        }
        JsonObject event = dayOfEvent.event(found[0].get("event_id").getAsString());
        JsonObject pass = new JsonObject();
        pass.addProperty("ticket_id", ticketId);
        pass.addProperty("event", string(event, "title"));
        pass.addProperty("starts", string(event, "datetime_local"));
        pass.addProperty("section", string(found[0], "section"));
        pass.addProperty("row", string(found[0], "row"));
        pass.addProperty("seat", string(found[1], "seat"));
        JsonObject body = new JsonObject();
        body.addProperty("url", SAVE_URL + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(TicketingStubServer.GSON.toJson(pass).getBytes(StandardCharsets.UTF_8)));
        return Response.json(200, TicketingStubServer.GSON.toJson(body));
    }

    /** The ticket id of a wallet link of this server (.../tickets/<id>/google_pay), or -1. */
    private static long ticketOf(String uri) {
        if (uri == null) {
            return -1;
        }
        try {
            URI parsed = URI.create(uri);
            String[] parts = parsed.getPath() == null ? new String[0] : parsed.getPath().split("/");
            int n = parts.length;
            if (!"127.0.0.1".equals(parsed.getHost()) || n < 3 || !parts[n - 3].equals("tickets") || !parts[n - 1].equals("google_pay")) {
                return -1;
            }
            return Long.parseLong(parts[n - 2]);
        } catch (IllegalArgumentException e) {
            return -1;
        }
    }

    private static String string(JsonObject object, String key) {
        return object == null || !object.has(key) || object.get(key).isJsonNull() ? null : object.get(key).getAsString();
    }
}
