// Payout methods of the ticketing API replacement: list (GET payout_methods), add (POST payout_methods) and replace
// (PUT payout_methods/{id}) the signed-in user's methods, checking the bank details given and keeping the holder's
// entity type given; a replacement that gives no account number (only the holder's details) keeps the method's account.
package stubs.ticketing;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.LinkedHashMap;
import java.util.Map;
import stubs.StubHttpServer.Request;
import stubs.StubHttpServer.Response;

public class PayoutHandler implements TicketingStubServer.Handler {

    private final Map<String, JsonObject> methods = new LinkedHashMap<>();
    private int nextId;

    PayoutHandler(JsonArray seed) {
        for (JsonElement element : seed) {
            JsonObject method = element.getAsJsonObject();
            methods.put(method.get("id").getAsString(), method);
        }
        nextId = methods.size() + 1;
    }

    /** The user's saved payout methods. */
    java.util.List<JsonObject> methodsOf(int userId) {
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonObject method : methods.values()) {
            if (method.get("user_id").getAsInt() == userId) {
                mine.add(method);
            }
        }
        return mine;
    }

    @Override
    public Response handle(Request request, String path, TicketingStubServer server) {
        if (!path.startsWith("/payout_methods")) {
            return null;
        }
        JsonObject user = server.user(request);
        if (user == null) {
            return TicketingStubServer.unauthorized();
        }
        int userId = user.get("id").getAsInt();
        String rest = path.substring("/payout_methods".length());
        if (rest.isEmpty() && request.method.equals("GET")) {
            JsonArray shown = new JsonArray();
            for (JsonObject method : methodsOf(userId)) {
                JsonObject copy = method.deepCopy();
                copy.remove("user_id");
                shown.add(copy);
            }
            JsonObject response = new JsonObject();
            response.add("payout_methods", shown);
            return Response.json(200, TicketingStubServer.GSON.toJson(response));
        }
        if (rest.isEmpty() && request.method.equals("POST")) {
            return save(userId, "pm-" + (++nextId), request.body, 201);
        }
        if (rest.startsWith("/") && request.method.equals("PUT")) {
            String id = rest.substring(1);
            JsonObject existing = methods.get(id);
            if (existing == null || existing.get("user_id").getAsInt() != userId) {
                return TicketingStubServer.error(404, 404, "No payout method " + id);
            }
            return save(userId, id, request.body, 200);
        }
        return TicketingStubServer.error(405, 405, "Unsupported " + request.method + " " + path);
    }

    private Response save(int userId, String id, String body, int status) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String fundingType = request.has("funding_type") ? request.get("funding_type").getAsString() : "";
        if (!fundingType.startsWith("bank_account")) {
            return TicketingStubServer.error(422, 1001, "Unsupported funding type: " + fundingType);
        }
        String account = request.has("account_number") ? request.get("account_number").getAsString() : "";
        JsonObject existing = methods.get(id);
        boolean keepsAccount = account.isEmpty() && existing != null;
        if (!keepsAccount && !account.matches("\\d{4,17}")) {
            return TicketingStubServer.error(422, 1002, "The account number must have 4 to 17 digits");
        }
        if (request.has("routing_number") && !request.get("routing_number").getAsString().matches("\\d{9}")) {
            return TicketingStubServer.error(422, 1003, "The routing number must have 9 digits");
        }
        String country = request.has("country") ? request.get("country").getAsString() : "US";
        JsonObject method = new JsonObject();
        method.addProperty("user_id", userId);
        method.addProperty("id", id);
        method.addProperty("funding_type", fundingType);
        method.addProperty("country", country);
        method.addProperty("currency", country.equals("CA") ? "CAD" : "USD");
        method.addProperty("account_number_last4", keepsAccount
                ? existing.get("account_number_last4").getAsString()
                : account.substring(account.length() - 4));
        if (request.has("entity_type") && !request.get("entity_type").isJsonNull()) {
            method.addProperty("entity_type", request.get("entity_type").getAsString());
        }
        methods.put(id, method);
        JsonObject response = new JsonObject();
        JsonObject shown = method.deepCopy();
        shown.remove("user_id");
        response.add("payout_method", shown);
        return Response.json(status, TicketingStubServer.GSON.toJson(response));
    }
}
