// My Tickets feed of the ticketing API replacement (day-of-event part): GET my_tickets is the
// signed-in user's events that they hold active tickets to, one page per event, upcoming first;
// each page names the next one in meta.next_url; a pointer carries the event's id and title. The last page
// ends with what waits for the user's answer: the transfers sent to them (to be verified first when sent to
// their phone number before they verified it), their prompts and their ingestion notices not dismissed yet.
// Computed from the day-of-event and My Tickets handlers' state.
package stubs.ticketing;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubs.StubHttpServer.Request;
import stubs.StubHttpServer.Response;

public class MyTicketsFeedHandler implements TicketingStubServer.Handler {

    /** An outage of the feed, which only a test sets: while it lasts the feed answers 503. */
    public static volatile boolean unavailable;

    private final DayOfEventHandler dayOfEvent;
    private final MyTicketsHandler myTickets;
    private final JsonArray users;

    MyTicketsFeedHandler(DayOfEventHandler dayOfEvent, MyTicketsHandler myTickets, JsonArray users) {
        this.dayOfEvent = dayOfEvent;
        this.myTickets = myTickets;
        this.users = users;
    }

    @Override
    public Response handle(Request request, String path, TicketingStubServer server) {
        if (!path.equals("/my_tickets")) {
            return null;
        }
        if (!request.method.equals("GET")) {
            return TicketingStubServer.error(405, 405, "Unsupported " + request.method + " " + path);
        }
        if (unavailable) {
            return TicketingStubServer.error(503, 503, "The feed is unavailable");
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
        JsonArray items = new JsonArray();
        JsonArray answerables = new JsonArray();
        synchronized (dayOfEvent) {
            for (JsonObject group : dayOfEvent.groups.values()) {
                String eventId = group.get("event_id").getAsString();
                if (group.get("user_id").getAsLong() == user.get("id").getAsLong()
                        && hasActiveTicket(group) && !eventIds.contains(eventId)) {
                    eventIds.add(eventId);
                }
            }
            if (page == Math.max(0, eventIds.size() - 1)) {
                addAnswerables(answerables, user);
            }
        }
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
        items.addAll(answerables);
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

    /** The user's pending incoming transfers, prompts and ingestion notices, as feed items. */
    private void addAnswerables(JsonArray items, JsonObject user) {
        long userId = user.get("id").getAsLong();
        for (JsonObject transfer : dayOfEvent.transfers.values()) {
            if (!transfer.get("status").getAsString().equals("pending") || !MyTicketsHandler.isRecipient(transfer, user)) {
                continue;
            }
            String id = transfer.get("id").getAsString();
            String url = "transfers/" + id + "/" + transfer.get("signature").getAsString() + "/";
            JsonObject event = dayOfEvent.event(dayOfEvent.groups.get(transfer.getAsJsonObject("ticket_group").get("id").getAsLong())
                    .get("event_id").getAsString());
            JsonObject eventInfo = new JsonObject();
            eventInfo.addProperty("event_id", event.get("id").getAsString());
            eventInfo.add("title", event.get("title"));
            eventInfo.add("datetime_local", event.get("datetime_local"));
            JsonObject data = new JsonObject();
            data.addProperty("transfer_id", id);
            data.add("signature", transfer.get("signature"));
            data.add("event", eventInfo);
            data.addProperty("sender_name", senderName(transfer.get("sender_id").getAsLong()));
            data.addProperty("ticket_count", transfer.getAsJsonArray("ticket_ids").size());
            // tickets sent to a phone number wait until the recipient has verified it
            boolean verify = transfer.has("recipient_phone") && !user.has("mobile_phone_verified");
            JsonArray actions = new JsonArray();
            for (String type : new String[] {verify ? "verify_phone" : "accept", "decline"}) {
                JsonObject action = new JsonObject();
                action.addProperty("type", type);
                action.addProperty("url", type.startsWith("verify") ? null : url + type);
                actions.add(action);
            }
            data.add("actions", actions);
            items.add(item("transfer_incoming", "transfer-" + id, data));
        }
        for (JsonObject prompt : myTickets.prompts.values()) {
            if (prompt.get("user_id").getAsLong() == userId && !prompt.has("dismissed")) {
                JsonObject displayInfo = new JsonObject();
                displayInfo.add("short_description", prompt.get("short_description"));
                displayInfo.addProperty("image_only", false);
                JsonObject data = new JsonObject();
                data.add("display_info", displayInfo);
                data.add("actions", prompt.get("actions"));
                JsonObject item = item("prompt", prompt.get("id").getAsString(), data);
                item.add("style_type", prompt.get("style_type"));
                items.add(item);
            }
        }
        for (JsonObject ingestion : myTickets.ingestions.values()) {
            if (ingestion.get("user_id").getAsLong() == userId && !ingestion.has("dismissed")) {
                JsonObject data = new JsonObject();
                data.add("title", ingestion.get("title"));
                data.add("description", ingestion.get("description"));
                data.addProperty("dismiss_url", "ingestions/" + ingestion.get("id").getAsString() + "/dismiss");
                items.add(item("ingestion", ingestion.get("id").getAsString(), data));
            }
        }
    }

    private String senderName(long userId) {
        for (var element : users) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("id").getAsLong() == userId) {
                return user.get("first_name").getAsString() + " " + user.get("last_name").getAsString();
            }
        }
        return null;
    }

    private static JsonObject item(String type, String id, JsonObject data) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("id", id);
        item.add("data", data);
        return item;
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
