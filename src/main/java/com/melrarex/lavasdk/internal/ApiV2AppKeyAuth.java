/*
 * Retrofit endpoints for notification metadata, an in-app pass, token exchange and a ping; each
 * returns a Call that runs only once executed or enqueued.
 */
package com.melrarex.lavasdk.internal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiV2AppKeyAuth {

    @GET("api/v1/pushnotification/metadata")
    Call<ApiModels.DynamicNotificationListRaw> getNotificationMetadata();

    @GET("api/v1/pushnotification/metadata/{id}")
    Call<ApiModels.DynamicNotificationRaw> getNotificationMetadata(@Path("id") String id);

    @GET("api/v1/inapppass/{userId}")
    Call<String> getInAppPass(@Path("userId") String userId);

    @POST("api/v2/token")
    Call<ApiModels.UserTokenResponse> getToken(@Body ApiModels.UserTokenRequest userTokenRequest);

    /**
     * The leading slash resolves to the host root, ignoring any path in the base URL.
     */
    @GET("/")
    Call<String> pingServer();
}
