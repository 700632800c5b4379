/*
 * Ties the my-tickets feed to the day-of-event stores. initialize subscribes once to a stream that
 * starts with the ids saved by MyTicketsCache and then follows each finished feed load. Each
 * load's ids are saved and passed to PrefetchManager, and every new list is published on the
 * eventIds relay. A second subscription turns notifier updates into feed reloads while signed in.
 */
package com.galrotro.android.dayofevent.repository.mytickets

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.prefetch.PrefetchManager
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Follows the my-tickets feed: each complete load's events are stored and their day-of-event data
 * is prefetched (what belongs to other events is dropped); a signed-out feed has no events, so
 * everything stored goes. A refresh from the [DayOfEventUpdateNotifier] reloads the feed.
 */
class MyTicketsRepositoryImpl @Inject constructor(
    private val cache: MyTicketsCache,
    private val prefetchManager: PrefetchManager,
    private val crashReporter: CrashReporter,
    private val buzzfeedController: MyTicketsBuzzfeedController,
    private val updateNotifier: DayOfEventUpdateNotifier,
    private val authController: AuthController,
) : MyTicketsRepository {

    /**
     * A BehaviorRelay, so a new subscriber gets the latest list at once; before the first list is
     * emitted, subscribers get nothing.
     */
    private val eventIds = BehaviorRelay.create<List<String>>()
    private val started = AtomicBoolean(false)

    override fun eventIds(): Observable<List<String>> = eventIds.hide()

    /** Starts following the feed, once. */
    fun initialize() {
        // compareAndSet lets only the first caller through, even when two threads call at once, so
        // the feed is never subscribed twice.
        if (!started.compareAndSet(false, true)) return
        Observable.fromCallable { cache.eventIds() }
            .concatWith(
                buzzfeedController.output
                    .filter { it.state == MyTicketsBuzzfeedState.Complete || it.state == MyTicketsBuzzfeedState.NoMoreNext }
                    .map { output -> eventIdsOf(output.priorOutput) }
                    .observeOn(Schedulers.io())
                    .doOnNext { ids ->
                        cache.putEventIds(ids)
                        // Runs for every finished load, before distinctUntilChanged, so an
                        // unchanged list is still saved and prefetched again; only its
                        // republication is skipped.
                        prefetchManager.prefetch(ids)
                    },
            )
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .subscribe(eventIds::accept, crashReporter::failsafe)
        updateNotifier.updates()
            .filter { authController.isLoggedIn() }
            .subscribe({ buzzfeedController.reload(ReloadRequestType.AUTOMATIC_REFRESH) }, crashReporter::failsafe)
    }

    /**
     * Keeps event-ticket pointers from every list in order, skips those without an event id and
     * removes repeats, e.g. ids a, null, a, b give [a, b].
     */
    private fun eventIdsOf(lists: List<MyTicketsBuzzfeedContentList>): List<String> =
        lists.flatMap { it.data.data }
            .filterIsInstance<MyTicketsBuzzfeedContentEventTicketsPointer>()
            .mapNotNull { it.data.eventId }
            .distinct()
}
