/*
 * Adapts the generic BuzzfeedApi contract to the Retrofit service. fetch turns the reload type
 * into the user_initiated_refresh flag and always sends from_account_linking as false.
 */
package com.galrotro.android.dayofevent.mytickets.api

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import io.reactivex.Single

/**
 * The My Tickets feed over [service]: the first page is "my_tickets" with the input's query
 * parameters; a refresh the user asked for says so to the server.
 */
internal class MyTicketsApiImpl(
    private val service: MyTicketsApiService,
) : MyTicketsBuzzfeedApi {

    override val rootUrl: String = ROOT_URL

    override fun fetch(
        url: String,
        input: MyTicketsBuzzfeedInput,
        reloadRequestType: ReloadRequestType,
    ): Single<MyTicketsBuzzfeedResponse> = service.myTickets(
        url = url,
        userInitiatedRefresh = reloadRequestType == ReloadRequestType.USER_INITIATED_REFRESH,
        fromAccountLinking = false,
        extraQueries = if (url == ROOT_URL) input.queryParameters else emptyMap(),
    )

    private companion object {
        const val ROOT_URL = "my_tickets"
    }
}
