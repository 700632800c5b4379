// Day-of-event and transfers part of the ticketing API replacement: the signed-in user's event
// tickets (GET event_tickets/{eventId}, stamped with the server's sync time, its groups in the API's form, the groups collapsed,
// the user's party of the event or whether one can be created), transfers (POST
// transfers, GET transfers/{id}/{signature}, PUT transfers/{id}/cancel) and membership cards
// (GET persistent_cards/{id}) and the event a venue link leads to (GET venues/{id}/event_link). Seeded from stubs/data/ticketing/event_tickets.json;
// pending transfers too. The event tickets also carry the user's order statuses, their listings (SaleHandler), each group's Send action and the
// transfer manager's list. DayOfEventHandler.unavailable, which only a test sets, makes the event tickets and widgets answer 503.
package stubs.ticketing;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubs.StubHttpServer.Request;
import stubs.StubHttpServer.Response;

public class DayOfEventHandler implements TicketingStubServer.Handler {

    /** An outage of the events' tickets and widgets, which only a test sets: while it lasts they answer 503. */
    public static volatile boolean unavailable;

    private final Map<String, JsonObject> events = new LinkedHashMap<>();
    final Map<Long, JsonObject> groups = new LinkedHashMap<>();
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private final JsonArray orderStatuses;
    final Map<Long, JsonObject> transfers = new LinkedHashMap<>();
    private long nextTransferId = 8001;
    /** Adds the user's party of the event to the event tickets answer. */
    PartiesHandler parties;
    /** Adds the user's listings of the event to the event tickets answer. */
    SaleHandler sale;

