/*
 * Declares the callback that records a section being shown; the section effect service invokes it.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnEventSectionShowAction {
  /**
   * Optional details default to null when omitted.
   */
  public fun onEventSectionShowAction(
    dq: BigDecimal,
    eventId: Long,
    hasViewFromSection: Boolean,
    section: String,
    hasPriceMarker: Boolean? = null,
    interactionMethod: TsmEnumEventSectionInteractionMethod? = null,
    inventoryType: TsmEnumEventSectionInventoryType? = null,
    numListings: Long? = null,
  ): Unit
}
