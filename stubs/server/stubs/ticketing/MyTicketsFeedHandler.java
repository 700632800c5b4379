// My Tickets feed of the ticketing API replacement (day-of-event part): GET my_tickets is the
// signed-in user's events that they hold active tickets to, one page per event, upcoming first;
// each page names the next one in meta.next_url; a pointer carries the event's id and title. Computed from the day-of-event handler's tickets.
package stubs.ticketing;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubs.StubHttpServer.Request;
import stubs.StubHttpServer.Response;

public class MyTicketsFeedHandler implements TicketingStubServer.Handler {

    private final DayOfEventHandler dayOfEvent;

    MyTicketsFeedHandler(DayOfEventHandler dayOfEvent) {
        this.dayOfEvent = dayOfEvent;
    }

    @Override
    public Response handle(Request request, String path, TicketingStubServer server) {
        if (!path.equals("/my_tickets")) {
            return null;
        }
        if (!request.method.equals("GET")) {
            return TicketingStubServer.error(405, 405, "Unsupported " + request.method + " " + path);
        }
        JsonObject user = server.user(request);
        if (user == null) {
            return TicketingStubServer.unauthorized();
        }
        int page;
        try {
            page = Integer.parseInt(request.query.getOrDefault("page", "0"));
        } catch (NumberFormatException e) {
            return TicketingStubServer.error(422, 422, "Bad page " + request.query.get("page"));
        }
        List<String> eventIds = new ArrayList<>();
        synchronized (dayOfEvent) {
            for (JsonObject group : dayOfEvent.groups.values()) {
                String eventId = group.get("event_id").getAsString();
                if (group.get("user_id").getAsLong() == user.get("id").getAsLong()
                        && hasActiveTicket(group) && !eventIds.contains(eventId)) {
                    eventIds.add(eventId);
                }
            }
        }
        JsonArray items = new JsonArray();
        if (page >= 0 && page < eventIds.size()) {
            JsonObject data = new JsonObject();
            data.addProperty("event_id", eventIds.get(page));
            // the card's title: the event's, as both its full and its short title
            JsonObject title = new JsonObject();
            title.add("primary", dayOfEvent.event(eventIds.get(page)).get("title"));
            JsonObject displayInfo = new JsonObject();
            displayInfo.add("title", title);
            displayInfo.add("short_title", title);
            data.add("display_info", displayInfo);
            JsonObject item = new JsonObject();
            item.addProperty("type", "event_tickets_pointer");
            item.addProperty("id", "event-" + eventIds.get(page));
            item.add("data", data);
            items.add(item);
        }
        JsonObject list = new JsonObject();
        list.add("data", items);
        JsonObject meta = new JsonObject();
        meta.addProperty("head_url", "my_tickets");
        if (page + 1 < eventIds.size()) {
            meta.addProperty("next_url", "my_tickets?page=" + (page + 1));
        }
        JsonObject content = new JsonObject();
        content.addProperty("view", "list");
        content.add("data", list);
        content.addProperty("type", "upcoming_events");
        content.add("meta", meta);
        JsonObject body = new JsonObject();
        body.add("data", content);
        return Response.json(200, TicketingStubServer.GSON.toJson(body));
    }

    private static boolean hasActiveTicket(JsonObject group) {
        for (var ticket : group.getAsJsonArray("tickets")) {
            if (ticket.getAsJsonObject().get("status").getAsString().equals("active")) {
                return true;
            }
        }
        return false;
    }
}
