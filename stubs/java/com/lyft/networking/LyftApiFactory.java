// Stand-in for the Lyft networking SDK's API factory (com.lyft.networking, not served): a Retrofit
// client of Lyft's public API that signs each request with the client token. The lyft.api.url
// setting (a system property; the build's test runs name this machine's Lyft replacement,
// stubs/server/stubs/lyft) points it elsewhere.
package com.lyft.networking;

import com.lyft.networking.apis.LyftApiRx;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LyftApiFactory {

    /** Lyft's public API, unless the lyft.api.url setting names another. */
    public static String baseUrl = System.getProperty("lyft.api.url", "https://api.lyft.com/");

    private final ApiConfig apiConfig;

    public LyftApiFactory(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
    }

    public LyftApiRx getLyftApiRx() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + apiConfig.getClientToken())
                        .build()))
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LyftApiRx.class);
    }
}
