package com.galrotro.android.dayofevent.repository.mytickets

import io.reactivex.Observable

/** The events in the signed-in user's my-tickets feed, kept between runs. */
interface MyTicketsRepository {
    /** The ids of the feed's events: the stored ones first, then those of each load. */
    fun eventIds(): Observable<List<String>>
}
