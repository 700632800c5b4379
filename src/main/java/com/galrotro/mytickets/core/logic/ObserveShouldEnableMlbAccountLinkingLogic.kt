/*
 * A use case that exposes the repository's MLB account linking stream unchanged.
 */
package com.galrotro.mytickets.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.mytickets.core.repository.MyTicketsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Observes whether the tickets feed offers MLB account linking. */
interface ObserveShouldEnableMlbAccountLinkingLogic {
    /**
     * Each emission is either a restricted-API failure on the left or the MlbAccountLinking on the
     * right of arrow's Either.
     */
    operator fun invoke(): Flow<Either<GalroTroRestrictedApiFailureDomain.Failure, MlbAccountLinking>>

    class Impl @Inject constructor(private val repository: MyTicketsRepository) : ObserveShouldEnableMlbAccountLinkingLogic {
        // Returns the repository's Flow as it is, adding no mapping or error handling.
        override fun invoke() = repository.observeMlbAccountLinking()
    }
}
