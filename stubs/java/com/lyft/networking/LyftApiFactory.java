// Stand-in for the Lyft networking SDK's API factory (com.lyft.networking, not served): a Retrofit
// client of Lyft's public API that signs each request with the client token. Lyft's ride service
// is not rebuilt here; without a network the estimate request fails and the app shows its error.
package com.lyft.networking;

import com.lyft.networking.apis.LyftApiRx;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LyftApiFactory {

    /** Lyft's public API; a test or run may point it elsewhere. */
    public static String baseUrl = "https://api.lyft.com/";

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
