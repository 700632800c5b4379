/*
 * Sends a Request through ConnectionFactory after folding its parameters into the URL. It parses
 * the body with NodeFactory and wraps the status and the node in an SSOResponse, caching
 * successful GET answers.
 */
package com.belravel.nba.mobile.accounts.api.base;

import android.text.TextUtils;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs account server requests. GET answers are cached by URL unless the request bypasses the
 * cache; a failed call gives its status (or -1) and no node.
 */
public class RestClient {
    /**
     * One cache is shared by every RestClient and keyed by the full URL including its query; every
     * access is synchronized on the map itself.
     */
    private static final Map<String, SSOResponse> CACHE = new HashMap<>();

    public SSOResponse execute(Request request, boolean bypassCache) {
        boolean cacheable = request.method == ConnectionFactory.RequestMethod.GET;
        // The cache key includes the parameters, so the same path with other parameters is a
        // separate entry.
        String url = ConnectionFactory.addQueryParameters(request.url, request.parameters);
        if (cacheable && !bypassCache) {
            synchronized (CACHE) {
                SSOResponse cached = CACHE.get(url);
                if (cached != null) {
                    return cached;
                }
            }
        }
        ConnectionFactory.Result result = ConnectionFactory.execute(request.method, url, request.headers, request.body);
        Node node = null;
        // An empty body gives a null node without parsing.
        if (!TextUtils.isEmpty(result.body)) {
            try {
                node = NodeFactory.nodeFromString(result.body);
            } catch (IllegalArgumentException e) {
                node = null;
            }
        }
        SSOResponse response = new SSOResponse(result.code, node);
        // Only a successful GET is cached, so a failed one is fetched again next time. Non-GET
        // requests neither read nor write the cache, whatever bypassCache says.
        if (cacheable && result.code == 200) {
            synchronized (CACHE) {
                CACHE.put(url, response);
            }
        }
        return response;
    }
}
