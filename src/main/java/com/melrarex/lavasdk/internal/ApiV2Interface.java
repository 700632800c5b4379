/*
 * Retrofit endpoints for inbox messages, the user profile, device info, tracked events and the
 * server log level; paths are relative to the base URL, and Void calls carry no response body.
 */
package com.melrarex.lavasdk.internal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiV2Interface {

    @GET("api/v2/messages")
    Call<ApiModels.MessageListResponse> getMessages();

    @POST("api/v2/messages:batchDelete")
    Call<Void> batchDeleteMessages(@Body ApiModels.MessageIds ids);

    @POST("api/v2/messages:read")
    Call<Void> postMessagesRead(@Body ApiModels.MessageReadUpdate read);

    @GET("api/v2/profile")
    Call<ApiModels.UserProfileRaw> getUserProfile();

    /**
     * This shares its path with getUserProfile, so only the HTTP method separates fetching the
     * profile from posting it.
     */
    @POST("api/v2/profile")
    Call<Void> postUserProfile(@Body ApiModels.UserProfileRaw profile);

    @POST("api/v2/device")
    Call<Void> postDevice(@Body ApiModels.DeviceInfo info);

    @POST("api/v2/track")
    Call<Void> postTrackEvents(@Body ApiModels.TrackEvents trackEvents);

    @GET("api/v2/loglevel/devices/{deviceId}") // how we remotely set log level
    Call<ApiModels.LogLevelRaw> getServerLogLevel(@Path("deviceId") String deviceId);

}
