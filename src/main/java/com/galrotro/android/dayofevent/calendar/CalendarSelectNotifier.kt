/*
 * Relays picked calendar ids to subscribers; a PublishRelay replays nothing, so only subscribers
 * present at notify time see an id.
 */
package com.galrotro.android.dayofevent.calendar

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/** Tells the ticket screens which calendar the user has just picked. */
class CalendarSelectNotifier {
    private val relay = PublishRelay.create<Long>()

    val onCalendarSelected: Observable<Long> = relay.hide()

    fun notifyCalendarSelected(calendarId: Long) = relay.accept(calendarId)
}
