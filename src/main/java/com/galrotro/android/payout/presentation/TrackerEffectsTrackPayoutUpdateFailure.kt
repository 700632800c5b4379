/*
 * Reports a failed add or update of a bank payout method as a tracking event. It derives the edit
 * type, the UI origin and an optional numeric method id from the model, then searches the
 * failure's cause chain for an error code and message.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.tracePossibleCause
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditEditType
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditMethod
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditUiOrigin
import com.galrotro.java.tracker.TsmUserPayoutMethodEditError

internal class TrackerEffectsTrackPayoutUpdateFailure(
    private val model: PayoutModel,
    private val failure: GalroTroRestrictedApiFailureDomain.Failure,
    private val effects: TrackerEffects
) {
    fun track() {
        // toLongOrNull gives null when there is no id or it isn't numeric, so such ids are sent as
        // null rather than throwing.
        val id = model.existingPayoutMethodId?.toLongOrNull()

        val editType = if (model.existingPayoutMethodId == null) TsmEnumUserPayoutMethodEditEditType.ADD else TsmEnumUserPayoutMethodEditEditType.UPDATE

        // The when covers both origins, and TICKET_SALE is reported as PUBLIC_SALE.
        val uiOrigin = when (model.uiOrigin) {
            PayoutUiOrigin.SETTINGS -> TsmEnumUserPayoutMethodEditUiOrigin.SETTINGS
            PayoutUiOrigin.TICKET_SALE -> TsmEnumUserPayoutMethodEditUiOrigin.PUBLIC_SALE
        }

        // Two cause types are searched separately so that an API-supplied error can take priority
        // over a bare HTTP status.
        val possibleCause1 = (failure as DomainFailure).tracePossibleCause<GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage>()
        val possibleCause2 = (failure as DomainFailure).tracePossibleCause<GalroTroApiFailureDomain.Failure.HttpErrorCode>()

        // Method is always BANK here. The code falls back from the API error code to the HTTP code
        // and then to 0, so a failure with only an HTTP cause of 404 reports 404. The message
        // falls back the same way, ending at an empty string.
        TsmUserPayoutMethodEditError(
            TsmEnumUserPayoutMethodEditMethod.BANK,
            editType,
            possibleCause1?.error?.code?.toLong()
                ?: possibleCause2?.code?.toLong()
                ?: 0L,
            possibleCause1?.message
                ?: possibleCause2?.message
                ?: ""
        ).withUiOrigin(uiOrigin)
            .withPayoutMethodId(id)
            .let(effects.actionTracker::track)
    }
}
