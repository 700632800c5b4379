/*
 * Does nothing for every listing id, so a successful update still refreshes SDK screens but tells
 * the host nothing.
 */
package com.galrotro.android.sdk.sale.utilities

import com.galrotro.android.sdk.sale.MarketplaceNotifier

/** The SDK's default: no host screen needs telling about marketplace changes. */
object NopMarketplaceNotifier : MarketplaceNotifier {
    override fun onListingMarketplacesUpdated(listingId: String) {}
}
