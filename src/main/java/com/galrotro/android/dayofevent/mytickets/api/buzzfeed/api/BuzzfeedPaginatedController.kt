package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

/** Pages through a feed whose input is [I]. */
interface BuzzfeedPaginatedController<I> {

    /** Loads the feed's next page, if it has one. */
    fun loadMoreVertically(reloadRequestType: ReloadRequestType)

    /**
     * Loads the next page of the list [listId]; [isManual] when the user asked for it with the
     * list's load button.
     */
    fun loadMore(listId: String, isManual: Boolean = false, reloadRequestType: ReloadRequestType)
}
