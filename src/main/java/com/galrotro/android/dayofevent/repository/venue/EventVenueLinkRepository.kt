/*
 * getEventId turns request errors into values: a success maps to Either.Right, and a throwable
 * maps to Either.Left through the failure mapper.
 */
package com.galrotro.android.dayofevent.repository.venue

import arrow.core.Either
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApi
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApi.EventVenueLinkResponse
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.data.mapper.error.GalroTroApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import io.reactivex.Single

/** Finds the event that a venue's link leads to; a failed request is the API failure it maps to. */
class EventVenueLinkRepository(
    private val api: EventVenueLinkApi,
    private val schedulerFactory: RxSchedulerFactory2,
    private val failureMapper: GalroTroApiFailureMapper,
) {
    /**
     * The explicit type on map widens Right to the full Either, so onErrorReturn can return a
     * Left. The request runs on the api scheduler, and the result is delivered on the main
     * scheduler.
     */
    fun getEventId(venueId: String): Single<Either<GalroTroApiFailureDomain.Failure, EventVenueLinkResponse>> =
        api.eventLink(venueId)
            .map<Either<GalroTroApiFailureDomain.Failure, EventVenueLinkResponse>> { Either.Right(it) }
            .onErrorReturn { Either.Left(failureMapper.fromThrowable(it)) }
            .subscribeOn(schedulerFactory.api())
            .observeOn(schedulerFactory.main())
}
