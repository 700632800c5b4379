/*
 * A BehaviorRelay holds the latest answer, so a subscriber that arrives later still gets it. Each
 * request call sends a new API request on the api scheduler and pushes either a Right link or a
 * Left error. There is no observeOn, so answers reach subscribers on that scheduler's thread.
 */
package com.galrotro.android.dayofevent.repository.eventtickets

import android.net.Uri
import arrow.core.Either
import com.galrotro.android.dayofevent.eventtickets.api.GooglePayPassesApi
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Asks the API for the Google Pay save link of a ticket's pass. The last answer (the link, or the
 * failure) is held until it is consumed, so that a screen that comes back still gets it.
 */
class GooglePayPassesRepository(
    private val api: GooglePayPassesApi,
    private val schedulerFactory: RxSchedulerFactory2,
) {
    private val pass = BehaviorRelay.create<Either<Throwable, Uri>>()
    /**
     * A single sentinel instance: consumeCachedPass pushes it, and passesUri filters it out by
     * identity, so real Left errors still pass through.
     */
    private val none = Either.Left(NoPass)

    fun passesUri(): Observable<Either<Throwable, Uri>> = pass.filter { it !== none }

    fun getGooglePayPassUri(url: String) {
        api.googlePayPasses(url)
            .map { Uri.parse(it.url) }
            .subscribeOn(schedulerFactory.api())
            .subscribe({ pass.accept(Either.Right(it)) }, { pass.accept(Either.Left(it)) })
    }

    fun consumeCachedPass() = pass.accept(none)

    private object NoPass : Throwable()
}
