/*
 * Retrofit endpoints for the in-app pass, inbox messages and profile; every path here also appears
 * in ApiV2AppKeyAuth or ApiV2Interface, so a change to one of these paths must be mirrored there.
 */
package com.melrarex.lavasdk.internal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiV2SecureToken {

    @GET("api/v1/inapppass/{userId}")
    Call<String> getInAppPass(@Path("userId") String userId);

    @GET("api/v2/messages")
    Call<ApiModels.MessageListResponse> getMessages();

    @POST("api/v2/messages:batchDelete")
    Call<Void> batchDeleteMessages(@Body ApiModels.MessageIds ids);

    @POST("api/v2/messages:read")
    Call<Void> postMessagesRead(@Body ApiModels.MessageReadUpdate read);

    @GET("api/v2/profile")
    Call<ApiModels.UserProfileRaw> getUserProfile();

    @POST("api/v2/profile")
    Call<Void> postUserProfile(@Body ApiModels.UserProfileRaw profile);

}
