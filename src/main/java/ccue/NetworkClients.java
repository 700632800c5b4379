/*
 * Shares one parsed JSON media type and builds OkHttp clients whose connect, read and write
 * timeouts all use the same millisecond value.
 */
package ccue;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class NetworkClients {
    public static final NetworkClients INSTANCE = new NetworkClients();

    @NotNull
    public static final MediaType jsonMediaType = MediaType.Companion.parse("application/json; charset=utf-8");

    @NotNull
    public final MediaType getJsonMediaType() {
        return jsonMediaType;
    }

    @NotNull
    public static OkHttpClient createHttpClient(long timeoutMs) {
        return new OkHttpClient.Builder()
            .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .build();
    }
}
