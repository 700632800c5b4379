/*
 * Callback contract for a cancelled share; five values are required, and five optional labels or
 * ids default to null.
 */
package com.galrotro.java.tracker

public interface OnUserShareCancelAction {
  /**
   * Every id is a Long except listingId, which is a String.
   */
  public fun onUserShareCancelAction(
    uiOrigin: TsmEnumUserShareUiOrigin,
    pageViewId: String,
    source: TsmEnumUserShareSource,
    hasScreenshot: Boolean,
    itemType: TsmEnumUserShareItemType,
    activityType: String? = null,
    eventId: Long? = null,
    listingId: String? = null,
    performerId: Long? = null,
    venueId: Long? = null,
  )
}
