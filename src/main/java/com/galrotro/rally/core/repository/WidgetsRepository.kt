/*
 * Declares fetching one event's widgets, with the restricted API failure returned as the left
 * value instead of thrown.
 */
package com.galrotro.rally.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.widgets.WidgetsResponse

/** The day-of-event widgets shown on an event's tickets screen. */
interface WidgetsRepository {

    suspend fun getWidgets(eventId: String): Either<GalroTroRestrictedApiFailureDomain.Failure, WidgetsResponse>
}
