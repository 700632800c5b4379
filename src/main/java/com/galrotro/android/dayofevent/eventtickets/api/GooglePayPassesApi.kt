/*
 * Retrofit interface with two GET calls, each yielding a GooglePayPassesResponse as a Single.
 */
package com.galrotro.android.dayofevent.eventtickets.api

import com.galrotro.domain.common.model.tickets.GooglePayPassesResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** Google Pay passes of tickets: by the url a ticket group carries, or by ticket ids. */
interface GooglePayPassesApi {

    @GET
    fun googlePayPasses(@Url url: String): Single<GooglePayPassesResponse>

    /** ["a","b"] is sent as ticket_ids[]=a&ticket_ids[]=b. */
    @GET("google_pay_passes")
    fun googlePayPassesByTicketId(@Query("ticket_ids[]") ticketIds: List<String>): Single<GooglePayPassesResponse>
}
