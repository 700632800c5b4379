/*
 * Declares one suspending load that returns the bulk selection response on the right or a
 * restricted-API failure on the left, so callers fold the result instead of catching exceptions.
 */
package com.galrotro.android.bulkeventselection.core.repository

import arrow.core.Either
import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionResponse
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

/** The events and ticket groups the user can pick from, with failures as values. */
public interface BulkEventSelectionRepository {
  public suspend fun getEvents(): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkEventSelectionResponse>
}
