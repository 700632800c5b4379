/*
 * Builds an effect that reports a failed listing creation as a TsmSellCreateError event. The
 * failure comes from marketplaceListingRequestAsync and is turned into an error code and message
 * by parseError. When no failure is recorded, the lambda throws instead of tracking. Unlike the
 * success path, a missing price is sent as zero rather than rejected.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.java.tracker.TsmEnumSellCreateUiOrigin
import com.galrotro.java.tracker.TsmSellCreateError
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

internal fun TicketSaleTrackerEffects.trackListingCreationFailed(
    model: TicketSaleModel,
): suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Unit = { _ ->
    val listingCreateFailure = model.marketplaceListingRequestAsync.failureOrNull()

    model.let {
        val uiOrigin = if (it.args.isParty) TsmEnumSellCreateUiOrigin.PARTIES else TsmEnumSellCreateUiOrigin.RESALE_FLOW

        if (listingCreateFailure == null) {
            throw IllegalArgumentException("Unable to track listing creation because supplied values were null")
        }

        // The code goes into the event constructor and the message is attached through
        // withErrorMessage.
        val error = parseError(listingCreateFailure)
        val code = error.code
        val message = error.message

        tracker.track(
            TsmSellCreateError(
                code,
                it.priceModel.selectedPrice?.toLong()?.let(BigDecimal::valueOf) ?: BigDecimal.ZERO,
                (it.selectedQuantity ?: it.defaultQuantity).toLong(),
                it.args.ticketGroupId
            )
                .withEventId(it.args.eventId.toLongOrNull())
                .withErrorMessage(message)
                .withUiOrigin(uiOrigin)
                .withRecommendedPrice(it.prelistInfoAsync.successOrNull()?.priceDetails?.priceRecommendation?.price?.toBigDecimal())
                .withSplitType(it.selectedSplitsOption?.type)
        )
    }
}
