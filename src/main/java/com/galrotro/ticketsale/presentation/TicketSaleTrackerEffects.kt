/*
 * Holds the action tracker that the ticket sale tracking extensions use, and turns a listing
 * failure into the code and message they report. parseError unwraps a general failure one level to
 * read its code.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.java.tracker.ActionTracker
import javax.inject.Inject

/** The ticket sale analytics; the events themselves are built in the trackX extension files. */
public class TicketSaleTrackerEffects @Inject constructor(
    internal val tracker: ActionTracker,
) {
    /** The code and message a listing failure is reported with. */
    internal data class TrackedError(val code: Long?, val message: String?)

    internal fun parseError(failure: GalroTroRestrictedApiFailureDomain.Failure): TrackedError = when (failure) {
        /**
         * Unauthorized reports HTTP 401 with the failure's own message. A general failure that is
         * neither API-driven nor an HTTP code reports a null code, and an API-driven one may
         * report nulls when its error is absent.
         */
        GalroTroRestrictedApiFailureDomain.Failure.Unauthorized -> TrackedError(401L, failure.message)
        is GalroTroRestrictedApiFailureDomain.Failure.General -> when (val general = failure.failure) {
            is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage ->
                TrackedError(general.error?.code?.toLong(), general.error?.message)
            is GalroTroApiFailureDomain.Failure.HttpErrorCode -> TrackedError(general.code.toLong(), general.message)
            else -> TrackedError(null, general.message)
        }
    }
}
