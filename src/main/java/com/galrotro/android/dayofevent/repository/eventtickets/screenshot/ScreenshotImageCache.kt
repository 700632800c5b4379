package com.galrotro.android.dayofevent.repository.eventtickets.screenshot

import android.widget.ImageView
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import io.reactivex.Completable

/**
 * Keeps the image of every ticket that is shown as a picture (a screenshot of the ticket) on the
 * device: what a fetched response holds is stored, what no event holds any more goes.
 */
class ScreenshotImageCache(
    private val store: EventTicketsScreenshotStore,
    private val persistence: EventTicketsPersistence,
    private val schedulerFactory: RxSchedulerFactory2,
) : DayOfEventCachePurger {

    /** Stores the image of each ticket of [response] that has one and is not stored yet. */
    fun prefetch(response: EventTicketsResponse): Completable =
        Completable.merge(
            screenshots(response)
                .filterNot { (ticketId, _) -> store.contains(ticketId) }
                .map { (ticketId, url) -> store.store(ticketId, url).onErrorComplete() },
        ).subscribeOn(schedulerFactory.io())

    /** Shows the stored image of the ticket; false when none is stored. */
    fun show(ticketId: String, view: ImageView): Boolean = store.show(ticketId, view)

    /** Keeps the images of the tickets that the active events' stored responses hold; every other one goes. */
    override fun purge(activeEventIds: Set<String>) {
        val kept = activeEventIds.flatMap { eventId -> persistence.read(eventId).blockingGet()?.let(::screenshots).orEmpty() }
            .map { (ticketId, _) -> ticketId }
        store.ticketIds().filterNot { it in kept }.forEach(store::delete)
    }

    private fun screenshots(response: EventTicketsResponse): List<Pair<String, String>> =
        response.ticketGroups?.data.orEmpty()
            .flatMap { it.tickets }
            .mapNotNull { ticket -> ticket.image?.url?.let { ticket.id to it } }
}
