/*
 * Declares per-event storage of responses. OnCache implements it over a Cache, with reads on the
 * subscriber's thread and writes and deletes moved onto writeScheduler.
 */
package com.galrotro.android.dayofevent.repository.shared

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Scheduler

/** Responses kept per event id, read and written off the main thread. */
interface Persistence<T : Any> {
    fun read(eventId: String): Maybe<T>

    fun write(eventId: String, response: T): Completable

    fun delete(eventId: String): Completable

    fun eventIds(): Set<String>

    /**
     * Over a [Cache]: writes and deletes run one at a time on [writeScheduler]; a failing read is
     * reported and counts as nothing stored.
     */
    open class OnCache<T : Any>(
        private val cache: Cache<T>,
        private val writeScheduler: Scheduler,
        private val crashReporter: CrashReporter,
        private val logger: Logger,
    ) : Persistence<T> {
        // Maybe.fromCallable treats a null from the cache as empty, so a missing event completes
        // without a value.
        override fun read(eventId: String): Maybe<T> =
            Maybe.fromCallable<T> { cache.get(eventId) }
                .doOnError { crashReporter.failsafe(it) }
                .onErrorComplete()

        // Errors are logged and still passed on, so the caller decides whether to ignore them.
        override fun write(eventId: String, response: T): Completable =
            Completable.fromAction { cache.put(eventId, response) }
                .subscribeOn(writeScheduler)
                .doOnError { logger.e(TAG, "write $eventId failed", it) }

        // Unlike write, a failed delete is not logged.
        override fun delete(eventId: String): Completable =
            Completable.fromAction { cache.remove(eventId) }.subscribeOn(writeScheduler)

        // Read directly on the caller's thread.
        override fun eventIds(): Set<String> = cache.keys()

        private companion object {
            const val TAG = "DayOfEventPersistence"
        }
    }
}
