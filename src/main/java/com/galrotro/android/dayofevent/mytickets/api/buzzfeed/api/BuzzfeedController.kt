package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import io.reactivex.Observable

/** A paged feed with input [I] and load state [S]. */
interface BuzzfeedController<I, S> : BuzzfeedPaginatedController<I> {

    /** The feed as loaded so far, with its input and state; replays the latest to new observers. */
    val output: Observable<BuzzfeedOutput<I, S>>

    /** Drops what was loaded and any request on its way. */
    fun clear()

    /** Loads the feed again from its first page, with the last input. */
    fun reload(reloadRequestType: ReloadRequestType)

    /** Loads the feed again from its first page, with [input]. */
    fun reload(input: I, reloadRequestType: ReloadRequestType)

    /** Loads the list [listId] again. */
    fun reload(listId: String, reloadRequestType: ReloadRequestType)

    /** Loads the list [listId] again, with [input]. */
    fun reload(listId: String, input: I, reloadRequestType: ReloadRequestType)
}
