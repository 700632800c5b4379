/*
 * MarketplaceControllerImpl calls this only after the server accepts an update, never for offline
 * or failed ones.
 */
package com.galrotro.android.sdk.sale

/**
 * Tells the host app that the marketplaces a listing is offered on have changed, so that screens
 * of its own can refresh.
 */
interface MarketplaceNotifier {
    fun onListingMarketplacesUpdated(listingId: String)
}
