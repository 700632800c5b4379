/*
 * Keeps two maps: the query parameters every content request carries, and the last known position.
 * It also makes one blocking HttpURLConnection call that returns the status and body together. The
 * parameter map is static and shared by the whole process. The position map is guarded by the
 * class lock and handed out only as a copy. execute does not throw for network failures: I/O
 * errors become code -1 with an empty body.
 */
package com.belravel.common.android.network;

import android.net.Uri;

import com.belravel.nba.mobile.util.config.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Plain HTTP for the app's XML services: the query parameters every request carries, the device's
 * last known position, and one blocking call.
 */
public class ConnectionFactory {

    public enum RequestMethod {
        GET,
        POST,
        PUT,
        DELETE
    }

    /** Sent with every content request: which app and platform asks. */
    public static final Map<String, String> DEFAULT_PARAMETERS = new LinkedHashMap<>();

    /**
     * Filled by setGeoParameters and read only through getGeoParameters, both of which lock the
     * class.
     */
    private static final Map<String, String> geoParameters = new HashMap<>();

    static {
        // Filled once when the class loads, app before platform; the LinkedHashMap keeps that
        // order in every query. The map is public and mutable, so any later change reaches every
        // later request.
        DEFAULT_PARAMETERS.put("app", Config.APP_ID);
        DEFAULT_PARAMETERS.put("platform", "android");
    }

    /** Latitude and longitude of the last known position; empty until one is set. */
    public static synchronized Map<String, String> getGeoParameters() {
        // A copy, so callers can iterate it while another thread sets a new position.
        return new HashMap<>(geoParameters);
    }

    public static synchronized void setGeoParameters(double latitude, double longitude) {
        // Stored as decimal strings, so 40.5 becomes "40.5"; both keys are replaced together under
        // the class lock.
        geoParameters.put("lat", String.valueOf(latitude));
        geoParameters.put("lon", String.valueOf(longitude));
    }

    public static String addQueryParameters(String url, Map<String, String> parameters) {
        // Null or empty parameters return the URL unchanged, skipping a parse and rebuild.
        if (parameters == null || parameters.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            // Encodes and appends each pair; query parameters already in the URL are kept, and a
            // repeated key is added again rather than replaced.
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    /** The status and body of one call. */
    public static class Result {
        public final int code;
        public final String body;

        Result(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    /** Blocking call; an unreachable server gives code -1 and an empty body. */
    public static Result execute(RequestMethod method, String url, Map<String, String> headers, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method.name());
            // Ten-second limits, in milliseconds, for connecting and for reading.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    // Headers with null values are left out.
                    if (header.getValue() != null) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            // A non-null body, even an empty one, turns on output and is written as UTF-8.
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode sends the request and waits for the reply; HTTP error statuses do
            // not throw here.
            int code = connection.getResponseCode();
            // From status 400 up the body comes from the error stream, which may be null; read
            // turns null into an empty string.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            return new Result(code, read(in));
        } catch (IOException e) {
            // Every I/O failure, including timeouts and failures while reading the body, becomes
            // code -1 with an empty body, so callers cannot tell these cases apart.
            return new Result(-1, "");
        } finally {
            if (connection != null) {
                // The connection is released on success and on failure.
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        // Closes the stream when reading ends, including on error.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Bytes are collected first and decoded once as UTF-8, so a multi-byte character split
            // across two buffer reads stays intact.
            return out.toString("UTF-8");
        }
    }
}
