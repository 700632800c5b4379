/*
 * Holds the listing's price lines as an immutable list, alongside optional advisory text.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.model.sales.MarketplaceLineItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** The price lines of a listing (price, fees, total) with the price advisory shown above them. */
data class TicketSaleLineItemProps(
    val lineItems: ImmutableList<MarketplaceLineItem>,
    val priceAdvisory: String?,
) {
    companion object {
        /**
         * Converts the list to an ImmutableList so the props hold an immutable collection type.
         * advisoryText becomes priceAdvisory unchanged.
         */
        fun mapToProps(lineItems: List<MarketplaceLineItem>, advisoryText: String?) =
            TicketSaleLineItemProps(lineItems.toImmutableList(), advisoryText)
    }
}
