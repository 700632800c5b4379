// OAuth of the ticketing API replacement: the sign-in page (oauth2) issues an authorization code
// bound to the PKCE challenge, the exchange (oauth/access_token) checks the verifier against it,
// and the token tells who is signed in (me/extended, /open/accounts; SaleHandler issues the single-use tokens).
package stubs.ticketing;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import stubs.StubHttpServer;
import stubs.StubHttpServer.Request;
import stubs.StubHttpServer.Response;

public class AuthHandler implements TicketingStubServer.Handler {

    private final JsonArray users;
    private final Map<String, JsonObject> tokens = new LinkedHashMap<>();
    /** Issued authorization codes: the user, the PKCE challenge and its method. */
    private final Map<String, String[]> codes = new LinkedHashMap<>();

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
        if (path.equals("/oauth2") && request.method.equals("GET")) {
            return authorize(request.query);
        }
        if (path.equals("/oauth/access_token") && request.method.equals("POST")) {
            Map<String, String> form = StubHttpServer.parseForm(request.body);
            String[] issued = codes.remove(String.valueOf(form.get("code")));
            if (issued == null) {
                return TicketingStubServer.error(400, 400, "Unknown authorization code");
            }
            String verifier = form.get("code_verifier");
            if (verifier == null || !issued[1].equals(challenge(verifier, issued[2]))) {
                return TicketingStubServer.error(400, 400, "The code verifier does not match");
            }
            JsonObject body = new JsonObject();
            body.addProperty("access_token", issueToken(Integer.parseInt(issued[0])));
            body.addProperty("token_type", "bearer");
            return Response.json(200, TicketingStubServer.GSON.toJson(body));
        }
        if (path.equals("/open/accounts") && request.method.equals("GET")) {
            JsonObject user = server.user(request);
            if (user == null) {
                return TicketingStubServer.unauthorized();
            }
            JsonObject body = new JsonObject();
            body.add("accounts", user.has("accounts") ? user.get("accounts") : new JsonArray());
            return Response.json(200, TicketingStubServer.GSON.toJson(body));
        }
        if (path.equals("/me/extended") && request.method.equals("GET")) {
            JsonObject user = server.user(request);
            if (user == null) {
                return TicketingStubServer.unauthorized();
            }
            JsonObject body = user.deepCopy();
            body.remove("accounts");
            return Response.json(200, TicketingStubServer.GSON.toJson(body));
        }
        return null;
    }

    /**
     * The sign-in page: without an e-mail it asks for one; with a known e-mail it issues a code
     * bound to the request's PKCE challenge and links back to the redirect uri with it.
     */
    private Response authorize(Map<String, String> query) {
        String challenge = query.get("code_challenge");
        String redirect = query.get("redirect_uri");
        if (query.get("client_id") == null || challenge == null || redirect == null) {
            return Response.html(400, "<p>client_id, redirect_uri and code_challenge are required</p>");
        }
        String email = query.get("email");
        if (email == null) {
            return Response.html(200, "<form method=\"get\"><input name=\"email\"/><button>Sign in</button></form>");
        }
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (email.equalsIgnoreCase(user.get("email").getAsString())) {
                String code = UUID.randomUUID().toString();
                String method = query.getOrDefault("code_challenge_method", "plain");
                // A code stays valid until it is exchanged and never expires here, whereas OAuth
                // 2.0 recommends a lifetime of at most ten minutes; the exchange also never
                // compares a redirect_uri, which OAuth 2.0 requires when the sign-in request
                // carried one.
                codes.put(code, new String[] {user.get("id").getAsString(), challenge, method});
                String link = redirect + (redirect.contains("?") ? "&" : "?") + "code="
                        + URLEncoder.encode(code, StandardCharsets.UTF_8);
                return Response.html(200, "<a href=\"" + link + "\">Continue</a>");
            }
        }
        return Response.html(200, "<p>Unknown e-mail</p>");
    }

    /** RFC 7636: S256 is BASE64URL(SHA256(verifier)) unpadded; plain is the verifier itself. */
    static String challenge(String verifier, String method) {
        // Any method other than S256 is compared as plain here, and authorize stored it without a
        // check, whereas RFC 7636 has a server answer invalid_request to a transformation it does
        // not support.
        if (!"S256".equals(method)) {
            return verifier;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
