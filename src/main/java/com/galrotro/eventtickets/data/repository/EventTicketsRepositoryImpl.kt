/*
 * Adapts the RxJava day-of-event ticket repository to coroutine flows, keyed by the event id as a
 * string. Observing turns its data stream into a Flow and starts a non-forced load when collection
 * begins. It maps content and error states to Either and drops loading states. Refreshing runs a
 * forced load and waits for it to finish.
 */
package com.galrotro.eventtickets.data.repository

import arrow.core.Either
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.core.repository.EventTicketsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository as LegacyEventTicketsRepository

/**
 * The event tickets of the day-of-event repository, which keeps them for offline use: observing
 * loads them when nothing is stored yet, and a refresh always asks the API.
 */
class EventTicketsRepositoryImpl @Inject constructor(
    private val legacyRepository: LegacyEventTicketsRepository,
    private val failureMapper: GalroTroRestrictedApiFailureMapper,
) : EventTicketsRepository {

    /**
     * Each new collector starts its own non-forced load before the first value arrives.
     */
    override fun observeEventTickets(eventId: Long): Flow<Either<GalroTroRestrictedApiFailureDomain.Failure, EventTicketsResponse>> =
        legacyRepository.observeData(eventId.toString())
            .asFlow()
            .onStart {
                // A failed load reaches the observers as the repository's Error data.
                legacyRepository.loadData(eventId.toString(), null, force = false).onErrorComplete().subscribe()
            }
            .mapNotNull { data ->
                when (data) {
                    is DayOfEventData.Content -> Either.Right(data.response)
                    is DayOfEventData.Error -> Either.Left(failureMapper.fromThrowable(data.throwable))
                    // mapNotNull filters out Loading, so collectors see only content or failures.
                    DayOfEventData.Loading -> null
                }
            }

    /**
     * Suspends until the forced load completes. Its data reaches observers through observeData,
     * and this call carries only success or a mapped failure.
     */
    override suspend fun refreshEventTickets(eventId: Long): Either<GalroTroRestrictedApiFailureDomain.Failure, Unit> =
        failureMapper.catching { legacyRepository.loadData(eventId.toString(), null, force = true).await() }
}
