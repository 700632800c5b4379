/*
 * BuzzfeedControllerImpl compares states with ==, so these values decide its behaviour. While the
 * state equals loading, paging is refused. Only complete may chain an automatic load, and
 * noMoreNext marks the end. The two error getters wrap the cause of a failed reload or of a failed
 * further page.
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse

/** The load states of a feed, in the feed's own state type [S]. */
interface BuzzfeedStateDelegate<S> {
    val none: S
    val loading: S
    val complete: S
    val noMoreNext: S

    fun getErrorReloading(throwable: Throwable): S

    fun getErrorLoadingMore(throwable: Throwable): S

    /** Whether the next page is loaded at once after [responses] arrived in [state]. */
    fun shouldAutoLoadMore(responses: List<MyTicketsBuzzfeedResponse>, state: S): Boolean
}
