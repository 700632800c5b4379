/*
 * Every event gets a BehaviorRelay in relays, made on first use by observeData or loadData and
 * shared by both. loadData pushes stored or fetched responses into it and observeData reads from
 * it. The refresh subscription reloads every event that has one, and purge removes it. observeData
 * never fetches, so when nothing is stored, a caller must also call loadData to get past Loading.
 */
package com.galrotro.android.dayofevent.repository.shared

import arrow.core.getOrElse
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * One kind of per-event day-of-event data (tickets, widgets, membership cards): the API answer is
 * persisted, then published to every [observeData] subscriber of that event. Stored data is shown
 * first; a failed load shows an error only when nothing is stored. A refresh from the
 * [DayOfEventUpdateNotifier] reloads every event being shown; logging out drops everything
 * stored.
 */
abstract class DayOfEventRepository<T : Any>(
    private val persistence: Persistence<T>,
    updateNotifier: DayOfEventUpdateNotifier,
    protected val crashReporter: CrashReporter,
    protected val schedulerFactory: RxSchedulerFactory2,
    authController: AuthController,
) : DayOfEventCachePurger {

    /**
     * Keyed by event id; a ConcurrentHashMap because loads, refreshes and purges reach it from
     * different threads.
     */
    private val relays = ConcurrentHashMap<String, BehaviorRelay<DayOfEventData<T>>>()

    init {
        // Each refresh forces a load of every event with a relay; onErrorComplete keeps one failed
        // event from stopping the others or ending this subscription.
        updateNotifier.updates()
            .flatMapCompletable { Completable.merge(relays.keys.map { loadData(it, null, true).onErrorComplete() }) }
            .subscribe({}, crashReporter::failsafe)
        // buffer(2, 1) pairs each distinct user with the one before, so only a move from a
        // signed-in user to LOGGED_OUT purges: [A, LOGGED_OUT] passes, while [LOGGED_OUT, A] and a
        // lone first value do not.
        authController.authUserUpdates()
            .map { it.getOrElse { AuthUser.LOGGED_OUT } }
            .distinctUntilChanged { user -> user.id.toString() }
            .buffer(2, 1)
            .filter { it.size == 2 && it[0] != AuthUser.LOGGED_OUT && it[1] == AuthUser.LOGGED_OUT }
            .subscribe({ purge(emptySet()) }, crashReporter::failsafe)
    }

    /** Fetches the event's data from the API. */
    protected abstract fun fetch(eventId: String, refreshCount: Long?): Single<T>

    /** Runs after a fetched response is stored, e.g. to prefetch its images. */
    protected open fun onFetched(eventId: String, response: T) = Unit

    /** The event's data: what is stored (or Loading), then each load's result. */
    fun observeData(eventId: String): Observable<DayOfEventData<T>> =
        Observable.defer {
            val relay = relay(eventId)
            if (relay.value == null) {
                // A relay without a value has not been read or loaded yet, so the stored response
                // is read first. Content from a load that finished during the read is not replaced
                // by the older copy, and read errors or an empty store fall through to the relay.
                persistence.read(eventId)
                    .subscribeOn(schedulerFactory.io())
                    .doOnSuccess { if (relay.value !is DayOfEventData.Content) relay.accept(DayOfEventData.Content(it)) }
                    .ignoreElement()
                    .onErrorComplete()
                    .andThen(relay)
                    .startWith(Observable.fromCallable { relay.value ?: DayOfEventData.Loading })
                    .distinctUntilChanged()
            } else {
                relay
            }
        }

    /**
     * Fetches the event's data and publishes it. Without [force], data already stored is kept
     * and no request goes out.
     */
    fun loadData(eventId: String, refreshCount: Long?, force: Boolean): Completable =
        Completable.defer {
            val relay = relay(eventId)
            // A stored response found here is also pushed to the relay, so subscribers see it.
            val stored = if (force) {
                Single.just(false)
            } else {
                persistence.read(eventId)
                    .doOnSuccess { relay.accept(DayOfEventData.Content(it)) }
                    .map { true }
                    .defaultIfEmpty(false)
                    .toSingle()
            }
            stored.flatMapCompletable { found ->
                if (found) {
                    Completable.complete()
                } else {
                    // The response is published even when writing it fails. An error is published
                    // only when the relay holds no Content, and it still reaches the caller, which
                    // MembershipCardsFetchWorker needs in order to retry.
                    fetch(eventId, refreshCount)
                        .flatMap { response -> persistence.write(eventId, response).onErrorComplete().toSingleDefault(response) }
                        .doOnSuccess { response ->
                            relay.accept(DayOfEventData.Content(response))
                            onFetched(eventId, response)
                        }
                        .doOnError { if (relay.value !is DayOfEventData.Content) relay.accept(DayOfEventData.Error(it)) }
                        .ignoreElement()
                }
            }
        }.subscribeOn(schedulerFactory.io())

    /** The latest data held in memory for the event, if any. */
    fun cachedData(eventId: String): T? = relays[eventId]?.value?.invoke()

    /**
     * Drops every stored or in-memory event that is not active, e.g. stored {a, b}, in memory {c},
     * active {b} drops a and c; an empty set drops all.
     */
    override fun purge(activeEventIds: Set<String>) {
        (persistence.eventIds() + relays.keys)
            .filterNot { it in activeEventIds }
            .forEach { eventId ->
                relays.remove(eventId)
                // Waits on this thread for each delete; delete errors are ignored.
                persistence.delete(eventId).onErrorComplete().blockingAwait()
            }
    }

    /**
     * getOrPut on a ConcurrentMap stores through putIfAbsent, so callers racing on a new event
     * share one relay.
     */
    private fun relay(eventId: String): BehaviorRelay<DayOfEventData<T>> =
        relays.getOrPut(eventId) { BehaviorRelay.create() }
}
