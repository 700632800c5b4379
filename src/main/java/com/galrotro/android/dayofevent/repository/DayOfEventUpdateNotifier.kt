/*
 * automaticRefresh pushes a Unit through a PublishRelay. Only subscribers of updates() at that
 * moment see it, since nothing is replayed, and hide() keeps them from pushing.
 */
package com.galrotro.android.dayofevent.repository

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Tells the day-of-event repositories that the user's tickets changed elsewhere (a sale, a
 * transfer), so that they refetch what they show.
 */
class DayOfEventUpdateNotifier {
    private val refreshes = PublishRelay.create<Unit>()

    fun automaticRefresh() = refreshes.accept(Unit)

    fun updates(): Observable<Unit> = refreshes.hide()
}
