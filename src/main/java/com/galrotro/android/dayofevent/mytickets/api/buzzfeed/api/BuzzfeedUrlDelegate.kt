package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse

/** Finds the addresses of a feed's pages. */
interface BuzzfeedUrlDelegate<I> {

    /** The page after [priorResponses]; null when there is none. */
    fun getNextUrl(input: I, priorResponses: List<MyTicketsBuzzfeedResponse>): String?

    /** The first page of the list [priorOutput]; null when it does not say. */
    fun getHeadUrl(input: I, priorOutput: MyTicketsBuzzfeedContentList): String?
}
