/*
 * Retrofit interface with one call that takes a venue id and returns the event id the server links
 * to that venue.
 */
package com.galrotro.android.dayofevent.venue.link.api

import io.reactivex.Single
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path

/** Resolves a venue's day-of-event link (a venue id) to the event taking place there. */
interface EventVenueLinkApi {

    /**
     * Retrofit puts venueId into the path; the Single emits one parsed response or an error.
     */
    @GET("venues/{venue_id}/event_link")
    fun eventLink(@Path("venue_id") venueId: String): Single<EventVenueLinkResponse>

    /** The event that the venue link leads to. */
    @Serializable
    data class EventVenueLinkResponse(
        @SerialName("event_id") val eventId: String,
    )
}
