// OAuth of the ticketing API replacement: exchanges an authorization code and its PKCE verifier
// for an access token, and tells who a token belongs to (me/extended).
package stubs.ticketing;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import stubs.StubHttpServer;
import stubs.StubHttpServer.Request;
import stubs.StubHttpServer.Response;

public class AuthHandler implements TicketingStubServer.Handler {

    private final JsonArray users;
    private final Map<String, JsonObject> tokens = new LinkedHashMap<>();

    AuthHandler(JsonArray users) {
        this.users = users;
    }

    /** Signs a user in directly (as a finished OAuth flow would) and returns the new token. */
    public String issueToken(int userId) {
        for (JsonElement user : users) {
            if (user.getAsJsonObject().get("id").getAsInt() == userId) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, user.getAsJsonObject());
                return token;
            }
        }
        throw new IllegalArgumentException("no user " + userId);
    }

    JsonObject userForAuthorization(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return tokens.get(authorization.substring("Bearer ".length()).trim());
    }

    @Override
    public Response handle(Request request, String path, TicketingStubServer server) {
        if (path.equals("/oauth/access_token") && request.method.equals("POST")) {
            Map<String, String> form = StubHttpServer.parseForm(request.body);
            for (JsonElement element : users) {
                JsonObject user = element.getAsJsonObject();
                if (user.get("auth_code").getAsString().equals(form.get("code"))) {
                    if (!user.get("code_verifier").getAsString().equals(form.get("code_verifier"))) {
                        return TicketingStubServer.error(400, 400, "The code verifier does not match");
                    }
                    JsonObject body = new JsonObject();
                    body.addProperty("access_token", issueToken(user.get("id").getAsInt()));
                    body.addProperty("token_type", "bearer");
                    return Response.json(200, TicketingStubServer.GSON.toJson(body));
                }
            }
            return TicketingStubServer.error(400, 400, "Unknown authorization code");
        }
        if (path.equals("/me/extended") && request.method.equals("GET")) {
            JsonObject user = server.user(request);
            if (user == null) {
                return TicketingStubServer.unauthorized();
            }
            JsonObject body = user.deepCopy();
            body.remove("auth_code");
            body.remove("code_verifier");
            return Response.json(200, TicketingStubServer.GSON.toJson(body));
        }
        return null;
    }
}
