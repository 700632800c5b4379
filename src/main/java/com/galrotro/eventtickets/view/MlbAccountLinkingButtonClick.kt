/*
 * Handles a tap on the MLB account-linking button. It first logs a click event with the button
 * text and the mapped user intent, then opens the linking URL through the fragment's authenticated
 * redirector.
 */
package com.galrotro.eventtickets.view

import android.net.Uri
import com.galrotro.domain.common.model.MlbUserIntentType
import com.galrotro.domain.common.model.tickets.EventTicketsMlbAccountLinkingData
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingButtonUiOrigin
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingButtonUserIntentType
import com.galrotro.java.tracker.TsmUserAccountLinkingButtonClick

internal class MlbAccountLinkingButtonClick(
    private val fragment: EventTicketsFragment,
    private val mlbAccountLinkingData: EventTicketsMlbAccountLinkingData,
) : () -> Unit {
    override fun invoke() {
        fragment.analytics.track(
            TsmUserAccountLinkingButtonClick(
                TsmEnumUserAccountLinkingButtonUiOrigin.EVENT_TICKETS,
                mlbAccountLinkingData.buttonText,
                when (mlbAccountLinkingData.mlbUserIntentType) {
                    // This when is used as an expression, so it must be exhaustive: a new
                    // MlbUserIntentType needs a branch here before it compiles.
                    MlbUserIntentType.BUYER -> TsmEnumUserAccountLinkingButtonUserIntentType.BUYER
                    MlbUserIntentType.SELLER -> TsmEnumUserAccountLinkingButtonUserIntentType.SELLER
                },
            ),
        )

        // Tracking has already run, so the click is recorded even if this load throws. Uri.parse
        // does not validate the link string.
        fragment.authenticatedRedirector.loadAuthenticatedUri(
            Uri.parse(mlbAccountLinkingData.linkUrl),
            "",
            "single_use_token",
        )
    }
}
