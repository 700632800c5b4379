/*
 * A Retrofit interface. Because of @Url, the path is the string passed in, resolved against
 * Retrofit's base url, and the two flags and the extra map are appended as query parameters.
 */
package com.galrotro.android.dayofevent.mytickets.api

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The My Tickets endpoint; page addresses come from the server, so the url is passed in. */
interface MyTicketsApiService {

    /**
     * Retrofit sends the booleans as "true" or "false"; an empty map adds no parameters.
     */
    @GET
    fun myTickets(
        @Url url: String,
        @Query("user_initiated_refresh") userInitiatedRefresh: Boolean,
        @Query("from_account_linking") fromAccountLinking: Boolean,
        @QueryMap extraQueries: Map<String, String>,
    ): Single<MyTicketsBuzzfeedResponse>
}
