package com.galrotro.android.dayofevent.eventtickets.api

import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The tickets of one event. */
interface EventTicketsApi {

    /** A null refreshCount leaves refresh_count out of the query. */
    @GET("event_tickets/{eventId}")
    fun eventTickets(
        @Path(value = "eventId") eventId: String,
        @Query("refresh_count") refreshCount: Long?,
    ): Single<EventTicketsResponse>
}
