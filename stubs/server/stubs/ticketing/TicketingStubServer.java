// Small working replacement for the ticketing REST API and its OAuth endpoints (port 8806). The
// SDK's API base URL setting points at http://127.0.0.1:8806/2/. State lives in memory, seeded
// from stubs/data/ticketing; each feature answers through its own Handler, and feature parts add
// theirs with register().
package stubs.ticketing;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import stubs.StubHttpServer;

public class TicketingStubServer extends StubHttpServer {

    public static final int PORT = 8806;
    public static final String API_BASE_URL = "http://127.0.0.1:" + PORT + "/2/";

    /** Answers the requests of one feature; null when the request is not its own. */
    public interface Handler {
        Response handle(Request request, String path, TicketingStubServer server) throws Exception;
    }

    public static final Gson GSON = new Gson();

    private final List<Handler> handlers = new ArrayList<>();
    public final AuthHandler auth;

    public TicketingStubServer() throws IOException {
        auth = new AuthHandler(JsonParser.parseString(data("ticketing/users.json")).getAsJsonArray());
        register(auth);
        PayoutHandler payout = new PayoutHandler(JsonParser.parseString(data("ticketing/payout_methods.json")).getAsJsonArray());
        register(payout);
        DayOfEventHandler dayOfEvent = new DayOfEventHandler(JsonParser.parseString(data("ticketing/event_tickets.json")).getAsJsonObject());
        dayOfEvent.parties = new PartiesHandler(JsonParser.parseString(data("ticketing/parties.json")).getAsJsonObject(),
                JsonParser.parseString(data("ticketing/users.json")).getAsJsonArray(), dayOfEvent);
        register(dayOfEvent.parties);
        register(dayOfEvent.sale = new SaleHandler(JsonParser.parseString(data("ticketing/sale.json")).getAsJsonObject(),
                JsonParser.parseString(data("ticketing/event_tickets.json")).getAsJsonObject(),
                payout));
        // before the day-of-event handler, which answers every other transfers/ path
        MyTicketsHandler myTickets = new MyTicketsHandler(JsonParser.parseString(data("ticketing/my_tickets.json")).getAsJsonObject(), dayOfEvent);
        register(myTickets);
        register(new MyTicketsFeedHandler(dayOfEvent, myTickets, JsonParser.parseString(data("ticketing/users.json")).getAsJsonArray()));
        register(new TransfersHandler(JsonParser.parseString(data("ticketing/users.json")).getAsJsonArray(), dayOfEvent));
        register(new WalletHandler(dayOfEvent));
        register(new WidgetsHandler(JsonParser.parseString(data("ticketing/widgets.json")).getAsJsonObject(), dayOfEvent));
        register(dayOfEvent);
    }

    public final void register(Handler handler) {
        handlers.add(handler);
    }

    @Override
    protected int port() {
        return PORT;
    }

    @Override
    protected Response handle(Request request) throws Exception {
        // API version prefix: the SDK's base URL ends in /2/, absolute paths skip it
        String path = request.path.startsWith("/2/") ? request.path.substring(2) : request.path;
        for (Handler handler : handlers) {
            Response response = handler.handle(request, path, this);
            if (response != null) {
                return response;
            }
        }
        return error(404, 404, "No such endpoint: " + request.method + " " + path);
    }

    /** The signed-in user of the request (its bearer token), or null. */
    public JsonObject user(Request request) {
        return auth.userForAuthorization(request.header("Authorization"));
    }

    /** The API's error body: {"errors": [{"code", "message"}]}. */
    public static Response error(int status, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return Response.json(status, GSON.toJson(body));
    }

    public static Response unauthorized() {
        return error(401, 401, "A valid access token is required");
    }
}
