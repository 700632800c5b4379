/*
 * Callback contract for a created share; unlike the cancel contract, activityType is required and
 * no pageViewId is taken.
 */
package com.galrotro.java.tracker

public interface OnUserShareCreateAction {
  /**
   * eventId, performerId and venueId are Long while listingId is a String; all four default to
   * null.
   */
  public fun onUserShareCreateAction(
    activityType: String,
    uiOrigin: TsmEnumUserShareUiOrigin,
    source: TsmEnumUserShareSource,
    hasScreenshot: Boolean,
    itemType: TsmEnumUserShareItemType,
    eventId: Long? = null,
    listingId: String? = null,
    performerId: Long? = null,
    venueId: Long? = null,
  )
}
