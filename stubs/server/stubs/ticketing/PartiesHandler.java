// Parties of the ticketing API replacement: create a party from the signed-in user's tickets of one
// event (kept ones are claimed by the host, the rest wait for guests), show it to its members,
// cancel it (host), leave it (guest) and remove a guest (host); the event tickets answer carries the
// user's party of the event or whether one can be created. Seeded from parties.json; the tickets are
// its own and the day-of-event handler's.
package stubs.ticketing;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubs.StubHttpServer.Request;
import stubs.StubHttpServer.Response;

public class PartiesHandler implements TicketingStubServer.Handler {

    /** Writes null members too: an unclaimed ticket has "user": null. */
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    private final Map<Long, JsonObject> parties = new LinkedHashMap<>();
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private long nextId = 7100;
    private final DayOfEventHandler dayOfEvent;

    PartiesHandler(JsonObject seed, JsonArray users, DayOfEventHandler dayOfEvent) {
        this.dayOfEvent = dayOfEvent;
        for (JsonElement user : users) {
            this.users.put(user.getAsJsonObject().get("id").getAsLong(), user.getAsJsonObject());
        }
        for (JsonElement ticket : seed.getAsJsonArray("tickets")) {
            tickets.put(ticket.getAsJsonObject().get("id").getAsString(), ticket.getAsJsonObject());
        }
        for (JsonElement party : seed.getAsJsonArray("parties")) {
            parties.put(party.getAsJsonObject().get("id").getAsLong(), party.getAsJsonObject());
            nextId = Math.max(nextId, party.getAsJsonObject().get("id").getAsLong());
        }
    }

    @Override
    public Response handle(Request request, String path, TicketingStubServer server) {
        if (!path.startsWith("/parties")) {
            return null;
        }
        JsonObject user = server.user(request);
        if (user == null) {
            return TicketingStubServer.unauthorized();
        }
        long userId = user.get("id").getAsLong();
        String[] parts = path.substring(1).split("/");
        if (parts.length == 1 && request.method.equals("POST")) {
            return create(userId, request.body);
        }
        JsonObject party = parts.length > 1 ? parties.get(parseId(parts[1])) : null;
        if (party == null || !isMember(party, userId)) {
            return TicketingStubServer.error(404, 404, "No such party");
        }
        boolean host = party.get("host_id").getAsLong() == userId;
        if (parts.length == 2 && request.method.equals("GET")) {
            return Response.json(200, GSON.toJson(show(party)));
        }
        if (parts.length == 2 && request.method.equals("DELETE")) {
            if (!host) {
                return TicketingStubServer.error(403, 403, "Only the host can cancel the party");
            }
            parties.remove(party.get("id").getAsLong());
            return Response.json(200, "{}");
        }
        if (parts.length == 3 && parts[2].equals("leave") && request.method.equals("POST")) {
            if (host) {
                return TicketingStubServer.error(422, 1201, "The host cannot leave the party");
            }
            unclaim(party, userId);
            return Response.json(200, "{}");
        }
        if (parts.length == 4 && parts[2].equals("guests") && request.method.equals("DELETE")) {
            long guestId = parseId(parts[3]);
            if (!host) {
                return TicketingStubServer.error(403, 403, "Only the host can remove guests");
            }
            if (guestId == userId || !isMember(party, guestId)) {
                return TicketingStubServer.error(422, 1202, "Not a guest of the party: " + parts[3]);
            }
            unclaim(party, guestId);
            return Response.json(200, GSON.toJson(show(party)));
        }
        return TicketingStubServer.error(405, 405, "Unsupported " + request.method + " " + path);
    }

    /** Body: {"tickets": [{"ticket_id", "keep"}]}; kept tickets are claimed by the host. */
    private Response create(long userId, String body) {
        JsonArray requested = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("tickets");
        if (requested == null || requested.isEmpty()) {
            return TicketingStubServer.error(422, 1101, "A party needs tickets");
        }
        JsonArray claims = new JsonArray();
        long eventId = -1;
        boolean forGuests = false;
        for (JsonElement element : requested) {
            String ticketId = element.getAsJsonObject().get("ticket_id").getAsString();
            boolean keep = element.getAsJsonObject().get("keep").getAsBoolean();
            JsonObject ticket = ticket(ticketId);
            if (ticket == null || ticket.get("owner_id").getAsLong() != userId) {
                return TicketingStubServer.error(422, 1102, "Not your ticket: " + ticketId);
            }
            long ticketEvent = ticket.get("event_id").getAsLong();
            if (eventId != -1 && ticketEvent != eventId) {
                return TicketingStubServer.error(422, 1103, "The tickets belong to different events");
            }
            if (inParty(ticketId)) {
                return TicketingStubServer.error(422, 1104, "Already in a party: " + ticketId);
            }
            eventId = ticketEvent;
            forGuests |= !keep;
            JsonObject claim = new JsonObject();
            claim.addProperty("ticket_id", ticketId);
            claim.addProperty("user_id", keep ? userId : null);
            claims.add(claim);
        }
        if (!forGuests) {
            return TicketingStubServer.error(422, 1105, "Reserve at least one ticket for guests");
        }
        JsonObject party = new JsonObject();
        party.addProperty("id", ++nextId);
        party.addProperty("event_id", eventId);
        party.addProperty("host_id", userId);
        party.addProperty("link_uuid", UUID.randomUUID().toString());
        party.add("claims", claims);
        parties.put(nextId, party);
        return Response.json(201, GSON.toJson(show(party)));
    }

