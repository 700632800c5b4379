/*
 * Handles dismissal of the MLB account-linking modal. It logs a dismiss event with the intent type
 * and the displayed banner header and text, then sets the persisted dismissal flag.
 */
package com.galrotro.eventtickets.view

import com.galrotro.domain.common.model.MlbUserIntentType
import com.galrotro.domain.common.model.tickets.EventTicketsMlbAccountLinkingData
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingModalUiOrigin
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingModalUserIntentType
import com.galrotro.java.tracker.TsmUserAccountLinkingModalDismiss

internal class MlbAccountLinkingModalDismiss(
    private val fragment: EventTicketsFragment,
    private val mlbAccountLinkingData: EventTicketsMlbAccountLinkingData,
) : () -> Unit {
    override fun invoke() {
        fragment.analytics.track(
            TsmUserAccountLinkingModalDismiss(
                TsmEnumUserAccountLinkingModalUiOrigin.EVENT_TICKETS,
                when (mlbAccountLinkingData.mlbUserIntentType) {
                    // This uses the same intent mapping as the show event, so a modal's show and
                    // dismiss events carry matching intent values.
                    MlbUserIntentType.BUYER -> TsmEnumUserAccountLinkingModalUserIntentType.BUYER
                    MlbUserIntentType.SELLER -> TsmEnumUserAccountLinkingModalUserIntentType.SELLER
                },
            ).withHeaderDisplayValue(mlbAccountLinkingData.bannerHeader)
                .withBodyDisplayValue(mlbAccountLinkingData.bannerText),
        )
        // The flag is written after tracking, so an exception from track leaves it unset.
        fragment.mlbAccountLinkingPersistence.hasDismissedMlbAccountLinkingBottomSheet = true
    }
}
