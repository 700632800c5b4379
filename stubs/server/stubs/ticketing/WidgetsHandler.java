// Day-of-event widgets of the ticketing API replacement: GET events/<id>/widgets answers the
// widgets of an event that the API knows (directions with the Lyft offer, weather, lists),
// seeded from widgets.json, with the event's id; an event without widgets has an empty list.
package stubs.ticketing;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.StubHttpServer.Request;
import stubs.StubHttpServer.Response;

public class WidgetsHandler implements TicketingStubServer.Handler {

    private final JsonObject widgetsByEvent;
    private final DayOfEventHandler dayOfEvent;

    WidgetsHandler(JsonObject widgetsByEvent, DayOfEventHandler dayOfEvent) {
        this.widgetsByEvent = widgetsByEvent;
        this.dayOfEvent = dayOfEvent;
    }

    @Override
    public Response handle(Request request, String path, TicketingStubServer server) {
        String[] parts = path.substring(1).split("/");
        if (parts.length != 3 || !parts[0].equals("events") || !parts[2].equals("widgets")) {
            return null;
        }
        if (!request.method.equals("GET")) {
            return TicketingStubServer.error(405, 405, "Unsupported " + request.method + " " + path);
        }
        if (dayOfEvent.event(parts[1]) == null) {
            return TicketingStubServer.error(404, 404, "No event " + parts[1]);
        }
        JsonObject body = new JsonObject();
        body.add("widgets", widgetsByEvent.has(parts[1]) ? widgetsByEvent.getAsJsonArray(parts[1]) : new JsonArray());
        body.addProperty("event_id", parts[1]);
        return Response.json(200, TicketingStubServer.GSON.toJson(body));
    }
}
