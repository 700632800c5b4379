/*
 * Declares the callback that receives collection-selection tracking data; the three listing fields
 * default to null, so callers can omit them.
 */
package com.galrotro.java.tracker

public interface OnEventCollectionSelectAction {
  /**
  // Callback for event.collection.select.action
  */
  public fun onEventCollectionSelectAction(
    eventId: Long,
    collectionId: Long,
    collectionDisplayName: String,
    collectionType: String,
    uiOrigin: TsmEnumEventCollectionUiOrigin,
    firstListingDq: Long? = null,
    firstListingId: String? = null,
    numListings: Long? = null,
  )
}
