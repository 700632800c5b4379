// Sale part of the ticketing API replacement: single-use tokens for the authenticated redirect
// (POST users/single_use_token), each good for one page load (GET /redirect?single_use_token=...).
package stubs.ticketing;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import stubs.StubHttpServer.Request;
import stubs.StubHttpServer.Response;

public class SaleHandler implements TicketingStubServer.Handler {

    /** Issued single-use tokens not yet redeemed, with their user's id. */
    private final Map<String, Integer> singleUseTokens = new LinkedHashMap<>();

    @Override
    public Response handle(Request request, String path, TicketingStubServer server) {
        if (path.equals("/users/single_use_token") && request.method.equals("POST")) {
            JsonObject user = server.user(request);
            if (user == null) {
                return TicketingStubServer.unauthorized();
            }
            String token = "sut-" + UUID.randomUUID();
            singleUseTokens.put(token, user.get("id").getAsInt());
            JsonObject body = new JsonObject();
            body.addProperty("token", token);
            return Response.json(200, TicketingStubServer.GSON.toJson(body));
        }
        if (path.equals("/redirect") && request.method.equals("GET")) {
            Integer userId = singleUseTokens.remove(String.valueOf(request.query.get("single_use_token")));
            if (userId == null) {
                return Response.html(401, "<html><body><h1>Sign in required</h1></body></html>");
            }
            return Response.html(200, "<html><body><h1>Signed in as user " + userId + "</h1></body></html>");
        }
        return null;
    }
}
