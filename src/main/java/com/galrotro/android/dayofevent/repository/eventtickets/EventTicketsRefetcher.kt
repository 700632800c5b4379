/*
 * refetch sends the request once with the given count, and on an error hands over to retry. An
 * error that is not an IOException, or an attempt past maxRefetches, ends in that error. Otherwise
 * retry waits delayMillis times the attempt number on the computation scheduler and resends with
 * count plus attempt. A new error recurses with the attempt number raised by one.
 */
package com.galrotro.android.dayofevent.repository.eventtickets

import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import io.reactivex.Single
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Retries an event tickets request that failed on the network, after a pause, a few times; each
 * retry counts up the refresh_count it sends, so that the server can tell a retry from a first
 * request.
 */
class EventTicketsRefetcher(
    private val schedulerFactory: RxSchedulerFactory2,
    private val maxRefetches: Int = 2,
    private val delayMillis: Long = 2_000,
) {
    fun <T : Any> refetch(refreshCount: Long?, request: (refreshCount: Long?) -> Single<T>): Single<T> =
        request(refreshCount).onErrorResumeNext { error -> retry(error, refreshCount ?: 0, 1, request) }

    private fun <T : Any> retry(error: Throwable, count: Long, attempt: Int, request: (Long?) -> Single<T>): Single<T> =
        if (error !is IOException || attempt > maxRefetches) {
            Single.error(error)
        } else {
            // With the defaults and a null count: the first send fails, it waits 2 s and sends 1;
            // that fails, it waits 4 s and sends 2; that fails and the error comes out. That makes
            // three requests in all.
            Single.timer(delayMillis * attempt, TimeUnit.MILLISECONDS, schedulerFactory.computation())
                .flatMap { request(count + attempt) }
                .onErrorResumeNext { next -> retry(next, count, attempt + 1, request) }
        }
}
