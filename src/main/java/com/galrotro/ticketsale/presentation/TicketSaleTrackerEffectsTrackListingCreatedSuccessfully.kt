/*
 * Builds an effect that reports a successful listing creation to the tracker as a
 * TsmSellCreateSuccess event. The returned suspend lambda ignores the message callback it is
 * given. It reads the listing id, price, quantity and origin from the model, and throws before
 * tracking when the price or listing id is missing.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.java.tracker.TsmEnumSellCreateUiOrigin
import com.galrotro.java.tracker.TsmSellCreateSuccess
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

internal fun TicketSaleTrackerEffects.trackListingCreatedSuccessfully(
    model: TicketSaleModel,
    marketplaceListingResponse: MarketplaceListingResponse,
): suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Unit = { _ ->
    model.let {
        // An existing listing's id takes precedence; the id from the response is used only when
        // the args carry no listing.
        val listingId = it.args.listing?.id ?: marketplaceListingResponse.listing.id
        // toLong drops any fractional part before conversion, so the event carries a whole-number
        // price.
        val ticketPrice = it.priceModel.selectedPrice?.toLong()?.let(BigDecimal::valueOf)
        val uiOrigin = if (it.args.isParty) TsmEnumSellCreateUiOrigin.PARTIES else TsmEnumSellCreateUiOrigin.RESALE_FLOW

        // Both values are required arguments of the event constructor, so either one being null
        // aborts tracking.
        if (ticketPrice == null || listingId == null) {
            throw IllegalArgumentException("Unable to track listing creation because supplied values were null")
        }

        tracker.track(
            TsmSellCreateSuccess(
                listingId,
                ticketPrice,
                (it.selectedQuantity ?: it.defaultQuantity).toLong(),
                it.args.ticketGroupId
            )
                .withEventId(it.args.eventId.toLongOrNull())
                .withUiOrigin(uiOrigin)
                .withRecommendedPrice(it.prelistInfoAsync.successOrNull()?.priceDetails?.priceRecommendation?.price?.toBigDecimal())
                .withSplitType(it.selectedSplitsOption?.type)
        )
    }
}
