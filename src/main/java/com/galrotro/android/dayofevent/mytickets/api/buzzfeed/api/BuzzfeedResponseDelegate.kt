package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse

/** Makes the responses a feed shows without asking the server. */
interface BuzzfeedResponseDelegate {

    /** A response holding [buzzfeedContentList], the list shown while the feed reloads. */
    fun generateInitialResponse(buzzfeedContentList: MyTicketsBuzzfeedContentList): MyTicketsBuzzfeedResponse

    /** [response] without its items. */
    fun empty(response: MyTicketsBuzzfeedResponse): MyTicketsBuzzfeedResponse

    /** An empty first page whose head is [rootUrl], for a feed that has no address to ask. */
    fun mockEmpty(rootUrl: String?): MyTicketsBuzzfeedResponse
}
