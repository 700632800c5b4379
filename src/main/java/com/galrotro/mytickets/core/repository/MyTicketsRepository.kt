/*
 * The data side of My Tickets: init loads the feed, and observeMlbAccountLinking streams the
 * account linking state, with restricted-API failures on the left side of Either.
 */
package com.galrotro.mytickets.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import kotlinx.coroutines.flow.Flow

/** The signed-in user's tickets feed, as the My Tickets logic sees it. */
interface MyTicketsRepository {
    /** Loads the feed; after account linking the feed is refreshed, since new tickets may have come in. */
    suspend fun init(isFromAccountLinking: Boolean)

    fun observeMlbAccountLinking(): Flow<Either<GalroTroRestrictedApiFailureDomain.Failure, MlbAccountLinking>>
}
