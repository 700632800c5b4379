// Stand-in for the Dalbenex client-auth library (com.dalbenex.clientauth), which no registry
// serves; written from its callers in com.dalbenex.dalbenexSDK. It registers a client with the
// app's id, key and secret (unless a stored client token is set), then trades the client token for
// an access token, against the client-auth server the host names (stubs/server/stubs/dalbenex).
package com.dalbenex.clientauth;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class ClientAuth {

    /** Told of each client token and id that a registration issues, so they can be stored. */
    public interface ClientAuthCallback {
        void onNewClientToken(String clientToken, String clientId);
    }

    /** The server refused the client token, or its answer could not be read. */
    public static class AccessTokenRetrieveException extends Exception {
        public AccessTokenRetrieveException(String message) {
            super(message);
        }
    }

    private final String host;
    private final String appId;
    private final String appKey;
    private final String appSecret;
    private final ClientAuthCallback callback;
    private String clientToken;
    private String clientId;

    public ClientAuth(String host, String appId, String appKey, String appSecret, ClientAuthCallback callback) {
        this.host = host;
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.callback = callback;
    }

    public void setClientToken(String clientToken, String clientId) {
        this.clientToken = clientToken;
        this.clientId = clientId;
    }

    /**
     * A new access token; null when no client could be registered (the app's credentials were
     * refused or the server was not reached).
     */
    public String forceAccessTokenRefresh() throws AccessTokenRetrieveException {
        if (clientToken == null || clientId == null) {
            JSONObject client = post("client/register", "appId", appId, "appKey", appKey, "appSecret", appSecret);
            if (client == null) {
                return null;
            }
            setClientToken(client.optString("client_token"), client.optString("client_id"));
            callback.onNewClientToken(clientToken, clientId);
        }
        JSONObject token = post("client/token", "client_id", clientId, "client_token", clientToken);
        if (token == null || token.optString("access_token").isEmpty()) {
            throw new AccessTokenRetrieveException("Access token refused for client " + clientId);
        }
        return token.optString("access_token");
    }

    private JSONObject post(String path, String... fields) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1] == null ? "" : fields[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(host + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException | org.json.JSONException e) {
            return null;
        }
    }
}
