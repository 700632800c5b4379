/*
 * Turns a list of prelist events into screen props for a bulk ticket sale, with a single loading
 * placeholder and a loaded state per event. The companion mapper builds one Loaded per event,
 * combining that event's pricing with the ticket quantity and payout currency taken from the
 * shared preference selections. User actions are stored as lambdas that send messages through the
 * supplied dispatch function. Callers can branch with isLoaded or isLoading, or use loadedOrNull.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.sales.MarketplaceLineItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

sealed interface BulkTicketSaleEventProps {

    /**
     * Both states carry event info, so the info section can render either way; Loading supplies
     * its own loading variant.
     */
    val eventInfoProps: BulkTicketSaleEventInfoProps

    object Loading : BulkTicketSaleEventProps {
        override val eventInfoProps: BulkTicketSaleEventInfoProps = BulkTicketSaleEventInfoProps.Loading
    }

    data class Loaded(
        override val eventInfoProps: BulkTicketSaleEventInfoProps,
        val selectedPrice: Int?,
        val minRecommendedPrice: Int?,
        val maxRecommendedPrice: Int?,
        val maxPrice: Int?,
        val currencyCode: CurrencyCode,
        val seatFeatureCount: Int,
        val lineItems: ImmutableList<MarketplaceLineItem>,
        val ticketQuantity: Int,
        val onUserTappedSeatFeatureInfo: () -> Unit,
        val onUserTappedSimilarTickets: (Boolean) -> Unit,
        val onUserTappedPreviewListing: () -> Unit,
        val onUserEditedPrice: (Int?, Int) -> Unit,
    ) : BulkTicketSaleEventProps {

        /**
         * A null maxPrice means no upper cap: 50 with no max is valid, 120 with max 100 is not,
         * and null or 0 never is.
         */
        fun isPriceValid(): Boolean {
            return selectedPrice != null &&
                selectedPrice <= (maxPrice ?: Int.MAX_VALUE) &&
                selectedPrice > 0
        }
    }

    val isLoaded: Boolean
        get() {
            return this is Loaded
        }

    val isLoading: Boolean
        get() {
            return this is Loading
        }

    fun loadedOrNull(): Loaded? {
        return this as? Loaded
    }

    companion object {
        fun mapToProps(
            prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
            preferenceSelections: BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod,
            dispatch: (BulkTicketSaleMessage) -> Unit,
        ): ImmutableList<Loaded> {
            // Each callback captures its event's index, but only the similar-tickets message sends
            // it, so that tap identifies which event it came from.
            return prelistEvents.mapIndexed { index, prelistEvent ->
                Loaded(
                    eventInfoProps = BulkTicketSaleEventInfoProps.mapToProps(prelistEvent),
                    selectedPrice = prelistEvent.pricing.price,
                    minRecommendedPrice = prelistEvent.pricing.minRecommendedPrice,
                    maxRecommendedPrice = prelistEvent.pricing.maxRecommendedPrice,
                    currencyCode = preferenceSelections.payoutMethodType.currency.code,
                    seatFeatureCount = 0,
                    lineItems = prelistEvent.pricing.lineItems,
                    ticketQuantity = preferenceSelections.quantity,
                    maxPrice = prelistEvent.pricing.maxPrice,
                    onUserTappedSeatFeatureInfo = { dispatch(BulkTicketSaleMessage.UserTappedSeatFeatureInfo) },
                    onUserTappedSimilarTickets = { dispatch(BulkTicketSaleMessage.UserTappedSimilarTickets(index, it)) },
                    onUserTappedPreviewListing = { dispatch(BulkTicketSaleMessage.UserTappedPreviewListing) },
                    onUserEditedPrice = { newPrice, newQuantity ->
                        dispatch(BulkTicketSaleMessage.PricingSheet.UserEditedPrice(newPrice, newQuantity))
                    },
                )
            }.toImmutableList()
        }
    }
}
