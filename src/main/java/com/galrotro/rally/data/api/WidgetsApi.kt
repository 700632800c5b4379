/*
 * Declares the Retrofit call that fetches one event's widgets.
 */
package com.galrotro.rally.data.api

import com.galrotro.domain.common.model.widgets.WidgetsResponse
import retrofit2.http.GET
import retrofit2.http.Path

/** The ticketing API's day-of-event widgets of one event. */
interface WidgetsApi {

    /**
     * Retrofit percent-encodes eventId into the path, including any slash in it.
     */
    @GET("events/{eventId}/widgets")
    suspend fun getWidgets(@Path("eventId") eventId: String): WidgetsResponse
}
