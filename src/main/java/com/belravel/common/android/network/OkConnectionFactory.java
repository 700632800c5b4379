/*
 * Builds one OkHttpClient on first request, with ten-second connect and read timeouts, and returns
 * that same instance to every later caller.
 */
package com.belravel.common.android.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** One shared OkHttp client, so connections are reused across content requests. */
public class OkConnectionFactory {
    private static OkHttpClient client;

    /**
     * Synchronized so two threads asking at the same moment cannot build two clients.
     */
    public static synchronized OkHttpClient getCachedClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
