// My Tickets part of the ticketing API replacement: the feed's prompts (PUT prompt/{id}/dismiss),
// ingestion notices (PUT ingestions/{id}/dismiss) and the incoming transfers a recipient answers
// (PUT transfers/{id}/{signature}/accept and /decline). Prompts and ingestions are seeded from
// stubs/data/ticketing/my_tickets.json; transfers and tickets are the day-of-event handler's state.
package stubs.ticketing;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import stubs.StubHttpServer.Request;
import stubs.StubHttpServer.Response;

public class MyTicketsHandler implements TicketingStubServer.Handler {

    final Map<String, JsonObject> prompts = new LinkedHashMap<>();
    final Map<String, JsonObject> ingestions = new LinkedHashMap<>();
    private final DayOfEventHandler dayOfEvent;
    private long nextGroupId = 7101;

    MyTicketsHandler(JsonObject seed, DayOfEventHandler dayOfEvent) {
        for (JsonElement p : seed.getAsJsonArray("prompts")) {
            prompts.put(p.getAsJsonObject().get("id").getAsString(), p.getAsJsonObject());
        }
        for (JsonElement i : seed.getAsJsonArray("ingestions")) {
            ingestions.put(i.getAsJsonObject().get("id").getAsString(), i.getAsJsonObject());
        }
        this.dayOfEvent = dayOfEvent;
    }

    @Override
    public Response handle(Request request, String path, TicketingStubServer server) {
        String[] parts = path.substring(1).split("/");
        boolean dismiss = parts.length == 3 && (parts[0].equals("prompt") || parts[0].equals("ingestions")) && parts[2].equals("dismiss");
        boolean answer = parts.length == 4 && parts[0].equals("transfers")
                && (parts[3].equals("accept") || parts[3].equals("decline"));
        if (!dismiss && !answer) {
            return null;
        }
        if (!request.method.equals("PUT")) {
            return TicketingStubServer.error(405, 405, "Unsupported " + request.method + " " + path);
        }
        JsonObject user = server.user(request);
        if (user == null) {
            return TicketingStubServer.unauthorized();
        }
        synchronized (dayOfEvent) {
            return dismiss ? dismiss(user, parts[0].equals("prompt") ? prompts : ingestions, parts[0], parts[1])
                    : answer(user, parts[1], parts[2], parts[3].equals("accept"));
        }
    }

    /** Hides a prompt (or ingestion notice) of the user for good; dismissing it again is harmless. */
    private Response dismiss(JsonObject user, Map<String, JsonObject> items, String kind, String promptId) {
        JsonObject prompt = items.get(promptId);
        if (prompt == null || prompt.get("user_id").getAsLong() != user.get("id").getAsLong()) {
            return TicketingStubServer.error(404, 404, "No " + kind + " " + promptId);
        }
        prompt.addProperty("dismissed", true);
        JsonObject body = new JsonObject();
        body.add(kind.equals("prompt") ? "prompt" : "ingestion", prompt);
        return Response.json(200, TicketingStubServer.GSON.toJson(body));
    }

    /**
     * The recipient of a pending transfer takes the tickets (they move to a new group of theirs)
     * or declines them (they go back to the sender as active tickets).
     */
    private Response answer(JsonObject user, String id, String signature, boolean accept) {
        JsonObject transfer = dayOfEvent.transfer(id);
        if (transfer == null || !transfer.get("signature").getAsString().equals(signature) || !isRecipient(transfer, user)) {
            return TicketingStubServer.error(404, 404, "No transfer " + id);
        }
        if (!transfer.get("status").getAsString().equals("pending")) {
            return TicketingStubServer.error(422, 2011, "This transfer was already " + transfer.get("status").getAsString());
        }
        JsonArray ticketIds = transfer.getAsJsonArray("ticket_ids");
        if (accept) {
            JsonObject from = dayOfEvent.groups.get(transfer.getAsJsonObject("ticket_group").get("id").getAsLong());
            JsonObject group = new JsonObject();
            group.addProperty("id", nextGroupId++);
            group.add("event_id", from.get("event_id"));
            group.add("user_id", user.get("id"));
            group.add("section", from.get("section"));
            group.add("row", from.get("row"));
            JsonArray moved = new JsonArray();
            for (JsonElement ticketId : ticketIds) {
                JsonObject ticket = dayOfEvent.ticket(ticketId.getAsLong())[1];
                from.getAsJsonArray("tickets").remove(ticket);
                ticket.addProperty("status", "active");
                ticket.remove("transfer_id");
                moved.add(ticket);
            }
            group.add("tickets", moved);
            dayOfEvent.groups.put(group.get("id").getAsLong(), group);
            transfer.addProperty("status", "accepted");
        } else {
            for (JsonElement ticketId : ticketIds) {
                JsonObject ticket = dayOfEvent.ticket(ticketId.getAsLong())[1];
                ticket.addProperty("status", "active");
                ticket.remove("transfer_id");
            }
            transfer.addProperty("status", "declined");
        }
        JsonObject body = new JsonObject();
        body.add("transfer", transfer);
        return Response.json(200, TicketingStubServer.GSON.toJson(body));
    }

    static boolean isRecipient(JsonObject transfer, JsonObject user) {
        if (transfer.has("recipient_id")) {
            return transfer.get("recipient_id").getAsLong() == user.get("id").getAsLong();
        }
        if (transfer.has("recipient_phone")) {
            return user.has("mobile_phone") && transfer.get("recipient_phone").getAsString().equals(user.get("mobile_phone").getAsString());
        }
        return transfer.has("recipient_email") && user.has("email")
                && transfer.get("recipient_email").getAsString().equalsIgnoreCase(user.get("email").getAsString());
    }
}
