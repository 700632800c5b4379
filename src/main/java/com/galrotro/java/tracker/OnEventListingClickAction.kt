/*
 * Declares the listing-click tracking callback: nine required fields describe the listing and its
 * display, while uiOrigin, rank, listing count, row, section and sales mode default to null.
 */
package com.galrotro.java.tracker

public interface OnEventListingClickAction {
  /**
  // Callback for event.listing.click.action
  */
  public fun onEventListingClickAction(
    displayPrice: Long,
    eventId: Long,
    eventIndicatesResales: Boolean,
    hasVfs: Boolean,
    hasSeatDetails: Boolean,
    inventoryType: TsmEnumEventListingInventoryType,
    isPrimary: Boolean,
    listingsDisplayOrientation: TsmEnumEventListingListingsDisplayOrientation,
    listingId: String,
    uiOrigin: TsmEnumEventListingUiOrigin? = null,
    absoluteRank: Long? = null,
    numListings: Long? = null,
    row: String? = null,
    section: String? = null,
    salesMode: TsmEnumEventListingSalesMode? = null,
  )
}
