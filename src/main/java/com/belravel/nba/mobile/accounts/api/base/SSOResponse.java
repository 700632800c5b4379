/*
 * Holds a response's status and node. The same instance may be handed to several callers, because
 * RestClient keeps it in its GET cache.
 */
package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.xml.Node;

/** The status of a response and its XML, or a null node when the body was not XML. */
public class SSOResponse {
    private final int httpResponseCode;
    private final Node responseNode;

    public SSOResponse(int httpResponseCode, Node responseNode) {
        this.httpResponseCode = httpResponseCode;
        this.responseNode = responseNode;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public Node getResponseNode() {
        return responseNode;
    }
}
