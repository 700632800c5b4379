/*
 * Carries the parts of a request that RestClient reads. The fields are final, but the maps are
 * kept as passed and are not copied.
 */
package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.network.ConnectionFactory;

import java.util.Map;

/** One account server request: method, URL, headers, form parameters and body. */
public class Request {
    public final ConnectionFactory.RequestMethod method;
    public final String url;
    public final Map<String, String> headers;
    /**
     * RestClient adds these to the URL as its query, and the device registration passes null here.
     */
    public final Map<String, String> parameters;
    public final String body;

    public Request(ConnectionFactory.RequestMethod method, String url, Map<String, String> headers,
                   Map<String, String> parameters, String body) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.parameters = parameters;
        this.body = body;
    }
}
