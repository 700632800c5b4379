package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import io.reactivex.Single

/** Where a feed's pages come from. */
interface BuzzfeedApi<I> {

    /** The address of the feed's first page; null when the feed has none. */
    val rootUrl: String?

    /** The page at [url] (the first page or one a page pointed to), asked with [input]. */
    fun fetch(url: String, input: I, reloadRequestType: ReloadRequestType): Single<MyTicketsBuzzfeedResponse>
}