    /** A ticket of the seed, or of the day-of-event handler's groups: {"event_id", "owner_id"}; null when unknown. */
    private JsonObject ticket(String id) {
        JsonObject[] found;
        synchronized (dayOfEvent) {
            found = dayOfEvent.ticket(parseId(id));
        }
        if (found == null) {
            return tickets.get(id);
        }
        JsonObject ticket = new JsonObject();
        ticket.add("event_id", found[0].get("event_id"));
        ticket.add("owner_id", found[0].get("user_id"));
        return ticket;
    }

    /**
     * Adds to an event tickets answer the event's party that the user is a member of ("party"), else
     * whether the user can create one ("can_create_party": two of the given tickets in no party, one
     * to keep and one for guests). A group holding tickets of the party offers, in place of sending them, its host to
     * manage the party and others to view it.
     */
    void addTo(JsonObject eventTickets, long userId, long eventId, List<String> ticketIds) {
        for (JsonObject party : parties.values()) {
            if (party.get("event_id").getAsLong() == eventId && isMember(party, userId)) {
                eventTickets.add("party", show(party));
                for (JsonElement group : eventTickets.getAsJsonObject("ticket_groups").getAsJsonArray("data")) {
                    if (group.getAsJsonObject().getAsJsonArray("tickets").asList().stream()
                            .anyMatch(t -> claimed(party, t.getAsJsonObject().get("id").getAsString()))) {
                        JsonObject action = new JsonObject();
                        action.addProperty("type", party.get("host_id").getAsLong() == userId ? "manage_party" : "view_party");
                        JsonArray actions = group.getAsJsonObject().getAsJsonArray("actions");
                        actions.asList().removeIf(a -> a.getAsJsonObject().get("type").getAsString().equals("send"));
                        actions.add(action);
                    }
                }
                return;
            }
        }
        eventTickets.addProperty("can_create_party", ticketIds.stream().filter(id -> !inParty(id)).count() >= 2);
    }

    /** The party as the API answers it (PartyResponse). */
    private JsonObject show(JsonObject party) {
        JsonObject shown = new JsonObject();
        shown.add("id", party.get("id"));
        shown.add("event_id", party.get("event_id"));
        String uuid = party.get("link_uuid").getAsString();
        // The share link always points at this stub's own loopback address and port, so a client
        // that opens it reaches this stub, unlike the public API, which is served from its own
        // remote host and hands out links there.
        shown.addProperty("share_url", "http://127.0.0.1:" + TicketingStubServer.PORT + "/parties/" + uuid);
        shown.addProperty("link_uuid", uuid);
        shown.add("host", partyUser(party.get("host_id").getAsLong()));
        JsonArray shownTickets = new JsonArray();
        for (JsonElement element : party.getAsJsonArray("claims")) {
            JsonObject claim = element.getAsJsonObject();
            JsonObject ticket = new JsonObject();
            ticket.add("ticket_id", claim.get("ticket_id"));
            ticket.add("user", claim.get("user_id").isJsonNull()
                    ? JsonNull.INSTANCE : partyUser(claim.get("user_id").getAsLong()));
            shownTickets.add(ticket);
        }
        shown.add("tickets", shownTickets);
        return shown;
    }

    private JsonObject partyUser(long userId) {
        JsonObject user = users.get(userId);
        JsonObject shown = new JsonObject();
        shown.addProperty("id", userId);
        shown.add("first_name", user.get("first_name"));
        shown.add("last_name", user.get("last_name"));
        shown.add("email", user.get("email"));
        shown.add("image_url", JsonNull.INSTANCE);
        shown.addProperty("color_gradient_top", "#6400CF");
        shown.addProperty("color_gradient_bottom", "#267DFF");
        return shown;
    }

    private static boolean isMember(JsonObject party, long userId) {
        if (party.get("host_id").getAsLong() == userId) {
            return true;
        }
        for (JsonElement claim : party.getAsJsonArray("claims")) {
            JsonElement user = claim.getAsJsonObject().get("user_id");
            if (!user.isJsonNull() && user.getAsLong() == userId) {
                return true;
            }
        }
        return false;
    }

    private static void unclaim(JsonObject party, long userId) {
        for (JsonElement claim : party.getAsJsonArray("claims")) {
            JsonElement user = claim.getAsJsonObject().get("user_id");
            if (!user.isJsonNull() && user.getAsLong() == userId) {
                claim.getAsJsonObject().add("user_id", JsonNull.INSTANCE);
            }
        }
    }

    private boolean inParty(String ticketId) {
        return parties.values().stream().anyMatch(party -> claimed(party, ticketId));
    }

    private static boolean claimed(JsonObject party, String ticketId) {
        for (JsonElement claim : party.getAsJsonArray("claims")) {
            if (claim.getAsJsonObject().get("ticket_id").getAsString().equals(ticketId)) {
                return true;
            }
        }
        return false;
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
