/*
 * Logs that the MLB account-linking modal was shown, with the EVENT_TICKETS origin, the intent
 * mapped to the modal tracker enum, and the banner header and body as display values. It changes
 * no state.
 */
package com.galrotro.eventtickets.view

import com.galrotro.domain.common.model.MlbUserIntentType
import com.galrotro.domain.common.model.tickets.EventTicketsMlbAccountLinkingData
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingModalUiOrigin
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingModalUserIntentType
import com.galrotro.java.tracker.TsmUserAccountLinkingModalShow

internal class MlbAccountLinkingModalShow(
    private val fragment: EventTicketsFragment,
    private val mlbAccountLinkingData: EventTicketsMlbAccountLinkingData,
) : () -> Unit {
    override fun invoke() {
        fragment.analytics
            .track(
                TsmUserAccountLinkingModalShow(
                    TsmEnumUserAccountLinkingModalUiOrigin.EVENT_TICKETS,
                    when (mlbAccountLinkingData.mlbUserIntentType) {
                        // This when is an exhaustive expression, so a new MlbUserIntentType needs
                        // a branch here before it compiles.
                        MlbUserIntentType.BUYER -> TsmEnumUserAccountLinkingModalUserIntentType.BUYER
                        MlbUserIntentType.SELLER -> TsmEnumUserAccountLinkingModalUserIntentType.SELLER
                    },
                ).withHeaderDisplayValue(mlbAccountLinkingData.bannerHeader)
                    .withBodyDisplayValue(mlbAccountLinkingData.bannerText),
            )
    }
}
