// Stand-in for the Dalbenex client-auth library's stored client details (not served by any
// registry): the client token and client id that a registration issued.
package com.dalbenex.clientauth.models;

public class ClientInformation {
    private final String clientToken;
    private final String clientId;

    public ClientInformation(String clientToken, String clientId) {
        this.clientToken = clientToken;
        this.clientId = clientId;
    }

    public String getClientToken() {
        return clientToken;
    }

    public String getClientId() {
        return clientId;
    }
}