    DayOfEventHandler(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("events")) {
            events.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement g : seed.getAsJsonArray("ticket_groups")) {
            groups.put(g.getAsJsonObject().get("id").getAsLong(), g.getAsJsonObject());
        }
        for (JsonElement c : seed.getAsJsonArray("persistent_cards")) {
            cards.put(c.getAsJsonObject().get("id").getAsString(), c.getAsJsonObject());
        }
        orderStatuses = seed.getAsJsonArray("order_statuses");
        for (JsonElement t : seed.getAsJsonArray("transfers")) {
            transfers.put(t.getAsJsonObject().get("id").getAsLong(), t.getAsJsonObject());
        }
    }

    @Override
    public Response handle(Request request, String path, TicketingStubServer server) {
        String[] parts = path.substring(1).split("/");
        if (parts[0].equals("venues") && parts.length == 3 && parts[2].equals("event_link") && request.method.equals("GET")) {
            return eventLink(parts[1]);
        }
        if (!parts[0].equals("event_tickets") && !parts[0].equals("transfers") && !parts[0].equals("persistent_cards")) {
            return null;
        }
        JsonObject user = server.user(request);
        if (user == null) {
            return TicketingStubServer.unauthorized();
        }
        long userId = user.get("id").getAsLong();
        synchronized (this) {
            if (parts[0].equals("event_tickets") && parts.length == 2 && request.method.equals("GET")) {
                return unavailable ? TicketingStubServer.error(503, 503, "Event tickets are unavailable") : eventTickets(userId, parts[1]);
            }
            if (parts[0].equals("persistent_cards") && parts.length == 2 && request.method.equals("GET")) {
                JsonObject card = cards.get(parts[1]);
                if (card == null || card.get("user_id").getAsLong() != userId) {
                    return TicketingStubServer.error(404, 404, "No membership card " + parts[1]);
                }
                JsonObject body = new JsonObject();
                body.addProperty("id", card.get("id").getAsString());
                body.addProperty("type", "membership_card");
                body.add("data", card);
                return json(200, body);
            }
            if (parts[0].equals("transfers") && parts.length == 1 && request.method.equals("POST")) {
                return send(userId, JsonParser.parseString(request.body).getAsJsonObject());
            }
            if (parts[0].equals("transfers") && parts.length == 3 && parts[2].equals("cancel") && request.method.equals("PUT")) {
                return cancel(userId, parts[1]);
            }
            if (parts[0].equals("transfers") && parts.length == 3 && request.method.equals("GET")) {
                JsonObject transfer = transfer(parts[1]);
                if (transfer == null || !transfer.get("signature").getAsString().equals(parts[2])) {
                    return TicketingStubServer.error(404, 404, "No transfer " + parts[1]);
                }
                return transferResponse(200, transfer);
            }
        }
        return TicketingStubServer.error(405, 405, "Unsupported " + request.method + " " + path);
    }

    /** The event of the id, or null. */
    synchronized JsonObject event(String id) {
        return events.get(id);
    }

    /** The first event (in seed order) that takes place at the venue. */
    private synchronized Response eventLink(String venueId) {
        for (JsonObject event : events.values()) {
            JsonElement venue = event.get("venue");
            if (venue != null && venue.isJsonObject() && venue.getAsJsonObject().get("id").getAsString().equals(venueId)) {
                JsonObject body = new JsonObject();
                body.addProperty("event_id", event.get("id").getAsString());
                return json(200, body);
            }
        }
        return TicketingStubServer.error(404, 404, "No event at venue " + venueId);
    }

    private Response eventTickets(long userId, String eventId) {
        JsonObject event = events.get(eventId);
        if (event == null) {
            return TicketingStubServer.error(404, 404, "No event " + eventId);
        }
        JsonArray data = new JsonArray();
        List<String> ticketIds = new ArrayList<>();
        for (JsonObject group : groups.values()) {
            if (group.get("event_id").getAsString().equals(eventId) && group.get("user_id").getAsLong() == userId) {
                data.add(ticketGroup(group));
                group.getAsJsonArray("tickets").forEach(t -> ticketIds.add(t.getAsJsonObject().get("id").getAsString()));
            }
        }
        JsonObject ticketGroups = new JsonObject();
        ticketGroups.add("data", data);
        ticketGroups.addProperty("header", data.size() == 1 ? "1 ticket group" : data.size() + " ticket groups");
        // one group shown whole (each group's own display: enhanced in the seed), several as cells (section, row, count)
        ticketGroups.addProperty("display_mode", data.size() == 1 ? "SINGLE" : "COLLAPSED");
        JsonObject body = new JsonObject();
        body.addProperty("event_id", eventId);
        body.add("event", event);
        // the event's title and place, as the screen's header and a party invite name them
        JsonObject title = new JsonObject();
        title.add("primary", event.get("title"));
        JsonObject displayInfo = new JsonObject();
        displayInfo.add("title", title);
        body.add("display_info", displayInfo);
        body.add("venue", event.get("venue"));
        body.add("ticket_groups", ticketGroups);
        parties.addTo(body, userId, Long.parseLong(eventId), ticketIds);
        // an event that wants its tickets in a wallet asks for them there while the user holds one with a wallet link
        if (event.has("wallet_required") && data.asList().stream().flatMap(g -> g.getAsJsonObject().getAsJsonArray("tickets").asList().stream())
                .anyMatch(t -> t.getAsJsonObject().has("google_pay_url"))) {
            body.add("actions", JsonParser.parseString("[{\"type\": \"google_pay_passes\", \"meta\": {\"show_add_to_wallet_required_notice\": true}}]"));
        }
        JsonArray orders = new JsonArray();
        for (JsonElement o : orderStatuses) {
            if (o.getAsJsonObject().get("event_id").getAsString().equals(eventId) && o.getAsJsonObject().get("user_id").getAsLong() == userId) {
                orders.add(o);
            }
        }
        body.add("order_statuses", orders);
        JsonObject listings = sale.listingsOf(userId, eventId);
        if (!listings.getAsJsonArray("data").isEmpty()) {
            body.add("listings", listings);
        }
        JsonObject transferManager = transferInitiation(userId, event);
        if (!transferManager.getAsJsonArray("ticket_groups").isEmpty()) {
            body.add("transfer_initiation_transfers", transferManager);
        }
        // The device compares this with its own clock to find the skew.
        body.addProperty("_sync_timestamp", java.time.Instant.now().toString());
        return json(200, body);
    }

    /**
     * The transfer manager's list: per group of the user at the event, each held ticket on its own (available when it
     * can be sent, else unavailable) and each pending or accepted transfer of the group's tickets, to its recipient.
     */
    private JsonObject transferInitiation(long userId, JsonObject event) {
        JsonArray out = new JsonArray();
        for (JsonObject group : groups.values()) {
            if (!group.get("event_id").getAsString().equals(event.get("id").getAsString()) || group.get("user_id").getAsLong() != userId) {
                continue;
            }
            JsonArray tickets = new JsonArray();
            for (JsonElement t : group.getAsJsonArray("tickets")) {
                JsonObject ticket = t.getAsJsonObject();
                if (ticket.get("status").getAsString().equals("active")) {
                    JsonArray ids = new JsonArray();
                    ids.add(ticket.get("id"));
                    tickets.add(transferItem(ticket.get("id").getAsString(), ticket.get("transferable").getAsBoolean() ? "available" : "unavailable", group, ids, null));
                }
            }
            for (JsonObject transfer : transfers.values()) {
                String status = transfer.get("status").getAsString();
                if (transfer.getAsJsonObject("ticket_group").get("id").getAsLong() == group.get("id").getAsLong()
                        && (status.equals("pending") || status.equals("accepted"))) {
                    JsonElement to = transfer.has("recipient_email") ? transfer.get("recipient_email")
                            : transfer.has("recipient_phone") ? transfer.get("recipient_phone") : transfer.get("recipient_id");
                    tickets.add(transferItem(transfer.get("id").getAsString(), status, group, transfer.getAsJsonArray("ticket_ids"), to.getAsString()));
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", group.get("id").getAsString());
            item.add("tickets", tickets);
            out.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("event", event);
        body.add("ticket_groups", out);
        return body;
    }

    /** One line of the transfer manager: its tickets' seats and status, the recipient of a transfer and its details. */
    private JsonObject transferItem(String id, String status, JsonObject group, JsonArray ticketIds, String recipient) {
        JsonObject item = new JsonObject();
        item.addProperty("transfer_id", id);
        item.addProperty("status", status);
        item.addProperty("status_text", status.substring(0, 1).toUpperCase() + status.substring(1));
        JsonArray ids = new JsonArray();
        StringBuilder seats = new StringBuilder();
        for (JsonElement ticketId : ticketIds) {
            ids.add(ticketId.getAsString());
            seats.append(seats.length() == 0 ? "" : ", ").append(ticket(ticketId.getAsLong())[1].get("seat").getAsString());
        }
        item.add("ticket_ids", ids);
        item.addProperty("label", "Section " + group.get("section").getAsString() + ", Row " + group.get("row").getAsString());
        item.addProperty("value", (ids.size() == 1 ? "Seat " : "Seats ") + seats);
        JsonArray details = new JsonArray();
        details.add(labelValue("Seats", seats.toString()));
        if (recipient != null) {
            item.addProperty("user", recipient);
            details.add(labelValue("Sent to", recipient));
        }
        JsonObject content = new JsonObject();
        content.add("details", details);
        item.add("content", content);
        return item;
    }

    private static JsonObject labelValue(String label, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("type", "label_value");
        item.addProperty("label", label);
        item.addProperty("value", value);
        return item;
    }

    /** A group as the API writes it: string ids, section and row as the group's ticket meta, section, row and seat as each ticket's. */
    private static JsonObject ticketGroup(JsonObject group) {
        JsonObject out = group.deepCopy();
        out.addProperty("id", group.get("id").getAsString());
        out.add("ticket_meta", meta("section", "Section", group.get("section"), "row", "Row", group.get("row")));
        JsonArray tickets = new JsonArray();
        boolean active = false;
        boolean transferable = false;
        for (JsonElement t : group.getAsJsonArray("tickets")) {
            JsonObject ticket = t.getAsJsonObject().deepCopy();
            active |= ticket.get("status").getAsString().equals("active");
            transferable |= ticket.get("status").getAsString().equals("active") && ticket.get("transferable").getAsBoolean();
            ticket.addProperty("id", ticket.get("id").getAsString());
            ticket.add("ticket_meta", meta("section", "Section", group.get("section"), "row", "Row", group.get("row"), "seat", "Seat", ticket.get("seat")));
            tickets.add(ticket);
        }
        out.add("tickets", tickets);
        // what the holder may do with the group: send while a ticket can be transferred, sell while one is active
        JsonArray actions = new JsonArray();
        for (String type : transferable ? new String[] {"send", "sell"} : active ? new String[] {"sell"} : new String[0]) {
            JsonObject action = new JsonObject();
            action.addProperty("type", type);
            actions.add(action);
        }
        out.add("actions", actions);
        return out;
    }

    /** Ticket meta from (type, display name, value) triples. */
    private static JsonArray meta(Object... triples) {
        JsonArray meta = new JsonArray();
        for (int i = 0; i < triples.length; i += 3) {
            JsonObject item = new JsonObject();
            item.addProperty("type", (String) triples[i]);
            item.addProperty("display_name", (String) triples[i + 1]);
            item.add("value", (JsonElement) triples[i + 2]);
            meta.add(item);
        }
        return meta;
    }

    /** Sends the given tickets of one group to one recipient; they stay pending until accepted. */
    private Response send(long userId, JsonObject request) {
        int recipients = 0;
        for (String key : new String[] {"recipient_id", "recipient_email", "recipient_phone"}) {
            if (request.has(key) && !request.get(key).isJsonNull() && !request.get(key).getAsString().isEmpty()) {
                recipients++;
            }
        }
        if (recipients != 1) {
            return TicketingStubServer.error(422, 2001, "Choose one recipient");
        }
        if (request.has("recipient_id") && !request.get("recipient_id").isJsonNull()
                && request.get("recipient_id").getAsLong() == userId) {
            return TicketingStubServer.error(422, 2002, "You cannot transfer tickets to yourself");
        }
        JsonArray ticketIds = request.has("ticket_ids") ? request.getAsJsonArray("ticket_ids") : new JsonArray();
        if (ticketIds.isEmpty()) {
            return TicketingStubServer.error(422, 2003, "Choose at least one ticket");
        }
        JsonObject group = null;
        for (JsonElement id : ticketIds) {
            JsonObject[] found = ticket(id.getAsLong());
            if (found == null || found[0].get("user_id").getAsLong() != userId) {
                return TicketingStubServer.error(404, 404, "No ticket " + id);
            }
            if (group != null && group != found[0]) {
                return TicketingStubServer.error(422, 2004, "Tickets of one order only");
            }
            group = found[0];
            if (!found[1].get("transferable").getAsBoolean() || !found[1].get("status").getAsString().equals("active")) {
                return TicketingStubServer.error(422, 2005, "Ticket " + id + " cannot be transferred");
            }
        }
        JsonObject transfer = new JsonObject();
        transfer.addProperty("id", nextTransferId++);
        transfer.addProperty("signature", UUID.randomUUID().toString().substring(0, 8));
        transfer.addProperty("status", "pending");
        transfer.addProperty("sender_id", userId);
        for (String key : new String[] {"recipient_id", "recipient_email", "recipient_phone"}) {
            if (request.has(key) && !request.get(key).isJsonNull()) {
                transfer.add(key, request.get(key));
            }
        }
        JsonObject groupRef = new JsonObject();
        groupRef.addProperty("id", group.get("id").getAsLong());
        transfer.add("ticket_group", groupRef);
        transfer.add("ticket_ids", ticketIds);
        transfers.put(transfer.get("id").getAsLong(), transfer);
        for (JsonElement id : ticketIds) {
            JsonObject ticket = ticket(id.getAsLong())[1];
            ticket.addProperty("status", "pending");
            ticket.addProperty("transfer_id", transfer.get("id").getAsLong());
        }
        return transferResponse(201, transfer);
    }

    /** The sender takes back a transfer that the recipient has not accepted yet. */
    private Response cancel(long userId, String id) {
        JsonObject transfer = transfer(id);
        if (transfer == null || transfer.get("sender_id").getAsLong() != userId) {
            return TicketingStubServer.error(404, 404, "No transfer " + id);
        }
        if (!transfer.get("status").getAsString().equals("pending")) {
            return TicketingStubServer.error(422, 2010, "Only a pending transfer can be cancelled");
        }
        transfer.addProperty("status", "cancelled");
        for (JsonElement ticketId : transfer.getAsJsonArray("ticket_ids")) {
            JsonObject ticket = ticket(ticketId.getAsLong())[1];
            ticket.addProperty("status", "active");
            ticket.remove("transfer_id");
        }
        return transferResponse(200, transfer);
    }

    JsonObject transfer(String id) {
        try {
            return transfers.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The group and the ticket of a ticket id, or null. */
    JsonObject[] ticket(long id) {
        for (JsonObject group : groups.values()) {
            for (JsonElement t : group.getAsJsonArray("tickets")) {
                if (t.getAsJsonObject().get("id").getAsLong() == id) {
                    return new JsonObject[] {group, t.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private static Response transferResponse(int status, JsonObject transfer) {
        JsonObject body = new JsonObject();
        body.add("transfer", transfer);
        return json(status, body);
    }

    private static Response json(int status, JsonObject body) {
        return Response.json(status, TicketingStubServer.GSON.toJson(body));
    }
}
