/*
 * Checks how the SDK picks API hosts from the env in the web view data, and which headers every
 * request gets. hostsFor stores the token in SdkState before building CcpApiHostDefinition,
 * because the definition reads that state when it is built. The header test chains the interceptor
 * ahead of a second one that records each request and answers 204 without touching the network.
 */
package com.dalbenex.dalbenexSDK.services.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.dalbenex.dalbenexSDK.db.SdkState;
import com.dalbenex.dalbenexSDK.db.WebViewData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class CcpApiTest {

    private static CcpApiHostDefinition hostsFor(String token) {
        SdkState.INSTANCE.setwebViewData(new WebViewData(token));
        return new CcpApiHostDefinition();
    }

    @Test
    public void theEnvironmentOfTheTokenChoosesTheHosts() {
        // No env means production: client auth goes to the platform API, while the image host is
        // the token's host over https.
        CcpApiHostDefinition prod = hostsFor("{\"host\":\"shop.example\"}");
        assertEquals("https://api.shop-platform.example/", prod.getClientAuthHost());
        assertEquals("https://shop.example", prod.getImageHost());
        assertEquals("https://auth-api.qc.shop-platform.example/", hostsFor("{\"env\":\"qc\"}").getClientAuthHost());
        // local uses http and the given host, with a trailing slash only on the client auth host.
        CcpApiHostDefinition local = hostsFor("{\"env\":\"local\",\"host\":\"127.0.0.1:8803\"}");
        assertEquals("http://127.0.0.1:8803", local.getHost());
        assertEquals("http://127.0.0.1:8803/", local.getClientAuthHost());
        // An env it does not recognise gives no host.
        assertNull(hostsFor("{\"env\":\"staging\"}").getHost());
    }

    @Test
    public void everyRequestCarriesTheSdkHeadersWithFreshIds() throws Exception {
        List<Request> seen = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CcpApiHeadersInterceptor("pelicans", "site-1", "at-1"))
                .addInterceptor(chain -> {
                    seen.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204)
                            .message("").body(ResponseBody.create(new byte[0], null)).build();
                })
                .build();
        // Two calls let the test compare ids across requests.
        for (int i = 0; i < 2; i++) {
            client.newCall(new Request.Builder().url("http://127.0.0.1:8803/orders").build()).execute().close();
        }

        Request first = seen.get(0);
        assertEquals("pelicans", first.header("X-FRG-AI"));
        assertEquals("site-1", first.header("X-FRG-ST"));
        // The access token is sent with the Bearer prefix.
        assertEquals("Bearer at-1", first.header("X-FRG-CT"));
        assertEquals("application/json", first.header("Content-Type"));
        // The RC id differs from SI within one request and changes from one request to the next.
        assertNotEquals(first.header("X-FRG-RC"), first.header("X-FRG-SI"));
        assertNotEquals(first.header("X-FRG-RC"), seen.get(1).header("X-FRG-RC"));
    }
}
